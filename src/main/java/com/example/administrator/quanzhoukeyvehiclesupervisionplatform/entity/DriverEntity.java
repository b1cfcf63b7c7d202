/*
 * Carries a driver's ID, IDCARD and DRIVER_NAME as plain strings behind getters and setters.
 * Unlike DriverInfo it implements Serializable, so Java serialization covers all three fields. No
 * constructor is declared, so the default one leaves all three null until they are set.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

public class DriverEntity implements Serializable {

            private String ID;
            private String IDCARD;
            private String DRIVER_NAME;

    public String getDRIVER_NAME() {
        return DRIVER_NAME;
    }

    public void setDRIVER_NAME(String DRIVER_NAME) {
        this.DRIVER_NAME = DRIVER_NAME;
    }

    public String getID() {
                return ID;
            }

    public void setID(String ID) {
                this.ID = ID;
            }

    public String getIDCARD() {
                return IDCARD;
            }

    public void setIDCARD(String IDCARD) {
                this.IDCARD = IDCARD;
            }
}
