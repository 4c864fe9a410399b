/*
 * Fetches the product lines of one order shipment and turns the JSON reply into
 * ShipmentDetailProductBean objects for a NetworkResponseCallback. doNetworkRequest stores the
 * context and callback, then sends an asynchronous multipart call. Its Retrofit callback passes
 * the response to parseResponse. For each reply, parseResponse reports one outcome: success, a
 * false server result, an HTTP error or a parse error. Transport failures go to onRetrofitFailure
 * instead. The parsed list travels in a new ShipmentDetailResponse, not in the instance that made
 * the request.
 */
package com.solnoren.ui.shipmentdetails;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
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

public class ShipmentDetailResponse extends BaseModel<String, Object> {
    /**
     * Starts as an empty list, so a success reply without array data still yields a non-null,
     * empty list.
     */
    private List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList = new ArrayList<>();
    /**
     * Context and callback are kept as fields because parseResponse runs later, from the Retrofit
     * callback, and needs both. They are set only in doNetworkRequest, so that method must run
     * first.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Paging values are held as strings. parseResponse fills neither them nor currentPage, so they
     * hold only what a caller sets through the setters.
     */
    private String totalPagesInTheList;
    private String totalItemsCount;
    private String currentPageShowing;
    private int currentPage;

    public String getTotalPagesInTheList() {
        return totalPagesInTheList;
    }

    public void setTotalPagesInTheList(String totalPagesInTheList) {
        this.totalPagesInTheList = totalPagesInTheList;
    }

    public String getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(String totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public String getCurrentPageShowing() {
        return currentPageShowing;
    }

    public void setCurrentPageShowing(String currentPageShowing) {
        this.currentPageShowing = currentPageShowing;
    }

    public List<ShipmentDetailProductBean> getShipmentDetailProductBeanArrayList() {
        return shipmentDetailProductBeanArrayList;
    }

    public void setShipmentDetailProductBeanArrayList(List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList) {
        this.shipmentDetailProductBeanArrayList = shipmentDetailProductBeanArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, final Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The request carries two text parts sent as multipart/form-data: the fixed value
        // "shipmentDetail" and the shipment ID.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "shipmentDetail");
        String orderShipmentID = (String) requestParam.get("orderShipmentID");

        RequestBody shipmentID = RequestBody.create(MediaType.parse("multipart/form-data"), orderShipmentID);
        Log.e("Xotile", "====================< API CALLING  GET Shipment Detail >=======================");
        // The user access token stored in preferences is the first argument, ahead of the two
        // parts.
        Call<ResponseBody> call = webServiceInterface.getShipmentDetail(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, shipmentID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the throwable's message is forwarded, and Throwable.getMessage can return
                // null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * Branches on HTTP success first and then on the JSON responseCode. Code 100 builds the list
     * and reports success. Code 103 reports a false result and then shows a dialog. Any other code
     * only reports a false result. A JSONException, such as a missing responseData key, ends in
     * onErrorWhileParsing.
     */
    private void parseResponse(Response<ResponseBody> response) {
        // A fresh object collects the rows, so this instance's own list stays untouched and the
        // caller receives the new one.
        ShipmentDetailResponse shipmentDetailResponse = new ShipmentDetailResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                if (jsonObject.optInt("responseCode") == 100) {
                    // If responseData is present but not an array, the loop is skipped and success
                    // is still reported with an empty list.
                    Object responseData = jsonObject.get("responseData");
                    if (responseData instanceof JSONArray) {
                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {


                            // Each array element becomes one bean, kept in array order. optString
                            // gives an empty string for a missing key, so an absent field does not
                            // stop parsing.
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                ShipmentDetailProductBean shipmentDetailProductBean = new ShipmentDetailProductBean() ;
                                shipmentDetailProductBean.setOrder_shippment_id(itemJsonArray.optJSONObject(i).optString("order_shippment_id"));
                                shipmentDetailProductBean.setOrder_id(itemJsonArray.optJSONObject(i).optString("order_id"));
                                shipmentDetailProductBean.setProduct_id(itemJsonArray.optJSONObject(i).optString("product_id"));
                                shipmentDetailProductBean.setQuantity(itemJsonArray.optJSONObject(i).optString("quantity"));
                                shipmentDetailProductBean.setBarcode(itemJsonArray.optJSONObject(i).optString("barcode"));
                                shipmentDetailProductBean.setProduct_name(itemJsonArray.optJSONObject(i).optString("product_name"));
                                shipmentDetailProductBean.setLanguage_code(itemJsonArray.optJSONObject(i).optString("language_code"));
                                shipmentDetailProductBean.setBox_qty(itemJsonArray.optJSONObject(i).optString("box_qty"));
                                shipmentDetailProductBean.setProductOrderInLanguage(itemJsonArray.optJSONObject(i).optString("productOrderInLanguage"));
                                shipmentDetailProductBean.setProduct_po(itemJsonArray.optJSONObject(i).optString("product_po"));
                                shipmentDetailProductBean.setAvailable_inventory_qty(itemJsonArray.optJSONObject(i).optString("available_inventory_qty"));
                                shipmentDetailProductBean.setLanguage(itemJsonArray.optJSONObject(i).optString("language"));
                                shipmentDetailResponse.shipmentDetailProductBeanArrayList.add(shipmentDetailProductBean);
                            }

                        }
                    }
                    mNetworkResponseCallback.onTrueResponseFromServer(shipmentDetailResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // The callback is told first, and then a dialog is shown. A non-empty
                    // responseData string appears in a session-expired dialog, whose action clears
                    // stored data, opens SignInActivity and plays the left-to-right transition.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {
                           ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });

                    } else {
                        // An empty responseData falls back to the generic unauthorised-access HTTP
                        // message.
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // Non-2xx replies are passed on as the raw Retrofit response, without the body
                // being read here.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
