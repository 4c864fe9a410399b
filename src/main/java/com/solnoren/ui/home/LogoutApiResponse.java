/*
 * Performs the logout web request and sorts its reply for a NetworkResponseCallback.
 * doNetworkRequest stores the context and callback, sends the stored access token with a multipart
 * body and enqueues the call. Retrofit's reply is routed to parseResponse, which reads
 * responseCode from the JSON body and picks one callback. For the session code it may also show a
 * dialog that sends the user to sign-in.
 */
package com.solnoren.ui.home;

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

public class LogoutApiResponse extends BaseModel<String, Object> {
    /**
     * Marked transient so it is left out when the model is serialized.
     */
    private transient NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Kept for the session-expired dialog and the sign-in navigation in parseResponse.
     */
    private Context context;

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference,Context mContext,
                                 NetworkResponseCallback networkResponseCallback) {
        context=mContext;
        mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(mContext).
                create(WebServiceInterface.class);
        // The body is the fixed text logoutUser sent as multipart/form-data; the access token
        // travels as a separate argument of logoutUser.
        RequestBody param=RequestBody.create(MediaType.parse("multipart/form-data"),"logoutUser");
        Call<ResponseBody> call = webServiceInterface.logoutUser(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures report the exception's message, which can be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }

    private void parseResponse(Response<ResponseBody> response) {
        LogoutApiResponse logoutApiResponse = new LogoutApiResponse();

        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // responseCode 100 means success. optInt gives 0 when the key is missing or not a
                // number, so such bodies fall to the final else. The success callback gets a new,
                // empty LogoutApiResponse.
                if (jsonObject.optInt("responseCode") == 100) {

                    mNetworkResponseCallback.onTrueResponseFromServer(logoutApiResponse);

                } else if (jsonObject.optInt("responseCode") == 103) {
                    // Code 103 first reports the failure, then shows a dialog. With non-empty
                    // responseData it is the session-expire dialog, whose action clears stored
                    // data and opens sign-in; with empty responseData it is the generic
                    // unauthorised-access message.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    if(!jsonObject.optString("responseData").equals(""))
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),jsonObject.optString("responseData"), context, () -> {
                           ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });

                    else
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }

            } else if (!response.isSuccessful()) {
                // Non-2xx responses go to onErrorFromServer without the body being read here.
                mNetworkResponseCallback.onErrorFromServer(response);
            }

        } catch (JSONException e) {
            // A body that is not a JSON object ends here instead of throwing.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
