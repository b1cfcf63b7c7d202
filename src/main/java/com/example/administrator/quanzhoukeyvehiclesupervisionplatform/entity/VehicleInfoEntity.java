/*
 * Holds a short vehicle record of four strings: an ID, the plate number, the plate color and the
 * VEHMONTYPE value. It implements Serializable, and each accessor stores or returns its value with
 * no checks, so unset fields read as null.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;

public class VehicleInfoEntity implements Serializable{
	private String ID; //ID
	private String PLATE_NUMBER; //车牌号码
	private String PLATE_COLOR; //牌照色彩
	private String VEHMONTYPE; //绑定次数

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
	}

	public String getPLATE_NUMBER() {
		return PLATE_NUMBER;
	}

	public void setPLATE_NUMBER(String pLATE_NUMBER) {
		this.PLATE_NUMBER = pLATE_NUMBER;
	}

	public String getPLATE_COLOR() {
		return PLATE_COLOR;
	}

	public void setPLATE_COLOR(String pLATE_COLOR) {
		this.PLATE_COLOR = pLATE_COLOR;
	}

	public String getVEHMONTYPE() {
		return VEHMONTYPE;
	}

	public void setVEHMONTYPE(String vEHMONTYPE) {
		this.VEHMONTYPE = vEHMONTYPE;
	}

}
