/*
 * Lists the screen actions that the add-product view model forwards to its view, plus callbacks
 * for the warehouse list and a successful barcode availability check.
 */
package com.solnoren.ui.addshipment;

import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CommonNavigator;

import org.json.JSONObject;

public interface AddProductNavigator extends CommonNavigator {

    void closeWin();

    void openWareHouseList();

    void openScanBarCode();

    void setUpWareHouseList(WareHouseResponse wareHouseResponse);

    void addProduct();

    void availableBarCodeToShipSuccess(JSONObject jsonObject);
}
