package com.solnoren.ui.productbarcode.fragments.model;

/**
 * One product of the barcode lists. The name is shown in the row and the id asks for the
 * product's barcode PDF.
 */
public class ManufacturedBean {

    private String productId, productName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
