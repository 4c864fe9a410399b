/*
 * Fetches the inventory adjustment reasons with a multipart request and turns the JSON reply into
 * InventoryReasonBean objects. doNetworkRequest stores the context and callback in fields, because
 * parseResponse needs them later when Retrofit delivers the asynchronous response. Results go into
 * a new instance of this class, handed to onTrueResponseFromServer. A response code of 100 counts
 * as success. Code 103 reports a failure and then shows either a session-expiry dialog or an
 * unauthorised error. Other codes, HTTP failures, JSON errors and transport failures each map to
 * their own callback.
 */
package com.solnoren.ui.adjustinventory;

import android.content.Context;
import android.content.Intent;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.adjustinventory.model.InventoryReasonBean;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.utils.ClearPreference;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HTTPKeys;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.NetworkResponseCallback;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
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

public class AdjustInventoryReasonResponse extends BaseModel<String, Object> {
    /**
     * Set by each doNetworkRequest call and read by its asynchronous callback, so a second call
     * before the first reply arrives replaces both this field and context.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;
    /**
     * Starts empty, so a reply whose responseData is not an array still yields an empty list
     * rather than null.
     */
    private ArrayList<InventoryReasonBean> inventoryReasonBeanArrayList = new ArrayList<>();

    public ArrayList<InventoryReasonBean> getInventoryReasonBeanArrayList() {
        return inventoryReasonBeanArrayList;
    }

    public void setInventoryReasonBeanArrayList(ArrayList<InventoryReasonBean> inventoryReasonBeanArrayList) {
        this.inventoryReasonBeanArrayList = inventoryReasonBeanArrayList;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context,
                                 NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader
                (context).create(WebServiceInterface.class);
        // The multipart body's only content is the literal operation name.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"),
                "getProductInventoryAdjustReason");

        // The stored user access token goes in as the call's first argument, alongside the body
        // part.
        Call<ResponseBody> call = webServiceInterface.getProductInventoryAdjustReason(appPreference.getValue(
                PreferenceKeys.USER_ACCESS_TOKEN), param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }

    private void parseResponse(Response<ResponseBody> response) {
        // A new instance carries the parsed reasons; its context and callback fields stay unset.
        AdjustInventoryReasonResponse adjustInventoryReasonResponse = new AdjustInventoryReasonResponse();
        JSONObject jsonObject;
        try {
            if (response.isSuccessful()) {
                jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 when responseCode is missing or not numeric, so such a reply
                // takes the final branch and is reported as a false response.
                if (jsonObject.optInt("responseCode") == 100) {
                    // get throws JSONException when responseData is absent; the catch below turns
                    // that into onErrorWhileParsing.
                    Object responseData = jsonObject.get("responseData");
                    if (responseData instanceof JSONArray) {
                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                InventoryReasonBean inventoryReasonBean= new InventoryReasonBean();
                                // optString returns an empty string for any missing key, so a
                                // reason lacking, say, reason_title still becomes a bean with that
                                // field empty.
                                inventoryReasonBean.setReasonType(itemJsonArray.
                                        optJSONObject(i).optString("reason_type"));
                                inventoryReasonBean.setReasonTitle(itemJsonArray.
                                        optJSONObject(i).optString("reason_title"));
                                inventoryReasonBean.setStatus(itemJsonArray.
                                        optJSONObject(i).optString("status"));
                                inventoryReasonBean.setReasonTypeId(itemJsonArray.
                                        optJSONObject(i).optString("reason_type_id"));
                                inventoryReasonBean.setInventoryAdjustReasonId(itemJsonArray.
                                        optJSONObject(i).optString("inventory_adjust_reason_id"));
                                adjustInventoryReasonResponse.inventoryReasonBeanArrayList.add(inventoryReasonBean);
                            }
                        }

                    }
                    // Reached for every code-100 reply. If responseData is an object or an empty
                    // array, success is still reported, with an empty reason list.
                    mNetworkResponseCallback.onTrueResponseFromServer(adjustInventoryReasonResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // A non-empty message shows the session-expiry dialog, whose action clears
                    // stored data and opens sign-in. An empty message falls back to the generic
                    // unauthorised error. The failure callback runs first in both branches.
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),
                                jsonObject.optString("responseData"),
                                context, () -> {
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // HTTP-level failures pass the raw response on untouched, without reading the
                // body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Covers JSON failures at any step, including a body that is not a valid JSON object.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }


}
