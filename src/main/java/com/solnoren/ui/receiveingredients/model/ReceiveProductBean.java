/*
 * Carries one received ingredient line and can be passed between Android components as a
 * Parcelable. It holds the name, bar code, warehouse, received quantity, pounds factor, unit and
 * ordered totals, all as strings. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. A field added, removed or moved must change in both places in step,
 * or later values shift into the wrong fields.
 */
package com.solnoren.ui.receiveingredients.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveProductBean implements Parcelable {

    /**
     * Quantities and conversion factors are kept as text; readers such as the list adapter parse
     * addQuantity and convertLbs into numbers when they need them.
     */
    String ingredientName, barCode, wareHouseID, wareHouseName, addQuantity, convertLbs, unitID, unit, totalOrderQty, totalOrderLbs;

    public String getTotalOrderQty() {
        return totalOrderQty;
    }

    public void setTotalOrderQty(String totalOrderQty) {
        this.totalOrderQty = totalOrderQty;
    }

    public String getTotalOrderLbs() {
        return totalOrderLbs;
    }

    public void setTotalOrderLbs(String totalOrderLbs) {
        this.totalOrderLbs = totalOrderLbs;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitID() {
        return unitID;
    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    public String getConvertLbs() {
        return convertLbs;
    }

    public void setConvertLbs(String convertLbs) {
        this.convertLbs = convertLbs;
    }

    public String getAddQuantity() {
        return addQuantity;
    }

    public void setAddQuantity(String addQuantity) {
        this.addQuantity = addQuantity;
    }

    public String getWareHouseID() {
        return wareHouseID;
    }

    public void setWareHouseID(String wareHouseID) {
        this.wareHouseID = wareHouseID;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }



    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public ReceiveProductBean() {

    }

    /**
     * Reads the ten strings back in write order; a null that was written comes back as null.
     */
    public ReceiveProductBean(Parcel in) {
        ingredientName = in.readString();
        barCode = in.readString();
        wareHouseID = in.readString();
        wareHouseName = in.readString();
        addQuantity = in.readString();
        convertLbs = in.readString();
        unitID = in.readString();
        unit = in.readString();
        totalOrderQty = in.readString();
        totalOrderLbs = in.readString();

    }



    /**
     * Android's unparceling looks up this static CREATOR field to rebuild the bean from a Parcel
     * and to make typed arrays.
     */
    public static final Creator<ReceiveProductBean> CREATOR = new Creator<ReceiveProductBean>() {
        @Override
        public ReceiveProductBean createFromParcel(Parcel in) {
            return new ReceiveProductBean(in);
        }

        @Override
        public ReceiveProductBean[] newArray(int size) {
            return new ReceiveProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the layout that the Parcel constructor reads.
        dest.writeString(ingredientName);
        dest.writeString(barCode);
        dest.writeString(wareHouseID);
        dest.writeString(wareHouseName);
        dest.writeString(addQuantity);
        dest.writeString(convertLbs);
        dest.writeString(unitID);
        dest.writeString(unit);
        dest.writeString(totalOrderQty);
        dest.writeString(totalOrderLbs);

    }
}
