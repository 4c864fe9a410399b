package com.solnoren.ui.customgallery.model;

import java.io.Serializable;

/**
 * One picture of the gallery. Lists of these travel between screens in Serializable extras, so
 * the picture is kept as its Uri string.
 */
public class CustomGalleryBean implements Serializable {

    String imageUri;
    String imagePath;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }
}
