/*
 * Holds one photo slot for a vehicle check: a prompt text, an optional tag, the paths collected so
 * far, and bounds on how many photos are wanted (2 to 3 by default). Paths are appended and
 * cleared in place, and getImageTotalNumber reports the current count. The bounds are only stored;
 * no method here compares the count against them.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateCarImageInfo implements Serializable {

    public String tip;
    public String tag;
    public int minImageNumber = 2; //图片最少张数
    public int maxImageNumber = 3;//图片最大张数
    public ArrayList<String> imagePath;

    public ValidateCarImageInfo(String tip) {
        imagePath = new ArrayList<>();
        this.tip = tip;
    }


    public ValidateCarImageInfo(String tip, String tag) {
        imagePath = new ArrayList<>();
        this.tip = tip;
        this.tag = tag;
    }


    public void putImagePath(String path) {
        imagePath.add(path);
    }

    public void clearImagePath() {
        imagePath.clear();
    }

    public int getMinImageNumber() {
        return minImageNumber;
    }

    public void setMinImageNumber(int minImageNumber) {
        this.minImageNumber = minImageNumber;
    }

    public int getMaxImageNumber() {
        return maxImageNumber;
    }

    public void setMaxImageNumber(int maxImageNumber) {
        this.maxImageNumber = maxImageNumber;
    }


    public int getImageTotalNumber() {
        return imagePath.size();
    }

}
