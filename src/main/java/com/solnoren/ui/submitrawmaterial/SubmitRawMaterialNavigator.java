/*
 * Callbacks the raw-material view model uses to drive its screen, including the success hook for a
 * saved submission.
 */
package com.solnoren.ui.submitrawmaterial;

import com.solnoren.utils.CommonNavigator;

import org.json.JSONObject;

public interface SubmitRawMaterialNavigator extends CommonNavigator {

    void closeWin();

    void openCameraORGallery();


    void submitRawMaterial();

    void saveReceivedSuccess(JSONObject jsonObject);
}
