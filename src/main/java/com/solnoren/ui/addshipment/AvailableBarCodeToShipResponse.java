/*
 * Asks the server whether a barcode string can be shipped in a given quantity, and reports the
 * answer through a NetworkResponseCallback. doNetworkRequest stores the context and callback in
 * fields, sends the action name, barcode string and quantity as multipart parts with the saved
 * access token, and queues the call. parseResponse then reads the JSON responseCode. Codes 100 and
 * 1000 deliver the parsed JSON on a new instance, 103 reports a failure and opens a session
 * dialog, and other codes report a failure. AddProductViewModel.requestGetAvailableBarCodeToShip
 * supplies both values as strings.
 */
package com.solnoren.ui.addshipment;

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

public class AvailableBarCodeToShipResponse extends BaseModel<String, Object> {


    /**
     * Replaced on each doNetworkRequest call, and the reply handler reports through whichever
     * callback was stored last.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private JSONObject jsonObject;
    /**
     * Needed after the call returns, to build the code-103 dialog and to start the sign-in screen.
     */
    private Context context;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public AvailableBarCodeToShipResponse() {
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreferences, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAvailableBarCodeToShip");
        // Both values must be Strings under "barCodeStr" and "Qty"; the casts throw
        // ClassCastException for other types before anything is sent.
        String barCodeStr = (String) requestParam.get("barCodeStr");
        String qtyRequestStr = (String) requestParam.get("Qty");
        RequestBody barCodeStrRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barCodeStr);
        RequestBody qtyRequestStrBody = RequestBody.create(MediaType.parse("multipart/form-data"), qtyRequestStr);
        Log.e("Xotile", "====================< API CALLING  GET Shipment Detail >==============" + barCodeStrRequestBody);
        Log.e("Xotile", "====================< qtyRequestStrBody >===============" + qtyRequestStrBody);
        // After the token, the parts go in the order action, barcode string, quantity. enqueue
        // returns at once, and the reply comes back through the Callback below.
        Call<ResponseBody> call = webServiceInterface.getAvailableBarCodeToShip(appPreferences.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, barCodeStrRequestBody, qtyRequestStrBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A call that got no reply, such as a failed connection, skips parseResponse and
                // reports only the throwable's message.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * For example, a status-200 reply with responseCode 1000 reaches onTrueResponseFromServer just
     * as 100 does. A 200 reply with responseCode 5, or with no responseCode so that optInt gives
     * 0, goes to onFalseResponseFromServer. A 500 status skips JSON parsing and goes to
     * onErrorFromServer.
     */
    private void parseResponse(Response<ResponseBody> response) {

        // This new instance carries a successful result; the jsonObject of the requesting instance
        // itself is never set.
        AvailableBarCodeToShipResponse availableBarCodeToShipResponse = new AvailableBarCodeToShipResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                if (jsonObject.optInt("responseCode") == 100
                        || jsonObject.optInt("responseCode") == 1000) {

                    availableBarCodeToShipResponse.setJsonObject(jsonObject);
                    mNetworkResponseCallback.onTrueResponseFromServer(availableBarCodeToShipResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // For code 103 the caller hears of the failure first, and the dialog appears
                    // afterwards.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                    if (!jsonObject.optString("responseData").equals("")) {

                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {

                            // Confirming the dialog clears stored data first, then opens sign-in
                            // with a left-to-right animation.
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        // Code 103 with empty or missing responseData shows the generic
                        // unauthorized-access message instead.
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                mNetworkResponseCallback.onErrorFromServer(response);
            }

        } catch (JSONException e) {
            // Only a body that is not a JSON object lands here; the caller gets no detail beyond
            // the parse failure.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
