/*
 * Sends the create-product-of-work-order request as a multipart call and turns the server's reply
 * into callbacks on a NetworkResponseCallback. doNetworkRequest stores the context and callback in
 * fields and builds three text parts: the method name, the work order id and the product data
 * string. It then enqueues the call with the user's access token, and parseResponse handles the
 * reply later. Response codes 100 and 1000 count as success and 103 as a session problem. Any
 * other code is a rejection, non-2xx HTTP replies are server errors, and malformed JSON is a parse
 * error.
 */
package com.solnoren.ui.addproductforworkorder;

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

/**
 * In the class we describe all the response parameters which we are getting after successful response .
 */
public class CreateProductOfWorkOrderResponse extends BaseModel<String, Object> {


    /**
     * Set only on the fresh instance built in parseResponse, where it holds the whole parsed
     * reply. The instance that sent the request keeps null here.
     */
    private JSONObject jsonObject;
    /**
     * Kept as fields because parseResponse runs after doNetworkRequest has returned and still
     * needs both. A second request on the same instance overwrites them.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }


    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"),"createProductOfWorkOrder");
        // String.valueOf turns a missing work_order_id into the text "null", which is then sent as
        // the part's value.
        RequestBody workOrderIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("work_order_id")));
        // The caller has already built product_quantity_data as a JSON array string, so it is sent
        // as plain text without further encoding.
        RequestBody productQuantityDataRequestStrBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("product_quantity_data")));

        Log.e("Xotile", "====================< API CALLING   createProductOfWorkOrder >==========barCodeStrRequestBody=============");
        Log.e("Xotile", "====================< qtyRequestStrBody >===============" );

        // The access token is read from preferences on every call and passed as the first
        // argument.
        Call<ResponseBody> call = webServiceInterface.createProductOfWorkOrder((appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN)), param, workOrderIdRequestBody, productQuantityDataRequestStrBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP reply arrives at all; only the throwable's message is
                // passed on.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }


    private void parseResponse(Response<ResponseBody> response) {
        // A new instance carries the result to the callback, so the callback receives only this
        // reply's JSON.
        CreateProductOfWorkOrderResponse createProductOfWorkOrderResponse = new CreateProductOfWorkOrderResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt returns 0 when responseCode is missing or not numeric, so such a reply
                // falls through to the final branch and is reported as a rejection.
                if (jsonObjectResponse.optInt("responseCode") == 100 || jsonObjectResponse.optInt("responseCode") == 1000) {
                    createProductOfWorkOrderResponse.setJsonObject(jsonObjectResponse);
                    mNetworkResponseCallback.onTrueResponseFromServer(createProductOfWorkOrderResponse);
                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // Code 103 is handled here with a dialog, after the failure callback. When
                    // responseData has text, confirming clears stored data and opens sign-in; when
                    // it is empty, a generic unauthorised dialog is shown instead.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, () -> {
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
            } else {
                if (!response.isSuccessful()) {
                    // A non-2xx status skips JSON parsing; the raw Response is handed over so the
                    // receiver can read its code and error body.
                    mNetworkResponseCallback.onErrorFromServer(response);
                }
            }
        } catch (JSONException e) {
            // Thrown when the body of a 2xx reply cannot be parsed as a JSON object.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
