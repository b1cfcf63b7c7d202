/*
 * Wraps a TIP string and a VEHLIST of CarDetailEntity elements. Both fields are package-private,
 * so code in the same package can bypass the accessors.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

public class IllegalCarEntity {

    String TIP;
    ArrayList<CarDetailEntity> VEHLIST;

    public String getTIP() {
        return TIP;
    }

    public void setTIP(String TIP) {
        this.TIP = TIP;
    }

    public ArrayList<CarDetailEntity> getVEHLIST() {
        return VEHLIST;
    }

    public void setVEHLIST(ArrayList<CarDetailEntity> VEHLIST) {
        this.VEHLIST = VEHLIST;
    }

}
