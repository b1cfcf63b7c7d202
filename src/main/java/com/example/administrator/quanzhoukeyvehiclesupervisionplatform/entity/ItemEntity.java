package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * A label and its value shown as one list row; colorId is a color resource id, 0 when not set.
 */
public class ItemEntity {
    private String key;
    private String value;
    /**
     * 0 means unset. Resource ids are never 0, so a reader can keep its default color then.
     */
    private int colorId;

    public ItemEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
