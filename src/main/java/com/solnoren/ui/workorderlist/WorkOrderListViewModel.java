/*
 * Drives the paged work-order list screen. requestForWorkOrder builds the request map from the
 * filters and the next page number, then runs WorkOrderListResponse. Each callback outcome is
 * mapped onto navigator calls that hide progress, show messages or hand the result to the list.
 * currentPage advances only from the server's reply, so calling requestForWorkOrder again asks for
 * the following page.
 */
package com.solnoren.ui.workorderlist;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.workorderlist.model.WorkOrderBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class WorkOrderListViewModel extends BaseViewModel<WorkOrderListNavigator> {
    public List<WorkOrderBean> workOrderBeanArrayList = new ArrayList<>();
    /**
     * Holds the next page to request. It starts at 1, and after each array reply it becomes the
     * server's current page plus one.
     */
    int currentPage = 1;
    /**
     * Set back to true after every outcome, success or error.
     */
    boolean isLoading = true;


    /**
     * Chooses the indicator: while this is true the full progress view is shown, otherwise the
     * in-list page loader.
     */
    boolean isFirstTime = true;

    public void initViews() {

        getNavigator().initRecyclerView();
    }


    public void requestForWorkOrder(AppPreference appPreference, Context context, String searchTxt, String status, String startDate, String endDate) {


        if (!isFirstTime)
            getNavigator().showPageLoader();
        else
            getNavigator().showProgressForNetworkCall();

        HashMap<String, Object> requestParam = new HashMap<>();

        requestParam.put("page", currentPage);
        // Page size is fixed at 10 and sent as text.
        requestParam.put("page_size", "10");
        requestParam.put("search", searchTxt);


        if (status != null && !status.equalsIgnoreCase("")) {
            // The status filter is shifted up by one before sending, so "0" becomes "1" and "2"
            // becomes "3". A non-numeric value throws NumberFormatException before any request is
            // made.
            int statusFinal = Integer.parseInt(status) + 1;
            requestParam.put("status", "" + statusFinal);
        } else {
            // An empty or null status is passed as it is, and a null status is then sent as the
            // text "null".
            requestParam.put("status", status);

        }


        requestParam.put("start_date", startDate);
        requestParam.put("end_date", endDate);
        WorkOrderListResponse response = new WorkOrderListResponse();
        response.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<WorkOrderListResponse>() {
            @Override
            public void onTrueResponseFromServer(WorkOrderListResponse object) {

                getNavigator().hideProgressForNetworkCall();
                JSONObject jsonObject = object.getJsonObject();
                // Only code 100 reaches this callback, so this check always passes. The page
                // advances and the page loader is hidden only when responseData is an array.
                if (jsonObject.optInt("responseCode") == 100) {

                    if (jsonObject.optJSONArray("responseData") != null) {
                        if (!isFirstTime)
                            getNavigator().hidePageLoader();

                        // For example, if the server reports page 3, the next call requests page
                        // 4. If currentPage was missing, it reads as 0 and the next request is
                        // page 1.
                        currentPage = Integer.parseInt("" + object.getCurrentPageShowing());
                        ++currentPage;
                        isLoading = true;

                    }
                }

                // Called for every success, even when responseData was not an array and the page
                // number did not change.
                getNavigator().setUpWorkOrderList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(message);
                getNavigator().retrofitFailure();
            }

            @Override
            public void onRetrofitFailure(String message) {

                // Transport failures are shown the same way as server refusals, with the same
                // retry hook.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                // Parse errors show a generic string resource instead of any server text.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
                getNavigator().retrofitFailure();
            }
        });
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }
}
