/*
 * Sends one multipart request for a post order's ingredient list and turns the JSON reply into
 * IngredientsDetailProductBean rows plus the raw postOrderData object. doNetworkRequest stores the
 * context and callback in fields, enqueues the call, and hands the reply to parseResponse, which
 * reads both fields, so those fields are only set once doNetworkRequest has run. Results travel on
 * a new PostOrderDetailResponse built in parseResponse, not on the instance that made the request.
 * The response code picks which NetworkResponseCallback method is called, and code 103 also shows
 * a dialog.
 */
package com.solnoren.ui.postorderdetail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;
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

public class PostOrderDetailResponse extends BaseModel<String, Object> {

    /**
     * Set by doNetworkRequest and read later in parseResponse to show the session-expiry dialog
     * and to start sign-in; it is null until a request has been made.
     */
    private Context context;
    /**
     * Receives the parsed result or error; it is assigned in doNetworkRequest before the call is
     * enqueued, so it is set by the time either Retrofit callback runs.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Raw postOrderData object taken from responseData and kept unparsed; it is null when the
     * reply has no such object or no responseData at all.
     */
    private JSONObject postOrderData;

    //### Variable for pagination points starts here.
    private String totalPagesInTheList;
    private String totalItemsCount;
    private String currentPageShowing;
    private int currentPage;


    /**
     * Starts empty on every instance; parseResponse appends one bean per element of
     * postOrderDetailData to the list of the fresh result instance.
     */
    private List<IngredientsDetailProductBean> ingredientsDetailProductBeanArrayList = new ArrayList<>();

    public JSONObject getPostOrderData() {
        return postOrderData;
    }

    public void setPostOrderData(JSONObject postOrderData) {
        this.postOrderData = postOrderData;
    }

    public String getTotalPagesInTheList() {
        return totalPagesInTheList;
    }

    public void setTotalPagesInTheList(String totalPagesInTheList) {
        this.totalPagesInTheList = totalPagesInTheList;
    }

