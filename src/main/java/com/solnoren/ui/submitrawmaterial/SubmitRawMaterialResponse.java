/*
 * Sends a multipart request that saves received ingredients, then routes the server's reply to a
 * NetworkResponseCallback. doNetworkRequest turns the request map into text parts, adds a
 * ready-made map of image parts, and enqueues the call asynchronously. parseResponse then branches
 * first on HTTP success and then on the JSON responseCode. A fresh instance carries the parsed
 * JSON to the success callback. parseResponse reuses the context and callback stored by
 * doNetworkRequest, so that method must run first on the same instance.
 */
package com.solnoren.ui.submitrawmaterial;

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

public class SubmitRawMaterialResponse extends BaseModel<String, Object> {
    /**
     * Set by doNetworkRequest and read by every reply path; it is null until a request has been
     * made.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback _networkResponseCallback) {

        // Kept because parseResponse runs later, inside the Retrofit callback, and needs it for
        // the session dialog and for starting SignInActivity.
        this.context = context;
        // set network callback
        mNetworkResponseCallback = _networkResponseCallback;

        // prepare api call method reference
        WebServiceInterface uploadImage = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);


        // Every field goes as its own text part. String.valueOf turns a missing key into the text
        // "null" instead of throwing.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "saveRecievedIngredient");
        RequestBody postOrderIDRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("post_order_id")));
        RequestBody imageCountRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("image_count")));
        RequestBody noteRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("note")));
        RequestBody poQuantityDataRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("poQuantityData")));
        // The caller must store the image parts under "imageBase64Encode"; a value that is not a
        // Map fails this cast with a ClassCastException.
        Map<String, RequestBody> map = (Map<String, RequestBody>) requestParam.get("imageBase64Encode");
        Log.e("Xotile", "====================< API CALLING  GET  >=======================");
        // The argument order must match the parameter order of saveRecievedIngredient on
        // WebServiceInterface, with the stored access token first.
        Call<ResponseBody> call = uploadImage.saveRecievedIngredient(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, postOrderIDRequestBody, poQuantityDataRequestBody, imageCountRequestBody, map, noteRequestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no connection or a timeout land here, and only the
                // throwable's message is passed on. That message may be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    /**
     * Holds the parsed reply on the instance passed to onTrueResponseFromServer; the instance that
     * sent the request never fills it.
     */
    private JSONObject jsonObject;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    private void parseResponse(Response<ResponseBody> response) {
        // A new instance carries the result, so getJsonObject on the requesting instance stays
        // null.
        SubmitRawMaterialResponse submitRawMaterialResponse = new SubmitRawMaterialResponse();

        try {

            if (response.isSuccessful()) {
                // A body that is not valid JSON throws JSONException, which the catch below
                // reports as a parsing error.
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));

                // optInt returns 0 when the key is absent, so such a reply takes the final else
                // branch as a false response.
                if (jsonObjectResponse.optInt("responseCode") == 100) {

                    submitRawMaterialResponse.setJsonObject(jsonObjectResponse);

                    mNetworkResponseCallback.onTrueResponseFromServer(submitRawMaterialResponse);

                } else if (jsonObjectResponse.optInt("responseCode") == 103) {

                    // Code 103 ends the session. The callback is first told of the false response so
                    // the caller can release its progress state. With a message, show it and, on
                    // dismissal, clear stored data and open sign-in.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // optString yields "" for a missing key, so a 103 reply without responseData
                    // gets the generic unauthorised dialog instead.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        // This path shows an error only; stored data is not cleared and sign-in is
                        // not opened.
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                }

            } else if (!response.isSuccessful()) {
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Only JSON errors are caught; any other exception from parsing or the callbacks
            // propagates.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
