/*
 * Backs an inventory-adjustment screen. Button handlers forward straight to the navigator,
 * checkAdjustQuantity gates the input, and two requests go out through response-model classes
 * whose callbacks report back through the navigator. requestForAdjustProductInventory packs the
 * form into a map that AdjustInventoryTransparentViewResponse unpacks by key, so the key strings
 * in both classes must match. The navigator must be set before any method runs, because every path
 * calls getNavigator().
 */
package com.solnoren.ui.submitadjustinventoryview;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AdjustInventoryTransparentViewModel extends BaseViewModel<AdjustInventoryTransparentViewNavigator> {

    public void closeWin() {
        getNavigator().closeWin();
    }

    public void saveInventory() {
        getNavigator().saveInventory();
    }

    public void requestForAdjustProductInventory(final AppPreference appPreference, final Context context,
                                                 String barCodeNumber, String currentQuantity,
                                                 String productPackagingId, String adjustQty,
                                                 String reasonTypeId, String warehouseId,
                                                 String inventoryAdjustReasonId) {
        // Progress is shown before the request and every callback below hides it again, so a new
        // callback branch must do the same or the indicator stays up.
        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();
        // Values go in as Strings because the response class casts each one back to String; a
        // non-String value would fail there with a ClassCastException.
        requestParam.put("barcode", barCodeNumber);
        requestParam.put("current_quantity", currentQuantity);
        requestParam.put("product_packaging_id", productPackagingId);
        requestParam.put("adjust_qty", adjustQty);
        requestParam.put("reason_type", reasonTypeId);
        requestParam.put("warehouse_id", warehouseId);
        requestParam.put("inventory_adjust_reason_id", inventoryAdjustReasonId);
        new AdjustInventoryTransparentViewResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<AdjustInventoryTransparentViewResponse>() {
            @Override
            public void onTrueResponseFromServer(AdjustInventoryTransparentViewResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // The object passed here is the one the response class builds when the server
                // answers with responseCode 100.
                getNavigator().setUpAdjustInventory(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // A transport failure is handled like a refusal from the server: progress is
                // hidden and the message is shown.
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


    public void openReasonType() {
        getNavigator().openReasonType();
    }

    public void openReasonTitle() {
        getNavigator().openReasonTitle();
    }

    public void openWareHouse() {
        getNavigator().openWareHouse();
    }

    /**
     * Returns true only when all three ids are non-null and the quantity parses to a non-zero int.
     * The checks run in order, so only the first problem is reported, and a missing reason id
     * shares the quantity message. For example, "5" and "-3" pass and "0" is refused with a
     * message. "abc" or a null quantity throws inside the try and returns false with only a log
     * line.
     */
    public boolean checkAdjustQuantity(String adjustQuantity, String wareHouseID, String reasonTypeID,
                                       String inventoryAdjustReasonID) {
        try {
            if (reasonTypeID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_reason_type));
                return false;
            }
            if (inventoryAdjustReasonID == null || adjustQuantity.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;
            }
            if (wareHouseID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_warehouse));
                return false;
            }
            int integerQuantity = Integer.parseInt(adjustQuantity);
            if (integerQuantity == 0) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;
            }
        } catch (Exception e) {
            Log.e("Xotile", "=============<< Exception >>============== " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Fetches the warehouse list with no parameters and no progress indicator, so unlike the
     * adjustment call none of its callbacks hide progress; on success the response goes to
     * setUpWareHouseList.
     */
    public void requestForWareHouse(final AppPreference appPreference, final Context context) {
        HashMap<String, Object> requestParam = new HashMap<>();
        new WareHouseResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<WareHouseResponse>() {
            @Override
            public void onTrueResponseFromServer(WareHouseResponse object) {
                getNavigator().setUpWareHouseList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                getNavigator().showMessage(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }
}
