/*
 * Sends the inventory adjustment as a multipart form and turns the reply into calls on a
 * NetworkResponseCallback. doNetworkRequest stores the context and callback in fields, builds one
 * text part per map value and enqueues the call. parseResponse runs later on the Retrofit callback
 * and reads those fields, so each instance serves one request at a time. Outcomes split first on
 * the HTTP status, then on the body's responseCode: 100 succeeds, 103 ends the session, and
 * anything else is a refusal.
 */
package com.solnoren.ui.submitadjustinventoryview;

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

public class AdjustInventoryTransparentViewResponse extends BaseModel<String, Object> {
    /**
     * Kept so that parseResponse, which runs after the asynchronous call returns, can show dialogs
     * and start the sign-in activity.
     */
    private Context context;
    /**
     * Declared as a raw type, so any callback type is accepted; the view model passes one typed
     * for this class.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // This first part carries the action name rather than user data and is passed as the param
        // argument.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "adjustProductInventory");

        // Each key must match what the caller put in the map; a missing key gives null here.
        String barcodeNumber = (String) requestParam.get("barcode");
        String currentQuantity = (String) requestParam.get("current_quantity");
        String productPackagingId = (String) requestParam.get("product_packaging_id");
        String adjustQty = (String) requestParam.get("adjust_qty");
        String reasonType = (String) requestParam.get("reason_type");
        String warehouseId = (String) requestParam.get("warehouse_id");
        String inventoryAdjustReasonId = (String) requestParam.get("inventory_adjust_reason_id");

        RequestBody barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barcodeNumber);
        RequestBody currentQuantityRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), currentQuantity);
        RequestBody productPackagingIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), productPackagingId);
        RequestBody adjustQtyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), adjustQty);

        RequestBody reasonTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), reasonType);
        RequestBody warehouseIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), warehouseId);
        RequestBody inventoryAdjustReasonIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), inventoryAdjustReasonId);
        Log.e("Xotile", "====================< API CALLING  GET adjustProductInventory >=======================");

        // Arguments are positional, so current quantity ahead of barcode must line up with the
        // order getAdjustProductInventory declares. The access token is read from preferences on
        // each call.
        Call<ResponseBody> call = webServiceInterface.getAdjustProductInventory(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                param, currentQuantityRequestBody, barcodeNumberRequestBody, productPackagingIdRequestBody, adjustQtyRequestBody,
                reasonTypeRequestBody, warehouseIdRequestBody, inventoryAdjustReasonIdRequestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures never reach parseResponse; only the throwable's
                // message is forwarded.
                Throwable callBackThrowable = t;
                mNetworkResponseCallback.onRetrofitFailure(callBackThrowable.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        // On success the callback receives this fresh, empty instance; nothing from the response
        // body is copied into it.
        AdjustInventoryTransparentViewResponse adjustInventoryTransparentViewResponse = new AdjustInventoryTransparentViewResponse();
        try {
            if (response.isSuccessful()) {
                // Parser.responseYesSuccessful supplies the body as text. A body that is not a
                // JSON object throws JSONException and ends in onErrorWhileParsing.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt returns 0 when responseCode is absent or not numeric, so such a body
                // falls through to the generic refusal branch.
                if (jsonObject.optInt("responseCode") == 100) {
                    mNetworkResponseCallback.onTrueResponseFromServer(adjustInventoryTransparentViewResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // With a message, confirming the dialog clears stored login data and opens
                    // sign-in. With an empty message, a generic unauthorised error is shown. The
                    // callback is told of the false response first on both paths.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    // Any code other than 100 or 103 is a refusal, and Parser.parseErrorXochitle
                    // extracts its message.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // Non-2xx statuses pass the raw response on, so the navigator can interpret the
                // error body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }



}