    public String getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(String totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public String getCurrentPageShowing() {
        return currentPageShowing;
    }

    public void setCurrentPageShowing(String currentPageShowing) {
        this.currentPageShowing = currentPageShowing;
    }

    public List<IngredientsDetailProductBean> getIngredientsDetailProductBeanArrayList() {
        return ingredientsDetailProductBeanArrayList;
    }

    public void setIngredientsDetailProductBeanArrayList(List<IngredientsDetailProductBean> ingredientsDetailProductBeanArrayList) {
        this.ingredientsDetailProductBeanArrayList = ingredientsDetailProductBeanArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;
        // This client adds no auth header, so the access token is passed as the first argument of
        // the call below.
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // The command name travels as its own multipart part, next to the order id.
        RequestBody commandName = RequestBody.create(MediaType.parse("multipart/form-data"), "getPostOrderIngradientListOPT");
        // String.valueOf turns a missing postOrderID entry into the text "null", and that text is
        // still sent, so callers must supply the key.
        RequestBody postOrderID = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("postOrderID")));
        Log.e("Xotile", "====================< API CALLING  GET ALL OPEN POST ORDER >=======================");
        Call<ResponseBody> call = webServiceInterface.getPostOrderIngredientListOPT(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), commandName, postOrderID);
        // enqueue returns at once; the result arrives later through one of the two callback
        // methods below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and conversion failures land here; the throwable's message, which may be
                // null, is passed on unchanged.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }


    /**
     * Fills a new PostOrderDetailResponse instead of this instance, so each reply gives the caller
     * a fresh list. A body that is not valid JSON makes the JSONObject constructor throw
     * JSONException, which ends in onErrorWhileParsing.
     */
    private void parseResponse(Response<ResponseBody> response) {
        PostOrderDetailResponse postOrderDetailResponse = new PostOrderDetailResponse();

        try {

            if (response.isSuccessful()) {

                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));

                // Code 100 takes the success path. Codes 101 and 107 report the parsed error text.
                // Code 103 reports it and also handles session expiry below.
                if (jsonObject.optInt("responseCode") == 100) {

                    // Without a responseData object the success callback still fires, carrying an
                    // empty list and a null postOrderData.
                    if (jsonObject.optJSONObject("responseData")!=null) {
                        JSONObject data = jsonObject.optJSONObject("responseData");
                        JSONArray itemJsonArray = data.optJSONArray("postOrderDetailData");

                        // A missing or empty postOrderDetailData array leaves the list empty, but
                        // postOrderData is still read below.
                        if(itemJsonArray != null && itemJsonArray.length()>0){
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                IngredientsDetailProductBean ingredientsDetailProductBean = new IngredientsDetailProductBean();
                                // optString gives an empty string for an absent key, so each bean
                                // field is set to a string even when the server leaves that key
                                // out.
                                ingredientsDetailProductBean.setReceiveQtyLbs(itemJsonArray.optJSONObject(i).optString("receive_qty_lbs"));
                                ingredientsDetailProductBean.setOrderWeightLbs(itemJsonArray.optJSONObject(i).optString("order_weight_lbs"));
                                ingredientsDetailProductBean.setPostOrderDetailId(itemJsonArray.optJSONObject(i).optString("post_order_detail_id"));
                                ingredientsDetailProductBean.setIngredientName(itemJsonArray.optJSONObject(i).optString("ingredient_name"));
                                ingredientsDetailProductBean.setOrderQty(itemJsonArray.optJSONObject(i).optString("order_qty"));
                                ingredientsDetailProductBean.setIngredientId(itemJsonArray.optJSONObject(i).optString("ingredient_id"));
                                ingredientsDetailProductBean.setLotCode(itemJsonArray.optJSONObject(i).optString("lot_code"));
                                ingredientsDetailProductBean.setUnit(itemJsonArray.optJSONObject(i).optString("unit"));
                                ingredientsDetailProductBean.setUnitId(itemJsonArray.optJSONObject(i).optString("unitid"));
                                ingredientsDetailProductBean.setConvertLbs(itemJsonArray.optJSONObject(i).optString("convert_lbs"));


                                ingredientsDetailProductBean.setReceiveQty(itemJsonArray.optJSONObject(i).optString("receive_qty"));
                                ingredientsDetailProductBean.setTotalReqeivedQty(itemJsonArray.optJSONObject(i).optString("totalReqeivedQty"));
                                ingredientsDetailProductBean.setTotalReqeivedLBS(itemJsonArray.optJSONObject(i).optString("totalReqeivedLBS"));
                                ingredientsDetailProductBean.setTotalOrderQty(itemJsonArray.optJSONObject(i).optString("totalOrderQty"));
                                ingredientsDetailProductBean.setTotalOrderLBS(itemJsonArray.optJSONObject(i).optString("totalOrderLBS"));
                                ingredientsDetailProductBean.setReceiveUnit(itemJsonArray.optJSONObject(i).optString("receive_unit"));
                                ingredientsDetailProductBean.setIngredientPackageData(itemJsonArray.optJSONObject(i).optString("ingredient_package_data"));
                                ingredientsDetailProductBean.setIngredientPackageId(itemJsonArray.optJSONObject(i).optString("ingredient_package_id"));
                                // The package name comes from the element's plain "name" key.
                                ingredientsDetailProductBean.setPackageName(itemJsonArray.optJSONObject(i).optString("name"));



                                postOrderDetailResponse.ingredientsDetailProductBeanArrayList.add(ingredientsDetailProductBean);
                            }
                        }


                        JSONObject postOrderDataJsonObject = data.optJSONObject("postOrderData");
                        postOrderDetailResponse.setPostOrderData(postOrderDataJsonObject);
                    }

                    // Called for code 100 whether or not any rows were parsed.
                    mNetworkResponseCallback.onTrueResponseFromServer(postOrderDetailResponse);
                } else if ((jsonObject.optInt("responseCode") == 101) || (jsonObject.optInt("responseCode") == 107)) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                    // For 103 with a message, confirming the dialog clears stored login data and
                    // opens sign-in. Without a message, the generic unauthorised HTTP error is
                    // shown instead. The failure callback runs first on either path.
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
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                }


            } else if (!response.isSuccessful()) {
                // Non-2xx HTTP replies skip JSON parsing and pass the raw Response to the
                // callback.
                mNetworkResponseCallback.onErrorFromServer(response);

            }

        } catch (JSONException je) {


            // Reached when the body, or a structure read from it, cannot be parsed as JSON.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
