/*
 * Holds one shipment record as plain strings and moves it between Android components by
 * implementing Parcelable. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them, because Parcel values are read by position and not by name. A field
 * added to one method must go into the same slot in the other, or every later field would take its
 * neighbour's value. The shipment list adapter reads name, container_number, order_id_po,
 * pickup_time, status, shippment_date, bol_pdf and shippment_id from it.
 */
package com.solnoren.ui.shipment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Every field is a package-private String with a getter and a setter, and any field may be null,
 * since readString and writeString keep null.
 */
public class ShipmentBean implements Parcelable {

    /**
     * When null or empty, the list adapter hides the PDF download button.
     */
    String bol_pdf;
    String order_shippment_id;
    /**
     * The adapter splits this on a space into a date and a time, and reads it only for rows with
     * status "1".
     */
    String shippment_date;
    String shipped_by;
    String bol_no;
    String customer_id;
    /**
     * Stored as text: the adapter compares it with "0" for pending and "1" for shipped.
     */
    String status;
    /**
     * The adapter splits this on a space and shows the first part as the date and the second as
     * the time.
     */
    String pickup_time;
    String carrier_id;
    String is_hard_schedule;
    String contact_id;
    String container_id;
    String cutomer_load_number;
    String note;
    /**
     * This and is_setteled are separate fields, each written and read in its own Parcel slot.
     */
    String is_settled;
    /**
     * Its setter assigns it without this., because the parameter name differs by case.
     */
    String DeliveryInfo;
    String customer_shipping_address_id;
    String is_delivered;
    /**
     * Used by the adapter, as a string, as the key for locally stored product maps.
     */
    String shippment_id;
    String first_name;
    String last_name;
    String name;
    String city;
    String state;
    /**
     * This is distinct from is_settled and sits later in the Parcel order, just after state.
     */
    String is_setteled;
    String arrange_shipping;
    /**
     * A comma-separated PO list that may repeat ids. The adapter removes the repeats when it shows
     * them.
     */
    String order_id_po;
    String product_po;
    String container_number;

    /**
     * Leaves every field null, so the values must be set through the setters before the adapter
     * reads status or pickup_time.
     */
    public ShipmentBean() {
    }

    /**
     * Reads all 29 fields in the same order as writeToParcel. Reordering a single line here
     * without the matching write would shift values into the wrong fields.
     */
    public ShipmentBean(Parcel in) {
        bol_pdf = in.readString();
        order_shippment_id = in.readString();
        shippment_date = in.readString();
        shipped_by = in.readString();
        bol_no = in.readString();
        customer_id = in.readString();
        status = in.readString();
        pickup_time = in.readString();
        carrier_id = in.readString();
        is_hard_schedule = in.readString();
        contact_id = in.readString();
        container_id = in.readString();
        cutomer_load_number = in.readString();
        note = in.readString();
        is_settled = in.readString();
        DeliveryInfo = in.readString();
        customer_shipping_address_id = in.readString();
        is_delivered = in.readString();
        shippment_id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        name = in.readString();
        city = in.readString();
        state = in.readString();
        is_setteled = in.readString();
        arrange_shipping = in.readString();
        order_id_po = in.readString();
        product_po = in.readString();
        container_number = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, for example
     * when the bean is taken from an Intent or a Bundle.
     */
    public static final Creator<ShipmentBean> CREATOR = new Creator<ShipmentBean>() {
        @Override
        public ShipmentBean createFromParcel(Parcel in) {
            return new ShipmentBean(in);
        }

        @Override
        public ShipmentBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code fills in when
            // it reads typed arrays.
            return new ShipmentBean[size];
        }
    };

    public String getBol_pdf() {
        return bol_pdf;
    }

    public void setBol_pdf(String bol_pdf) {
        this.bol_pdf = bol_pdf;
    }

    public String getOrder_shippment_id() {
        return order_shippment_id;
    }

    public void setOrder_shippment_id(String order_shippment_id) {
        this.order_shippment_id = order_shippment_id;
    }

