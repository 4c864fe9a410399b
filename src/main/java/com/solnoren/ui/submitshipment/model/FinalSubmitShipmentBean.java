/*
 * Plain holder for one submitted item's quantity, short-reason id and warehouse id. All three are
 * kept as strings in package-private fields, with no validation.
 */
package com.solnoren.ui.submitshipment.model;

public class FinalSubmitShipmentBean {
    String quantity;
    String shipment_short_reasons_id;

    public String getWare_house_id() {
        return ware_house_id;
    }

    public void setWare_house_id(String ware_house_id) {
        this.ware_house_id = ware_house_id;
    }

    String ware_house_id;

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


}
