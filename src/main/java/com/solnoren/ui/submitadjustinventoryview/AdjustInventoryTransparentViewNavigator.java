/*
 * Contract the adjust-inventory view model calls back into: screen actions it forwards from
 * bindings, plus hooks that receive the adjustment result and the warehouse list.
 */
package com.solnoren.ui.submitadjustinventoryview;

import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CommonNavigator;

public interface AdjustInventoryTransparentViewNavigator extends CommonNavigator {

    void closeWin();

    void saveInventory();

    void openReasonType();

    void openReasonTitle();

    void openWareHouse();

    void setUpAdjustInventory(AdjustInventoryTransparentViewResponse adjustInventoryResponse);

    void setUpWareHouseList(WareHouseResponse wareHouseResponse);
}
