/*
 * Callbacks the receive-product view model uses to drive its screen, added to the shared
 * CommonNavigator calls.
 */
package com.solnoren.ui.receiveingredients;

import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CommonNavigator;

public interface ReceiveProductlNavigator extends CommonNavigator {
    void submitRawMaterial();

    void initRecyclerView();

    void addProduct();

    void openWareHouseList();

    void setUpWareHouseList(WareHouseResponse object);

}
