/*
 * Holds one row's values with a getter and a setter for each field except productPackagingId,
 * which can only be set.
 */
package com.solnoren.ui.inventorydetail.model;

/**
 * One adjustment history row for a barcode. Every field is kept as a String, as parsed from the
 * server, and the row layout binds them as text.
 */
public class InventoryDetailBean {

    /**
     * There is only the default constructor, so a new bean starts with every field null until its
     * setter runs.
     */
    String enteredBy;
    String productName;
    String warehouse;
    String reasonType;
    String reasonTitle;
    /**
     * Kept as the text it was given; nothing here checks that it is numeric, so any arithmetic
     * means the caller has to parse it first.
     */
    String qty;
    String status;
    String productPackagingId;
    String barcode;

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProductPackagingId(String productPackagingId) {
        this.productPackagingId = productPackagingId;
    }

    /**
     * Null until setBarcode runs; it is returned exactly as stored.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
