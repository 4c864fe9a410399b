/*
 * Holds one inventory-adjustment reason as plain strings plus a selection flag, and lets it travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must stay
 * in step: both handle the same five strings in the same order. CREATOR is how the platform
 * rebuilds an instance through that constructor.
 */
package com.solnoren.ui.adjustinventory.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryReasonBean implements Parcelable {

    /**
     * Selection flag kept only in memory; it is neither written to nor read from a Parcel, so a
     * rebuilt copy starts at false.
     */
    boolean isSelected;
    String reasonType;
    String reasonTitle;
    String status;
    String reasonTypeId;
    String inventoryAdjustReasonId;



    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReasonTypeId() {
        return reasonTypeId;
    }

    public void setReasonTypeId(String reasonTypeId) {
        this.reasonTypeId = reasonTypeId;
    }

    public String getInventoryAdjustReasonId() {
        return inventoryAdjustReasonId;
    }

    public void setInventoryAdjustReasonId(String inventoryAdjustReasonId) {
        this.inventoryAdjustReasonId = inventoryAdjustReasonId;
    }

    public InventoryReasonBean() {}



    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both, or values land in the wrong fields.
     */
    public InventoryReasonBean(Parcel in) {
        reasonType = in.readString();
        reasonTitle = in.readString();
        status = in.readString();
        reasonTypeId = in.readString();
        inventoryAdjustReasonId=in.readString();
    }

    public static final Creator<InventoryReasonBean> CREATOR = new Creator<InventoryReasonBean>() {
        @Override
        public InventoryReasonBean createFromParcel(Parcel in) {
            return new InventoryReasonBean(in);
        }

        @Override
        public InventoryReasonBean[] newArray(int size) {
            return new InventoryReasonBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(reasonType);
        dest.writeString(reasonTitle);
        dest.writeString(status);
        dest.writeString(reasonTypeId);
        dest.writeString(inventoryAdjustReasonId);
    }

}
