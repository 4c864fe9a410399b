/*
 * Fetches the ingredients and products used in a work order and turns the reply into a new
 * instance of this class that carries both lists and the work order JSON. doNetworkRequest stores
 * the context and callback, then enqueues a multipart call, and Retrofit's callback hands the
 * response to parseResponse. A response code of 100 with an object responseData counts as success.
 * Other codes, a non-object responseData, HTTP errors, transport failures and JSON errors each map
 * to their own callback method, and code 103 also shows a session dialog.
 */
package com.solnoren.ui.workorderdetail;

import android.content.Context;
import android.content.Intent;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.ui.workorderdetail.model.IngredientItemBean;
import com.solnoren.ui.workorderdetail.model.ProductBean;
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

public class WorkOrderIngredientItemResponse extends BaseModel<String, Object> {

    /**
     * Filled only on the instance created in parseResponse; the instance that sends the request
     * keeps these lists empty.
     */
    private List<IngredientItemBean> ingredientItemBeanArrayList = new ArrayList<>();
    private List<ProductBean> productBeanArrayList = new ArrayList<>();
    private JSONObject workOrderDataJsonObject;
    /**
     * Kept from doNetworkRequest because parseResponse runs later and reports through it; the
     * context likewise serves the session-expired dialog and sign-in navigation.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;

    /**
     * Returns the stored list itself, so a caller who changes it changes this object's contents.
     */
    public List<IngredientItemBean> getIngredientItemBeanArrayList() {
        return ingredientItemBeanArrayList;
    }

    public void setIngredientItemBeanArrayList(List<IngredientItemBean> ingredientItemBeanArrayList) {
        this.ingredientItemBeanArrayList = ingredientItemBeanArrayList;
    }

    public List<ProductBean> getProductBeanArrayList() {
        return productBeanArrayList;
    }

    public void setProductBeanArrayList(List<ProductBean> productBeanArrayList) {
        this.productBeanArrayList = productBeanArrayList;
    }

    public JSONObject getWorkOrderDataJsonObject() {
        return workOrderDataJsonObject;
    }

