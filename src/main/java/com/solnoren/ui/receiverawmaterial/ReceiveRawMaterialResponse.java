/*
 * Fetches one page of open post orders and turns the JSON reply into a list of ReceiveRawMaterial
 * plus paging counts. doNetworkRequest stores the context and callback on this instance, builds a
 * multipart request from the request map and a fixed action text, and enqueues it. When the reply
 * arrives, parseResponse fills a new instance and reports through the stored callback. Each branch
 * of the reply handling calls one callback method. The session-expiry branch also shows a dialog
 * that can log the user out.
 */
package com.solnoren.ui.receiverawmaterial;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial;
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

public class ReceiveRawMaterialResponse extends BaseModel<String, Object> {
    /**
     * parseResponse adds entries to the new instance it builds, not to the one that made the
     * request.
     */
    private List<ReceiveRawMaterial> receiveRawMaterialArrayList = new ArrayList<>();
    /**
     * The paging values default to 1 and are overwritten from the reply. currentPage starts at 0
     * and is not set by parseResponse; the reply's currentPage key goes into currentPageShowing.
     */
    private int currentPageShowing = 1, totalPagesInTheList = 1, totalItemsCount = 1, currentPage;
    /**
     * Stored by doNetworkRequest and read when the reply arrives. A second request on the same
     * instance replaces it, so an earlier reply would report to the newer callback.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Used by the session-expiry branch to show dialogs and start the sign-in screen.
     */
    private Context context;
    private JSONObject jsonObject;

    public int getCurrentPageShowing() {
        return currentPageShowing;
    }

    public void setCurrentPageShowing(int currentPageShowing) {
        this.currentPageShowing = currentPageShowing;
    }

    public int getTotalPagesInTheList() {
        return totalPagesInTheList;
    }

    public void setTotalPagesInTheList(int totalPagesInTheList) {
        this.totalPagesInTheList = totalPagesInTheList;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public List<ReceiveRawMaterial> getReceiveRawMaterialArrayList() {
        return receiveRawMaterialArrayList;
    }

    public void setReceiveRawMaterialArrayList(List<ReceiveRawMaterial> receiveRawMaterialArrayList) {
        this.receiveRawMaterialArrayList = receiveRawMaterialArrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(final Map<String, Object> requestParam, final AppPreference appPreference, final Context context, NetworkResponseCallback networkResponseCallback) {
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllOpenPostOrder");
        // Each value is sent as its text form; String.valueOf turns a missing key or a null value
        // into the text "null".
        RequestBody page = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page")));
        RequestBody pageSize = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page_size")));
        RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("search")));
        RequestBody status = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("status")));
        RequestBody startDate = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("start_date")));
        RequestBody endDate = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("end_date")));


        Log.e("Xotile", "====================< API CALLING  GET ALL OPEN POST ORDER >=======================");

        // The stored user access token goes in as the first argument, with the seven text parts
        // after it.
        Call<ResponseBody> call = webServiceInterface.getAllReceivePostOrderList(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, page, pageSize, search, status, startDate, endDate);
        // enqueue returns at once; onResponse or onFailure runs later, after doNetworkRequest has
        // returned.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures with no HTTP reply, such as a lost connection, pass on only the
                // throwable's message.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    private void parseResponse(Response<ResponseBody> response) {
        ReceiveRawMaterialResponse receiveRawMaterialResponse = new ReceiveRawMaterialResponse();
        try {
            if (response.isSuccessful()) {
                // The body text from Parser.responseYesSuccessful must be a JSON object; otherwise
                // the JSONException goes to onErrorWhileParsing.
                JSONObject jsonObjectResponse = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 when responseCode is missing or not numeric; that falls to the
                // last else and reports a false response.
                if (jsonObjectResponse.optInt("responseCode") == 100) {
                    // A missing or non-array responseData leaves the list empty, yet the paging
                    // values are still set and success is still reported.
                    if (jsonObjectResponse.optJSONArray("responseData") != null) {
                        JSONArray itemJsonArray = jsonObjectResponse.optJSONArray("responseData");
                        if (itemJsonArray.length() > 0) {
                            for (int i = 0; i < itemJsonArray.length(); i++) {
                                ReceiveRawMaterial receiveRawMaterial = new ReceiveRawMaterial();
                                // Each entry is read as an object; missing keys give an empty
                                // string from optString and 0 from optInt.
                                receiveRawMaterial.setCreated_date(itemJsonArray.optJSONObject(i).optString("created_date"));
                                receiveRawMaterial.setIs_closed(itemJsonArray.optJSONObject(i).optInt("is_closed"));
                                receiveRawMaterial.setName(itemJsonArray.optJSONObject(i).optString("name"));
                                receiveRawMaterial.setRemainingQty(itemJsonArray.optJSONObject(i).optString("RemainingQty"));
                                receiveRawMaterial.setRemainQty(itemJsonArray.optJSONObject(i).optString("RemainQty"));
                                receiveRawMaterial.setPost_order_id(itemJsonArray.optJSONObject(i).optString("post_order_id"));
                                receiveRawMaterialResponse.receiveRawMaterialArrayList.add(receiveRawMaterial);
                            }
                        }
                    }
                    // These are top-level paging keys; any missing one becomes 0.
                    receiveRawMaterialResponse.setCurrentPageShowing(jsonObjectResponse.optInt("currentPage"));
                    receiveRawMaterialResponse.setTotalItemsCount(jsonObjectResponse.optInt("totalCount"));
                    receiveRawMaterialResponse.setTotalPagesInTheList(jsonObjectResponse.optInt("totalPage"));
                    // The raw reply is kept so the caller can check responseCode and responseData
                    // again.
                    receiveRawMaterialResponse.setJsonObject(jsonObjectResponse);
                    mNetworkResponseCallback.onTrueResponseFromServer(receiveRawMaterialResponse);
                } else if (jsonObjectResponse.optInt("responseCode") == 103) {
                    // The false-response callback runs first, then a dialog. Non-empty
                    // responseData text appears in a session-expiry alert whose action clears
                    // stored login data and opens sign-in. Empty text shows the
                    // unauthorised-access HTTP error instead.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                    if (!jsonObjectResponse.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObjectResponse.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });

                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObjectResponse));
                }
            } else if (!response.isSuccessful()) {

                // Non-2xx replies go back unparsed for the caller to render.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Reached when the body cannot be read as JSON.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
