/*
 * Holds one ingredient and is filled through setters. Each of the twelve fields has a setter, but
 * only seven have getters, so status, insertedDate, productId, vendorId and lotCode can be written
 * here but not read back.
 */
package com.solnoren.ui.inventorylist.model;

/**
 * One ingredient of the ingredient list. Every value is kept as text, the levels and the available
 * quantity included.
 */
public class InventoryListBean {

    /**
     * All twelve fields start null, and because the levels and the quantity are strings, comparing
     * reorderLevel or optimalLevel with availableQty means parsing them first; a plain string
     * compare would put "10" before "9".
     */
    private String ingredientId, ingredientName, ingredientDes, ingredientType, status, insertedDate, productId, reorderLevel, vendorId, optimalLevel, lotCode, availableQty;

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public String getIngredientDes() {
        return ingredientDes;
    }

    public void setIngredientDes(String ingredientDes) {
        this.ingredientDes = ingredientDes;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInsertedDate(String insertedDate) {
        this.insertedDate = insertedDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returned as text exactly as stored, and null until setReorderLevel runs.
     */
    public String getReorderLevel() {
        return reorderLevel;
    }

    public void setReorderLevel(String reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getOptimalLevel() {
        return optimalLevel;
    }

    public void setOptimalLevel(String optimalLevel) {
        this.optimalLevel = optimalLevel;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    /**
     * Null until setAvailableQty runs; a caller that parses it must handle null and text that is
     * not a number.
     */
    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }
}
