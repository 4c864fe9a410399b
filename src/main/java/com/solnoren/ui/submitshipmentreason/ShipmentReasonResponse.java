/*
 * Fetches the list of shipment short reasons and turns each JSON entry into a
 * ShortShipmentReasonBean. doNetworkRequest stores the context and callback, sends only the
 * "param" part with the access token, and enqueues the call. When the reply arrives, parseResponse
 * fills this instance's list, gives that list to a new instance, and passes the new instance to
 * onTrueResponseFromServer. requestParam is never read, so callers may pass null. Response code
 * 103 shows a session-expiry dialog that can log the user out.
 */
package com.solnoren.ui.submitshipmentreason;

import android.content.Context;
import android.content.Intent;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.ui.submitshipmentreason.model.ShortShipmentReasonBean;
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

public class ShipmentReasonResponse extends BaseModel<String, Object> {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private NetworkResponseCallback mNetworkResponseCallback;

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        // Stored before enqueueing because parseResponse reads both later, after this method has
        // returned.
        this.mNetworkResponseCallback = networkResponseCallback;
        this.context = context;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        //args - Key 'param'
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllShipmentShortReasonList");
        // The only form field is the "param" part. The access token from preferences is passed
        // alongside it.
        Call<ResponseBody> call = webServiceInterface.getAllShipmentShortReasonList(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Runs when no HTTP response arrived. The throwable's message is forwarded as is
                // and may be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }

    /**
     * Routes the reply the same way for every status: a 2xx status with code 100 builds the list,
     * 103 handles session expiry, any other code reports the server's message, a non-2xx status
     * passes the raw response on, and a JSONException reports a parsing error.
     */
    private void parseResponse(Response<ResponseBody> response) {

        //Here we have to handle our API response
        ShipmentReasonResponse shipmentReasonResponse = new ShipmentReasonResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));

                // Code 100 always counts as success. A missing, non-array or empty responseData
                // delivers an empty list.
                if (jsonObject.optInt("responseCode") == 100) {
                    // optJSONArray returns null when the key is absent or not an array, which
                    // skips the loop.
                    if (jsonObject.optJSONArray("responseData") != null) {
                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            // Each element is expected to be a JSON object. For any other element,
                            // optJSONObject returns null and the next call throws a
                            // NullPointerException, which the JSONException handler does not
                            // catch.
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                ShortShipmentReasonBean shortShipmentReasonBean = new ShortShipmentReasonBean();
                                // optString yields "" for a missing field, so a bean can carry
                                // empty id, title or status values.
                                shortShipmentReasonBean.setShipmentShortReasonsId(itemJsonArray.optJSONObject(i).optString("shipment_short_reasons_id"));
                                shortShipmentReasonBean.setShipmentShortReasonsTitle(itemJsonArray.optJSONObject(i).optString("shipment_short_reasons_title"));
                                shortShipmentReasonBean.setStatus(itemJsonArray.optJSONObject(i).optString("status"));
                                // Entries are appended to the list of the instance that made the
                                // request. The same list object is then shared with the new
                                // instance below.
                                shortShipmentReasonBeanArrayList.add(shortShipmentReasonBean);
                            }
                        }
                    }
                    shipmentReasonResponse.setShortShipmentReasonBeanArrayList(shortShipmentReasonBeanArrayList);
                    mNetworkResponseCallback.onTrueResponseFromServer(shipmentReasonResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // The failure callback runs before either dialog, so the screen hides its
                    // progress indicator first.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    //Session Expire
                    if (!jsonObject.optString("responseData").equals("")) {
                        // The user is logged out only after confirming the dialog. The failure
                        // callback has already run on either 103 branch.
                        DialogConstant.showAlertDialogSessionExpire(
                                context.getString(R.string.dialog_alert_heading),
                                jsonObject.optString("responseData"), context, () -> {
                                    // Stored login data is cleared before sign-in opens, so the
                                    // next screen starts with no saved token.
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });

                    } else {
                        // Shown when responseData is empty or absent, in place of the server's own
                        // text.
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }

            } else if (!response.isSuccessful()) {
                // A non-2xx HTTP status passes the whole Response so the caller can read the
                // status and error body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

    /**
     * Starts empty for each instance and is filled only on a code-100 reply.
     */
    private ArrayList<ShortShipmentReasonBean> shortShipmentReasonBeanArrayList = new ArrayList<>();

    public ArrayList<ShortShipmentReasonBean> getShortShipmentReasonBeanArrayList() {
        return shortShipmentReasonBeanArrayList;
    }

    public void setShortShipmentReasonBeanArrayList(ArrayList<ShortShipmentReasonBean> shortShipmentReasonBeanArrayList) {
        this.shortShipmentReasonBeanArrayList = shortShipmentReasonBeanArrayList;
    }
}
