/*
 * Sends one barcode lookup to the server and reports the outcome through a
 * NetworkResponseCallback. doNetworkRequest stores the context and callback in fields, builds
 * multipart parts for the action name and the barcode, attaches the saved access token, and queues
 * the call. Retrofit then passes the reply to parseResponse, or a transport failure to onFailure.
 * parseResponse sorts the reply by HTTP status and by the JSON responseCode, and a success reaches
 * the caller as a fresh instance carrying the parsed JSON. The fields are overwritten on each
 * call, so one instance that sends two requests answers both through the latest callback.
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

public class GetProductInfoByBarCodeResponse extends BaseModel<String, Object> {


    /**
     * Set by doNetworkRequest and read when the reply arrives; every outcome, success or failure,
     * is reported to it.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Filled only on the new instance that parseResponse builds for a successful reply.
     */
    private JSONObject jsonObject;
    /**
     * Kept so that the code-103 dialog and the sign-in redirect, which run after the request
     * returns, have a context to use.
     */
    private Context context;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public GetProductInfoByBarCodeResponse() {
    }



    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreferences, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The first form part names the server action, and the barcode follows as the second part.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getProductInfoByBarcode");
        // The caller must put a String under "barcode"; any other type fails this cast with
        // ClassCastException before anything is sent.
        String barcodeNumber = (String) requestParam.get("barcode");
        RequestBody barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barcodeNumber);
        Log.e("Xotile", "====================< API CALLING  GET getProductInfoByBarcode >=======================");
        Log.e("Xotile", "====================< barcodeNumber ARE PASSING >===============" + barcodeNumber);
        // The token read from preferences is passed as its own argument ahead of the two parts.
        // enqueue returns at once, so doNetworkRequest ends before any callback fires.
        Call<ResponseBody> call = webServiceInterface.getProductInventory(appPreferences.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, barcodeNumberRequestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A call that got no reply, such as a failed connection, never reaches
                // parseResponse and reports only the throwable's message.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * A non-2xx status goes to onErrorFromServer. A 2xx reply with responseCode 100 goes to
     * onTrueResponseFromServer. Any other code goes to onFalseResponseFromServer, and a body that
     * is not valid JSON goes to onErrorWhileParsing.
     */
    private void parseResponse(Response<ResponseBody> response) {
        // The success result is a new instance, not this one, so getJsonObject on the object that
        // made the request stays null.
        GetProductInfoByBarCodeResponse getProductInfoByBarCodeResponse = new GetProductInfoByBarCodeResponse();

        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt returns 0 when responseCode is missing or not numeric, so such a reply
                // falls through to the final false-response branch.
                if (jsonObject.optInt("responseCode") == 100) {

                    getProductInfoByBarCodeResponse.setJsonObject(jsonObject);
                    mNetworkResponseCallback.onTrueResponseFromServer(getProductInfoByBarCodeResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                    // Code 103 ends in a dialog, after the failure callback. A non-empty
                    // responseData becomes the expiry text, and confirming it logs out.
                    if (!jsonObject.optString("responseData").equals("")) {

                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {

                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        // When responseData is empty or missing, a generic unauthorized-access
                        // message is shown instead of the expiry dialog.
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // For any status outside 2xx, the raw response is passed on unparsed and no JSON
                // is read.
                mNetworkResponseCallback.onErrorFromServer(response);
            }

        } catch (JSONException e) {
            // Only JSONException is caught here, so any other exception thrown by the callbacks
            // passes out of parseResponse.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
