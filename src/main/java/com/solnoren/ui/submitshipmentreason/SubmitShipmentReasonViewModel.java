/*
 * Backs the shipment-reason screen: it forwards retry and finish clicks to the navigator and loads
 * the list of short reasons. requestForShipmentReasonList shows progress, then starts a
 * ShipmentReasonResponse request. Each outcome hides progress, then either passes the loaded
 * response to setUpList or shows a message. A navigator must be attached before any method runs.
 */
package com.solnoren.ui.submitshipmentreason;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.submitshipmentreason.model.ShortShipmentReasonBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SubmitShipmentReasonViewModel extends BaseViewModel<SubmitShipmentReasonNavigator> {
    ArrayList<ShortShipmentReasonBean> shortShipmentReasonBeanArrayList = new ArrayList<>();

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    public void finishShipment() {
        getNavigator().finishShipment();
    }

    public void requestForShipmentReasonList(AppPreference appPreference, Context context) {
        getNavigator().showProgressForNetworkCall();

        // Passes null for the parameter map because the reason-list request reads no parameters. A
        // new response object is used for each request.
        new ShipmentReasonResponse().doNetworkRequest(null, appPreference, context, new NetworkResponseCallback<ShipmentReasonResponse>() {
            @Override
            public void onTrueResponseFromServer(ShipmentReasonResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Passes the whole response object. The screen reads the reason list from it.
                getNavigator().setUpList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response path: progress is hidden and the
                // throwable's message is shown.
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
                // A body that cannot be parsed shows a generic error string rather than the
                // server's text.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

}
