package com.solnoren.ui.addingredient;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.addingredient.model.AddIngredientModel;
import com.solnoren.ui.addingredient.model.LotCodeBean;
import com.solnoren.ui.addingredient.model.PackageBean;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Form logic for adding an ingredient. It forwards clicks to the navigator, validates input and
 * runs the network requests. Each request shows the progress indicator before the call and hides
 * it in whichever callback arrives.
 */
public class AddIngredientsViewModel extends BaseViewModel<AddIngredientsNavigator> {

    /*============================================================================
      @Variables
    ============================================================================*/
    List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();
    /**
     * These lists start empty and stay empty until a request fills them.
     */
    ArrayList<PackageBean> packageBeanArrayList = new ArrayList<>();
    /**
     * Replaced wholesale by the list from a successful lot-code request, not merged.
     */
    List<LotCodeBean> lotCodeBeanArrayList = new ArrayList<>();

    /**
     * Click handlers forwarded to the navigator
     */
    public void closeWin() {
        getNavigator().closeWin();

    }

    public void openScanBarCode() {
        getNavigator().openScanBarCode();

    }

    public void openInventoryList() {
        getNavigator().openInventoryList();

    }

    /**
     * Same navigator action as openInventoryList.
     */
    public void clickSelectIngredients() {
        getNavigator().openInventoryList();

    }

    public void clickSelectPackage() {
        getNavigator().selectPackage();

    }

    public void clickSelectLotCode() {
        getNavigator().selectLotCode();

    }

    public void clickSelectWareHouse() {
        getNavigator().selectWareHouse();

    }

    public void clickSaveIngredients() {
        getNavigator().saveIngredients();

    }

