package com.solnoren.ui.addingredient;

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
 * Sends one addIngredientToWorkOrder multipart call and reports the outcome through the callback
 * given to doNetworkRequest. The callback and context of the latest request are kept in fields.
 */
public class AddIngredientToWorkOrderResponse extends BaseModel <String, Object> {

    private NetworkResponseCallback mNetworkResponseCallback;
    private JSONObject jsonObject;
    private Context context;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Request to server with Multipart form data.
     *
     * @param requestParam  request params
     * @param appPreference
     * @param context       reference of the application context
     * @param networkResponseCallback
     * @see NetworkResponseCallback for the callback response from network
     */
    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {

        // Both are kept in fields because parseResponse runs later from the enqueued callback and
        // needs them. If one instance is reused for two overlapping requests, both results go to
        // the second caller.
        mNetworkResponseCallback = networkResponseCallback;
        this.context = context;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        //Define the form type as multipart and add the body
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "addIngredientToWorkOrder");
        // String.valueOf gives the text "null" for a missing key, so a missing work order ID is
        // still sent rather than throwing here.
        RequestBody workOrderId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("work_order_id")));
        // Carries the JSON array string built in
        // AddIngredientsViewModel.requestForAddIngredientToWorkOrder as a single form part.
        RequestBody ingredientQuantityDataRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("ingredientQuantityData")));

        /*****************************************************************************************************************************
         call to retrofit with method addIngredientToWorkOrder and pass this callback to the method, parse the response in onResponse method
         ******************************************************************************************************************************/
        Call<ResponseBody> call = webServiceInterface.addIngredientToWorkOrder(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),param,workOrderId,ingredientQuantityDataRequestBody);
        // Retrofit runs the call off the main thread and, on Android, delivers onResponse and
        // onFailure on the main thread. The dialog and activity start in parseResponse need that.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //Parse the response
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //If fail then show this message to the user
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * Method to parse the data and set to the local var.
     * @param response data data return response of the server
     */
    private void parseResponse(Response<ResponseBody> response) {
        // A fresh instance carries the result to the caller; this instance keeps only the request
        // state.
        AddIngredientToWorkOrderResponse addIngredientToWorkOrderResponse= new AddIngredientToWorkOrderResponse();
        try {
            if(response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));
                // The responseCode field in the body decides the outcome, not the HTTP status: 100
                // is success, 103 is an unauthorised token, and anything else is a server-reported
                // error. optInt gives 0 when the key is missing, which falls into the error
                // branch.
                if (jsonObjectResponse.optInt("responseCode") == 100) {
                    JSONObject jsonObject = jsonObjectResponse.optJSONObject("responseData");
                    if(jsonObject!=null){
                        Log.e("Xotile","Success");
                    }
                    // The whole response is passed on, not only responseData, so success is
                    // reported even when responseData is absent.
                    addIngredientToWorkOrderResponse.setJsonObject(jsonObjectResponse);
                    /**pass the response String back to the UI class*/
                    mNetworkResponseCallback.onTrueResponseFromServer(addIngredientToWorkOrderResponse);

                }
                /**for Un-Authorised Token*/
                else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // A non-empty responseData text is shown as the session message, and
                    // confirming it clears stored data and opens sign-in. With no text, a generic
                    // unauthorised message is shown. The failure callback runs first in either case.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn= new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context,  HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                }
                else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                }
            } else {
                // Non-2xx HTTP responses are handed over unparsed, with their code and error body.
                if(!response.isSuccessful()){
                    /**
                     * send code and response data
                     * to onErrorFromServer in @{@link NetworkResponseCallback}
                     */
                    mNetworkResponseCallback.onErrorFromServer(response);
                }
            }
        }catch (JSONException e) {
            // Reached when a 2xx body is not valid JSON. No other exception type is caught here.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
