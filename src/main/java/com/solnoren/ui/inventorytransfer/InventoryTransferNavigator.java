package com.solnoren.ui.inventorytransfer;

import com.solnoren.utils.CommonNavigator;

/**
 * Screen actions the inventory-transfer view model calls, added to the shared actions inherited
 * from CommonNavigator.
 */
public interface InventoryTransferNavigator extends CommonNavigator {
    void submitBarCode();

    void initRecyclerView();

    void scanBarCode();
    void crossIcon();

    void setUpWareHouseList(InventoryTransferResponse inventoryTransferResponse);
}
