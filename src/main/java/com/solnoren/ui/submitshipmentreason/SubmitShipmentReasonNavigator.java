/*
 * Screen actions the shipment-reason view model calls, in addition to the shared CommonNavigator
 * methods.
 */
package com.solnoren.ui.submitshipmentreason;

import com.solnoren.utils.CommonNavigator;

public interface SubmitShipmentReasonNavigator extends CommonNavigator {
    void callTryAgain();

    void finishShipment();

    void setUpList(ShipmentReasonResponse object);

    void initRecyclerView();
}
