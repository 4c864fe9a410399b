package com.solnoren.ui.addingredient;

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
 * Sends one getIngredientByLotcode multipart call with a scanned lot code and reports the outcome
 * through the callback given to doNetworkRequest. The latest request's callback and context are
 * kept in fields.
 */
public class GetAllIngredientByLotCodeResponse extends BaseModel <String, Object> {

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

        // Stored because parseResponse runs later from the enqueued callback. Overlapping requests
        // on one instance would both report to the last caller.
        mNetworkResponseCallback = networkResponseCallback;
        this.context = context;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        //Define the form type as multipart and add the body
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getIngredientByLotcode");
        // A missing lot_code key is sent as the text "null", because String.valueOf does not throw
        // on null.
        RequestBody lotCodeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("lot_code")));
        /*****************************************************************************************************************************
         call to retrofit with method getIngredientByLotcode and pass this callback to the method, parse the response in onResponse method
         ******************************************************************************************************************************/
        Call<ResponseBody> call = webServiceInterface.getIngredientByLotcode(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),param,lotCodeRequestBody);
        // Callbacks arrive on the Android main thread, which the dialog and sign-in start in
        // parseResponse depend on.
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
        // A new instance carries the result so this one keeps only the request state.
        GetAllIngredientByLotCodeResponse getAllIngredientByLotCodeResponse = new GetAllIngredientByLotCodeResponse();
        try {

            if(response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));

                // Only responseCode in the body decides the branch: 100 is success and 103 is an
                // unauthorised token. Any other value, including 0 from a missing key, is reported
                // as a server error.
                if (jsonObjectResponse.optInt("responseCode") == 100) {
                    // JSONObject.get throws JSONException when responseData is missing, so that
                    // case ends in onErrorWhileParsing instead of a success callback.
                    Object jsonElement= jsonObjectResponse.get("responseData");

                    if(jsonElement!=null){
                        /**pass the response String back to the UI class*/

                        getAllIngredientByLotCodeResponse.setJsonObject(jsonObjectResponse);
                        // The whole response object is passed on, so the receiver must read
                        // responseData from it.
                        mNetworkResponseCallback.onTrueResponseFromServer(getAllIngredientByLotCodeResponse);
                    }
                }
                /**for Un-Authorised Token*/
                else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // A non-empty message is shown in the session dialog, and confirming it logs
                    // out and opens sign-in. An empty one gives the generic unauthorised message.
                    // The failure callback runs first in either case.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, new DialogConstant.OnConfirmedListener() {
                            @Override
                            public void onConfirmed() {
                                ClearPreference.clearDataLogout(context);
                                Intent intentToSignIn= new Intent(context, SignInActivity.class);
                                context.startActivity(intentToSignIn);
                                HelperMethods.animateLeftToRight(context);
                            }
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context,  HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }

                }else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));

                }
            } else {
                // Non-2xx HTTP responses go to the caller unparsed.
                if(!response.isSuccessful()){
                    /**
                     * send code and response data
                     * to onErrorFromServer in @{@link NetworkResponseCallback}
                     */
                    mNetworkResponseCallback.onErrorFromServer(response);
                }
            }
        }catch (JSONException e) {
            // Only malformed JSON, or a missing responseData on success, reaches this line.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
