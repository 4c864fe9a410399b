/*
 * Carries one warehouse id, a quantity and a short-reason id, all as strings, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the three fields in the same order, because a parcel stores values by position, not by name.
 */
package com.solnoren.ui.submitshipmentreason.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FinalHashMapShipmentReasonBean implements Parcelable {

    private String ware_house_id;
    private String quantity;
    private String shipment_short_reasons_id;

    public String getWare_house_id() {
        return ware_house_id;
    }

    public void setWare_house_id(String ware_house_id) {
        this.ware_house_id = ware_house_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShipment_short_reasons_id() {
        return shipment_short_reasons_id;
    }

    public void setShipment_short_reasons_id(String shipment_short_reasons_id) {
        this.shipment_short_reasons_id = shipment_short_reasons_id;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ware_house_id);
        parcel.writeString(this.quantity);
        parcel.writeString(this.shipment_short_reasons_id);
    }


    public FinalHashMapShipmentReasonBean() {
    }

    /**
     * Reads ware_house_id, quantity and shipment_short_reasons_id in the order writeToParcel wrote
     * them; changing the order on one side alone would silently swap values.
     */
    public FinalHashMapShipmentReasonBean(Parcel in) {
        this.ware_house_id = in.readString();
        this.quantity = in.readString();
        this.shipment_short_reasons_id = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<FinalHashMapShipmentReasonBean> CREATOR = new Creator<FinalHashMapShipmentReasonBean>() {
        @Override
        public FinalHashMapShipmentReasonBean createFromParcel(Parcel in) {
            return new FinalHashMapShipmentReasonBean(in);
        }

        @Override
        public FinalHashMapShipmentReasonBean[] newArray(int size) {
            return new FinalHashMapShipmentReasonBean[size];
        }
    };
}
