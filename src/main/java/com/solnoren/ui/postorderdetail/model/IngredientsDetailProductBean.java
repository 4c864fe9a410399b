/*
 * Holds one ingredient line of a post-order detail as nineteen String fields, with plain getters
 * and setters, and lets the object pass between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR lets the framework rebuild single instances and arrays from a Parcel. Quantities,
 * weights and ids are all kept as text, so any arithmetic or parsing happens in the callers.
 */
package com.solnoren.ui.postorderdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IngredientsDetailProductBean implements Parcelable {

    /**
     * Every field is package-private and starts as null until a setter or the Parcel constructor
     * fills it.
     */
    String receiveQtyLbs;
    String orderWeightLbs;
    String postOrderDetailId;
    String ingredientName;
    String orderQty;
    String ingredientId;
    String lotCode;
    String unit;
    String unitId;
    String convertLbs;
    String receiveQty;
    String totalReqeivedQty;
    String totalReqeivedLBS;
    String totalOrderQty;
    String totalOrderLBS;
    String receiveUnit;
    String ingredientPackageData;
    String ingredientPackageId;
    String packageName;

    public String getReceiveQtyLbs() {
        return receiveQtyLbs;
    }

    public void setReceiveQtyLbs(String receiveQtyLbs) {
        this.receiveQtyLbs = receiveQtyLbs;
    }

    public String getOrderWeightLbs() {
        return orderWeightLbs;
    }

    public void setOrderWeightLbs(String orderWeightLbs) {
        this.orderWeightLbs = orderWeightLbs;
    }

    public String getPostOrderDetailId() {
        return postOrderDetailId;
    }

    public void setPostOrderDetailId(String postOrderDetailId) {
        this.postOrderDetailId = postOrderDetailId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getConvertLbs() {
        return convertLbs;
    }

    public void setConvertLbs(String convertLbs) {
        this.convertLbs = convertLbs;
    }

    public String getReceiveQty() {
        return receiveQty;
    }

    public void setReceiveQty(String receiveQty) {
        this.receiveQty = receiveQty;
    }

    public String getTotalReqeivedQty() {
        return totalReqeivedQty;
    }

    public void setTotalReqeivedQty(String totalReqeivedQty) {
        this.totalReqeivedQty = totalReqeivedQty;
    }

    public String getTotalReqeivedLBS() {
        return totalReqeivedLBS;
    }

    public void setTotalReqeivedLBS(String totalReqeivedLBS) {
        this.totalReqeivedLBS = totalReqeivedLBS;
    }

    public String getTotalOrderQty() {
        return totalOrderQty;
    }

    public void setTotalOrderQty(String totalOrderQty) {
        this.totalOrderQty = totalOrderQty;
    }

    public String getTotalOrderLBS() {
        return totalOrderLBS;
    }

    public void setTotalOrderLBS(String totalOrderLBS) {
        this.totalOrderLBS = totalOrderLBS;
    }

    public String getReceiveUnit() {
        return receiveUnit;
    }

    public void setReceiveUnit(String receiveUnit) {
        this.receiveUnit = receiveUnit;
    }

    public String getIngredientPackageData() {
        return ingredientPackageData;
    }

    public void setIngredientPackageData(String ingredientPackageData) {
        this.ingredientPackageData = ingredientPackageData;
    }

    public String getIngredientPackageId() {
        return ingredientPackageId;
    }

    public void setIngredientPackageId(String ingredientPackageId) {
        this.ingredientPackageId = ingredientPackageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names. A new field must be added at the same position in both methods; otherwise each later
     * value shifts into the wrong field.
     */
    public IngredientsDetailProductBean(Parcel in) {
        receiveQtyLbs = in.readString();
        orderWeightLbs = in.readString();
        postOrderDetailId = in.readString();
        ingredientName = in.readString();
        orderQty = in.readString();
        ingredientId = in.readString();
        lotCode = in.readString();
        unit = in.readString();
        unitId = in.readString();
        convertLbs = in.readString();
        receiveQty = in.readString();
        totalReqeivedQty = in.readString();
        totalReqeivedLBS = in.readString();
        totalOrderQty = in.readString();
        totalOrderLBS = in.readString();
        receiveUnit = in.readString();
        ingredientPackageData = in.readString();
        ingredientPackageId = in.readString();
        packageName = in.readString();
    }

    /**
     * Leaves all nineteen fields null, for code that builds a bean and then fills it through the
     * setters.
     */
    public IngredientsDetailProductBean(){}

    /**
     * Android's Parcelable mechanism needs this public static field to recreate objects.
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<IngredientsDetailProductBean> CREATOR = new Creator<IngredientsDetailProductBean>() {
        @Override
        public IngredientsDetailProductBean createFromParcel(Parcel in) {
            return new IngredientsDetailProductBean(in);
        }

        @Override
        public IngredientsDetailProductBean[] newArray(int size) {
            return new IngredientsDetailProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean flattens only Strings and holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument is ignored. writeString accepts null, and readString returns it again, so
     * a field that was never set comes back as null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiveQtyLbs);
        dest.writeString(orderWeightLbs);
        dest.writeString(postOrderDetailId);
        dest.writeString(ingredientName);
        dest.writeString(orderQty);
        dest.writeString(ingredientId);
        dest.writeString(lotCode);
        dest.writeString(unit);
        dest.writeString(unitId);
        dest.writeString(convertLbs);
        dest.writeString(receiveQty);
        dest.writeString(totalReqeivedQty);
        dest.writeString(totalReqeivedLBS);
        dest.writeString(totalOrderQty);
        dest.writeString(totalOrderLBS);
        dest.writeString(receiveUnit);
        dest.writeString(ingredientPackageData);
        dest.writeString(ingredientPackageId);
        dest.writeString(packageName);
    }
}
