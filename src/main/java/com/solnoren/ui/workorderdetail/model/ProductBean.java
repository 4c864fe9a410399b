/*
 * Holds one work-order product, with a getter and a setter for each of its six text fields, all
 * null until set.
 */
package com.solnoren.ui.workorderdetail.model;

/**
 * One product made by a work order, as the detail screen lists it. The quantity is kept as text
 * and shown as given.
 */
public class ProductBean {

    /**
     * productId and productBarcode are separate values; wareHouseID ends in a capital ID, so its
     * accessors are getWareHouseID and setWareHouseID.
     */
    private String productId, productBarcode, productLanguagePackaging, productName, productQuantity, wareHouseID;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public String getProductLanguagePackaging() {
        return productLanguagePackaging;
    }

    public void setProductLanguagePackaging(String productLanguagePackaging) {
        this.productLanguagePackaging = productLanguagePackaging;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * No default is applied: the value is null until setProductQuantity runs and is then returned
     * unchanged.
     */
    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getWareHouseID() {
        return wareHouseID;
    }

    public void setWareHouseID(String wareHouseID) {
        this.wareHouseID = wareHouseID;
    }
}
