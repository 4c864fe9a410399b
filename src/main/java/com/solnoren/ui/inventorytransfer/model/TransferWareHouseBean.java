package com.solnoren.ui.inventorytransfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Stock of one product packaging in one warehouse. The chosen row travels in a Bundle as a
 * Parcelable, and the whole list travels as a Serializable ArrayList extra, so it is both.
 */
public class TransferWareHouseBean implements Parcelable, Serializable {

    String name;
    String warehouseId;
    String qty;
    String productPackagingId;

    public TransferWareHouseBean() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    public TransferWareHouseBean(Parcel in) {
        name = in.readString();
        warehouseId = in.readString();
        qty = in.readString();
        productPackagingId = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getProductPackagingId() {
        return productPackagingId;
    }

    public void setProductPackagingId(String productPackagingId) {
        this.productPackagingId = productPackagingId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(warehouseId);
        dest.writeString(qty);
        dest.writeString(productPackagingId);
    }

    public static final Parcelable.Creator<TransferWareHouseBean> CREATOR
            = new Parcelable.Creator<TransferWareHouseBean>() {
        public TransferWareHouseBean createFromParcel(Parcel in) {
            return new TransferWareHouseBean(in);
        }

        public TransferWareHouseBean[] newArray(int size) {
            return new TransferWareHouseBean[size];
        }
    };
}
