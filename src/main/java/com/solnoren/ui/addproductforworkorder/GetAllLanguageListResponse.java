/*
 * Requests the list of available languages from the server and turns the reply into LanguageBean
 * objects for a NetworkResponseCallback. doNetworkRequest keeps the context and callback in
 * fields, sends only a method name part with the user's access token, and enqueues the call;
 * parseResponse then runs with the reply. On response code 100 it reads responseData and builds
 * one LanguageBean per array element from language_code, language_packaging_id and language_name.
 * It then passes a new response object holding that list and the full JSON to
 * onTrueResponseFromServer. Code 103 triggers a session dialog and other codes report a rejection.
 * Non-2xx replies go to onErrorFromServer and malformed JSON to onErrorWhileParsing.
 */
package com.solnoren.ui.addproductforworkorder;

import android.content.Context;
import android.content.Intent;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.addproductforworkorder.model.LanguageBean;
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

/**
 * In the class we describe all the response parameters which we are getting after successful response .
 */
public class GetAllLanguageListResponse extends BaseModel<String, Object> {


    /**
     * Filled only on the instance created in parseResponse, with the whole parsed reply, including
     * responseCode and responseData.
     */
    private JSONObject jsonObject;


    /**
     * Both are stored because the enqueued callback and parseResponse run after doNetworkRequest
     * returns; each new request on this instance replaces them.
     */
    private Context context;
    private NetworkResponseCallback mNetworkResponseCallback;


    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Starts empty, so a success with no usable responseData still gives an empty list rather than
     * null. parseResponse adds to it through direct field access on the new instance.
     */
    private List<LanguageBean> languageBeanArrayList = new ArrayList<>();

    public List<LanguageBean> getLanguageBeanArrayList() {
        return languageBeanArrayList;
    }

    public void setLanguageBeanArrayList(List<LanguageBean> languageBeanArrayList) {
        this.languageBeanArrayList = languageBeanArrayList;
    }


    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"),"getAllLanguageList");

        Call<ResponseBody> call = webServiceInterface.getAllLanguageList((appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN)), param);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure with no HTTP reply reports just the throwable's message.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        GetAllLanguageListResponse getAllLanguageListResponse = new GetAllLanguageListResponse();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));
                // Only code 100 counts as success. A missing responseCode reads as 0 from optInt
                // and ends in the final rejection branch.
                if (jsonObjectResponse.optInt("responseCode") == 100) {

                    // get throws JSONException when responseData is absent, so a code 100 reply
                    // without it is reported through onErrorWhileParsing, not as success.
                    Object responseData = jsonObjectResponse.get("responseData");
                    // If responseData is a string or an object, no beans are built, yet the reply
                    // still counts as success with an empty list.
                    if (responseData instanceof JSONArray){
                        JSONArray jsonArray = jsonObjectResponse.optJSONArray("responseData");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                LanguageBean languageBean = new LanguageBean();
                                // optString returns "" for a missing key. An element
                                // {"language_code":"en","language_name":"English"} gives a bean
                                // with an empty packaging id and no error.
                                languageBean.setLanguageCode(jsonArray.optJSONObject(i).optString("language_code"));
                                languageBean.setLanguagePackagingId(jsonArray.optJSONObject(i).optString("language_packaging_id"));
                                languageBean.setLanguageName(jsonArray.optJSONObject(i).optString("language_name"));
                                getAllLanguageListResponse.languageBeanArrayList.add(languageBean);
                            }
                        }
                    }

                    // The full JSON is attached next to the parsed list, so the receiver can read
                    // fields this class does not extract.
                    getAllLanguageListResponse.setJsonObject(jsonObjectResponse);
                    mNetworkResponseCallback.onTrueResponseFromServer(getAllLanguageListResponse);

                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    // Session expired: handled here with a dialog, after the failure callback.
                    // Confirming clears stored data and opens sign-in; an empty responseData shows
                    // a generic unauthorised dialog instead.
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, new DialogConstant.OnConfirmedListener() {
                            @Override
                            public void onConfirmed() {
                                ClearPreference.clearDataLogout(context);
                                Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                context.startActivity(intentToSignIn);
                                HelperMethods.animateLeftToRight(context);
                            }
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                }
            } else {
                if (!response.isSuccessful()) {
                    // A non-2xx status is passed on unparsed, so the body is not read as JSON
                    // here.
                    mNetworkResponseCallback.onErrorFromServer(response);
                }
            }
        } catch (JSONException e) {
            // Reached when a 2xx body is not a JSON object, or when responseData is missing on a
            // code 100 reply.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

}
