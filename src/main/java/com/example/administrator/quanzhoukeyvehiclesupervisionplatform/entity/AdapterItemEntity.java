package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * One row of a key/value list: tip is the label, content the value; either may stay null.
 */
public class AdapterItemEntity {
    private String tip;
    private String content;

    /**
     * Empty constructor for filling through the setters; both fields start null.
     */
    public AdapterItemEntity() {
    }

    public AdapterItemEntity(String tip, String content) {
        this.tip = tip;
        this.content = content;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
