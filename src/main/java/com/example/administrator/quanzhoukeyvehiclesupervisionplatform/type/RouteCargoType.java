/*
 * Route cargo categories, each pairing a type id with a display name and a color int that is
 * parsed once when the enum loads. fromTypeId scans the constants and returns un_know, drawn in
 * white, for any id it does not know, including null.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.type;

import android.graphics.Color;
import android.text.TextUtils;

public enum RouteCargoType {
    dinas("砂石","2",Color.parseColor("#00B936")),
    roach("废土","1",Color.parseColor("#FF8B00")),
    concrete("混凝土","3",Color.parseColor("#00A2FF")),
    un_know("未知", "-1",Color.WHITE),;
    public String cargoName = "";
    public String typeId = "";
    public int cargoColor;

    RouteCargoType(String cargoName, String typeId, int cargoColor) {
        this.cargoName = cargoName;
        this.typeId = typeId;
        this.cargoColor = cargoColor;
    }

    public static RouteCargoType fromTypeId(String typeid) {
        RouteCargoType[] types = values();
        for (RouteCargoType type : types) {
            if (TextUtils.equals(type.typeId, typeid)) {
                return type;
            }
        }
        return RouteCargoType.un_know;
    }
}
