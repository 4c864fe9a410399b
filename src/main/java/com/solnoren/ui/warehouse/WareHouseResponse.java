/*
 * Fetches the full warehouse list and turns it into WareHouseBean objects for a
 * NetworkResponseCallback. doNetworkRequest stores the context and callback, sends the
 * "getAllWarehouseList" operation through getProductInventoryAdjustReason, and enqueues it.
 * parseResponse reads the JSON envelope and, on code 100, copies each array element's fields into
 * a bean on a new instance that is passed to onTrueResponseFromServer. Code 103 reports the error
 * and then shows a session-expired dialog, other codes report the error, and non-2xx replies and
 * JSON errors go to their own callbacks.
 */
package com.solnoren.ui.warehouse;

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

public class WareHouseResponse extends BaseModel<String, Object> {

    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Package-private so parseResponse can add beans straight to the new instance's list.
     */
    List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();

    public List<WareHouseBean> getWareHouseBeanArrayList() {
        return wareHouseBeanArrayList;
    }

    public void setWareHouseBeanArrayList(List<WareHouseBean> wareHouseBeanArrayList) {
        this.wareHouseBeanArrayList = wareHouseBeanArrayList;
    }

    private Context context;

    public NetworkResponseCallback getmNetworkResponseCallback() {
        return mNetworkResponseCallback;
    }

    /**
     * doNetworkRequest overwrites this field, so a value set here only lasts until the next
     * request.
     */
    public void setNetworkResponseCallback(NetworkResponseCallback mNetworkResponseCallback) {
        this.mNetworkResponseCallback = mNetworkResponseCallback;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // Only the operation part is sent; this request takes no values from requestParam.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllWarehouseList");

        Log.e("Xotile", "====================< API CALLING  GET getInventoryInformation >=======================");

        // The interface method named for adjust reasons is reused here, with the operation part
        // choosing the warehouse list.
        Call<ResponseBody> call = webServiceInterface.getProductInventoryAdjustReason(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param);

        call.enqueue(new Callback<ResponseBody>() {
                         @Override
                         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                             parseResponse(response);
                         }

                         @Override
                         public void onFailure(Call<ResponseBody> call, Throwable t) {
                             mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
                         }
                     }

        );


    }

    private void parseResponse(Response<ResponseBody> response) {

        WareHouseResponse wareHouseResponse = new WareHouseResponse();
        try {
            if (response.isSuccessful()) {

                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // 100: success
                if (jsonObject.optInt("responseCode") == 100) {

                    // get, unlike opt, throws JSONException when responseData is missing, so that
                    // case reaches onErrorWhileParsing.
                    Object responseData = jsonObject.get("responseData");
                    // Only an array is read; an object or string in responseData still ends in
                    // success with an empty list.
                    if (responseData instanceof JSONArray) {
                        {

                            JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                            // An empty array also yields an empty list.
                            if (itemJsonArray.length() > 0) {

                                for (int i = 0; i < itemJsonArray.length(); i++) {
                                    WareHouseBean wareHouseBean = new WareHouseBean();

                                    // Each field is read with optString, so a missing key becomes
                                    // "" rather than null.
                                    wareHouseBean.setWarehouseId(itemJsonArray.optJSONObject(i).optString("warehouse_id"));


                                    wareHouseBean.setAddress(itemJsonArray.optJSONObject(i).
                                            optString("address"));

                                    wareHouseBean.setStatus(itemJsonArray.optJSONObject(i).
                                            optString("status"));


                                    wareHouseBean.setName(itemJsonArray.optJSONObject(i).
                                            optString("name"));


                                    wareHouseBean.setType(itemJsonArray.optJSONObject(i).
                                            optString("type"));

                                    // Beans keep the server's array order, which is the order the
                                    // adapter displays.
                                    wareHouseResponse.wareHouseBeanArrayList.add(wareHouseBean);

                                }


                            }


                        }


                    }

                    // Success is reported whenever the code is 100, whether or not any warehouses
                    // were parsed.
                    mNetworkResponseCallback.onTrueResponseFromServer(wareHouseResponse);

                // 103: session expired
                } else if (jsonObject.optInt("responseCode") == 103) {
                    // The server's error is reported first, so the caller hides progress before
                    // the dialog shows.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // optString yields "" for a missing message, which falls back to the generic
                    // unauthorised error. The failure callback runs first in both branches.
                    if (!jsonObject.optString("responseData").equals("")) {
                        // The dialog's action clears stored login data and opens SignInActivity.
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

                    // Any other code, including 0 when responseCode is absent, is reported as a
                    // server error message.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }

            } else if (!response.isSuccessful()) {
                // Non-2xx HTTP status: the raw response goes to the caller without reading its
                // body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // JSON errors, including a missing responseData, end here instead of in a success or
            // error reply.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
