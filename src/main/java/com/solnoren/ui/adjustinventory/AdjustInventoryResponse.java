/*
 * Fetches the inventory rows for one barcode from the server and turns the JSON reply into a list
 * of ProductInventoryBean objects. doNetworkRequest stores the context and callback in fields,
 * sends a multipart request, and hands the Retrofit reply to parseResponse. parseResponse picks
 * exactly one callback method for each outcome: parsed rows, a server-reported failure, an HTTP
 * error, or JSON that cannot be parsed. Code 103 also shows a session-expiry dialog, which can log
 * the user out.
 */
package com.solnoren.ui.adjustinventory;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.adjustinventory.model.ProductInventoryBean;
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

/**
 * Serves both as the request runner and as the result object. The parsed rows go into a fresh
 * instance that is passed to the callback, not into the instance that made the request.
 */
public class AdjustInventoryResponse extends BaseModel<String, Object> {

    // parameters of every product
    private List<ProductInventoryBean> productInventoryBeanArrayList;
    /**
     * Set on each doNetworkRequest call and read later inside the asynchronous callback, both for
     * dialogs and for opening the sign-in screen.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;

    /*-----------------------------
    constructor
    -----------------------------*/

    public AdjustInventoryResponse() {
        // Starts empty so that parseResponse can add rows straight into the new instance's list.
        productInventoryBeanArrayList = new ArrayList<>();
    }

    /*-----------------------------
    getter and setter methods
    -----------------------------*/
    public List<ProductInventoryBean> getProductInventoryBeanArrayList() {
        return productInventoryBeanArrayList;
    }
    /**
     * Replaces the list reference itself, so whatever list the caller passes is the one later
     * returned by the getter.
     */
    public void setProductInventoryBeanArrayList(List<ProductInventoryBean> productInventoryBeanArrayList) {
        this.productInventoryBeanArrayList = productInventoryBeanArrayList;
    }

    /*-----------------------------
   start applying retrofit to server
   -----------------------------*/
    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        // Both fields are assigned before enqueue because parseResponse reads them only once the
        // reply arrives.
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The operation name "getProductInventory" goes in its own form-data part, next to the
        // barcode part.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getProductInventory");
        // Reads the "barcode" entry from the map, which AdjustInventoryViewModel fills, and casts
        // it to String.
        String barcodeNumber = (String) requestParam.get("barcode");
        RequestBody barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), barcodeNumber);
        Log.e("Xotile", "====================< API CALLING  GET getInventoryInformation >=======================");
        Log.e("Xotile", "====================< barcodeNumber ARE PASSING >===============" + barcodeNumber);
        // The stored user access token is passed as the first argument, next to the two multipart
        // bodies.
        Call<ResponseBody> call = webServiceInterface.getProductInventory(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, barcodeNumberRequestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the throwable's message is forwarded, so the caller never sees the
                // exception type.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }


    private void parseResponse(Response<ResponseBody> response) {

        /*
         * Here we are parsing  Server Response
         * */
        AdjustInventoryResponse adjustInventoryResponse = new AdjustInventoryResponse();
        JSONObject jsonObject;
        try {
            if (response.isSuccessful()) {

                // A parse failure here or at the "responseData" lookup below throws JSONException,
                // which ends in onErrorWhileParsing.
                jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // Code 100 is the success path. If the array is empty or "responseData" is not an
                // array, success is still reported, with an empty list.
                if (jsonObject.optInt("responseCode") == 100) {
                    // Uses get rather than opt, so a reply with code 100 but no "responseData" key
                    // counts as a parsing error.
                    Object responseData = jsonObject.get("responseData");
                    if (responseData instanceof JSONArray) {
                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                ProductInventoryBean productInventoryBean = new ProductInventoryBean();
                                // get product details
                                productInventoryBean.setProductName(itemJsonArray.optJSONObject(i).optString("product_name"));
                                productInventoryBean.setYear(itemJsonArray.optJSONObject(i).optString("year"));
                                productInventoryBean.setJulianDay(itemJsonArray.optJSONObject(i).optString("julian_day"));
                                productInventoryBean.setBarcode(itemJsonArray.optJSONObject(i).optString("barcode"));
                                productInventoryBean.setProductPackagingId(itemJsonArray.optJSONObject(i).optString("product_packaging_id"));
                                productInventoryBean.setLanguagePackaging(itemJsonArray.optJSONObject(i).optString("language_packaging"));
                                // The key "Diffrence" is read exactly as spelled here. The value
                                // is stored as the product's difference, which
                                // ProductInventoryAdapter shows as the available quantity.
                                productInventoryBean.setDifference(itemJsonArray.optJSONObject(i).optString("Diffrence"));
                                productInventoryBean.setNegativeAdjustment(itemJsonArray.optJSONObject(i).optString("negative_adjustment"));

                                // finally add to final array
                                adjustInventoryResponse.productInventoryBeanArrayList.add(productInventoryBean);
                            }
                        }
                    }
                    mNetworkResponseCallback.onTrueResponseFromServer(adjustInventoryResponse);

                } else {
                    // Code 103 ends the session. With a message, the user confirms, stored data is
                    // cleared and sign-in opens. Without one, a generic unauthorised error is
                    // shown. The failure callback runs first on either path.
                    if (jsonObject.optInt("responseCode") == 103) {
                        mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                        // A non-empty "responseData" string is shown as the expiry message. When
                        // the user confirms, stored data is cleared, SignInActivity starts and a
                        // left-to-right animation runs.
                        if (!jsonObject.optString("responseData").equals("")) {
                            DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {
                                ClearPreference.clearDataLogout(context);
                                Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                context.startActivity(intentToSignIn);
                                // anim
                                HelperMethods.animateLeftToRight(context);
                            });
                        } else {
                            DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                        }
                    } else {
                        // Every code other than 100 and 103 just passes the parsed error text to
                        // the caller.
                        mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    }
                }
            } else if (!response.isSuccessful()) {
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }

    }

}