    public void setWorkOrderDataJsonObject(JSONObject workOrderDataJsonObject) {
        this.workOrderDataJsonObject = workOrderDataJsonObject;
    }


    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        // A fixed action name is sent as its own form part alongside the work order id.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getIngredientUsedInWorkOrder");
        RequestBody workOrderId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("work_order_id")));

        // The stored access token is passed with every call.
        Call<ResponseBody> call = webServiceInterface.getAllIngredientByWorkOrderId(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, workOrderId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A Throwable's message can be null, so the callback may receive null here.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });


    }


    private void parseResponse(Response<ResponseBody> response) {

        // Results go into a fresh instance rather than this one, and that fresh instance is what
        // the callback receives.
        WorkOrderIngredientItemResponse workOrderIngredientItemResponse = new WorkOrderIngredientItemResponse();

        try {
            if (response.isSuccessful()) {

                // Code 100 means success, 103 is handled as an expired session, and any other code
                // is reported as a server refusal.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                if (jsonObject.optInt("responseCode") == 100) {

                    // get throws JSONException when responseData is absent; the catch below then
                    // reports a parsing error.
                    Object responseData = jsonObject.get("responseData");
                    if (responseData instanceof JSONObject) {


                        if (jsonObject.optJSONObject("responseData") != null) {

                            JSONObject data = jsonObject.optJSONObject("responseData");

                            // optJSONObject returns null if workOrdrData is missing or is not an
                            // object, so the carried work order JSON can be null.
                            JSONObject workOrderJsonObject = data.optJSONObject("workOrdrData");
                            workOrderIngredientItemResponse.setWorkOrderDataJsonObject(workOrderJsonObject);

                            // The ingredientList and productData keys must both exist, because get
                            // throws on a missing key. If a key is present but its value is not an
                            // array, such as JSON null, that list simply stays empty.
                            Object ingredientList = data.get("ingredientList");

                            if (ingredientList != null && ingredientList instanceof JSONArray) {

                                JSONArray itemJsonArray = data.optJSONArray("ingredientList");
                                if (itemJsonArray.length() > 0) {
                                    for (int i = 0; i < itemJsonArray.length(); i++) {
                                        IngredientItemBean ingredientItemBean = new IngredientItemBean();
                                        // Each field is read with optString, so a missing key
                                        // becomes an empty string rather than an error.
                                        ingredientItemBean.setIngredient_inventory_id(itemJsonArray.optJSONObject(i).optString("ingredient_inventory_id"));
                                        ingredientItemBean.setIngredient_id(itemJsonArray.optJSONObject(i).optString("ingredient_id"));
                                        ingredientItemBean.setQuantity(itemJsonArray.optJSONObject(i).optString("quantity"));
                                        ingredientItemBean.setIngredient_name(itemJsonArray.optJSONObject(i).optString("ingredient_name"));
                                        ingredientItemBean.setLot_code(itemJsonArray.optJSONObject(i).optString("lot_code"));
                                        ingredientItemBean.setWarehouse_id(itemJsonArray.optJSONObject(i).optString("warehouse_id"));
                                        ingredientItemBean.setIngredient_package_id(itemJsonArray.optJSONObject(i).optString("ingredient_package_id"));
                                        ingredientItemBean.setPackage_name(itemJsonArray.optJSONObject(i).optString("package_name"));
                                        ingredientItemBean.setValue(itemJsonArray.optJSONObject(i).optString("value"));
                                        ingredientItemBean.setUnit(itemJsonArray.optJSONObject(i).optString("unit"));
                                        ingredientItemBean.setConvert_lbs(itemJsonArray.optJSONObject(i).optString("convert_lbs"));
                                        ingredientItemBean.setProduct_id(itemJsonArray.optJSONObject(i).optString("product_id"));
                                        workOrderIngredientItemResponse.ingredientItemBeanArrayList.add(ingredientItemBean);

                                    }
                                }
                            }



                            Object productList = data.get("productData");

                            if (productList != null && productList instanceof JSONArray) {

                                JSONArray itemJsonArray = data.optJSONArray("productData");
                                if (itemJsonArray.length() > 0) {
                                    for (int i = 0; i < itemJsonArray.length(); i++) {
                                        ProductBean productBean = new ProductBean();

                                        productBean.setProductId(itemJsonArray.optJSONObject(i).optString("product_id"));
                                        productBean.setProductBarcode(itemJsonArray.optJSONObject(i).optString("barcode"));
                                        productBean.setProductLanguagePackaging(itemJsonArray.optJSONObject(i).optString("language_packaging"));
                                        productBean.setProductName(itemJsonArray.optJSONObject(i).optString("product_name"));
                                        productBean.setProductQuantity(itemJsonArray.optJSONObject(i).optString("qty"));
                                        productBean.setWareHouseID(itemJsonArray.optJSONObject(i).optString("warehouse_id"));
                                        workOrderIngredientItemResponse.productBeanArrayList.add(productBean);

                                    }
                                }
                            }



                            // Reported only after both lists have been built.
                            mNetworkResponseCallback.onTrueResponseFromServer(workOrderIngredientItemResponse);


                        } else {
                            mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                        }
                    } else {
                        // A responseData that is present but is not an object, such as a string or
                        // an array, is treated as a refusal and reported with the parsed error
                        // text.
                        mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    }

                } else if (jsonObject.optInt("responseCode") == 103) {
                    // For code 103 the caller is notified first, and then a dialog is shown as
                    // well.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));

                    // optString returns an empty string when responseData is missing, which
                    // selects the generic unauthorized-access error instead of the session dialog.
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {
                            // Confirming the dialog clears the stored login data before opening
                            // the sign-in screen.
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
                // On a non-2xx status the raw response is passed back without being parsed.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
