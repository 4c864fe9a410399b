/*
 * Callbacks the shipment-detail view model uses to drive its screen, beyond CommonNavigator's.
 */
package com.solnoren.ui.shipmentdetails;

import com.solnoren.utils.CommonNavigator;

public interface ShipmentDetailNavigator extends CommonNavigator {
    void initRecyclerView();

    void callTryAgain();

    void setUpProductList(ShipmentDetailResponse shipmentDetailResponse);

    void addProduct();

    void submitShipment();
}
