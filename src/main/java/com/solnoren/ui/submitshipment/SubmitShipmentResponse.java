/*
 * Sends a shipment submission as a multipart request and passes the server's reply to the caller's
 * NetworkResponseCallback. doNetworkRequest wraps the note, image count, shipment id and quantity
 * JSON from the parameter map as form parts, adds the image parts map the caller built, and
 * enqueues the call. The reply arrives later in parseResponse, which reads the context and
 * callback stored on this instance. On success it gives a new instance holding the reply JSON to
 * onTrueResponseFromServer; response code 103 also shows a session-expiry dialog.
 */
package com.solnoren.ui.submitshipment;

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
import com.solnoren.utils.ClearPreference;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HTTPKeys;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.NetworkResponseCallback;
import com.solnoren.utils.Parser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitShipmentResponse extends BaseModel<String, Object> {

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
        // Both fields must be set before enqueueing, because parseResponse runs after this method
        // returns and reads them from the instance.
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);


        //args - Key 'param'
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "addShipment");

//        Key: order_shippment_id
        RequestBody OrderShipmentIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("order_shippment_id")));

//        Key: image_count
        RequestBody imageCountRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("image_count")));

//        Key: note
        RequestBody noteRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("note")));

//        Key: product_quantity_data (Map Gson pretty format array)
        RequestBody poQuantityDataRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("product_quantity_data")));

//        Key: image_1, imageCount NUMBER OF KEY " image_1, image_2, image_3 " to give multiple images as body param

        Map<String, RequestBody> map = (Map<String, RequestBody>) requestParam.get("imageBase64Encode");

        Log.e("Xotile", "====================< API CALLING addShipment >=======================");

        // Each scalar value goes through String.valueOf, so a key missing from requestParam is
        // sent as the text "null" rather than failing. The image map is passed unchanged, holding
        // parts keyed image_1, image_2 and so on.
        Call<ResponseBody> call = webServiceInterface.addShipment(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param,
                OrderShipmentIdRequestBody, poQuantityDataRequestBody, imageCountRequestBody, map, noteRequestBody);
        // enqueue is asynchronous: doNetworkRequest returns at once, and exactly one of the two
        // methods below runs later.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Runs when no HTTP response arrived at all. The throwable's message is forwarded
                // as is and may be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }


    /**
     * Set only on the instance created in parseResponse and handed to the success callback, not on
     * the instance that made the request.
     */
    private JSONObject jsonObject;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Routes the reply by outcome: a 2xx status with responseCode 100 gives success, 103 gives
     * session expiry, any other code gives the server's error message, a non-2xx status passes the
     * raw response on, and an unparsable body reports a parsing error.
     */
    private void parseResponse(Response<ResponseBody> response) {
        //Here we have to handle our API response
        SubmitShipmentResponse submitShipmentResponse = new SubmitShipmentResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));

                Log.e("JsonDatat", "" + jsonObjectResponse.toString());
                // optInt yields 0 for a missing or non-numeric code, so such replies fall through
                // to the generic failure branch.
                if (jsonObjectResponse.optInt("responseCode") == 100) {
                    submitShipmentResponse.setJsonObject(jsonObjectResponse);
                    mNetworkResponseCallback.onTrueResponseFromServer(submitShipmentResponse);
                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    //Session Expire
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // optString returns "" when responseData is absent. That case shows the
                    // generic unauthorised-access dialog instead of the server's text.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        // The user is logged out only after confirming the dialog: preferences are
                        // cleared first, then sign-in is opened. The caller is notified through
                        // onFalseResponseFromServer before either 103 dialog is shown.
                        DialogConstant.showAlertDialogSessionExpire(
                                context.getString(R.string.dialog_alert_heading),
                                jsonObjectResponse.optString("responseData"), context, () -> {
                                    // Stored login data is cleared before sign-in opens, so the
                                    // next screen starts with no saved token.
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
                // A non-2xx HTTP status passes the whole Response so the caller can inspect the
                // status and error body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Thrown when the body is not a valid JSON object.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
