/*
 * Screen actions the submit-shipment view model can call on its view, on top of those in
 * CommonNavigator; SubmitShipmentActivity implements them.
 */
package com.solnoren.ui.submitshipment;

import com.solnoren.utils.CommonNavigator;

import org.json.JSONObject;

public interface SubmitShipmentNavigator extends CommonNavigator {

    void closeWin();

    void openCameraORGallery();

    void clickSubmitShipment();

    void submitShipment(JSONObject jsonObject);
}
