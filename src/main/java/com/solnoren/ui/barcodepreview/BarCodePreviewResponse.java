/*
 * Requests a barcode PDF URL for one product and reports the outcome through a
 * NetworkResponseCallback. doNetworkRequest stores the context and callback, then builds a
 * multipart request with an action part and the product id. It sends the request with the saved
 * access token and returns at once; Retrofit later calls onResponse or onFailure. parseResponse
 * reads the JSON body and routes it to one of the callback methods. On success it hands over a new
 * instance that carries only pdfUrl.
 */
package com.solnoren.ui.barcodepreview;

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

public class BarCodePreviewResponse extends BaseModel<String, Object> {

    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Used by parseResponse for its dialogs and sign-in navigation, so doNetworkRequest must set
     * it before the reply arrives.
     */
    private Context context;

    private String pdfUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context,
                                 NetworkResponseCallback networkResponseCallback) {
        // Both fields are stored before enqueue, because the asynchronous callbacks read them
        // later.
        this.context = context;
        this.mNetworkResponseCallback = networkResponseCallback;

        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);

        RequestBody downloadBarcodePdfByProductid = RequestBody.create
                (MediaType.parse("multipart/form-data"), "downloadBarcodePdfByProductid");
        // String.valueOf turns a missing product_id into the text "null" instead of throwing, so
        // the server receives that literal.
        RequestBody productId = RequestBody.create
                (MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("product_id")));


        Log.e("Xotile", "====================< API CALLING  GET WORK ORDER LIST >=======================");
        Call<ResponseBody> call = webServiceInterface.downloadBarcodePdfByProductId(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN),
                downloadBarcodePdfByProductid, productId);


        // Asynchronous: doNetworkRequest returns before either of these methods runs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures reach the callback only as the throwable's
                // message, which may be null.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });

    }

    /**
     * Code 100 delivers responseData as the URL. Code 103 calls onFalseResponseFromServer, then
     * shows a dialog. Any other code goes to onFalseResponseFromServer.
     */
    private void parseResponse(Response<ResponseBody> response) {
        // A fresh instance is handed to the caller rather than this one, so the result holds
        // pdfUrl and no context or callback.
        BarCodePreviewResponse barCodePreviewResponse = new BarCodePreviewResponse();
        try {

            if (response.isSuccessful()) {

                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // optInt gives 0 when responseCode is absent or not numeric, which falls through
                // to the final else.
                if (jsonObject.optInt("responseCode") == 100) {
                    barCodePreviewResponse.setPdfUrl(jsonObject.optString("responseData"));
                    mNetworkResponseCallback.onTrueResponseFromServer(barCodePreviewResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    // A non-empty message means an expired session, and the dialog's action clears
                    // stored data and opens sign-in. An empty message only shows the generic
                    // unauthorised HTTP message.
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading),
                                jsonObject.optString("responseData"), context, () -> {
                                    ClearPreference.clearDataLogout(context);
                                    Intent intentToSignIn = new Intent(context, SignInActivity.class);
                                    context.startActivity(intentToSignIn);
                                    HelperMethods.animateLeftToRight(context);
                                });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // HTTP-level failures skip JSON parsing and pass the raw response on.
                mNetworkResponseCallback.onErrorFromServer(response);
            }

        } catch (JSONException e) {
            // Covers a body that is not valid JSON; no other exception is caught here.
            mNetworkResponseCallback.onErrorWhileParsing();
        }

    }
}
