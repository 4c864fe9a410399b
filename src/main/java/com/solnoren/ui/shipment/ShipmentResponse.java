/*
 * Fetches one page of the shipment list from the server and turns the JSON reply into ShipmentBean
 * objects plus paging counters. doNetworkRequest sends a multipart request asynchronously, and
 * parseResponse then reads the reply and calls exactly one NetworkResponseCallback method for
 * response codes 100, 101, 103 and 107, for non-2xx HTTP replies, and for JSON errors. Any other
 * response code reaches no callback. The result is a new ShipmentResponse carrying the beans, the
 * paging values and the raw JSON, so the caller must read these from the object passed to the
 * callback and not from the instance it called.
 */
package com.solnoren.ui.shipment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.shipment.model.ShipmentBean;
import com.solnoren.ui.signin.SignInActivity;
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

/**
 * Serves both as the request runner and as the result type that is handed to the callback.
 */
public class ShipmentResponse extends BaseModel<String, Object> {

    private List<ShipmentBean> shipmentBeanArrayList = new ArrayList<>();
    private int currentPage;
    /**
     * These counters default to 1 and are replaced by the server's currentPage, totalCount and
     * totalPage values on a successful parse.
     */
    private int currentPageShowing = 1;
    private int totalPagesInTheList = 1;
    private int totalItemsCount = 1;
    /**
     * Holds the full parsed reply, so callers can check responseCode and responseData themselves.
     */
    private JSONObject jsonObject;
    /**
     * Kept from doNetworkRequest so that the session-expired path can build dialogs and start the
     * sign-in activity.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;

    public List<ShipmentBean> getShipmentBeanArrayList() {
        return shipmentBeanArrayList;
    }

    public void setShipmentBeanArrayList(List<ShipmentBean> shipmentResponseArrayList) {
        this.shipmentBeanArrayList = shipmentResponseArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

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

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, final NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllShipmentList");
        RequestBody page = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page")));
        RequestBody pageSize = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page_size")));
        RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("search")));
        RequestBody status = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("status")));
        RequestBody startDate = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("start_date")));
        RequestBody endDate = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("end_date")));

        Log.e("Xotile","====================< API CALLING  GET ALL SHIPMENT >=======================");
        final Call<ResponseBody> call = webServiceInterface.getAllShipmentList(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),param, page,pageSize,search,status,startDate,endDate);

        // The call runs asynchronously. Every HTTP reply, including non-2xx ones, goes to
        // parseResponse, which decides the outcome.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Covers transport-level failures such as no connection, and passes only the
                // throwable's message.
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

    /**
     * Fills a fresh ShipmentResponse and never this instance. The branch is chosen by
     * responseCode, which optInt reads as 0 when the key is missing.
     */
    private void parseResponse(Response<ResponseBody> response) {
        ShipmentResponse shipmentResponse = new ShipmentResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObjectResponse =new JSONObject(Parser.responseYesSuccessful(response));
                JSONArray itemJsonArray;
                if (jsonObjectResponse.optInt("responseCode") == 100) {

                    // optJSONArray returns null when responseData is missing or is not an array.
                    // In that case the list stays empty, but paging values are still set and the
                    // success callback still fires.
                    if (jsonObjectResponse.optJSONArray("responseData") != null) {
                        itemJsonArray = jsonObjectResponse.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                // Each field is read with optString, which gives an empty string
                                // for a missing key, and the result is passed through
                                // HelperMethods.ifNullReplace before being stored. The order of
                                // the setters does not matter.
                                ShipmentBean shipmentBean = new ShipmentBean();

                                shipmentBean.setBol_pdf(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("bol_pdf")));
                                shipmentBean.setOrder_shippment_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("order_shippment_id")));
                                shipmentBean.setShippment_date(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("shippment_date")));
                                shipmentBean.setShipped_by(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("shipped_by")));
                                shipmentBean.setBol_no(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("bol_no")));
                                shipmentBean.setCustomer_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("customer_id")));
                                shipmentBean.setStatus(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("status")));
                                shipmentBean.setPickup_time(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("pickup_time")));
                                shipmentBean.setCarrier_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("carrier_id")));
                                shipmentBean.setIs_hard_schedule(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("is_hard_schedule")));
                                shipmentBean.setContact_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("contact_id")));
                                shipmentBean.setContainer_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("container_id")));
                                shipmentBean.setCutomer_load_number(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("cutomer_load_number")));
                                shipmentBean.setNote(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("note")));
                                shipmentBean.setIs_settled(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("is_settled")));
                                shipmentBean.setDeliveryInfo(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("DeliveryInfo")));
                                shipmentBean.setCustomer_shipping_address_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("customer_shipping_address_id")));
                                shipmentBean.setIs_delivered(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("is_delivered")));
                                shipmentBean.setShippment_id(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("shippment_id")));
                                shipmentBean.setFirst_name(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("first_name")));
                                shipmentBean.setLast_name(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("last_name")));
                                shipmentBean.setName(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("name")));
                                shipmentBean.setCity(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("city")));
                                shipmentBean.setState(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("state")));
                                shipmentBean.setIs_setteled(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("is_setteled")));
                                shipmentBean.setArrange_shipping(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("arrange_shipping")));
                                shipmentBean.setOrder_id_po(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("order_id_po")));
                                shipmentBean.setProduct_po(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("product_po")));
                                shipmentBean.setContainer_number(HelperMethods.ifNullReplace(itemJsonArray.optJSONObject(i).optString("container_number")));

                                shipmentResponse.shipmentBeanArrayList.add(shipmentBean);
                            }
                        }
                    }
                    // optInt gives 0 for a missing key. For example, a reply with currentPage 2
                    // makes the view model request page 3 next.
                    shipmentResponse.setCurrentPageShowing(jsonObjectResponse.optInt("currentPage"));
                    shipmentResponse.setTotalItemsCount(jsonObjectResponse.optInt("totalCount"));
                    shipmentResponse.setTotalPagesInTheList(jsonObjectResponse.optInt("totalPage"));
                    // The raw JSON is stored because the view model checks responseCode and
                    // responseData again before moving to the next page.
                    shipmentResponse.setJsonObject(jsonObjectResponse);
                    mNetworkResponseCallback.onTrueResponseFromServer(shipmentResponse);
                } else if (jsonObjectResponse.optInt("responseCode") == 101 || jsonObjectResponse.optInt("responseCode") == 107) {
                    // Codes 101 and 107 are handled the same way: the server's error message goes
                    // to the failure callback.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // With a message, the dialog shows it, and its confirm action clears stored
                    // data and opens sign-in. With an empty message, a generic unauthorised error
                    // is shown instead. The failure callback runs first on either path.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        // In this branch responseData is read as a message string, not as the
                        // array used on success.
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),jsonObjectResponse.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                }

            } else if (!response.isSuccessful()) {
                // A non-2xx reply is handed over whole, so the caller can check its status and
                // error body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Reached when the body is not valid JSON. No other callback fires in that case.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
