/*
 * Holds one picture reference as a single string. The no-argument constructor leaves filePath null
 * until setFilePath is called.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * A picture by its local path or address.
 */
public class ImageEntity {
    private String filePath;

    public ImageEntity() {
    }

    public ImageEntity(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
