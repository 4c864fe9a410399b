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

/**
 * <h1>StartWorkOrderResponse</h1>
 * <p>
 * StartWorkOrderResponse is class wherein response after success calling WebService
 * for startWorkOrder is handled here.
 * </p>
 **/
public class StartWorkOrderResponse extends BaseModel<String, Object> {
    
    //Declaring all globally variables
    private NetworkResponseCallback mNetworkResponseCallback;
    private JSONObject workOrderDataJsonObject;
    private Context context;
    
    /**
     * <p>getWorkOrderDataJsonObject is a getter method to get valus.</p>
     * @return JsonObject
     */
    public JSONObject getWorkOrderDataJsonObject() {
        return workOrderDataJsonObject;
    }
    
    /**
     * <p>setWorkOrderDataJsonObject is a setter method to set values in JsonObject.</p>
     * @param workOrderDataJsonObject
     */
    public void setWorkOrderDataJsonObject(JSONObject workOrderDataJsonObject) {
        this.workOrderDataJsonObject = workOrderDataJsonObject;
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
        
        //Create request bodies of parameters which have to be passed to server
        RequestBody mRequestBodywork_order_id = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(mapParam.get("work_order_id")));
        // String.valueOf turns a missing or null map entry into the literal text "null", so the
        // server receives that word instead of an empty field.
        RequestBody mRequestBodyproduction_line_id = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(mapParam.get("production_line_id")));
        // Whatever object the caller stores under ingredientQuantityData is sent as its toString
        // text; a JSON object or array therefore goes out as JSON text.
        RequestBody mRequestBodyingredientQuantityData = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(mapParam.get("ingredientQuantityData")));
        RequestBody mRequestBodyfunctionName = RequestBody.create(MediaType.parse("multipart/form-data"),
                "startWorkOrder");
        
        // The multipart parts are passed in the order the interface method declares them; the
        // access token is read from preferences at this moment.
        Call<ResponseBody> mCall = mClient.startWorkOrder(
                appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                mRequestBodyfunctionName,
                mRequestBodywork_order_id,
                mRequestBodyproduction_line_id,
                mRequestBodyingredientQuantityData);
        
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
        StartWorkOrderResponse mStartWorkOrderResponse = new StartWorkOrderResponse();
        
        try {
            if (response.isSuccessful()) {
                // A body that is not a JSON object throws JSONException here and ends in
                // onErrorWhileParsing.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt yields 0 when responseCode is missing or not numeric, so such replies go
                // to the false-response branch. Code 100 hands over a fresh instance with nothing
                // from the reply.
                if (jsonObject.optInt("responseCode") == 100) {
                    //SUCCESSFUL RESPONSE CODE
                    //Send response to activity
                    mNetworkResponseCallback.onTrueResponseFromServer(mStartWorkOrderResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // On 103 the failure callback runs first, then a dialog is shown.
                    String errorMessage;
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
