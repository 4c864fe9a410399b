/*
 * A plain data holder for one product line of a shipment, with every value kept as a String, which
 * Android can pass between components because it is Parcelable. The Parcel constructor reads the
 * twenty-two fields in exactly the order writeToParcel writes them. CREATOR hands each incoming
 * parcel to that constructor. The getters and setters only read and write the fields, with no
 * checks or conversion.
 */
package com.solnoren.ui.shipmentdetails.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipmentDetailProductBean implements Parcelable{


    /**
     * Fields are package-private and all Strings, quantities and IDs included, so a caller that
     * needs numbers must parse them itself; unset fields stay null.
     */
    String order_shippment_id;
    String order_id;
    String product_id;
    String quantity;
    String barcode;
    String product_name;
    String language_code;
    String box_qty;
    String productOrderInLanguage;
    String product_po;
    String available_inventory_qty;
    String language;
    String shipped;
    String fullBarCode;
    String warehouseID;
    String warehouseName;
    String shippedQty;
    String shortReasonLanguageCode;
    String shortReasonLanguageCodeTotalQuantity;
    String shipmentReasonID;
    String shipmentReasonName;
    /**
     * Kept and parcelled as one opaque string; nothing in this class parses or checks its
     * contents.
     */
    String shipmentFullBarCodeJsonArray;

    /**
     * Leaves every field null; callers fill the bean through the setters before it is shown or
     * parcelled.
     */
    public ShipmentDetailProductBean() {

    }


    /**
     * Reads fields in the same sequence writeToParcel writes them, because a Parcel holds no field
     * names, only values in order. A new field must go in the same position in both methods;
     * otherwise later values shift. For example, if quantity were read before product_id, quantity
     * would receive the product ID string and every field after it would be off by one.
     */
    public ShipmentDetailProductBean(Parcel in) {
        order_shippment_id = in.readString();
        order_id = in.readString();
        product_id = in.readString();
        quantity = in.readString();
        barcode = in.readString();
        product_name = in.readString();
        language_code = in.readString();
        box_qty = in.readString();
        productOrderInLanguage = in.readString();
        product_po = in.readString();
        available_inventory_qty = in.readString();
        language = in.readString();
        shipped = in.readString();
        fullBarCode = in.readString();
        warehouseID = in.readString();
        warehouseName = in.readString();
        shippedQty = in.readString();
        shortReasonLanguageCode = in.readString();
        shortReasonLanguageCodeTotalQuantity = in.readString();
        shipmentReasonID = in.readString();
        shipmentReasonName = in.readString();
        shipmentFullBarCodeJsonArray = in.readString();
    }

    public String getShipmentFullBarCodeJsonArray() {
        return shipmentFullBarCodeJsonArray;
    }

    public void setShipmentFullBarCodeJsonArray(String shipmentFullBarCodeJsonArray) {
        this.shipmentFullBarCodeJsonArray = shipmentFullBarCodeJsonArray;
    }

    public String getShipmentReasonID() {
        return shipmentReasonID;
    }

    public void setShipmentReasonID(String shipmentReasonID) {
        this.shipmentReasonID = shipmentReasonID;
    }

    public String getShipmentReasonName() {
        return shipmentReasonName;
    }

    public void setShipmentReasonName(String shipmentReasonName) {
        this.shipmentReasonName = shipmentReasonName;
    }

    public String getShortReasonLanguageCode() {
        return shortReasonLanguageCode;
    }

    public void setShortReasonLanguageCode(String shortReasonLanguageCode) {
        this.shortReasonLanguageCode = shortReasonLanguageCode;
    }

    public String getShortReasonLanguageCodeTotalQuantity() {
        return shortReasonLanguageCodeTotalQuantity;
    }

    public void setShortReasonLanguageCodeTotalQuantity(String shortReasonLanguageCodeTotalQuantity) {
        this.shortReasonLanguageCodeTotalQuantity = shortReasonLanguageCodeTotalQuantity;
    }

    public String getOrder_shippment_id() {
        return order_shippment_id;
    }

    public void setOrder_shippment_id(String order_shippment_id) {
        this.order_shippment_id = order_shippment_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Passed to the edit screen as the "barcode" extra, separately from the full barcode below.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * ShippedProductListActivity shows the product name of the first bean in its list as the
     * screen title, and also passes it to the edit screen.
     */
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getBox_qty() {
        return box_qty;
    }

    public void setBox_qty(String box_qty) {
        this.box_qty = box_qty;
    }

    public String getProductOrderInLanguage() {
        return productOrderInLanguage;
    }

    public void setProductOrderInLanguage(String productOrderInLanguage) {
        this.productOrderInLanguage = productOrderInLanguage;
    }

    public String getProduct_po() {
        return product_po;
    }

    public void setProduct_po(String product_po) {
        this.product_po = product_po;
    }

    public String getAvailable_inventory_qty() {
        return available_inventory_qty;
    }

    public void setAvailable_inventory_qty(String available_inventory_qty) {
        this.available_inventory_qty = available_inventory_qty;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getShipped() {
        return shipped;
    }

    public void setShipped(String shipped) {
        this.shipped = shipped;
    }

    /**
     * Passed to the edit screen under the extra name "fullBarcode", with a lower-case c.
     */
    public String getFullBarCode() {
        return fullBarCode;
    }

    public void setFullBarCode(String fullBarCode) {
        this.fullBarCode = fullBarCode;
    }

    /**
     * ShippedProductListActivity sends the warehouse ID and name of the tapped entry to the edit
     * screen.
     */
    public String getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * This, not quantity, is the value ShippedProductListActivity sends to the edit screen as
     * "Qty".
     */
    public String getShippedQty() {
        return shippedQty;
    }

    public void setShippedQty(String shippedQty) {
        this.shippedQty = shippedQty;
    }

    /**
     * Android finds this factory through the public static field named CREATOR, so the name must
     * not change. createFromParcel delegates to the Parcel constructor, and newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<ShipmentDetailProductBean> CREATOR = new Creator<ShipmentDetailProductBean>() {
        @Override
        public ShipmentDetailProductBean createFromParcel(Parcel in) {
            return new ShipmentDetailProductBean(in);
        }

        @Override
        public ShipmentDetailProductBean[] newArray(int size) {
            return new ShipmentDetailProductBean[size];
        }
    };

    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. writeString accepts null and readString gives null back, so unset
     * fields survive the round trip as null rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_shippment_id);
        dest.writeString(order_id);
        dest.writeString(product_id);
        dest.writeString(quantity);
        dest.writeString(barcode);
        dest.writeString(product_name);
        dest.writeString(language_code);
        dest.writeString(box_qty);
        dest.writeString(productOrderInLanguage);
        dest.writeString(product_po);
        dest.writeString(available_inventory_qty);
        dest.writeString(language);
        dest.writeString(shipped);
        dest.writeString(fullBarCode);
        dest.writeString(warehouseID);
        dest.writeString(warehouseName);
        dest.writeString(shippedQty);
        dest.writeString(shortReasonLanguageCode);
        dest.writeString(shortReasonLanguageCodeTotalQuantity);
        dest.writeString(shipmentReasonID);
        dest.writeString(shipmentReasonName);
        dest.writeString(shipmentFullBarCodeJsonArray);
    }


}
