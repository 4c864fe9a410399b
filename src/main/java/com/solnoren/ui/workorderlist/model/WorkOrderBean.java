/*
 * Carries one work order's product, schedule, quantity, status and packaging values as strings.
 * Instances are filled either through the no-argument constructor and setters or from a Parcel.
 * Because it implements Parcelable, it can be passed in Intents and Bundles: writeToParcel writes
 * all twenty fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The list adapter reads the status, id, scheduled date, name,
 * language code, quantity, barcode, SKU and image URL from it.
 */
package com.solnoren.ui.workorderlist.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderBean implements Parcelable
{
    /**
     * Every field is a String, so ids, quantities and dates keep exactly the text they were given;
     * any parsing is left to the reader.
     */
    private String product_image_url;
    private String product_name;
    private String barcode;
    private String sku;

    private String work_order_id;
    private String create_date;
    private String scheduled_date;
    private String start_date;
    private String end_date;

    private String production_line_id;
    private String qty;
    private String workOrderStatus;

    private String product_packaging_id;
    private String product_id;
    private String product_packaging_type;
    private String no_of_bags_per_case;
    private String no_of_case_per_pallet;
    private String waight;
    private String productPackagingStatus;
    private String language_code;


    /**
     * Android calls createFromParcel to rebuild one bean and newArray to allocate arrays while
     * unmarshalling; the framework finds this field by its name CREATOR, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<WorkOrderBean> CREATOR = new Parcelable.Creator<WorkOrderBean>()
    {
        @Override
        public WorkOrderBean createFromParcel(Parcel in)
        {
            return new WorkOrderBean(in);
        }

        @Override
        public WorkOrderBean[] newArray(int size)
        {
            return new WorkOrderBean[size];
        }
    };

    /**
     * The adapter passes this value to Glide as the image to load.
     */
    public String getProduct_image_url()
    {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url)
    {
        this.product_image_url = product_image_url;
    }


    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String barcode)
    {
        this.barcode = barcode;
    }

    /**
     * The SKU and barcode are shown in the row as-is, with no formatting.
     */
    public String getSku()
    {
        return sku;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    /**
     * The adapter parses this with Long.parseLong and adds 10000 for display, so it must hold a
     * decimal integer.
     */
    public String getWork_order_id()
    {
        return work_order_id;
    }

    public void setWork_order_id(String work_order_id)
    {
        this.work_order_id = work_order_id;
    }

    public String getCreate_date()
    {
        return create_date;
    }

    public void setCreate_date(String create_date)
    {
        this.create_date = create_date;
    }

    /**
     * The adapter treats "" as no schedule and otherwise splits the value on spaces into a date
     * and a time.
     */
    public String getScheduled_date()
    {
        return scheduled_date;
    }

    public void setScheduled_date(String scheduled_date)
    {
        this.scheduled_date = scheduled_date;
    }

    public String getStart_date()
    {
        return start_date;
    }

    public void setStart_date(String start_date)
    {
        this.start_date = start_date;
    }

    public String getEnd_date()
    {
        return end_date;
    }

    public void setEnd_date(String end_date)
    {
        this.end_date = end_date;
    }

    public String getProduction_line_id()
    {
        return production_line_id;
    }

    public void setProduction_line_id(String production_line_id)
    {
        this.production_line_id = production_line_id;
    }

    /**
     * The adapter sets this directly as row text, so no number formatting happens.
     */
    public String getQty()
    {
        return qty;
    }

    public void setQty(String qty)
    {
        this.qty = qty;
    }

    /**
     * The adapter compares this, ignoring case, with "1", "2" and "3" to choose the status
     * button's look.
     */
    public String getWorkOrderStatus()
    {
        return workOrderStatus;
    }

    public void setWorkOrderStatus(String workOrderStatus)
    {
        this.workOrderStatus = workOrderStatus;
    }

    public String getProduct_packaging_id() {
        return product_packaging_id;
    }

    public void setProduct_packaging_id(String product_packaging_id) {
        this.product_packaging_id = product_packaging_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_packaging_type() {
        return product_packaging_type;
    }

    public void setProduct_packaging_type(String product_packaging_type) {
        this.product_packaging_type = product_packaging_type;
    }

    public String getNo_of_bags_per_case() {
        return no_of_bags_per_case;
    }

    public void setNo_of_bags_per_case(String no_of_bags_per_case) {
        this.no_of_bags_per_case = no_of_bags_per_case;
    }

    public String getNo_of_case_per_pallet() {
        return no_of_case_per_pallet;
    }

    public void setNo_of_case_per_pallet(String no_of_case_per_pallet) {
        this.no_of_case_per_pallet = no_of_case_per_pallet;
    }

    public String getWaight() {
        return waight;
    }

    public void setWaight(String waight) {
        this.waight = waight;
    }

    public String getProductPackagingStatus() {
        return productPackagingStatus;
    }

    public void setProductPackagingStatus(String productPackagingStatus) {
        this.productPackagingStatus = productPackagingStatus;
    }

    /**
     * Shown in parentheses after the product name in the list row.
     */
    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    /**
     * Returns 0 because no field is a file descriptor; every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel format: each writeString must match the readString at the same
        // position in the Parcel constructor, or values land in the wrong fields. writeString
        // accepts null, and readString gives it back as null.
        dest.writeString(product_image_url);
        dest.writeString(product_name);
        dest.writeString(barcode);
        dest.writeString(sku);
        dest.writeString(work_order_id);
        dest.writeString(create_date);
        dest.writeString(scheduled_date);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(production_line_id);
        dest.writeString(qty);
        dest.writeString(workOrderStatus);
        dest.writeString(product_packaging_id);
        dest.writeString(product_id);
        dest.writeString(product_packaging_type);
        dest.writeString(no_of_bags_per_case);
        dest.writeString(no_of_case_per_pallet);
        dest.writeString(waight);
        dest.writeString(productPackagingStatus);
        dest.writeString(language_code);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must be added at the
     * same position in both methods.
     */
    public WorkOrderBean(Parcel in) {
        product_image_url = in.readString();
        product_name = in.readString();
        barcode = in.readString();
        sku = in.readString();
        work_order_id = in.readString();
        create_date = in.readString();
        scheduled_date = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        production_line_id = in.readString();
        qty = in.readString();
        workOrderStatus = in.readString();
        product_packaging_id = in.readString();
        product_id = in.readString();
        product_packaging_type = in.readString();
        no_of_bags_per_case = in.readString();
        no_of_case_per_pallet = in.readString();
        waight = in.readString();
        productPackagingStatus = in.readString();
        language_code = in.readString();
    }

    /**
     * Leaves every field null; the adapter calls methods on the status, id and scheduled date, so
     * those must be set before the bean is bound.
     */
    public WorkOrderBean() {
    }
}
