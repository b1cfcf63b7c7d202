/*
 * Describes one violation record: its type, the penalized driver, the issuing authority, when and
 * by whom it was handled, a description, and a list of photo references. It is Serializable, and
 * each accessor is a direct pass-through with no validation, so unset fields stay null.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.List;

public class WfevidenceEntity implements Serializable{

	private String CAUSETYPE; //违法类型
	private String DRIVER_NAME; //处罚司机
	private String DRIVER_IDCARD; //处罚司机编号
	private String JGRGNAME; //处罚机关
	private String UPDATETIME; //处罚时间
	private String USERNAME;//处理人
	private String WFDESC; //违法描述
	/**
	 * Null until setFILE is called. The getter returns the stored list itself, so changes made
	 * through it affect this record.
	 */
	private List<String> FILE; //照片

	public String getCAUSETYPE() {
		return CAUSETYPE;
	}

	public void setCAUSETYPE(String cAUSETYPE) {
		CAUSETYPE = cAUSETYPE;
	}

	public String getDRIVER_NAME() {

		return DRIVER_NAME;
	}

	public void setDRIVER_NAME(String DRIVER_NAME) {

		this.DRIVER_NAME = DRIVER_NAME;
	}

	public String getDRIVER_IDCARD() {

		return DRIVER_IDCARD;
	}

	public void setDRIVER_IDCARD(String DRIVER_IDCARD) {

		this.DRIVER_IDCARD = DRIVER_IDCARD;
	}

	public String getJGRGNAME() {
		return JGRGNAME;
	}

	public void setJGRGNAME(String jGRGNAME) {
		JGRGNAME = jGRGNAME;
	}

	public String getUPDATETIME() {
		return UPDATETIME;
	}

	public void setUPDATETIME(String uPDATETIME) {
		UPDATETIME = uPDATETIME;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getWFDESC() {
		return WFDESC;
	}

	public void setWFDESC(String wFDESC) {
		WFDESC = wFDESC;
	}

	public List<String> getFILE() {
		return FILE;
	}

	public void setFILE(List<String> fILE) {
		FILE = fILE;
	}

}
