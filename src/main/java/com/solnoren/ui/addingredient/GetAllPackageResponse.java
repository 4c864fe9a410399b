/*
 * Requests the packages defined for one ingredient and returns them as PackageBean objects.
 * doNetworkRequest saves the callback and context, sends the stored access token with two
 * multipart text parts (an action name and the ingredient id), and queues the call. parseResponse
 * then branches on the JSON responseCode to deliver a result, show a session-expired dialog, or
 * report an error. Parsed packages are appended to this instance's own list, and that same list
 * object is given to a new GetAllPackageResponse, which is what the callback receives.
 * doNetworkRequest must be called before any reply is handled, because parseResponse uses the
 * callback and context it stores.
 */
package com.solnoren.ui.addingredient;

import android.content.Context;
import android.content.Intent;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.addingredient.model.PackageBean;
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

public class GetAllPackageResponse extends BaseModel<String, Object> {
    /**
     * Assigned in doNetworkRequest; every outcome reported to the caller goes through it.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;
    /**
     * parseResponse appends to this list on the requesting instance, and the delivered result
     * object refers to the same list.
     */
    private List<PackageBean> packageBeanArrayList = new ArrayList<>();

    public List<PackageBean> getPackageBeanArrayList() {
        return packageBeanArrayList;
    }

    public void setPackageBeanArrayList(List<PackageBean> packageBeanArrayList) {
        // Replaces the reference and does not copy entries; parseResponse uses this to share its
        // list with the result object.
        this.packageBeanArrayList = packageBeanArrayList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam,
                                 AppPreference appPreference,
                                 Context context,
                                 NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        this.context = context;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllPackageByIngredientId");
        // Reads the key "ingredientID". If that key is absent, String.valueOf sends the text
        // "null" as the id.
        RequestBody ingredientIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("ingredientID")));
        // The access token is read from preferences when the call is built.
        Call<ResponseBody> call = webServiceInterface.getAllPackageByIngredientId(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, ingredientIdRequestBody);
        // Asynchronous: the reply is handled later in parseResponse, after this method has
        // returned.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers calls that produced no HTTP response; only the throwable's message is
                // passed on.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        // Only its list is set below; its callback and context stay null.
        GetAllPackageResponse getAllPackageResponse = new GetAllPackageResponse();

        try {
            if (response.isSuccessful()) {
                // Text that is not valid JSON throws a JSONException here, which is caught at the
                // end as a parsing error.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 for a missing or non-numeric responseCode, which sends the reply
                // to the default branch.
                switch (jsonObject.optInt("responseCode")) {
                    case 100:

                        // Without a responseData array the reply still counts as success, and the
                        // result receives the list in whatever state it already holds.
                        if (jsonObject.optJSONArray("responseData") != null) {

                            JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                            if (itemJsonArray.length() > 0) {
                                for (int i = 0; i < itemJsonArray.length(); i++) {
                                    PackageBean packageBean = new PackageBean();
                                    // Every field is copied as a string. optString returns "" for
                                    // a missing key, so absent fields become empty strings rather
                                    // than null.
                                    packageBean.setIngredient_package_id(itemJsonArray.optJSONObject(i).optString("ingredient_package_id"));
                                    packageBean.setIngredient_id(itemJsonArray.optJSONObject(i).optString("ingredient_id"));
                                    packageBean.setName(itemJsonArray.optJSONObject(i).optString("name"));
                                    packageBean.setUnit(itemJsonArray.optJSONObject(i).optString("unit"));
                                    packageBean.setValue(itemJsonArray.optJSONObject(i).optString("value"));
                                    packageBean.setPack(itemJsonArray.optJSONObject(i).optString("pack"));
                                    packageBean.setConvert_lbs(itemJsonArray.optJSONObject(i).optString("convert_lbs"));
                                    packageBean.setIs_master(itemJsonArray.optJSONObject(i).optString("is_master"));
                                    packageBean.setInserted_date(itemJsonArray.optJSONObject(i).optString("inserted_date"));
                                    packageBean.setStatus(itemJsonArray.optJSONObject(i).optString("status"));
                                    packageBean.setPrice_per_package(itemJsonArray.optJSONObject(i).optString("price_per_package"));
                                    packageBean.setExpiration_days(itemJsonArray.optJSONObject(i).optString("expiration_days"));
                                    packageBean.setLanguage_packaging(itemJsonArray.optJSONObject(i).optString("language_packaging"));
                                    packageBean.setIs_auto_po_package(itemJsonArray.optJSONObject(i).optString("is_auto_po_package"));
                                    packageBean.setFormat_value(itemJsonArray.optJSONObject(i).optString("format_value"));
                                    // The entry goes into this instance's list, not the result's;
                                    // the setter call after the loop joins the two.
                                    packageBeanArrayList.add(packageBean);
                                }
                            }
                        }
                        // Runs even when no array came back, so the result always gets a list
                        // reference.
                        getAllPackageResponse.setPackageBeanArrayList(packageBeanArrayList);
                        mNetworkResponseCallback.onTrueResponseFromServer(getAllPackageResponse);
                        break;
                    // The 103 path ends without calling the network callback; only a dialog is
                    // shown.
                    case 103:
                        if (!jsonObject.optString("responseData").equals("")) {
                            // Shows responseData as the message. Confirming it clears stored login
                            // data, opens the sign-in screen and plays the slide animation.
                            DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading)
                                    , jsonObject.optString("responseData")
                                    , context, new DialogConstant.OnConfirmedListener() {
                                        @Override
                                        public void onConfirmed() {
                                            ClearPreference.clearDataLogout(context);
                                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                            context.startActivity(intentToSignIn);
                                            HelperMethods.animateLeftToRight(context);
                                        }
                                    });
                        } else {
                            // Used when responseData is empty: a generic unauthorised-access error
                            // is shown instead.
                            DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                        }
                        break;
                    default:
                        // Any other responseCode is converted to an error string by Parser and
                        // reported through onFalseResponseFromServer.
                        String parseError = Parser.parseErrorXochitle(jsonObject);
                        mNetworkResponseCallback.onFalseResponseFromServer(parseError);
                        break;
                }
            } else if (!response.isSuccessful()) {
                // Non-2xx HTTP statuses pass the raw Response to the callback without reading the
                // body.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException jsonException) {
            // Reached only through the JSONObject parsing above; the callback gets no detail about
            // the failure.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
