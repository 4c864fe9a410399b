/*
 * Connects the adjust-inventory screen's actions to its navigator and runs the two server calls
 * that screen needs. The button handlers only forward to matching navigator methods.
 * requestForGetInventoryInformation and requestForGetProductInventoryAdjustReason each show a
 * progress indicator first. Every callback path then hides it before handing over data or a
 * message, so the indicator never stays up after a reply.
 */
package com.solnoren.ui.adjustinventory;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.adjustinventory.model.InventoryReasonBean;
import com.solnoren.ui.adjustinventory.model.ProductInventoryBean;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AdjustInventoryViewModel extends BaseViewModel<AdjustInventoryNavigator> {

    // array to contain all reasons for adjustiventory
    public List<InventoryReasonBean> inventoryReasonBeanArrayList = new ArrayList<>();
    public List<ProductInventoryBean> productInventoryBeanArrayList = new ArrayList<>();

    public void submitInventory() {
        getNavigator().submitInventory();
    }

    public void scanBarCode() {
        getNavigator().scanBarCode();
    }

    public void crossIcon() {
        getNavigator().crossIcon();
    }

    /**
     * Returns false with a prompt for "" and true for any other text, including " ", since nothing
     * is trimmed. A null argument throws inside the try, so it is logged and returns false without
     * a prompt.
     */
    public boolean checkBarCode(String checkBarCode) {
        try {
            if (checkBarCode.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_bar_code));
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e("Xotile", "==========<< Exception >>==============" + e.toString());
            return false;
        }
    }

    public void adjustInventory() {
        getNavigator().adjustInventory();
    }

    public void initViews() {
        getNavigator().initRecyclerView();
    }


    // get Inventory information api call
    public void requestForGetInventoryInformation(AppPreference appPreference, Context context, String barCodeNumber) {
        // Progress is shown before the asynchronous request starts. Each of the five callbacks
        // below hides it again.
        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();
        // The key "barcode" has to match the key AdjustInventoryResponse.doNetworkRequest reads.
        requestParam.put("barcode", barCodeNumber);
        new AdjustInventoryResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<AdjustInventoryResponse>() {
            /* Server response parsed to  AdjustInventoryResponse */
            @Override
            public void onTrueResponseFromServer(AdjustInventoryResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Passes the whole response object, and the navigator takes the product list from
                // it.
                getNavigator().setUpInventoryInformation(object);
            }

            /*server response is OK but reports a failure*/
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            /*request failed in retrofit*/
            @Override
            public void onRetrofitFailure(String message) {
                // Delegates so that a transport failure hides progress and shows the throwable's
                // message, the same way a server-reported failure does.
                onFalseResponseFromServer(message);
            }

            /*server responded with an unsuccessful http code*/
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }


            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                // A parsing error shows a generic string resource, not anything taken from the
                // server reply.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }

        });
    }


    // get adjust Inventory Reason api call
    public void requestForGetProductInventoryAdjustReason(AppPreference appPreference, Context context) {
        getNavigator().showProgressForNetworkCall();
        // Sends an empty parameter map, because this request takes no inputs from the screen.
        HashMap<String, Object> requestParam = new HashMap<>();
        new AdjustInventoryReasonResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<AdjustInventoryReasonResponse>() {
            /* Server response parsed to  AdjustInventoryReasonResponse */
            @Override
            public void onTrueResponseFromServer(AdjustInventoryReasonResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // On success, the navigator receives the parsed reasons to open the adjustment
                // screen. The other callbacks mirror the inventory request.
                getNavigator().OpenAdjustInventoryScreen(object);
            }

            /*server response is OK but reports a failure*/
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            /*request failed in retrofit*/
            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);
            }

            /*server responded with an unsuccessful http code*/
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
