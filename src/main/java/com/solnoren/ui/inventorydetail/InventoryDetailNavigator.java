/*
 * Screen callbacks the inventory detail view model invokes, beyond those inherited from
 * CommonNavigator.
 */
package com.solnoren.ui.inventorydetail;

import com.solnoren.utils.CommonNavigator;

public interface InventoryDetailNavigator extends CommonNavigator {
    void initRecyclerView();
    void setUpInventoryDetailInformation(InventoryDetailResponse inventoryDetailResponse);
    void callTryAgain();

}
