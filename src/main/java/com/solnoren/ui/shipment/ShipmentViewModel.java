/*
 * Requests shipment list pages and keeps the paging state that the screen needs for loading more.
 * requestForShipmentList shows either a full-screen progress indicator or a page loader depending
 * on isFirstTime, sends the current page with a fixed page size of 10, and on success moves
 * currentPage one past the page the server reports. Every callback path hides the progress
 * indicators, sets isLoading back to true and then updates the view through ShipmentNavigator, so
 * a navigator must be attached before any request.
 */
package com.solnoren.ui.shipment;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.shipment.model.ShipmentBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ShipmentViewModel extends BaseViewModel<ShipmentNavigator> {

    public List<ShipmentBean> shipmentBeanArrayList = new ArrayList<>();
    /**
     * Starts at 1. It is updated only after a successful reply that includes a responseData array.
     */
    int currentPage = 1;
    /**
     * Set to true by every callback below. Nothing in this class sets it to false.
     */
    boolean isLoading = true;
    /**
     * This class only reads this flag, and its value decides which loader is shown and hidden.
     */
    boolean isFirstTime = true;


    public void initViews() {
        getNavigator().initRecyclerView();
    }

    public void requestForShipmentList(AppPreference appPreference, Context context, String searchTxt, String status, String startDate, String endDate) {
        if (!isFirstTime) {
            getNavigator().showPageLoader();
        } else {
            getNavigator().showProgressForNetworkCall();
        }
        /*current page, page size, search text, status and date range*/
        HashMap<String, Object> requestParam = new HashMap<>();
        // page is sent as an Integer and page_size as a String. ShipmentResponse turns both into
        // text.
        requestParam.put("page", currentPage);
        requestParam.put("page_size", "10");
        requestParam.put("search", searchTxt);
        requestParam.put("status", status);
        requestParam.put("start_date", startDate);
        requestParam.put("end_date", endDate);


        /*CALL SHIPMENT LIST API*/
        ShipmentResponse shipmentResponse = new ShipmentResponse();
        // Each request uses a new ShipmentResponse, and the parsed result arrives as the callback
        // argument.
        shipmentResponse.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<ShipmentResponse>() {
            @Override
            public void onTrueResponseFromServer(ShipmentResponse object) {
                // Both loaders are hidden first, whatever the reply contains.
                getNavigator().hidePageLoader();
                getNavigator().hideProgressForNetworkCall();
                JSONObject jsonObject = object.getJsonObject();

                /*CHANGE THE PAGE AND ISLOADING ACCORDINGLY*/
                if (jsonObject.optInt("responseCode") == 100) {

                    if (jsonObject.optJSONArray("responseData") != null) {

                        if (!isFirstTime)
                            getNavigator().hidePageLoader();

                        // The string round-trip keeps the same value. For example, a server
                        // currentPage of 3 makes the next request ask for page 4. An empty array
                        // still advances the page.
                        currentPage = Integer.parseInt("" + object.getCurrentPageShowing());
                        currentPage++;
                        isLoading = true;
                    }
                }
                // Called even when responseData is missing, in which case the reply carries an
                // empty list.
                getNavigator().setUpShipmentList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                // The failure paths hide the main progress and, for paged loads, the page loader.
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(message);
                // Runs in addition to showing the message, so the screen can offer a retry.
                getNavigator().retrofitFailure();
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                // Passes the raw HTTP response, so the navigator chooses the message for the
                // status code.
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                // Parse failures show a fixed string resource instead of a message from the
                // server.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });

    }

    /**
     * Hands the retry request to the navigator, which decides how to reload.
     */
    public void callTryAgain() {
        getNavigator().callTryAgain();
    }
}