    public String getShippment_date() {
        return shippment_date;
    }

    public void setShippment_date(String shippment_date) {
        this.shippment_date = shippment_date;
    }

    public String getShipped_by() {
        return shipped_by;
    }

    public void setShipped_by(String shipped_by) {
        this.shipped_by = shipped_by;
    }

    public String getBol_no() {
        return bol_no;
    }

    public void setBol_no(String bol_no) {
        this.bol_no = bol_no;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * The adapter calls equalsIgnoreCase on this value, so a bean shown in the list needs a
     * non-null status.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getIs_hard_schedule() {
        return is_hard_schedule;
    }

    public void setIs_hard_schedule(String is_hard_schedule) {
        this.is_hard_schedule = is_hard_schedule;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContainer_id() {
        return container_id;
    }

    public void setContainer_id(String container_id) {
        this.container_id = container_id;
    }

    public String getCutomer_load_number() {
        return cutomer_load_number;
    }

    public void setCutomer_load_number(String cutomer_load_number) {
        this.cutomer_load_number = cutomer_load_number;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIs_settled() {
        return is_settled;
    }

    public void setIs_settled(String is_settled) {
        this.is_settled = is_settled;
    }

    public String getDeliveryInfo() {
        return DeliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        DeliveryInfo = deliveryInfo;
    }

    public String getCustomer_shipping_address_id() {
        return customer_shipping_address_id;
    }

    public void setCustomer_shipping_address_id(String customer_shipping_address_id) {
        this.customer_shipping_address_id = customer_shipping_address_id;
    }

    public String getIs_delivered() {
        return is_delivered;
    }

    public void setIs_delivered(String is_delivered) {
        this.is_delivered = is_delivered;
    }

    public String getShippment_id() {
        return shippment_id;
    }

    public void setShippment_id(String shippment_id) {
        this.shippment_id = shippment_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_setteled() {
        return is_setteled;
    }

    public void setIs_setteled(String is_setteled) {
        this.is_setteled = is_setteled;
    }

    public String getArrange_shipping() {
        return arrange_shipping;
    }

    public void setArrange_shipping(String arrange_shipping) {
        this.arrange_shipping = arrange_shipping;
    }

    /**
     * The adapter splits this value on commas without a null check, so a bean shown in the list
     * needs a non-null value here.
     */
    public String getOrder_id_po() {
        return order_id_po;
    }

    public void setOrder_id_po(String order_id_po) {
        this.order_id_po = order_id_po;
    }

    public String getProduct_po() {
        return product_po;
    }

    public void setProduct_po(String product_po) {
        this.product_po = product_po;
    }

    public String getContainer_number() {
        return container_number;
    }

    public void setContainer_number(String container_number) {
        this.container_number = container_number;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The flags argument is not used. The write order must stay identical to the reads in the
        // Parcel constructor, from bol_pdf through container_number.
        parcel.writeString(bol_pdf);
        parcel.writeString(order_shippment_id);
        parcel.writeString(shippment_date);
        parcel.writeString(shipped_by);
        parcel.writeString(bol_no);
        parcel.writeString(customer_id);
        parcel.writeString(status);
        parcel.writeString(pickup_time);
        parcel.writeString(carrier_id);
        parcel.writeString(is_hard_schedule);
        parcel.writeString(contact_id);
        parcel.writeString(container_id);
        parcel.writeString(cutomer_load_number);
        parcel.writeString(note);
        parcel.writeString(is_settled);
        parcel.writeString(DeliveryInfo);
        parcel.writeString(customer_shipping_address_id);
        parcel.writeString(is_delivered);
        parcel.writeString(shippment_id);
        parcel.writeString(first_name);
        parcel.writeString(last_name);
        parcel.writeString(name);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(is_setteled);
        parcel.writeString(arrange_shipping);
        parcel.writeString(order_id_po);
        parcel.writeString(product_po);
        parcel.writeString(container_number);
    }
}
