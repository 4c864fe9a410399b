/*
 * Holds one ingredient package record as strings plus a selection flag. GetAllPackageListAdapter
 * reads convert_lbs, unit and name for a row's text and isSelected for its icon, while the other
 * fields are only stored and returned. No value is parsed or checked here, so numeric and yes/no
 * fields stay text.
 */
package com.solnoren.ui.addingredient.model;

public class PackageBean {

    /**
     * Every field starts null until set, and a null convert_lbs, unit or name shows as "null" in
     * the adapter's row text.
     */
    private String ingredient_package_id, ingredient_id, name, unit, value, pack, convert_lbs, is_master, inserted_date, status, price_per_package, expiration_days, language_packaging, is_auto_po_package, format_value;
    /**
     * Kept on the bean rather than in the adapter, so a row's checked state survives view
     * recycling and is redrawn on each bind.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIngredient_package_id() {
        return ingredient_package_id;
    }

    public void setIngredient_package_id(String ingredient_package_id) {
        this.ingredient_package_id = ingredient_package_id;
    }

    public String getIngredient_id() {
        return ingredient_id;
    }

    public void setIngredient_id(String ingredient_id) {
        this.ingredient_id = ingredient_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    /**
     * Placed first in the row text, before unit and name.
     */
    public String getConvert_lbs() {
        return convert_lbs;
    }

    public void setConvert_lbs(String convert_lbs) {
        this.convert_lbs = convert_lbs;
    }

    /**
     * is_master holds text, not a boolean, so any test of it compares strings.
     */
    public String getIs_master() {
        return is_master;
    }

    public void setIs_master(String is_master) {
        this.is_master = is_master;
    }

    public String getInserted_date() {
        return inserted_date;
    }

    public void setInserted_date(String inserted_date) {
        this.inserted_date = inserted_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The price is stored as text; callers parse it before doing arithmetic.
     */
    public String getPrice_per_package() {
        return price_per_package;
    }

    public void setPrice_per_package(String price_per_package) {
        this.price_per_package = price_per_package;
    }

    public String getExpiration_days() {
        return expiration_days;
    }

    public void setExpiration_days(String expiration_days) {
        this.expiration_days = expiration_days;
    }

    public String getLanguage_packaging() {
        return language_packaging;
    }

    public void setLanguage_packaging(String language_packaging) {
        this.language_packaging = language_packaging;
    }

    /**
     * Like is_master, this flag is a string.
     */
    public String getIs_auto_po_package() {
        return is_auto_po_package;
    }

    public void setIs_auto_po_package(String is_auto_po_package) {
        this.is_auto_po_package = is_auto_po_package;
    }

    public String getFormat_value() {
        return format_value;
    }

    public void setFormat_value(String format_value) {
        this.format_value = format_value;
    }
}
