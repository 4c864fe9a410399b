/*
 * Carries one product's inventory row as Parcelable data so it can be passed between Android
 * components: name, year, day, barcode, packaging fields, and difference and adjustment values,
 * all kept as text. writeToParcel writes the eight strings in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor when the platform
 * unparcels an instance, and newArray supplies typed arrays for lists.
 */
package com.solnoren.ui.adjustinventory.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInventoryBean implements Parcelable {

    String productName;
    String year;
    String julianDay;
    String barcode;
    String productPackagingId;
    String languagePackaging;
    String difference;
    String negativeAdjustment;

    /**
     * Empty constructor for building an instance through the setters; every field starts null.
     */
    public ProductInventoryBean() {
    }

    /**
     * Field order here must mirror writeToParcel exactly. A Parcel carries no field names, so a
     * mismatch silently shifts values, e.g. year would be read into productName.
     */
    public ProductInventoryBean(Parcel in){
        productName = in.readString();
        year = in.readString();
        julianDay = in.readString();
        barcode = in.readString();
        productPackagingId = in.readString();
        languagePackaging = in.readString();
        difference = in.readString();
        negativeAdjustment = in.readString();
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getJulianDay() {
        return julianDay;
    }

    public void setJulianDay(String julianDay) {
        this.julianDay = julianDay;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getProductPackagingId() {
        return productPackagingId;
    }

    public void setProductPackagingId(String productPackagingId) {
        this.productPackagingId = productPackagingId;
    }

    public String getLanguagePackaging() {
        return languagePackaging;
    }

    public void setLanguagePackaging(String languagePackaging) {
        this.languagePackaging = languagePackaging;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getNegativeAdjustment() {
        return negativeAdjustment;
    }

    public void setNegativeAdjustment(String negativeAdjustment) {
        this.negativeAdjustment = negativeAdjustment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nulls are allowed here: writeString records a null marker, and readString returns null
        // on the other side.
        dest.writeString(productName);
        dest.writeString(year);
        dest.writeString(julianDay);
        dest.writeString(barcode);
        dest.writeString(productPackagingId);
        dest.writeString(languagePackaging);
        dest.writeString(difference);
        dest.writeString(negativeAdjustment);
    }

    public static final Parcelable.Creator<ProductInventoryBean> CREATOR
            = new Parcelable.Creator<ProductInventoryBean>() {
        public ProductInventoryBean createFromParcel(Parcel in) {
            return new ProductInventoryBean(in);
        }

        // Used by the platform when unparcelling arrays; every slot starts null.
        public ProductInventoryBean[] newArray(int size) {
            return new ProductInventoryBean[size];
        }
    };
}
