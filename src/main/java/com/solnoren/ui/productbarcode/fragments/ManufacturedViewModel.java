/*
 * Holds the paging state for the manufactured-product list and passes the outcome of each request
 * to the navigator. requestForManufacture sends currentPage with a fixed page size, and on success
 * moves currentPage to the page after the one the server reports. isFirstTime chooses between the
 * full progress view and the smaller page loader, and isLoading is set back to true after every
 * outcome. requestForPdf looks up a product's barcode PDF and hands its URL to the navigator.
 */
package com.solnoren.ui.productbarcode.fragments;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.barcodepreview.BarCodePreviewResponse;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManufacturedViewModel extends BaseViewModel<ManufacturedNavigator> {

    public ArrayList<ManufacturedBean> manufacturedBeanArrayList = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and changes only when a reply succeeds, so a failed
     * page is requested again on the next call.
     */
    int currentPage = 1;
    /**
     * This class only ever sets it to true, at the end of each outcome. It is package-visible so
     * other code can use it as a load guard.
     */
    boolean isLoading = true;
    /**
     * Not changed within this class. While it stays true, requests use the full progress view and
     * never the page loader.
     */
    boolean isFirstTime = true;

    public void initViews() {
        getNavigator().initRecyclerView();
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    public ManufacturedViewModel getInstance() {
        return this;
    }

    public void requestForManufacture(AppPreference appPreference, Context context, String type, String search) {
        if (!isFirstTime) {
            getNavigator().showPageLoader();
        } else {
            getNavigator().showProgressForNetworkCall();
        }

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("page", currentPage);
        // The page is put in as an Integer and the size as the text "10"; ManufacturedResponse
        // converts both with String.valueOf.
        requestParam.put("page_size", "10");
        requestParam.put("search", search);
        requestParam.put("type", type);

        new ManufacturedResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<ManufacturedResponse>() {
            @Override
            public void onTrueResponseFromServer(ManufacturedResponse object) {
                // The full progress view is always hidden, and the page loader is hidden only when
                // it was the one shown.
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                // The server's page number replaces the local one. For example, a reply with
                // currentPage 3 makes the next call ask for page 4.
                currentPage = Integer.parseInt("" + object.getCurrentPageShowing());
                currentPage += 1;
                isLoading = true;
                // The navigator gets the whole response, including the product list and the totals
                // it can use to decide whether more pages exist.
                getNavigator().setUpManufactureListList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                if (!isFirstTime) {
                    getNavigator().hidePageLoader();
                }
                isLoading = true;
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures are shown to the user in the same way as a rejected request.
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

    /**
     * Requests the barcode PDF for one product id and uses only the full progress view, whatever
     * isFirstTime is.
     */
    public void requestForPdf(AppPreference appPreference, Context context, String productId) {
        getNavigator().showProgressForNetworkCall();

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("product_id", productId);

        new BarCodePreviewResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<BarCodePreviewResponse>() {
            @Override
            public void onTrueResponseFromServer(BarCodePreviewResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // On success only the URL is passed on, and the navigator opens the preview with
                // it.
                getNavigator().openBarCodeScreen(object.getPdfUrl());
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));

            }
        });
    }
}