    /**
     * Checks the fields in this order and shows the message for the first one that fails. Null
     * means not selected; an empty ID string passes. The quantity must parse as a number whose
     * converted integer is non-zero. Non-numeric text shows the quantity message. Any other
     * exception, including a null quantity, is only logged and returns false with no message shown.
     */
    public boolean checkAddIngredientValidation(String ingredientID, String ingredientPackageID, String lotcode, String wareHouseID, String enteredQuantity) {
        try {
            if (ingredientID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_ingredient));
                return false;
            }
            if (ingredientPackageID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_ingredient_package));
                return false;
            }
            if (lotcode == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_ingredient_lotcode));
                return false;
            }
            if (wareHouseID == null) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_select_ingredient_warehouse));
                return false;
            }
            if (enteredQuantity.isEmpty()) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                return false;
            } else {
                // Accepts forms such as "2.5" or "1e2". Text such as "abc" throws
                // NumberFormatException and ends in the catch below.
                Double doubleQty = Double.parseDouble(enteredQuantity);
                int integerQuantity=HelperMethods.convertToInteger(doubleQty);
                // The zero test is on the converted integer, not the double, so the conversion in
                // HelperMethods decides which small entries count as zero.
                if (integerQuantity==0) {
                    getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
                    return false;
                }
            }
            return true;
        } catch (NumberFormatException e) {
            getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_quantity));
            return false;
        } catch (Exception e) {
            Log.e("Xotile", "================<< Exception >>=================" + e.toString());
        }
        return false;
    }

    /**
     * Network call for package list
     */
    public void requestForPackageList(AppPreference appPreference, Context context, String ingredientID) {
        /**Request params*/
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("ingredientID", ingredientID);
        /**Request to retrofit*/
        getNavigator().showProgressForNetworkCall();
        GetAllPackageResponse getAllPackageResponseObject = new GetAllPackageResponse();
        // Each callback method first hides the progress shown above, then passes the result or
        // message to the navigator.
        getAllPackageResponseObject.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<GetAllPackageResponse>() {
            /**
             * Override the method call with the object
             *
             * @param object passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onTrueResponseFromServer(GetAllPackageResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpPackageList(object);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response path: progress is hidden and the
                // failure message is shown.
                onFalseResponseFromServer(message);

            }

            /**
             * Override the method call
             *
             * @param    error code and data passed when calling {@link NetworkResponseCallback ()}
             * @see Response
             */
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            /**
             * Override the method call
             */
            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });


    }

    /**
     * Network call for the lot codes of an ingredient
     */
    public void requestForLotCode(AppPreference appPreference, Context context, String ingredientId) {
        /**Request params*/
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("ingredient_id", ingredientId);

        /**Request to retrofit*/
        getNavigator().showProgressForNetworkCall();
        GetAllLotCodeByIdResponse getAllLotCodeByIdResponseObject = new GetAllLotCodeByIdResponse();
        getAllLotCodeByIdResponseObject.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<GetAllLotCodeByIdResponse>() {
            /**
             * Override the method call with the object
             *
             * @param object passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onTrueResponseFromServer(GetAllLotCodeByIdResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // The list is replaced before setLotCodeValue is called, so the navigator is
                // notified only after lotCodeBeanArrayList holds the new codes.
                lotCodeBeanArrayList = object.getLotCodeBeanArrayList();
                getNavigator().setLotCodeValue();

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);
            }

            /**
             * Override the method call
             *
             * @param    error code and data passed when calling {@link NetworkResponseCallback ()}
             * @see Response
             */
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            /**
             * Override the method call
             */
            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });




    }

    /**
     * Network call for ware house list
     */
    public void requestForWareHouse(AppPreference appPreference, Context context) {

        // Unlike the other requests, progress is shown before the params are built. The map stays
        // empty because the warehouse list takes no parameters.
        getNavigator().showProgressForNetworkCall();
        /**Request params*/
        HashMap<String, Object> requestParam = new HashMap<>();

        /**Request to retrofit*/
        WareHouseResponse wareHouseResponse = new WareHouseResponse();
        wareHouseResponse.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<WareHouseResponse>() {
            /**
             * Override the method call with the object
             *
             * @param object passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onTrueResponseFromServer(WareHouseResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpWareHouseList(object);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);
            }

            /**
             * Override the method call
             *
             * @param    error code and data passed when calling {@link NetworkResponseCallback ()}
             * @see Response
             */
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            /**
             * Override the method call
             */
            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });



    }

    /**
     * Network call for add ingredient to work order
     */
    public void requestForAddIngredientToWorkOrder(AppPreference appPreference, Context context,
                                                   String screenForAddUpdateIngredient, String workOrderID,
                                                   String ingredientID, String ingredientPackageID, String lotcode, String wareHouseID, String enteredQuantity) {
        /**Request params*/
        HashMap<String, Object> requestParam = new HashMap<>();
        // The key must match the one read in AddIngredientToWorkOrderResponse.doNetworkRequest.
        requestParam.put("work_order_id", workOrderID);


        // Builds ingredientQuantityData as a JSON array holding one object keyed by the ingredient
        // ID, whose value is a one-element list of AddIngredientModel. For ingredient "7", package
        // "3", lot "L1", warehouse "2" and quantity "5", this gives the shape [{"7":[{...those
        // four values...}]}].
        ArrayList<AddIngredientModel> addIngredientsViewModelArrayList = new ArrayList<>();
        HashMap<String, ArrayList<AddIngredientModel>> addIngredientsViewModelArrayListHashMap = new HashMap<>();
        AddIngredientModel addIngredientModel = new AddIngredientModel();
        // Quantity and IDs are sent as the strings entered. By default Gson leaves out a field
        // whose value is null, so such a field is missing from the JSON rather than sent as null.
        addIngredientModel.setLot_code(lotcode);
        addIngredientModel.setPackage_id(ingredientPackageID);
        addIngredientModel.setQnty(enteredQuantity);
        addIngredientModel.setWare_house_id(wareHouseID);
        addIngredientsViewModelArrayList.add(addIngredientModel);
        addIngredientsViewModelArrayListHashMap.put(ingredientID, addIngredientsViewModelArrayList);
        // Pretty printing only adds line breaks and indentation. These are ordinary JSON
        // whitespace and do not change the data.
        Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = prettyGson.toJson(addIngredientsViewModelArrayListHashMap);
        // Gson turns the map into a single object, and the brackets wrap it so the server receives
        // an array of one entry.
        String prettyJsonInArray = "[" + prettyJson + "]";
        // Read as the ingredientQuantityData form part in AddIngredientToWorkOrderResponse.
        requestParam.put("ingredientQuantityData", prettyJsonInArray);
        requestParam.put("screenForAddUpdateIngredient", screenForAddUpdateIngredient);

        /**Request to retrofit*/
        getNavigator().showProgressForNetworkCall();
        // A new response object per request keeps each request's callback and context apart.
        AddIngredientToWorkOrderResponse addIngredientToWorkOrderResponseObject = new AddIngredientToWorkOrderResponse();
        addIngredientToWorkOrderResponseObject.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<AddIngredientToWorkOrderResponse>() {
            /**
             * Override the method call with the object
             *
             * @param object passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onTrueResponseFromServer(AddIngredientToWorkOrderResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Hands the full response object to the screen; responseData has to be picked out
                // from it.
                getNavigator().addIngredientToWorkOrderSuccess(object.getJsonObject());

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);

            }

            /**
             * Override the method call
             *
             * @param    error code and data passed when calling {@link NetworkResponseCallback ()}
             * @see Response
             */
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            /**
             * Override the method call
             */
            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });


    }

    /**
     * Network call for the ingredient of a scanned lot code
     */
    public void requestForGetIngredientByScanLotCode(AppPreference appPreference, Context context, String lotCode) {


        /**Request params*/
        HashMap<String, Object> requestParam = new HashMap<>();
        // The key must match the one read in GetAllIngredientByLotCodeResponse.doNetworkRequest.
        requestParam.put("lot_code", lotCode);

        /**Request to retrofit*/
        getNavigator().showProgressForNetworkCall();
        GetAllIngredientByLotCodeResponse getAllIngredientByLotCodeResponseObject = new GetAllIngredientByLotCodeResponse();
        getAllIngredientByLotCodeResponseObject.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<GetAllIngredientByLotCodeResponse>() {
            /**
             * Override the method call with the object
             *
             * @param object passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onTrueResponseFromServer(GetAllIngredientByLotCodeResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().scanBarCodeResultSuccess(object);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);

            }

            /**
             * Override the method call with the message
             *
             * @param message passed when calling {@link NetworkResponseCallback ()}
             */
            @Override
            public void onRetrofitFailure(String message) {
                onFalseResponseFromServer(message);

            }

            /**
             * Override the method call
             *
             * @param    error code and data passed when calling {@link NetworkResponseCallback ()}
             * @see Response
             */
            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            /**
             * Override the method call
             */
            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });


    }

}
