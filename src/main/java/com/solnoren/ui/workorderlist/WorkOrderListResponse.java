/*
 * Fetches one page of work orders from the server as a multipart request and turns the JSON reply
 * into a new WorkOrderListResponse, which is handed back through a NetworkResponseCallback.
 * doNetworkRequest stores the context and callback in fields and enqueues the call. The
 * asynchronous reply goes to parseResponse, which reports each outcome through a different
 * callback method: success, server refusal, session expiry, HTTP error, transport failure or
 * unparsable JSON. On success the returned object carries the filtered bean list, the paging
 * counters from the reply and the whole reply JSON, so callers can read either.
 */
package com.solnoren.ui.workorderlist;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.ui.workorderlist.model.WorkOrderBean;
import com.solnoren.utils.ClearPreference;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HTTPKeys;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.NetworkResponseCallback;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOrderListResponse extends BaseModel<String, Object> {

    /**
     * parseResponse adds beans to the list of the new instance it builds, never to the list of the
     * instance that ran the request.
     */
    private List<WorkOrderBean> workOrderBeanArrayList = new ArrayList<>();
    private int currentPage;
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * These start at 1, but on a parsed reply they hold the server's currentPage, totalCount and
     * totalPage. A missing key gives 0, because optInt defaults to 0.
     */
    private int currentPageShowing = 1, totalPagesInTheList = 1, totalItemsCount = 1;
    /**
     * Holds the whole parsed reply, so callers can recheck responseCode and the type of
     * responseData.
     */
    private JSONObject jsonObject;
    private Context context;

    public int getCurrentPageShowing() {
        return currentPageShowing;
    }

    public void setCurrentPageShowing(int currentPageShowing) {
        this.currentPageShowing = currentPageShowing;
    }

    public int getTotalPagesInTheList() {
        return totalPagesInTheList;
    }

    public void setTotalPagesInTheList(int totalPagesInTheList) {
        this.totalPagesInTheList = totalPagesInTheList;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<WorkOrderBean> getWorkOrderBeanArrayList() {
        return workOrderBeanArrayList;
    }

    public void setWorkOrderBeanArrayList(List<WorkOrderBean> workOrderBeanArrayList) {
        this.workOrderBeanArrayList = workOrderBeanArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        // Both are kept in fields because parseResponse runs later, from the asynchronous
        // callback, and needs them for callbacks and dialogs.
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The first form part is the fixed text "getWorkOrderList", passed right after the access
        // token.
        RequestBody request = RequestBody.create(MediaType.parse("multipart/form-data"), "getWorkOrderList");

        /**
         * Creating request body
         * */

        RequestBody page = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page")));
        // Each value goes through String.valueOf, so an int page such as 2 is sent as "2". A key
        // that is absent or mapped to null is sent as the text "null".
        RequestBody page_size = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page_size")));
        RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("search")));
        RequestBody status = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("status")));

        RequestBody start_date = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("start_date")));
        RequestBody end_date = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("end_date")));

        /**
         * API calling
         * */
        Log.e("Xotile", "====================< API CALLING  GET ALL SHIPMENT >=======================");
        // The access token is read from preferences each time a request is made.
        Call<ResponseBody> call = webServiceInterface.getAllShipmentList(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                request, page, page_size, search, status, start_date, end_date);
        // enqueue runs the call asynchronously, so this method returns before any callback fires.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and conversion failures never reach parseResponse. Only the throwable's
                // message is passed on, and that message can be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    private void parseResponse(Response<ResponseBody> response) {
        // Results go into a fresh instance, so this request object's list and counters stay
        // untouched. The fresh one has no context or callback set.
        WorkOrderListResponse workOrderListResponse = new WorkOrderListResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));
                // 100 marks success. Any other code except 103 falls to the generic false-response
                // branch, including a missing code, which optInt reads as 0.
                if (jsonObjectResponse.optInt("responseCode") == 100) {
                    // get throws JSONException when responseData is absent, and that ends in
                    // onErrorWhileParsing. A value that is present but not an array is accepted
                    // and yields an empty list.
                    Object responseData = jsonObjectResponse.get("responseData");
                    if (responseData instanceof JSONArray) {
                        JSONArray itemJsonArray = jsonObjectResponse.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                WorkOrderBean workOrderBean = new WorkOrderBean();

                                workOrderBean.setProduct_image_url(itemJsonArray.optJSONObject(i).optString("product_image_url"));
                                workOrderBean.setProduct_name(itemJsonArray.optJSONObject(i).optString("product_name"));
                                workOrderBean.setBarcode(itemJsonArray.optJSONObject(i).optString("barcode"));
                                workOrderBean.setSku(itemJsonArray.optJSONObject(i).optString("sku"));

                                workOrderBean.setWork_order_id(itemJsonArray.optJSONObject(i).optString("work_order_id"));
                                workOrderBean.setCreate_date(itemJsonArray.optJSONObject(i).optString("create_date"));
                                // The scheduled date goes through ifNullReplace because the filter
                                // below compares it with an empty string.
                                workOrderBean.setScheduled_date(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("scheduled_date")));
                                workOrderBean.setStart_date(itemJsonArray.optJSONObject(i).optString("start_date"));
                                workOrderBean.setEnd_date(itemJsonArray.optJSONObject(i).optString("end_date"));
                                workOrderBean.setProduction_line_id(itemJsonArray.optJSONObject(i).optString("production_line_id"));
                                workOrderBean.setQty(itemJsonArray.optJSONObject(i).optString("qty"));
                                workOrderBean.setWorkOrderStatus(itemJsonArray.optJSONObject(i).optString("workOrderStatus"));

                                workOrderBean.setProduct_packaging_id(itemJsonArray.optJSONObject(i).optString("product_packaging_id"));
                                workOrderBean.setProduct_id(itemJsonArray.optJSONObject(i).optString("product_id"));
                                workOrderBean.setProduct_packaging_type(itemJsonArray.optJSONObject(i).optString("product_packaging_type"));

                                workOrderBean.setNo_of_bags_per_case(itemJsonArray.optJSONObject(i).optString("no_of_bags_per_case"));
                                workOrderBean.setNo_of_case_per_pallet(itemJsonArray.optJSONObject(i).optString("no_of_case_per_pallet"));
                                workOrderBean.setWaight(itemJsonArray.optJSONObject(i).optString("waight"));
                                workOrderBean.setProductPackagingStatus(itemJsonArray.optJSONObject(i).optString("productPackagingStatus"));
                                workOrderBean.setLanguage_code(itemJsonArray.optJSONObject(i).optString("language_code"));

                                // Orders with a blank scheduled date are dropped, so the list can
                                // be shorter than the page. For example, 10 entries with 2 blank
                                // scheduled dates yield 8 beans, while the paging counters still
                                // come unchanged from the server.
                                if (!workOrderBean.getScheduled_date().equalsIgnoreCase("")) {
                                    workOrderListResponse.workOrderBeanArrayList.add(workOrderBean);
                                }
                            }
                        }
                    }
                    // The paging values are read even when responseData was not an array.
                    workOrderListResponse.setCurrentPageShowing(jsonObjectResponse.optInt("currentPage"));
                    workOrderListResponse.setTotalItemsCount(jsonObjectResponse.optInt("totalCount"));
                    workOrderListResponse.setTotalPagesInTheList(jsonObjectResponse.optInt("totalPage"));
                    workOrderListResponse.setJsonObject(jsonObjectResponse);

                    // On success the new instance is sent to the callback, not this one.
                    mNetworkResponseCallback.onTrueResponseFromServer(workOrderListResponse);
                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    // 103 is treated as an expired session: the caller is told first, and then a
                    // dialog is shown.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        // When the server sent a message, confirming the dialog clears the stored
                        // data, opens SignInActivity and plays the transition. Otherwise only a
                        // generic unauthorised-access message appears, with no redirect.
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),
                                jsonObjectResponse.optString("responseData"), context, () -> {
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                }
            } else if (!response.isSuccessful()) {
                // For an HTTP status outside 2xx, the raw response is handed over unparsed so the
                // caller can inspect the status code and error body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Catches a body that is not a JSON object and a missing responseData key.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
