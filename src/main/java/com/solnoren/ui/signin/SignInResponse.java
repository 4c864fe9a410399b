/*
 * Sends the login request as multipart form parts and turns the server's reply into calls on a
 * NetworkResponseCallback. doNetworkRequest stores the callback, builds the parts and enqueues the
 * call; Retrofit then calls parseResponse with the reply or reports a transport failure.
 * parseResponse sorts a reply into one of four outcomes: an HTTP error, unparsable JSON, a reply
 * whose responseCode is not 100, or a success whose responseData is saved to AppPreference before
 * the callback is told.
 */
package com.solnoren.ui.signin;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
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
 * Class used to parse the response from Server using the base model class
 *
 */
public class SignInResponse extends BaseModel<String, Object> {
    /**
     * transient keeps the callback out of Java serialization; it is set by doNetworkRequest and
     * read by parseResponse, which therefore needs doNetworkRequest to have run first on the same
     * instance.
     */
    private transient NetworkResponseCallback mNetworkResponseCallback;


    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        // Only the username and password entries of the map are read; String.valueOf turns a
        // missing entry into the text "null".
        RequestBody username = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("username")));
        RequestBody password = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("password")));

        // The action part is always the fixed text login, and the token part is fetched from
        // Firebase here rather than taken from the map.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "login");
        String apnstoken = FirebaseInstanceId.getInstance().getToken();
        // String.valueOf sends the text "null" if Firebase has no token yet.
        RequestBody apnsTokenValue = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(apnstoken));
        Call<ResponseBody> call = webServiceInterface.customerLogin1(param, username, password, apnsTokenValue);

        // enqueue returns at once; the reply is handled later in this callback, so
        // doNetworkRequest itself reports nothing.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response, appPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The throwable's message is passed on as is and can be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * Method used to parse the response from server and check the status code for success or failure
     *
     * @param response      Response received from the server
     * @param appPreference preferences used to save the logged in user data in the local storage
     */
    public void parseResponse(Response response, AppPreference appPreference) {
        // The success callback receives this new, empty instance, not data from the reply; the
        // user data reaches the app only through AppPreference.
        SignInResponse mSignInResponse = new SignInResponse();
        if (response.isSuccessful()) {
            try {

                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 when responseCode is missing or not a number, so such a reply
                // takes the false branch; for example {"responseCode":100,"responseData":{...}}
                // succeeds, while {"responseCode":101} does not.
                if (jsonObject.optInt("responseCode") == 100) {
                    // getJSONObject throws when responseData is missing or not an object, which
                    // ends in onErrorWhileParsing instead of success.
                    HelperMethods.saveLoggedInUserData(jsonObject.getJSONObject("responseData"), appPreference);
                    mNetworkResponseCallback.onTrueResponseFromServer(mSignInResponse);

                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } catch (JSONException e) {
                mNetworkResponseCallback.onErrorWhileParsing();
            }
        } else if (!response.isSuccessful()) {

            // Reached for HTTP codes outside 200 to 299; the raw response is handed on for the
            // caller to read.
            mNetworkResponseCallback.onErrorFromServer(response);

        }
    }


}
