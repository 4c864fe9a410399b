/*
 * Fetches the lot codes of one ingredient from the server and returns them as a list of
 * LotCodeBean objects. doNetworkRequest stores the callback and context, sends the stored access
 * token with two multipart text parts (an action name and the ingredient id), and queues the call.
 * The reply goes to parseResponse, which branches on the JSON responseCode: it delivers a new
 * GetAllLotCodeByIdResponse holding the parsed entries, shows a session-expired dialog, or reports
 * an error. doNetworkRequest must run first, because parseResponse relies on the callback and
 * context it saves.
 */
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
import com.solnoren.ui.addingredient.model.LotCodeBean;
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

public class GetAllLotCodeByIdResponse extends BaseModel<String, Object> {
    /**
     * Null until doNetworkRequest assigns it. Every outcome reported to the caller goes through
     * it.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Used by the 103 branch to read the dialog heading, show dialogs and start the sign-in
     * screen.
     */
    private Context context;
    /**
     * Filled only on the object created inside parseResponse. On the instance that made the
     * request it stays empty unless the setter is used.
     */
    private List<LotCodeBean> lotCodeBeanArrayList = new ArrayList<>();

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
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getIngredientLotCodeByIngredientId");
        // String.valueOf does not fail on a missing "ingredient_id" entry; it turns it into the
        // text "null", and that text is sent as the id.
        RequestBody ingredientId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("ingredient_id")));
        Log.e("AppLog", "====================< API CALLING  GET WORK ORDER LIST >=======================");
        Call<ResponseBody> call = webServiceInterface.getIngredientLotCodeByIngredientId(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, ingredientId);

        // enqueue runs the call asynchronously, so this method returns before any reply arrives.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no HTTP response was received at all; only the throwable's message
                // is passed on.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        // A new object receives the parsed list and is handed to the callback; its own callback
        // and context fields are never set.
        GetAllLotCodeByIdResponse getAllLotCodeByIdResponse = new GetAllLotCodeByIdResponse();

        try {
            if (response.isSuccessful()) {

                // If the body is not valid JSON, a JSONException is thrown here and the catch
                // below reports onErrorWhileParsing.
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));

                // optInt yields 0 when responseCode is absent or not numeric, so such replies fall
                // to the default branch.
                switch (jsonObject.optInt("responseCode")) {

                    case 100:
                        // A missing or non-array responseData still counts as success and delivers
                        // an empty list.
                        if (jsonObject.optJSONArray("responseData") != null) {
                            JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                            if (itemJsonArray.length() > 0) {
                                for (int i = 0; i < itemJsonArray.length(); i++) {
                                    LotCodeBean lotCodeBean = new LotCodeBean();
                                    lotCodeBean.setLotCode(itemJsonArray.optJSONObject(i).optString("lot_code"));
                                    // Keys are read exactly as the server spells them,
                                    // "avilableQty" included; optString gives an empty string for
                                    // a missing key.
                                    lotCodeBean.setAvailableQty(itemJsonArray.optJSONObject(i).optString("avilableQty"));
                                    getAllLotCodeByIdResponse.lotCodeBeanArrayList.add(lotCodeBean);
                                }

                            }
                        }
                        mNetworkResponseCallback.onTrueResponseFromServer(getAllLotCodeByIdResponse);
                        break;
                    // Code 103 never calls the network callback; the user sees a dialog instead.
                    case 103:
                        // A non-empty responseData is shown as the message. Confirming it clears
                        // stored login data and opens the sign-in screen.
                        if (!jsonObject.optString("responseData").equals("")) {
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
                            // With no message, a generic unauthorised-access error is shown.
                            DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                        }
                        break;
                    default:
                        // Any other code, for example 0 from a missing responseCode, is turned
                        // into an error string by Parser and passed to onFalseResponseFromServer.
                        String parseError = Parser.parseErrorXochitle(jsonObject);
                        mNetworkResponseCallback.onFalseResponseFromServer(parseError);
                        break;
                }
            } else if (!response.isSuccessful()) {
                // For non-2xx HTTP statuses the raw Response goes to the callback and no JSON is
                // read.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException jsonException) {
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }

    public List<LotCodeBean> getLotCodeBeanArrayList() {
        return lotCodeBeanArrayList;
    }

    public void setLotCodeBeanArrayList(List<LotCodeBean> lotCodeBeanArrayList) {
        this.lotCodeBeanArrayList = lotCodeBeanArrayList;
    }
}
