/*
 * Holds the list the screen displays and runs the inventory lookup by barcode.
 * requestForGetProductInventoryDetial shows progress, puts the barcode into a parameter map and
 * starts the request on a new InventoryDetailResponse. It then maps each outcome onto navigator
 * calls, hiding progress before showing anything. A navigator must be set before init or any
 * request, since every path calls getNavigator.
 */
package com.solnoren.ui.inventorydetail;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.inventorydetail.model.InventoryDetailBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InventoryDetailViewModel extends BaseViewModel<InventoryDetailNavigator> {

    /**
     * The list is package-private so the activity can replace it before each request and fill it
     * on success.
     */
    ArrayList<InventoryDetailBean> inventoryDetailBeanArrayList=new ArrayList<>();

    public void init(){
        getNavigator().initRecyclerView();
    }
    /**
     * This only forwards to the activity, which re-checks connectivity and resends the stored
     * barcode.
     */
    public void callTryAgain() {
        getNavigator().callTryAgain();
    }


    public void requestForGetProductInventoryDetial(AppPreference appPreference,
                                                    Context context,
                                                    String barCodeNumber){
        getNavigator().showProgressForNetworkCall();
        HashMap<String,Object> requestParam=new HashMap<>();
        // The "barcode" key must match the key InventoryDetailResponse reads from this map.
        requestParam.put("barcode",barCodeNumber);
        InventoryDetailResponse inventoryDetailResponse=new InventoryDetailResponse();
        inventoryDetailResponse.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<InventoryDetailResponse>() {
            @Override
            public void onTrueResponseFromServer(InventoryDetailResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpInventoryDetailInformation(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures are shown the same way as server rejections, using the
                // throwable's message as the text.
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
                // Malformed JSON is reported with a generic error string, since there is no server
                // message to show.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }
}
