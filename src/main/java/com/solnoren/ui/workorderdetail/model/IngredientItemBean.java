/*
 * Holds one ingredient of a work order and is filled field by field; the field and accessor names
 * keep their underscores, so lot_code is read with getLot_code. All twelve fields have setters,
 * but ingredient_inventory_id, value and product_id have no getter, while the other nine have
 * both.
 */
package com.solnoren.ui.workorderdetail.model;

/**
 * One ingredient used by a work order, as the detail screen lists it. Every value is kept as text,
 * quantity included; the ingredient row parses the quantity itself.
 */
public class IngredientItemBean {

    /**
     * All fields start null; quantity holds only the number's text and unit holds its unit apart
     * from it, so reading an amount in full takes both getQuantity and getUnit.
     */
    private String ingredient_inventory_id, ingredient_id, quantity, ingredient_name, lot_code, warehouse_id, ingredient_package_id, package_name, value, unit, convert_lbs, product_id;

    public void setIngredient_inventory_id(String ingredient_inventory_id) {
        this.ingredient_inventory_id = ingredient_inventory_id;
    }

    public String getIngredient_id() {
        return ingredient_id;
    }

    public void setIngredient_id(String ingredient_id) {
        this.ingredient_id = ingredient_id;
    }

    /**
     * Returned as stored and null until setQuantity runs; nothing here checks that the text
     * parses.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getIngredient_name() {
        return ingredient_name;
    }

    public void setIngredient_name(String ingredient_name) {
        this.ingredient_name = ingredient_name;
    }

    public String getLot_code() {
        return lot_code;
    }

    public void setLot_code(String lot_code) {
        this.lot_code = lot_code;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getIngredient_package_id() {
        return ingredient_package_id;
    }

    public void setIngredient_package_id(String ingredient_package_id) {
        this.ingredient_package_id = ingredient_package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Kept as text alongside quantity and unit; nothing in this class relates it to them.
     */
    public String getConvert_lbs() {
        return convert_lbs;
    }

    public void setConvert_lbs(String convert_lbs) {
        this.convert_lbs = convert_lbs;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
