/*
 * Drives the inventory-transfer screen: click handlers forward to the navigator, checkBarCode
 * validates input, and requestForGetAvailableQtyInWarehouseByBarcode shows progress, sends the
 * barcode through InventoryTransferResponse and maps each callback outcome to a navigator call.
 * Every callback path hides the progress indicator before showing a result, so the spinner shown
 * at the start does not stay up after a reply.
 */
package com.solnoren.ui.inventorytransfer;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InventoryTransferViewModel extends BaseViewModel<InventoryTransferNavigator> {

    public List<TransferWareHouseBean> transferWareHouseBeanArrayList = new ArrayList<>();

    /**
     * Method handle submit bar code method
     */
    public void submitBarCode() {
        getNavigator().submitBarCode();
    }


    /**
     * Checks that a bar code was entered; shows a message if it is empty
     */

    public boolean checkBarCode(String checkBarCode) {

        try {
            // A null code throws here; the catch only logs it, and the method returns false
            // without showing any message.
            if (checkBarCode.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_bar_code));
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            Log.e("Xotile", "===========<< Exception >>=====================" + e.toString());
        }
        return false;

    }

    /**
     * Init views
     */
    public void initViews() {
        getNavigator().initRecyclerView();
    }

    /**
     * This will handle barcode Scan call
     */
    public void scanBarCode() {
        getNavigator().scanBarCode();
    }


    /**
     * handle cross icon
     */
    public void crossIcon() {
        getNavigator().crossIcon();
    }

    public void requestForGetAvailableQtyInWarehouseByBarcode(AppPreference appPreference, Context context, String barCodeNumber) {

        // Progress is shown before the request is enqueued, and each of the five callbacks below
        // hides it, either directly or through onFalseResponseFromServer.
        getNavigator().showProgressForNetworkCall();

        HashMap<String, Object> requestParam = new HashMap<String, Object>();
        // The key must match the "barcode" lookup in InventoryTransferResponse, which casts the
        // value to String.
        requestParam.put("barcode", barCodeNumber);

        InventoryTransferResponse inventoryTransferResponse = new InventoryTransferResponse();
        inventoryTransferResponse.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<InventoryTransferResponse>() {
            @Override
            public void onTrueResponseFromServer(InventoryTransferResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // The view receives the fresh response object that holds the parsed rows; this
                // view model's own list is not filled here.
                getNavigator().setUpWareHouseList(object);

            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response handling, so the throwable's message
                // is shown as plain text.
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
                // Parsing errors show a fixed resource string, since the body gave no usable
                // message.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

}
