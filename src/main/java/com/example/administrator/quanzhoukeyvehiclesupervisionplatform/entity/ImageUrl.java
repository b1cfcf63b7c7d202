/*
 * Carries one image URL string through a plain getter and setter, without validation.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

public class ImageUrl {

    private String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }
}
