/*
 * Serves both as the model that carries a parsed inventory list and as the object that performs
 * the request. doNetworkRequest stores the context and callback in fields. It then sends a
 * multipart call with an action name, the barcode and the stored access token. parseResponse turns
 * the reply into a new instance of this class. A responseCode of 100 delivers that instance to the
 * callback, and 103 is handled here with a session-expiry dialog rather than through the callback.
 * Any other code, a non-2xx status or malformed JSON is reported through the matching callback
 * method.
 */
package com.solnoren.ui.inventorydetail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.inventorydetail.model.InventoryDetailBean;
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

public class InventoryDetailResponse extends BaseModel <String,Object> {
    /**
     * The context and callback are held in fields because parseResponse runs later, inside the
     * Retrofit callback, and needs both.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * The list starts out empty, so a reply without usable rows yields an empty list rather than
     * null.
     */
    private List<InventoryDetailBean> productInventoryBeanArrayList=new ArrayList<>();

    public List<InventoryDetailBean> getProductInventoryBeanArrayList() {
        return productInventoryBeanArrayList;
    }

    public void setProductInventoryBeanArrayList(List<InventoryDetailBean> productInventoryBeanArrayList) {
        this.productInventoryBeanArrayList = productInventoryBeanArrayList;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam,
                                 AppPreference appPreference,
                                 Context context,
                                 NetworkResponseCallback networkResponseCallback) {
        this.context=context;
        this.mNetworkResponseCallback=networkResponseCallback;

        WebServiceInterface webServiceInterface =ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The fixed action name travels as its own form part next to the barcode part.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"),"getProductInventoryDetial");
        // The map must hold a String under "barcode", or this cast throws. The view model puts the
        // scanned barcode there.
        String barcodeNumber= (String) requestParam.get("barcode");
        RequestBody  barcodeNumberRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),barcodeNumber);

        Log.e("Xotile","====================< API CALLING  GET getProductInventoryDetial >=======================");
        // The access token is read from preferences on every call, so a token saved after login is
        // picked up without recreating anything.
        Call<ResponseBody> call=webServiceInterface.getProductInventoryDetail(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                param,barcodeNumberRequestBody);
        // The call is asynchronous. On Android, Retrofit delivers these callbacks on the main
        // thread by default, which lets parseResponse show dialogs directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This is a transport-level failure with no HTTP reply. Only the throwable's
                // message, which may be null, is passed on.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        // Results go into a new instance, not this one, which only carries the context and
        // callback.
        InventoryDetailResponse inventoryDetailResponse=new InventoryDetailResponse();
        try {
            if (response.isSuccessful()){
                JSONObject jsonObject=new JSONObject(Parser.responseYesSuccessful(response));
                // optInt returns 0 for a missing or non-numeric code, so such a reply falls
                // through to the generic error branch.
                if (jsonObject.optInt("responseCode")==100){
                    // get throws JSONException when the key is absent, which ends in
                    // onErrorWhileParsing.
                    Object responseData = jsonObject.get("responseData");
                    // If responseData is not an array, success is still reported, but with an
                    // empty list, so the screen shows no record found.
                    if (responseData instanceof JSONArray) {
                        JSONArray itemJsonArray=jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length()>0){
                            for (int i=0;i<itemJsonArray.length();i++){
                                InventoryDetailBean inventoryDetailBean=new InventoryDetailBean();
                                // Each field is read with optString, so a missing key becomes an
                                // empty string. Keys are read exactly as the server names them.
                                inventoryDetailBean.setEnteredBy(itemJsonArray.optJSONObject(i).optString("entered_by"));

                                inventoryDetailBean.setProductName(itemJsonArray.optJSONObject(i).optString("product_name"));
                                inventoryDetailBean.setWarehouse(itemJsonArray.optJSONObject(i).optString("werehouse"));
                                inventoryDetailBean.setReasonType(itemJsonArray.optJSONObject(i).optString("reason_type"));
                                inventoryDetailBean.setReasonTitle(itemJsonArray.optJSONObject(i).optString("reason_title"));

                                inventoryDetailBean.setQty(itemJsonArray.optJSONObject(i).optString("qty"));
                                inventoryDetailBean.setStatus(itemJsonArray.optJSONObject(i).optString("status"));
                                inventoryDetailBean.setProductPackagingId(itemJsonArray.optJSONObject(i).optString("product_packaging_id"));
                                inventoryDetailBean.setBarcode(itemJsonArray.optJSONObject(i).optString("barcode"));

                                inventoryDetailResponse.productInventoryBeanArrayList.add(inventoryDetailBean);
                            }
                        }
                    }
                    // This fires for every code-100 reply, including one with no rows.
                    mNetworkResponseCallback.onTrueResponseFromServer(inventoryDetailResponse);
                }else if (jsonObject.optInt("responseCode")==103){
                    // A non-empty responseData becomes the dialog message. Confirming that dialog
                    // clears stored data and opens sign-in. An empty responseData falls back to a
                    // generic unauthorised-access error.
                    if (!jsonObject.optString("responseData").equals("")){
                        DialogConstant.showAlertDialogSessionExpire(
                                context.getString(R.string.dialog_alert_heading),
                                jsonObject.optString("responseData"),
                                context,
                                () -> {
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn=new Intent(context,SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    }else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                }else {
                    // For any code other than 100 or 103, Parser extracts a message from the JSON
                    // body and it is passed to onFalseResponseFromServer.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            }else if (!response.isSuccessful()){
                mNetworkResponseCallback.onErrorFromServer(
                        response);
            }
        } catch (JSONException e) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
