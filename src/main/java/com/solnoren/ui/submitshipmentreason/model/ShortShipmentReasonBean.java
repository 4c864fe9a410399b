package com.solnoren.ui.submitshipmentreason.model;

/**
 * One short-shipment reason from the reason list. isSelected only marks the row chosen in the
 * reason picker; it never comes from the server.
 */
public class ShortShipmentReasonBean {

    boolean isSelected;
    String shipmentShortReasonsId;
    String shipmentShortReasonsTitle;
    String status;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShipmentShortReasonsId() {
        return shipmentShortReasonsId;
    }

    public void setShipmentShortReasonsId(String shipmentShortReasonsId) {
        this.shipmentShortReasonsId = shipmentShortReasonsId;
    }

    public String getShipmentShortReasonsTitle() {
        return shipmentShortReasonsTitle;
    }

    public void setShipmentShortReasonsTitle(String shipmentShortReasonsTitle) {
        this.shipmentShortReasonsTitle = shipmentShortReasonsTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
