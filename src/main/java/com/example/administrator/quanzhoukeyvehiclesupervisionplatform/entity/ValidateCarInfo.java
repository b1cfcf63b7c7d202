/*
 * Groups a payload object of any type with a list of photo slots, an optional new-type muck car
 * entity and a classify string that starts empty rather than null. The list can be supplied or
 * built lazily. addImageInfo returns the same instance so slots can be chained, for example new
 * ValidateCarInfo(x).addImageInfo(a).addImageInfo(b).
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateCarInfo implements Serializable {
    Object subInfo;
    ArrayList<ValidateCarImageInfo> validateCarImageInfos;
    NewTypeMuckCarEntity newTypeMuckCarEntity;
    String classify = "";

    public ValidateCarInfo(Object subInfo) {
        this.subInfo = subInfo;
        validateCarImageInfos = new ArrayList<>();
    }

    /**
     * Stores the given list as it is, so a null argument leaves the field null until addImageInfo
     * creates one. Later changes to the caller's list show up here because the reference is
     * shared.
     */
    public ValidateCarInfo(Object subInfo, ArrayList<ValidateCarImageInfo> validateCarImageInfos) {
        this.subInfo = subInfo;
        this.validateCarImageInfos = validateCarImageInfos;
    }

    public Object getSubInfo() {
        return subInfo;
    }

    public void setSubInfo(Object subInfo) {
        this.subInfo = subInfo;
    }

    public ArrayList<ValidateCarImageInfo> getValidateCarImageInfos() {
        return validateCarImageInfos;
    }

    public ValidateCarInfo addImageInfo(ValidateCarImageInfo info) {
        if (validateCarImageInfos == null)
            validateCarImageInfos = new ArrayList<>();
        validateCarImageInfos.add(info);
        return this;
    }

    public void setValidateCarImageInfos(ArrayList<ValidateCarImageInfo> validateCarImageInfos) {
        this.validateCarImageInfos = validateCarImageInfos;
    }

    public NewTypeMuckCarEntity getNewTypeMuckCarEntity() {
        return newTypeMuckCarEntity;
    }

    public void setNewTypeMuckCarEntity(NewTypeMuckCarEntity newTypeMuckCarEntity) {
        this.newTypeMuckCarEntity = newTypeMuckCarEntity;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
