/*
 * Forwards screen actions such as submit, add product, list setup and opening the warehouse picker
 * straight to the navigator. It also checks a typed receive quantity against the quantity still
 * left to receive, and loads the warehouse list over the network. The warehouse request shows the
 * navigator's progress indicator first. Each of its callbacks hides that indicator before passing
 * on the warehouse data, a message or the error response.
 */
package com.solnoren.ui.receiveingredients;

import android.content.Context;
import android.util.Log;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReceiveProductViewModel extends BaseViewModel<ReceiveProductlNavigator> {

    /**
     * Public and not final, so any holder of this view model can read, change or replace the list
     * directly; it starts empty.
     */
    public List<ReceiveProductBean> receiveProductBeanArrayList = new ArrayList<>();

    public void submitRawMaterial() {
        getNavigator().submitRawMaterial();
    }

    public void initViews() {
        getNavigator().initRecyclerView();
    }

    public void addProduct() {
        getNavigator().addProduct();
    }

    /**
     * Returns true only when a warehouse is chosen and the text is a whole number from 1 to
     * finalAfterReceiveingQty; each failed check shows one message and returns false. The checks
     * run in this order: warehouse, empty text, over-long text, parse, positive value, limit. For
     * example, "5" with a limit of 3 parses, fails the limit and shows the remaining message
     * ending in " : 3".
     */
    public boolean checkQuantityWareHouseID(String enteredQuantity, String wareHouseID, int finalAfterReceiveingQty) {
        try {
            if (wareHouseID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_warehouse));
                return false;
            }
            if (enteredQuantity.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;
            }

            // Text over ten characters cannot parse as an int; when it also has more characters
            // than the limit, it is reported as above the remaining quantity instead of reaching
            // the parse. For example, "12345678901" against a limit of 500 is 11 characters
            // against 3.
            if (enteredQuantity.length() > 10) {
                if (enteredQuantity.length() > String.valueOf(finalAfterReceiveingQty).length()) {
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_can_not_greater_remaining) + " : " + finalAfterReceiveingQty);
                    return false;
                }

            }
            // Text that is not a number, or that is outside int range, throws here. The catch
            // below then shows the quantity message.
            int integerQuantity = Integer.parseInt(enteredQuantity);
            if (integerQuantity <= 0) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;
            }
            if (integerQuantity > finalAfterReceiveingQty) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_can_not_greater_remaining) + " : " + finalAfterReceiveingQty);
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
            return false;
        } catch (Exception e) {
            Log.e("Xotile", "==============<< Exception >>==================" + e.toString());
            return false;
        }


    }

    public void openWareHouseList() {
        getNavigator().openWareHouseList();
    }

    /**
     * Sends an empty parameter map; the list reaches setUpWareHouseList only on a true server
     * response.
     */
    public void requestForWareHouse(AppPreference appPreference, Context context) {
        getNavigator().showProgressForNetworkCall();
        Map<String, Object> requestParam = new HashMap<>();
        new WareHouseResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<WareHouseResponse>() {

            @Override
            public void onTrueResponseFromServer(WareHouseResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpWareHouseList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response path, so they also hide the progress
                // and show the message.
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
