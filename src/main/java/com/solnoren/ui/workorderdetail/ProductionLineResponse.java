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
import com.solnoren.ui.workorderdetail.model.ProductionLineBean;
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

public class ProductionLineResponse extends BaseModel<String, Object> {
    
    //Declaring all globally variables
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;
    /**
     * Starts as an empty list so the getter never returns null unless the setter is given null.
     */
    private List<ProductionLineBean> productionLineBeansArrayListArrayList = new ArrayList<>();
    public List<ProductionLineBean> getProductionLineBeansArrayListArrayList() {
        return productionLineBeansArrayListArrayList;
    }
    public void setProductionLineBeansArrayListArrayList(List<ProductionLineBean> productionLineBeansArrayListArrayList) {
        this.productionLineBeansArrayListArrayList = productionLineBeansArrayListArrayList;
    }
    
    
    /**
     * <p>doNetworkRequest is a method of an abstract class to hit call to server
     * and hit the Webservice related to the true response of this Response Class.
     * Moreover, instantiate a callback for giving response to its caller
     * and call an abstract method as given below.
     * </p>
     * @param mapParam
     * @param appPreference
     * @param mContext
     * @param mNetworkResponseCallback
     */
    @Override
    public void doNetworkRequest(Map<String, Object> mapParam,
                                 AppPreference appPreference,
                                 Context mContext,
                                 NetworkResponseCallback mNetworkResponseCallback) {
        //Assigning values
        this.context = mContext;
        // Both fields must be set before the call is enqueued, because parseResponse reads them
        // when the reply arrives; a second request on the same instance overwrites them for both
        // replies.
        this.mNetworkResponseCallback = mNetworkResponseCallback;
        
        //Creating client for interface
        WebServiceInterface mClient = ApiFactory.getClientMultipartWithoutHeader(mContext)
                .create(WebServiceInterface.class);
        
        //Create request body of the function name which has to be passed to server
        RequestBody mRequestBodyFunctionName =
                RequestBody.create(MediaType.parse("multipart/form-data"), "getListofProductionLine");
               
        // The access token is read from preferences when the request is built, so a token saved
        // afterwards is not used by this call.
        Call<ResponseBody> mCall = mClient.getListofProductionLine(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                mRequestBodyFunctionName);
        
        //Callback is for sending the response of server through the network response callback
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }
            
            // Called for transport faults where no HTTP reply exists; the Throwable message passed
            // on may be null.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //Request failed
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
        
    }
    
    /**
     * <p>parseResponse method is for getting response in response class after some
     * certain validation to pass the response to the callback.
     * </p>
     * @param response
     */
    private void parseResponse(Response<ResponseBody> response) {
        //Creating object of response class
        ProductionLineResponse mProductionLineResponse = new ProductionLineResponse();
        
        JSONArray itemJsonArray;
        
        try {
            if (response.isSuccessful()) {
                // A body that is not a JSON object throws JSONException here and ends in
                // onErrorWhileParsing.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt yields 0 when responseCode is missing or not numeric, so such replies go
                // to the false-response branch.
                if (jsonObject.optInt("responseCode") == 100) {
                    
                    // get throws JSONException when responseData is absent, so a code 100 reply
                    // without that key is reported as a parse error, not as success.
                    Object objResponse = jsonObject.get("responseData");
   
                    // When responseData is present but not an array, for example an object or a
                    // string, success is still reported with an empty list.
                    if (objResponse instanceof JSONArray) {
                        //Storing all data in array
                        itemJsonArray = jsonObject.optJSONArray("responseData");
    
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                // Each missing key in an element becomes "" through optString, so
                                // beans may hold empty strings but never null fields.
                                ProductionLineBean productionLineBean = new ProductionLineBean();
                                productionLineBean.setProductionLineId(
                                        itemJsonArray.optJSONObject(i)
                                                .optString("production_line_id"));
                                productionLineBean.setTitle(
                                        itemJsonArray.optJSONObject(i)
                                                .optString("title"));
                                productionLineBean.setStatus(
                                        itemJsonArray.optJSONObject(i)
                                                .optString("status"));
                                productionLineBean.setLineType(
                                        itemJsonArray.optJSONObject(i)
                                                .optString("line_type"));
                                // The list is filled on the new instance handed to the callback;
                                // this instance's own list is left as it was. Items keep the
                                // server's order.
                                mProductionLineResponse.productionLineBeansArrayListArrayList
                                        .add(productionLineBean);
                            }
                        }
                    }
                    
                    //SUCCESSFUL RESPONSE CODE
                    //Send response to activity
                    mNetworkResponseCallback.onTrueResponseFromServer(mProductionLineResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // On 103 the failure callback runs first; the list is not delivered and a
                    // dialog is shown.
                    String errorMessage = "";
                    // optString gives "" for a missing key, so a 103 without a message shows the
                    // generic unauthorised dialog and keeps stored login data.
                    if (!jsonObject.optString("responseData").equals("")) {
                        errorMessage = jsonObject.optString("responseData");
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),
                                errorMessage,
                                context,
                                () -> {
                                    // Login data is cleared before SignInActivity starts, and only
                                    // once the user acts on the dialog.
                                    ClearPreference.clearDataLogout(context);
                                    Intent signInIntent = new Intent(context, SignInActivity.class);
                                    context.startActivity(signInIntent);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    //Failure response from server
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                //Error response from Server
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            //Error while parsing
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
