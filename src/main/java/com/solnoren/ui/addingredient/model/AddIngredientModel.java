/*
 * Carries the package id, lot code, warehouse id and quantity for one ingredient entry as plain
 * strings, with setters that store values without any checks.
 */
package com.solnoren.ui.addingredient.model;

public class AddIngredientModel {
    /**
     * Package-private, so classes in the same package can also read these fields directly.
     */
    String package_id, lot_code, ware_house_id, qnty;

    public String getWare_house_id() {
        return ware_house_id;
    }

    public void setWare_house_id(String ware_house_id) {
        this.ware_house_id = ware_house_id;
    }

    public String getQnty() {
        return qnty;
    }

    public void setQnty(String qnty) {
        this.qnty = qnty;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getLot_code() {
        return lot_code;
    }

    public void setLot_code(String lot_code) {
        this.lot_code = lot_code;
    }
}
