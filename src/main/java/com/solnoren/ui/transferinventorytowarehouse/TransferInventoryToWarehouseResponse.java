/*
 * Sends a transfer of a product quantity from one warehouse to another as a multipart request and
 * reports the outcome to a NetworkResponseCallback. doNetworkRequest stores the context and
 * callback in fields, builds one text part per request value plus an operation part, and enqueues
 * the call. The asynchronous reply reaches parseResponse, which reads the JSON envelope's
 * responseCode and calls the callback. The result is delivered on a new instance, so the caller
 * reads the success message from the object passed to onTrueResponseFromServer.
 */
package com.solnoren.ui.transferinventorytowarehouse;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferInventoryToWarehouseResponse extends BaseModel<String, Object> {

    /**
     * Assigned in doNetworkRequest and read by parseResponse and onFailure, so doNetworkRequest
     * has to run before any reply can be handled.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private String successMessage;
    private List<TransferWareHouseBean> transferWareHouseBeanArrayList = new ArrayList<>();
    /**
     * Kept so parseResponse can show the session-expired dialogs and start SignInActivity after
     * the request returns.
     */
    private Context context;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }


    public List<TransferWareHouseBean> getTransferWareHouseBeanArrayList() {
        return transferWareHouseBeanArrayList;
    }

    public void setTransferWareHouseBeanArrayList(List<TransferWareHouseBean> transferWareHouseBeanArrayList) {
        this.transferWareHouseBeanArrayList = transferWareHouseBeanArrayList;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {

        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // Operation name sent as its own part, passed to getProductInventoryTransfer ahead of the
        // value parts.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "productInventoryTransfer");
        // The keys must match the ones the view model puts into the map; a value that is not a
        // String throws ClassCastException here.
        String barcodeNumber = (String) requestParam.get("barCodeNumber");
        String productPackagingID = (String) requestParam.get("productPackagingID");
        String qty = (String) requestParam.get("QTY");
        String sourceWareHouseID = (String) requestParam.get("sourceWareHouseID");
        String destinationWareHouseID = (String) requestParam.get("destinationWareHouseID");

        RequestBody barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barcodeNumber);
        RequestBody productPackagingIDBody = RequestBody.create(MediaType.parse("multipart/form-data"), productPackagingID);
        RequestBody qtyBody = RequestBody.create(MediaType.parse("multipart/form-data"), qty);
        RequestBody sourceWareHouseIDBody = RequestBody.create(MediaType.parse("multipart/form-data"), sourceWareHouseID);
        RequestBody destinationWareHouseIDBody = RequestBody.create(MediaType.parse("multipart/form-data"), destinationWareHouseID);


        Log.e("Xotile", "====================< API CALLING  GET AvailableQtyInWarehouseByBarcode >=======================");

        // Arguments follow the interface method's parameter order, which puts qty before
        // productPackagingID; the access token read from preferences goes first.
        Call<ResponseBody> call = webServiceInterface.getProductInventoryTransfer(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, barcodeNumberRequestBody, qtyBody, productPackagingIDBody, sourceWareHouseIDBody, destinationWareHouseIDBody);
        // enqueue is asynchronous, so doNetworkRequest returns before either callback below runs.
        call.enqueue(new Callback<ResponseBody>() {
                         @Override
                         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                             parseResponse(response);
                         }

                         @Override
                         public void onFailure(Call<ResponseBody> call, Throwable t) {
                             // Runs when no HTTP response arrived; only the throwable's message,
                             // which may be null, is forwarded.
                             mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
                         }
                     }

        );
    }

    private void parseResponse(Response<ResponseBody> response) {

        // Fresh object that carries only the parsed result, leaving this instance's fields
        // untouched.
        TransferInventoryToWarehouseResponse transferInventoryToWarehouseResponse = new TransferInventoryToWarehouseResponse();
        try {
            if (response.isSuccessful()) {

                // A body that is not a valid JSON object throws JSONException, handled by the
                // catch below as a parsing error.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // 100: success
                if (jsonObject.optInt("responseCode") == 100) {

                    // optString yields "" when responseData is absent, so the success message is
                    // never null.
                    String responseData = jsonObject.optString("responseData");
                    transferInventoryToWarehouseResponse.setSuccessMessage(responseData);

                    mNetworkResponseCallback.onTrueResponseFromServer(transferInventoryToWarehouseResponse);

                // 103: session expired
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // The server's error text is reported before any dialog, so the caller hides
                    // progress first.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    if (!jsonObject.optString("responseData").equals("")) {
                        // The failure callback has already run on both 103 branches. The
                        // dialog's action logs out and opens SignInActivity.
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context,
                                () -> {
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {

                    // Any code other than 100 or 103 lands here, including 0 when responseCode is
                    // missing, because optInt defaults to 0.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }

            } else if (!response.isSuccessful()) {
                // Non-2xx HTTP status: the raw response goes to the caller without parsing its
                // body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here; other exceptions from parsing propagate out of the
            // callback.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
