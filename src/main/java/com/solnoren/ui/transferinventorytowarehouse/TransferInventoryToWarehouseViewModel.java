/*
 * Connects the inventory transfer screen to its navigator and runs the transfer request. Button
 * actions are forwarded to the navigator unchanged, while requestForProductInventoryTransfer packs
 * the form values into a map for TransferInventoryToWarehouseResponse and maps each of its five
 * callbacks onto navigator calls.
 */
package com.solnoren.ui.transferinventorytowarehouse;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TransferInventoryToWarehouseViewModel extends BaseViewModel<TransferInventoryToWarehouseNavigator> {
    /**
     * The three methods below forward UI actions to the navigator with no logic of their own.
     */
    public void closeWin() {
        getNavigator().closeWin();
    }

    public void transferInventory() {
        getNavigator().transferInventory();
    }

    public void showDialogForWareHouses() {
        getNavigator().showDialogForWareHouses();
    }

    /**
     * Shows progress, then sends the transfer. Each callback below hides progress again before
     * reporting. The 103 session-expired reply calls onFalseResponseFromServer and then shows
     * its own dialog.
     */
    public void requestForProductInventoryTransfer(AppPreference appPreference, Context context,
                                                   String barCodeNumber,
                                                   String productPackagingID,
                                                   String qty,
                                                   String sourceWareHouseID,
                                                   String destinationWareHouseID) {
        getNavigator().showProgressForNetworkCall();
        // The keys here must match the ones doNetworkRequest reads, for example "QTY" in upper
        // case.
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("barCodeNumber", barCodeNumber);
        requestParam.put("productPackagingID", productPackagingID);
        requestParam.put("QTY", qty);
        requestParam.put("sourceWareHouseID", sourceWareHouseID);
        requestParam.put("destinationWareHouseID", destinationWareHouseID);

        // A new response object per request, so each call keeps its own callback and context.
        new TransferInventoryToWarehouseResponse().doNetworkRequest(requestParam, appPreference, context,
                new NetworkResponseCallback<TransferInventoryToWarehouseResponse>() {
                    @Override
                    public void onTrueResponseFromServer(TransferInventoryToWarehouseResponse transferInventoryToWarehouseResponse) {
                        getNavigator().hideProgressForNetworkCall();
                        // The success text is the server's responseData string, or "" when it was
                        // absent.
                        getNavigator().transferWareHouseQuantitySuccess(transferInventoryToWarehouseResponse.getSuccessMessage());

                    }

                    @Override
                    public void onFalseResponseFromServer(String message) {
                        getNavigator().hideProgressForNetworkCall();
                        getNavigator().showMessage(message);

                    }

                    @Override
                    public void onRetrofitFailure(String message) {

                        // Transport failures reuse the false-response path, which hides progress
                        // and shows the throwable's message.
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
                        // Parsing errors show a generic string resource rather than any detail
                        // from the reply.
                        getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));

                    }
                });

    }
}
