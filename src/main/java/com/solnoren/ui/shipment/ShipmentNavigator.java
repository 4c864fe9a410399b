/*
 * Callbacks that ShipmentViewModel uses to drive the shipment list screen through setup, results,
 * loaders, failures and retry.
 */
package com.solnoren.ui.shipment;

import com.solnoren.utils.CommonNavigator;

public interface ShipmentNavigator extends CommonNavigator {

    void initRecyclerView();

    void setUpShipmentList(ShipmentResponse response);

    void showPageLoader();

    void hidePageLoader();

    void retrofitFailure();

    void callTryAgain();
}
