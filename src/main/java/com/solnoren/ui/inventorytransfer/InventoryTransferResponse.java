/*
 * Requests the available quantity held in each warehouse for one barcode, turns the reply into
 * warehouse rows, and reports the outcome through the caller's NetworkResponseCallback.
 * doNetworkRequest builds a multipart call and enqueues it, and Retrofit's callback hands the
 * reply to parseResponse, which picks one callback method by HTTP success and the body's
 * responseCode. parseResponse relies on the context and callback that doNetworkRequest saves, so
 * doNetworkRequest must run first. Parsed rows go into a new InventoryTransferResponse passed to
 * onTrueResponseFromServer, not into the instance that made the request.
 */
package com.solnoren.ui.inventorytransfer;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryTransferResponse extends BaseModel<String, Object> {

    private NetworkResponseCallback mNetworkResponseCallback;
    private List<TransferWareHouseBean> transferWareHouseBeanArrayList = new ArrayList<>();
    /**
     * Kept for parseResponse, which needs it to show dialogs and to start the sign-in screen when
     * the response code is 103.
     */
    private Context context;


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

        // The client is built without a header, so the access token read from preferences is
        // passed as its own argument on the call below.
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        RequestBody param = RequestBody.create(
                MediaType.parse("multipart/form-data"), "getAvailableQtyInWarehouseByBarcode");

        // The barcode must be a String under the key "barcode", which is what the view model
        // supplies; any other type fails this cast with a ClassCastException before any request is
        // made.
        String barcodeNumber = (String) requestParam.get("barcode");
        RequestBody barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barcodeNumber);

        Log.e("Xotile", "====================< API CALLING  GET AvailableQtyInWarehouseByBarcode >=======================");
        Call<ResponseBody> call = webServiceInterface.getAvailableQtyInWarehouseByBarcode(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, barcodeNumberRequestBody);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and conversion failures reach only this path, carrying the throwable's
                // message, which may be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * Parses the available quantity per warehouse for the scanned barcode
     */
    private void parseResponse(Response<ResponseBody> response) {

        // A fresh instance collects the rows, so each successful reply yields its own list even
        // when the same requester is reused.
        InventoryTransferResponse inventoryTransferResponse = new InventoryTransferResponse();

        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));

                if (jsonObject.optInt("responseCode") == 100) {
                    // Unlike optJSONArray below, get throws JSONException when responseData is
                    // absent, and that lands in onErrorWhileParsing.
                    Object responseData = jsonObject.get("responseData");

                    // When responseData is not an array, for example a string, no rows are added,
                    // but the success callback below still fires with an empty list.
                    if (responseData instanceof JSONArray) {

                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {

                                TransferWareHouseBean transferWareHouseBean = new TransferWareHouseBean();

                                // optString yields an empty string for a missing key, so a row
                                // lacking name, warehouse_id, QTY or product_packaging_id is still
                                // added, with those fields blank.
                                transferWareHouseBean.setName(itemJsonArray.optJSONObject(i).optString("name"));
                                transferWareHouseBean.setWarehouseId(itemJsonArray.optJSONObject( i).optString("warehouse_id"));
                                transferWareHouseBean.setQty(itemJsonArray.optJSONObject(i).optString("QTY"));
                                transferWareHouseBean.setProductPackagingId(itemJsonArray.optJSONObject(i).optString("product_packaging_id"));

                                inventoryTransferResponse.transferWareHouseBeanArrayList.add(transferWareHouseBean);
                            }
                        }

                    }


                    mNetworkResponseCallback.onTrueResponseFromServer(inventoryTransferResponse);

                } else if (jsonObject.optInt("responseCode") == 103) {
                    // For code 103 the failure callback is invoked so the caller can end its
                    // progress state; the dialog is the result the user sees.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // A non-empty message opens the session dialog, whose action clears stored
                    // data and opens sign-in; with no message a generic unauthorised-access error
                    // is shown instead.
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
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }

            } else if (!response.isSuccessful()) {
                // Non-2xx replies hand the raw Response to the caller without reading the body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }

        } catch (JSONException e) {
            // Only JSON errors are caught here; a malformed body or a missing responseData throws
            // before any callback runs, so onErrorWhileParsing is the only callback made.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
