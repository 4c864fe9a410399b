/*
 * Plain holder for one shipment result: a barcode, an inventory quantity and a count of expiration
 * days, each kept as a String.
 */
package com.solnoren.ui.addshipment.model;

public class ShipmentResponseBean {

    String barcode;
    /**
     * Held as text, not a number; the shipment list adapter shows it through the same casing
     * helper as the barcode.
     */
    String inventoryQty;
  String expirationDays;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getInventoryQty() {
        return inventoryQty;
    }

    public void setInventoryQty(String inventoryQty) {
        this.inventoryQty = inventoryQty;
    }

    public String getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(String expirationDays) {
        this.expirationDays = expirationDays;
    }


}
