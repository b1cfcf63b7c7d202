/*
 * Maps the string cargo ids found in data to named cargo categories with display names.
 * fromCargoId scans every constant in declaration order and falls back to un_know, so a lookup
 * never returns null. The fields are public and have setters, so a runtime change to one constant
 * is seen by every user of that constant.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.type;

import android.text.TextUtils;

public enum CargoType {
    WASTESOILCATEGORY1("淤泥","1"), //淤泥
    WASTESOILCATEGORY2("可回填利用废土","2"),//可回填利用废土
    WASTESOILCATEGORY3("建筑垃圾","3"),
    WASTESOILCATEGORY4("砂石","4"), //砂石
    WASTESOILCATEGORY5("泥浆","5"),//泥浆
    WASTESOILCATEGORY6("煤矿","6"),
    WASTESOILCATEGORY7("其他","7"),
    WASTESOILCATEGORY8("水泥","8"),
    WASTESOILCATEGORY9("矿（瓷）土","9"),//矿（瓷）土
    WASTESOILCATEGORY10("混凝土","10"),
    un_know("未知", "-1"),;
    public String cargoName = "";
    public String cargoId = "";

    CargoType(String cargoName, String cargoId) {
        this.cargoName = cargoName;
        this.cargoId = cargoId;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null argument matches only if this
     * constant's cargoId has been set to null through setCargoId.
     */
    public boolean cargoIsEquals(String cargoId) {
        return TextUtils.equals(cargoId, this.cargoId);
    }

    public String getCargoName() {
        return cargoName;
    }

    public static CargoType fromCargoId(String cargoId) {
        CargoType[] types = values();
        for (CargoType type : types) {
            if (TextUtils.equals(type.cargoId, cargoId)) {
                return type;
            }
        }
        return CargoType.un_know;
    }
}
