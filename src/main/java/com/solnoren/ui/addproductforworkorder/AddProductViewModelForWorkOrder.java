/*
 * Backs the screen that adds a product to a work order. It forwards button actions to the
 * navigator and validates the barcode, warehouse and quantity fields. It runs four server
 * requests: create the work order product, list languages, list warehouses, and look up a product
 * by barcode. Each request shows a progress indicator, then hands a parameter map and a callback
 * to a response class's doNetworkRequest. Every callback hides the indicator before it reports the
 * result or an error through the navigator. The language list is the only result kept in this
 * class; the other results go straight to the navigator.
 */
package com.solnoren.ui.addproductforworkorder;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.addproductforworkorder.model.LanguageBean;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The navigator type parameter fixes which screen callbacks getNavigator() offers, such as
 * showMessage, getStringResource and addProductSuccess.
 */
public class AddProductViewModelForWorkOrder extends BaseViewModel<AddProductNavigatorForWorkOrder> {


    /**
     * Filled only by a successful requestForGetAllLanguageList, which appends the server's
     * entries. The reference is final, but its contents change, and nothing in this class clears
     * it.
     */
    public final List<LanguageBean> languageBeanArrayList = new ArrayList<>();


    /**
     * This method and the three after it only forward to the navigator, with no checks of their
     * own.
     */
    public void closeWin() {
        getNavigator().closeWin();
    }

    public void openWareHouseList() {
        getNavigator().openWareHouseList();
    }

    public void openScanBarCode() {
        getNavigator().openScanBarCode();
    }

    public void addProduct() {
        getNavigator().addProduct();
    }


    /**
     * Checks run in a fixed order (barcode, then warehouse, then quantity), and only the first
     * failure is shown. Quantity must parse as an int other than zero, so "0" and "000" get the
     * same message as an empty field. A quantity like "2.5", "abc" or "99999999999" (beyond int
     * range) also gets that message. A null barcode or quantity throws and is caught below, and
     * false comes back with no message shown.
     */
    public boolean checkBarCodeQuantityWareHouseID(String checkBarCode, String enteredQuantity, String wareHouseID) {
        try {
            if (checkBarCode.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.enter_bar_code));
                return false;
            } else if (wareHouseID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_warehouse));
                return false;
            } else if (enteredQuantity.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;

            } else {
                // Only zero is rejected after parsing, so "-3" and "+4" both pass as valid
                // quantities. " 5" with spaces throws NumberFormatException and gets the quantity
                // message.
                int integerQuantity = Integer.parseInt(enteredQuantity);
                if (integerQuantity == 0) {
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                    return false;
                } else {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
            return false;
        } catch (Exception e) {
            Log.e("Xotile", "==================<< Exception >>================= " + e.toString());
            return false;
        }
    }


    /*===========================================< Create Product Of Work Order >======================================================*/

    public void requestForCreateProductOfWorkOrder(AppPreference appPreference, Context context, String warehouseId, String workOrderID, String barCodeStr, String qty) {
        // Shown before the request starts; each of the five callbacks below hides it again, so a
        // second call before the first finishes shows it twice.
        getNavigator().showProgressForNetworkCall();
        final HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("work_order_id", workOrderID);
        // The product fields go into their own map, which is serialised to JSON and sent as a
        // single string value, not as separate form fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("barcode", barCodeStr);
        map.put("quantity", qty);
        map.put("warehouse_id", warehouseId);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = gson.toJson(map);
        // Wrapping in brackets makes a one-element JSON array. For barcode "123", qty "2" and
        // warehouse "7", this gives [{"barcode": "123", "quantity": "2", "warehouse_id": "7"}]
        // spread over indented lines, with the values quoted because they are strings. HashMap
        // gives no fixed key order.
        String prettyJsonInArray = "[" + prettyJson + "]";
        requestParam.put("product_quantity_data", prettyJsonInArray);
        // The request goes out asynchronously; on success the whole response object, with its
        // parsed JSON, goes to addProductSuccess.
        new CreateProductOfWorkOrderResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<CreateProductOfWorkOrderResponse>() {
            @Override
            public void onTrueResponseFromServer(CreateProductOfWorkOrderResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().addProductSuccess(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // A transport failure, with no reply, is shown the same way as a server rejection:
                // progress hidden, then the message shown.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                // Non-2xx HTTP replies arrive here unparsed, and the navigator decides how to
                // present them.
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                // Used when the reply body is not valid JSON; a fixed resource string is shown
                // instead of any server text.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    /*==============================================================================================<< getLanguageList >>======================================================================================================================*/

    public void requestForGetAllLanguageList(AppPreference appPreference, Context context) {
        getNavigator().showProgressForNetworkCall();
        final HashMap<String, Object> requestParam = new HashMap<>();
        // An empty map is passed; the language request carries no parameters beyond what the
        // response class adds itself.
        new GetAllLanguageListResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<GetAllLanguageListResponse>() {
            @Override
            public void onTrueResponseFromServer(GetAllLanguageListResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Appends instead of replacing, so a second successful call adds the same
                // languages again after the first set.
                languageBeanArrayList.addAll(object.getLanguageBeanArrayList());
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

    /*===========================================================< getWareHouseList >=================================================================================================================*/

    public void requestForWareHouse(AppPreference appPreference, Context context) {
        getNavigator().showProgressForNetworkCall();
        final HashMap<String, Object> requestParam = new HashMap<>();
        // No parameters are sent from here; the warehouse response object is passed whole to
        // setUpWareHouseList on success.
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

    /*===========================================================< getProductInfoByBarCode >=================================================================================================================*/

    public void requestForGetProductInfoByBarCode(AppPreference appPreference, Context context, String barCodeNumber) {
        getNavigator().showProgressForNetworkCall();
        final HashMap<String, Object> requestParam = new HashMap<>();
        // The barcode is the only parameter. A successful lookup passes the response to
        // showProductInfoByBarCode, and failures only show a message.
        requestParam.put("barcode", barCodeNumber);
        new GetProductInfoByBarCodeResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<GetProductInfoByBarCodeResponse>() {
            @Override
            public void onTrueResponseFromServer(GetProductInfoByBarCodeResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showProductInfoByBarCode(object);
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
