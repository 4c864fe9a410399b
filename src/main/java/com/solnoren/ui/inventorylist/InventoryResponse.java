/*
 * Requests one page of ingredients with lot codes from the server and turns the JSON reply into a
 * new InventoryResponse holding that page's items and paging totals. doNetworkRequest stores the
 * callback and context, then sends the page, page size and search text as multipart parts. The
 * asynchronous reply goes to parseResponse, which reports success, a server-side failure, an HTTP
 * error or a parse error through the stored callback. The context is kept because the
 * session-expiry branch uses it to show dialogs and open sign-in.
 */
package com.solnoren.ui.inventorylist;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.data.model.base.BaseModel;
import com.solnoren.data.remote.ApiFactory;
import com.solnoren.data.remote.WebServiceInterface;
import com.solnoren.ui.inventorylist.model.InventoryListBean;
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

public class InventoryResponse extends BaseModel<String, Object> {
    private List<InventoryListBean> inventoryListBeanArrayList = new ArrayList<>();
    private NetworkResponseCallback mNetworkResponseCallback;
    private Context context;
    /**
     * These defaults are replaced in each parsed reply by optInt values, which are 0 when a key is
     * absent.
     */
    private int currentPageShowing = 1;
    private int totalPagesInTheList = 1;
    private int totalItemsCount = 1;
    private int currentPage;

    public List<InventoryListBean> getInventoryListBeanArrayList() {
        return inventoryListBeanArrayList;
    }

    public void setInventoryListBeanArrayList(List<InventoryListBean> inventoryListBeanArrayList) {
        this.inventoryListBeanArrayList = inventoryListBeanArrayList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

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

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void doNetworkRequest(Map<String, Object> requestParam, AppPreference appPreference, Context context, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        this.context = context;
        // The access token is not added by the client here; it is passed as the first argument of
        // the call below.
        WebServiceInterface webServiceInterface = ApiFactory.getClientMultipartWithoutHeader(context).create(WebServiceInterface.class);
        // Every request carries this fixed value as its first part, alongside the page, size and
        // search parts.
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "getAllIngredientListWithLotCode");
        // String.valueOf turns a missing map entry into the text "null", so callers supply page,
        // page_size and search keys.
        RequestBody page = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page")));
        RequestBody pageSize = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("page_size")));
        RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(requestParam.get("search")));
        Log.e("Xotile", "====================< API CALLING  GET WORK ORDER LIST >=======================");
        Call<ResponseBody> call = webServiceInterface.getAllManufacturedProduct(appPreference.getValue(PreferenceKeys.USER_ACCESS_TOKEN), param, page, pageSize, search);
        // enqueue runs the call asynchronously; both outcomes go through mNetworkResponseCallback,
        // which is why it is kept in a field.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure with no HTTP response passes only the throwable's message.
                mNetworkResponseCallback.onRetrofitFailure(t.getMessage());
            }
        });
    }

    private void parseResponse(Response<ResponseBody> response) {
        // A new instance for each reply means each callback receives only this page's items, which
        // the activity then appends to its own list.
        InventoryResponse inventoryResponse = new InventoryResponse();

        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(Parser.responseYesSuccessful(response));
                // A responseCode of 100 means success; any other code takes one of the failure
                // branches below.
                if (jsonObject.optInt("responseCode") == 100) {
                    // get throws JSONException when responseData is absent, which ends in
                    // onErrorWhileParsing. A responseData that is not an array, such as an object
                    // or a string, leaves the item list empty but still reports success with the
                    // totals.
                    if (jsonObject.get("responseData") != null) {
                        if (jsonObject.get("responseData") instanceof JSONArray) {
                            JSONArray itemJsonArray = jsonObject.optJSONArray("responseData");
                            if (itemJsonArray.length() > 0) {
                                for (int i = 0; i < itemJsonArray.length(); i++) {
                                    // Each field is read with optString, so a missing key gives an
                                    // empty value instead of an error.
                                    InventoryListBean inventoryListBean = new InventoryListBean();
                                    inventoryListBean.setIngredientId(itemJsonArray.optJSONObject(i).optString("ingredient_id"));
                                    inventoryListBean.setIngredientName(itemJsonArray.optJSONObject(i).optString("ingredient_name"));
                                    inventoryListBean.setIngredientDes(itemJsonArray.optJSONObject(i).optString("ingredient_des"));
                                    inventoryListBean.setIngredientType(itemJsonArray.optJSONObject(i).optString("ingredient_type"));
                                    inventoryListBean.setStatus(itemJsonArray.optJSONObject(i).optString("status"));
                                    inventoryListBean.setInsertedDate(itemJsonArray.optJSONObject(i).optString("inserted_date"));
                                    inventoryListBean.setProductId(itemJsonArray.optJSONObject(i).optString("product_id"));
                                    inventoryListBean.setReorderLevel(itemJsonArray.optJSONObject(i).optString("reorder_level"));
                                    inventoryListBean.setVendorId(itemJsonArray.optJSONObject(i).optString("vendor_id"));
                                    inventoryListBean.setOptimalLevel(itemJsonArray.optJSONObject(i).optString("optimal_level"));
                                    inventoryListBean.setLotCode(itemJsonArray.optJSONObject(i).optString("lot_code"));
                                    inventoryListBean.setAvailableQty(itemJsonArray.optJSONObject(i).optString("avilableQty"));

                                    inventoryResponse.inventoryListBeanArrayList.add(inventoryListBean);
                                }
                            }
                        }
                    }
                    // The totals are read with optInt. If totalPage is absent, the activity's
                    // pageCount becomes 0 and no later page is requested.
                    inventoryResponse.setCurrentPageShowing(jsonObject.optInt("currentPage"));
                    inventoryResponse.setTotalItemsCount(jsonObject.optInt("totalCount"));
                    inventoryResponse.setTotalPagesInTheList(jsonObject.optInt("totalPage"));
                    mNetworkResponseCallback.onTrueResponseFromServer(inventoryResponse);
                } else if (jsonObject.optInt("responseCode") == 103) {
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                    if (!jsonObject.optString("responseData").equals("")) {
                        DialogConstant.showAlertDialogSessionExpire(context.getString(R.string.dialog_alert_heading), jsonObject.optString("responseData"), context, () -> {
                            ClearPreference.clearDataLogout(context);
                            Intent intentToSignIn = new Intent(context, SignInActivity.class);
                            context.startActivity(intentToSignIn);
                            HelperMethods.animateLeftToRight(context);
                        });
                    } else {
                        DialogConstant.showErrorMessageHTTP(context, HTTPKeys.HTTP_UN_AUTHORISED_ACCESS);
                    }
                } else {
                    // Any other code passes the parsed error message to the callback with no
                    // dialog from here.
                    mNetworkResponseCallback.onFalseResponseFromServer(Parser.parseErrorXochitle(jsonObject));
                }
            } else if (!response.isSuccessful()) {
                // A non-2xx response is handed to the callback unparsed.
                mNetworkResponseCallback.onErrorFromServer(response);
            }
        } catch (JSONException e) {
            // Reached when the body is not valid JSON or responseData is missing.
            mNetworkResponseCallback.onErrorWhileParsing();
        }
    }
}
