/*
 * Holds one lot code with its available quantity text and a selection flag; GetLotCodeListAdapter
 * shows the lot code and chooses the row icon from the flag.
 */
package com.solnoren.ui.addingredient.model;

public class LotCodeBean {

    private String lotCode, availableQty;
    /**
     * Starts false, so a new bean renders unchecked.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }
}
