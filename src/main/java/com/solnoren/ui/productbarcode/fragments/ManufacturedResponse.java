/*
 * Fetches one page of manufactured products from the remote service and turns the JSON reply into
 * a new ManufacturedResponse that holds the product list and the paging numbers. doNetworkRequest
 * stores the context and callback on this instance, sends the request parameters as multipart text
 * parts, and enqueues the call without blocking. When the reply arrives, parseResponse reads it
 * and calls the callback according to the outcome. A code of 100 is success, and 103 ends the
 * session through a dialog that leads to sign-in. Any other code, a non-2xx status, a transport
 * failure or bad JSON goes to its own callback method.
 */
package com.solnoren.ui.productbarcode.fragments;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean;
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

public class ManufacturedResponse extends BaseModel<String, Object> {
    /**
     * Assigned in doNetworkRequest and read in parseResponse and onFailure, so it must be set
     * before a reply can arrive.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Starts empty and is filled only on the fresh instance that parseResponse builds, never on
     * the instance that made the request.
     */
    private List<ManufacturedBean> manufacturedBeanArrayList = new ArrayList<>();
    /**
     * These three paging values default to 1 until a reply overwrites them through optInt, which
     * yields 0 when a key is absent.
     */
    private int currentPageShowing = 1;
    private int totalPagesInTheList = 1;
    private int totalItemsCount = 1;
    private Context context;
    /**
     * parseResponse does not write this field; only the setter changes it, so it stays separate
     * from currentPageShowing.
     */
    private int currentPage;

    public int getCurrentPageShowing() {
        return currentPageShowing;
    }

    public void setCurrentPageShowing(int currentPageShowing) {
        this.currentPageShowing = currentPageShowing;
    }

    public int getTotalPagesInTheList() {
        return totalPagesInTheList;
    }

    public void setTotalPagesInTheList(int totalPagesInTheList) {
        this.totalPagesInTheList = totalPagesInTheList;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<ManufacturedBean> getManufacturedBeanArrayList() {
        return manufacturedBeanArrayList;
    }

    public void setManufacturedBeanArrayList(List<ManufacturedBean> manufacturedBeanArrayList) {
        this.manufacturedBeanArrayList = manufacturedBeanArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam,
                                 AppPreference appPreference,
                                 Context context,
                                 NetworkResponseCallback networkResponseCallback) {
        // Kept so that parseResponse can later build the session-expiry dialog and start the
        // sign-in screen.
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        // The map values are Objects, so String.valueOf turns a missing key into the text "null"
        // rather than failing; for example, a request without "search" sends "null".
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("type")));
        RequestBody page = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page")));
        RequestBody pageSize = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page_size")));
        RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("search")));

        Log.e("Xotile", "====================< API CALLING  GET WORK ORDER LIST >=======================");

        // The stored access token goes with the four parts, and enqueue returns at once while the
        // reply is handled in the callbacks below.
        Call<ResponseBody> call = webServiceInterface.getAllManufacturedProduct(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, page, pageSize, search);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the throwable's message is passed on, and that message can be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }

    /**
     * Sends each reply to exactly one outcome callback, except code 103, which also shows a dialog
     * after reporting the failure.
     */
    private void parseResponse(Response<ResponseBody> response) {
        // The result is a new object, so the caller gets separate data while this requesting
        // instance keeps its empty list.
        ManufacturedResponse manufacturedResponse = new ManufacturedResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 when responseCode is missing, so such a reply takes the generic
                // failure branch.
                if (jsonObject.optInt("responseCode") == 100) {
                    // A missing or empty responseData array still counts as success and reports an
                    // empty list with the paging values.
                    if (jsonObject.optJSONArray("responseData") != null) {
                        JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                ManufacturedBean manufacturedBean = new ManufacturedBean();
                                manufacturedBean.setProductId(itemJsonArray.optJSONObject(i).optString("product_id"));
                                manufacturedBean.setProductName(itemJsonArray.optJSONObject(i).optString("product_name"));

                                manufacturedResponse.manufacturedBeanArrayList.add(manufacturedBean);
                            }
                        }
                    }
                    // Absent keys become 0. ManufacturedViewModel adds 1 to currentPage, so a
                    // reply without currentPage makes the next request ask for page 1.
                    manufacturedResponse.setCurrentPageShowing(jsonObject.optInt("currentPage"));
                    manufacturedResponse.setTotalItemsCount(jsonObject.optInt("totalCount"));
                    manufacturedResponse.setTotalPagesInTheList(jsonObject.optInt("totalPage"));
                    mNetworkResponseCallback.onTrueResponseFromServer(manufacturedResponse);
                } else {
                    // 103 is treated as an expired session. The caller is told about the failure
                    // first, and then the user is asked to sign in again.
                    if (jsonObject.optInt("responseCode") == 103) {
                        mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                        // A non-empty responseData text becomes the dialog message. Confirming the
                        // dialog clears the stored data, opens SignInActivity and plays the
                        // left-to-right transition.
                        if (!jsonObject.optString("responseData").equals("")) {
                            DialogConstant.showAlertDialogSessionExpire(
                                    context.getString(R.string.dialog_alert_heading),
                                    jsonObject.optString("responseData"),
                                    context, () -> {
                                        ClearPreference.clearDataLogout(context);

                                        Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                        context.startActivity(intentToSignIn);
                                        HelperMethods.animateLeftToRight(context);

                                    });
                        } else {
                            // With no server text, the standard unauthorised-access HTTP message
                            // is shown instead.
                            DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                        }
                    } else {
                        mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    }


                }
            } else {
                if (!response.isSuccessful()) {
                    // The raw Retrofit response is handed over unread, so the receiver can inspect
                    // its status and error body.
                    mNetworkResponseCallback.onErrorFromServer(response);
                }
            }
        } catch (JSONException e) {
            // Thrown when the body is not valid JSON. The caller then shows a generic message.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
