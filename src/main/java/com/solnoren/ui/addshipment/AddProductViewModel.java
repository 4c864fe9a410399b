/*
 * Connects the add-product screen to its navigator and to two server requests. The plain action
 * methods forward straight to the navigator, and checkValidation tests the entered barcode,
 * warehouse and quantity before anything is sent. The two request methods show a progress
 * indicator, start a request object with a callback, and hide the indicator on every outcome
 * before showing data or a message. Results reach the screen only through getNavigator(), so a
 * navigator must be attached while replies can still arrive.
 */
package com.solnoren.ui.addshipment;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class AddProductViewModel extends BaseViewModel<AddProductNavigator> {


    public void closeWin() {

        getNavigator().closeWin();
    }

    public void openWareHouseList() {

        getNavigator().openWareHouseList();
    }


    public void openScanBarCode() {

        getNavigator().openScanBarCode();
    }

    public void addProduct() {

        getNavigator().addProduct();
    }


    /**
     * Returns true only when every check passes. Checks run in order: barcode present, barcode
     * listed, warehouse, quantity. The first failure shows its message and stops. Any exception
     * other than an unreadable quantity, such as a null argument, returns false with no message.
     */
    public boolean checkValidation(List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList, String checkBarCode, String enteredQuantity, String wareHouseID, String checkScreenFrom) {

        try {

            // The empty-barcode check applies to every screen. The listed-barcode check runs only
            // when checkScreenFrom equals "ADD_SHIPMENT", in any letter case.
            if (checkBarCode.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_bar_code));
                return false;
            } else if (checkScreenFrom.equalsIgnoreCase("ADD_SHIPMENT")) {

                if (!checkBarCode.equals("")) {


                    boolean isExist = false;
                    for (int i = 0; i < shipmentDetailProductBeanArrayList.size(); i++) {

                        // A bean matches when the entered text contains its barcode anywhere, so
                        // "AB123" matches a listed "123". An empty list never matches, so the
                        // check fails.
                        if (checkBarCode.contains(shipmentDetailProductBeanArrayList.get(i).getBarcode())) {

                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {

                        getNavigator().showMessage(getNavigator().getStringResource(R.string.product_not_found_enter_valid_bar_code));
                        return false;
                    } else {

                        Log.e("Xotile", "=============<< Do nothing >>======");
                    }
                }
            }
            // Only null counts as no warehouse; an empty ID string passes this check.
            if (wareHouseID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_warehouse));
                return false;
            } else if (enteredQuantity.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;

            } else {
                // Non-numeric or out-of-int-range text throws NumberFormatException, which the
                // catch below answers with the same message as zero.
                int integerQuantity = Integer.parseInt(enteredQuantity);
                // Only zero is rejected here, so any other int, negative included, lets the method
                // return true.
                if (integerQuantity == 0) {
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
            return false;
        } catch (Exception e) {
            Log.e("Xotile", "=================<< Exception >>======================" + e.toString());
            return false;
        }
        return true;
    }

    /**
     * The keys "barCodeStr" and "Qty" are the ones AvailableBarCodeToShipResponse.doNetworkRequest
     * reads, and both values are sent as text just as entered.
     */
    public void requestGetAvailableBarCodeToShip(AppPreference appPreferences, Context context, String barCodeStr, String qty) {

        // The indicator is shown before the request starts, and each callback below hides it
        // again.
        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("barCodeStr", barCodeStr);
        requestParam.put("Qty", qty);
        AvailableBarCodeToShipResponse availableBarCodeToShipResponse = new AvailableBarCodeToShipResponse();
        availableBarCodeToShipResponse.doNetworkRequest(requestParam, appPreferences, context, new NetworkResponseCallback<AvailableBarCodeToShipResponse>() {
            @Override
            public void onTrueResponseFromServer(AvailableBarCodeToShipResponse object) {

                getNavigator().hideProgressForNetworkCall();
                // An exception thrown while the navigator handles the JSON is logged and dropped,
                // and the indicator is already hidden by then.
                try {
                    JSONObject jsonObject = object.getJsonObject();
                    getNavigator().availableBarCodeToShipSuccess(jsonObject);
                } catch (Exception e) {
                    Log.e("Xotile", "=================<< Exception >>======================" + e.toString());
                }
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures share the false-response path: the indicator is hidden and
                // the failure message is shown.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                // Reached when the reply body is not valid JSON; the user sees a generic error
                // string.
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    /**
     * Sends an empty parameter map and hands the whole result object to setUpWareHouseList so the
     * screen can fill its list.
     */
    public void requestForWareHouse(AppPreference appPreferences, Context context) {

        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();

        WareHouseResponse wareHouseResponse = new WareHouseResponse();
        wareHouseResponse.doNetworkRequest(requestParam, appPreferences, context, new NetworkResponseCallback<WareHouseResponse>() {
            @Override
            public void onTrueResponseFromServer(WareHouseResponse object) {

                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpWareHouseList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }
}
