/*
 * Drives a paged, searchable inventory list. initViews asks the navigator to set up the list, then
 * each requestForInventoryList call sends the current page, a page size of 10 and the search text,
 * and hands a successful response to the navigator through setUpInventoryList. The package-private
 * fields currentPage, isLoading and isFirstTime carry paging state between calls. On success the
 * page counter moves to one past the page the server reports. Every callback, success or failure,
 * hides the loaders and sets isLoading back to true.
 */
package com.solnoren.ui.inventorylist;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.inventorylist.model.InventoryListBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * This is the main view model class of the {@link InventoryActivity }
 */

public class InventoryViewModel extends BaseViewModel<InventoryNavigator> {

    public List<InventoryListBean> inventoryListBeanArrayList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and, after each successful load, becomes the server's
     * reported current page plus one.
     */
    int currentPage = 1;
    boolean isLoading = true;
    /**
     * While true, the full-screen progress is used; otherwise the smaller page loader is used.
     * This holds both when a request starts and in each callback's cleanup.
     */
    boolean isFirstTime = true;

    /**
     * This is the default constructor of this class
     *
     */
    public InventoryViewModel() {
        super();
    }

    /**
     * This method is responsible for  the initialising view of the activity
     */
    public void initViews(){
        getNavigator().initRecyclerView();
    }


    /**
     * This method is responsible for make the network call to get the received data.
     */

    public void requestForInventoryList(final AppPreference appPreference, final Context context, final String searchString) {

        // Check first time then show the main spin else show pagination loading
        if (!isFirstTime) {
            getNavigator().showPageLoader();
        } else {
            getNavigator().showProgressForNetworkCall();
        }

        // The page is sent as a number while page_size is the string "10". The search text goes in
        // exactly as passed.
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("page", currentPage);
        requestParam.put("page_size", "10");
        requestParam.put("search", searchString);


        new InventoryResponse().doNetworkRequest(requestParam, appPreference, context,
                new NetworkResponseCallback<InventoryResponse>() {

                    @Override
                    public void onTrueResponseFromServer(InventoryResponse object) {

                        getNavigator().hideProgressForNetworkCall();
                        if (!isFirstTime) {
                            getNavigator().hidePageLoader();
                        }
                        // The reported page is turned into text and then parsed, so any value
                        // whose string form is an integer works, and a non-numeric one throws
                        // NumberFormatException here. Example: a reported page 3 leaves
                        // currentPage at 4 for the next call.
                        currentPage = Integer.parseInt("" + object.getCurrentPageShowing());
                        currentPage++;
                        // Set to true on every outcome, so the flag ends the same whether a load
                        // succeeds or fails.
                        isLoading = true;

                        getNavigator().setUpInventoryList(object);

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
                        getNavigator().hideProgressForNetworkCall();
                        if (!isFirstTime) {
                            getNavigator().hidePageLoader();
                        }
                        isLoading = true;

                        getNavigator().showMessage(message);
                        // Only the transport-failure path also calls retrofitFailure on the
                        // navigator, after the message is shown.
                        getNavigator().retrofitFailure();
                    }

                    @Override
                    public void onErrorFromServer(Response<ResponseBody> error) {
                        getNavigator().hideProgressForNetworkCall();
                        if (!isFirstTime) {
                            getNavigator().hidePageLoader();
                        }
                        isLoading = true;
                        // HTTP error responses are passed whole to the navigator, not reduced to a
                        // message string.
                        getNavigator().showErrorOnNetworkCall(error);

                    }

                    @Override
                    public void onErrorWhileParsing() {
                        getNavigator().hideProgressForNetworkCall();
                        if (!isFirstTime) {
                            getNavigator().hidePageLoader();
                        }
                        isLoading = true;
                        // A parse failure carries no server message, so a generic string resource
                        // is shown instead.
                        getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
                    }

                });
    }


    /**
     * This method is responsible for make the try again method.
     */
    public void callTryAgain(){
        getNavigator().callTryAgain();

    }
}
