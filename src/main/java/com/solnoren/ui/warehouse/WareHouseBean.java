package com.solnoren.ui.warehouse;

/**
 * One warehouse option, shared by every screen that picks a warehouse. isSelected is screen state
 * read by WareHouseAdapter to pick the check icon. qty and productPackagingId are set only by the
 * transfer screen, which builds its list from the stock per warehouse.
 */
public class WareHouseBean {

    private String warehouseId, address, status, name, type, qty, productPackagingId;
    /**
     * Defaults to false, so new warehouses start unselected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setProductPackagingId(String productPackagingId) {
        this.productPackagingId = productPackagingId;
    }
}
