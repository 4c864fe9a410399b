/*
 * Drives the shipment detail screen through its navigator. requestForProductList shows a progress
 * indicator and runs the ShipmentDetailResponse request. For every outcome, it hides the progress
 * before passing on the result or a message. The other methods only forward button actions to the
 * navigator.
 */
package com.solnoren.ui.shipmentdetails;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ShipmentDetailViewModel extends BaseViewModel<ShipmentDetailNavigator> {

    /**
     * Public holders for a flat product list and for a map of product lists. The map has the same
     * shape that the product list adapter's constructor takes.
     */
    public List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList = new ArrayList<>();
    public Map<String, ArrayList<ShipmentDetailProductBean>> shipmentDetailProductBeanArrayListHashMap = new HashMap<>();
    public void initViews() {

        getNavigator().initRecyclerView();
    }

    public void requestForProductList(AppPreference appPreference, Context context, String orderShipmentID) {
        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("orderShipmentID", orderShipmentID);
        // Every callback hides the progress before showing anything, so the indicator shown above
        // never stays up, whatever the outcome.
        new ShipmentDetailResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<ShipmentDetailResponse>() {
            @Override
            public void onTrueResponseFromServer(ShipmentDetailResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpProductList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures are shown the same way as a false server result, by reusing
                // that handler with the failure message.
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
                // Parse errors show a fixed string resource, not any text from the reply.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    public void addProduct() {
        getNavigator().addProduct();
    }

    public void submitShipment() {
        getNavigator().submitShipment();
    }
}
