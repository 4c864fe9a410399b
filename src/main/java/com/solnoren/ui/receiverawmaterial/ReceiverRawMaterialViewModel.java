/*
 * Requests pages of open post orders with the given search, status and date filters and passes
 * each reply to the navigator for display. currentPage is the page sent next; a successful reply
 * with a responseData array sets it to the server's page plus one. isFirstTime chooses between the
 * full progress indicator and the page loader, both when showing and when hiding them. Every
 * callback sets isLoading back to true.
 */
package com.solnoren.ui.receiverawmaterial;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ReceiverRawMaterialViewModel extends BaseViewModel<ReceiveRawMaterialNavigator> {

    public List<ReceiveRawMaterial> receiveRawMaterialArrayList = new ArrayList<>();
    /**
     * Starts at 1. For example, a reply with currentPage 2 makes the next request ask for page 3.
     */
    int currentPage = 1;
    boolean isLoading = true, isFirstTime = true;

    public void initViews() {
        getNavigator().initRecyclerView();
    }

    public void requestForPostOrder(AppPreference appPreference, Context context, String filteredBySearch, String statusBy, String filteredByStartDate, String filteredByEndDate) {

        // When isFirstTime is true the full progress indicator shows; when it is false the page
        // loader shows.
        if (!isFirstTime) {
            getNavigator().showPageLoader();
        } else {
            getNavigator().showProgressForNetworkCall();
        }
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("page", currentPage);
        // The page size is fixed at ten and sent as text.
        requestParam.put("page_size", "10");
        requestParam.put("search", filteredBySearch);
        requestParam.put("status", statusBy);
        requestParam.put("start_date", filteredByStartDate);
        requestParam.put("end_date", filteredByEndDate);
        new ReceiveRawMaterialResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<ReceiveRawMaterialResponse>() {

            @Override
            public void onTrueResponseFromServer(ReceiveRawMaterialResponse object) {
                // The full progress is hidden on every success, even when the page loader was the
                // one shown.
                getNavigator().hideProgressForNetworkCall();
                JSONObject jsonObject = object.getJsonObject();
                // Paging advances only when responseData was an array. Otherwise the page number
                // stays and the page loader is not hidden, but the reply still reaches the
                // navigator.
                if (jsonObject.optInt("responseCode") == 100 && jsonObject.optJSONArray("responseData") != null) {
                    if (!isFirstTime) {
                        getNavigator().hidePageLoader();
                    }
                    // Turning the int into text and parsing it back gives the same number.
                    currentPage = Integer.parseInt(object.getCurrentPageShowing() + "");
                    currentPage++;
                    isLoading = true;
                }
                // Called whether or not paging advanced, so the navigator also receives replies
                // whose list is empty.
                getNavigator().setUpReceiveRawMaterialList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                // The failure paths hide the main progress and, for paged loads, the page loader.
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures share the false-response handling and its message display.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    public void clickOnProductBarCode() {
        getNavigator().productBarCode();
    }

}
