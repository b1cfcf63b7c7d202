package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * Basic-information record held by BasicInformationActivity; the screen reads nothing from it.
 */
public class BasicInfoEntity {
}
