/*
 * Screen logic for a work order detail view: button and tab handlers forward straight to
 * WorkOrderDetailNavigator, and five request methods load production lines, load a work order's
 * ingredients, finish a work order, start it, or update its ingredients. Each request builds a
 * parameter map, shows the progress indicator and hands the map to a response class. That class's
 * callback hides the indicator, sends success to a navigator method and sends every failure kind
 * to a message or error display. The public lists are the shared state: production lines are
 * appended here, while ingredientBeanArrayList is filled from outside and read when a work order
 * starts. Start and update both group ingredient rows by ingredient_id into a JSON string sent as
 * ingredientQuantityData.
 */
package com.solnoren.ui.workorderdetail;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.addingredient.model.AddIngredientModel;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.workorderdetail.model.IngredientItemBean;
import com.solnoren.ui.workorderdetail.model.ProductBean;
import com.solnoren.ui.workorderdetail.model.ProductionLineBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class WorkOrderDetailViewModel extends BaseViewModel<WorkOrderDetailNavigator> {

    /**
     * Source rows for requestForStartWorkOrder; nothing in this class fills it, so callers must
     * set its contents before starting a work order.
     */
    public List<IngredientItemBean> ingredientBeanArrayList = new ArrayList<>();
    public List<ProductBean> productBeanArrayList = new ArrayList<>();
    /**
     * Filled by requestForProductionLine, which appends without clearing, so a second successful
     * call adds its rows after the first call's rows.
     */
    public List<ProductionLineBean> productionLineBeanArrayList = new ArrayList<>();

    public boolean isStartProcessing = false;
    public boolean isProductOpen = false;

    /**
     * The click and tab handlers from here to productTabClick only delegate to the navigator and
     * change no state in the view model.
     */
    public void addIngredients() {
        getNavigator().addIngredients();
    }
    public void addProducts() {
        getNavigator().addProducts();
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    public void productionClick() {
        getNavigator().productionClick();
    }

    public void startWoProcessing() {
        getNavigator().onStartClick();
    }

    public void finishWoProcessing() {
        getNavigator().onFinishClick();
    }

    public void ingredientTabClick() {
        getNavigator().ingredientTabClick();
    }

    public void productTabClick() {
        getNavigator().productTabClick();
    }


    /**
     * The loader flag decides whether the progress indicator is shown and hidden. Because it is a
     * Boolean that gets unboxed, a null value throws NullPointerException before any request is
     * made. This request passes null as its parameter map.
     */
    public void requestForProductionLine(AppPreference appPreference, Context context, Boolean loader) {

        if (loader) {
            getNavigator().showProgressForNetworkCall();
        }
        new ProductionLineResponse().doNetworkRequest(null, appPreference, context, new NetworkResponseCallback<ProductionLineResponse>() {
            @Override
            public void onTrueResponseFromServer(ProductionLineResponse object) {
                if (loader) {
                    getNavigator().hideProgressForNetworkCall();
                }
                // Rows are appended before the navigator is notified, so setUpProductionLine
                // already sees them.
                productionLineBeanArrayList.addAll(object.getProductionLineBeansArrayListArrayList());
                getNavigator().setUpProductionLine();
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                if (loader) {
                    getNavigator().hideProgressForNetworkCall();
                }
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response path, so the progress handling and
                // the shown message match a server refusal.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> response) {
                if (loader) {
                    getNavigator().hideProgressForNetworkCall();
                }
                getNavigator().showErrorOnNetworkCall(response);
            }

            @Override
            public void onErrorWhileParsing() {
                if (loader) {
                    getNavigator().hideProgressForNetworkCall();
                }
                // Used when the body could not be parsed; a generic string resource is shown
                // instead of server text.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    /**
     * Unlike the production-line request, this one always shows progress. On success the whole
     * parsed WorkOrderIngredientItemResponse goes to the navigator, carrying the ingredient list,
     * the product list and the work order JSON.
     */
    public void requestForIngredientItem(AppPreference appPreference, Context context, String workOrderId) {

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("work_order_id", workOrderId);

        getNavigator().showProgressForNetworkCall();
        new WorkOrderIngredientItemResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<WorkOrderIngredientItemResponse>() {
            @Override
            public void onTrueResponseFromServer(WorkOrderIngredientItemResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpIngredientRecyclerViewAndShowPdf(object);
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
            public void onErrorFromServer(Response<ResponseBody> response) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(response);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    public void initView(){

        getNavigator().initIngredientRecyclerView();
        getNavigator().initProductRecyclerView();
    }

    /**
     * The note goes into the map as given, null included; how it is encoded is left to
     * FinishWorkOrderResponse.
     */
    public void requestForFinishWorkOrder(AppPreference appPreference, String noteText, Context context, String workOrderId) {

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("work_order_id", workOrderId);
        requestParam.put("note", noteText);

        getNavigator().showProgressForNetworkCall();
        new FinishWorkOrderResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<FinishWorkOrderResponse>() {
            @Override
            public void onTrueResponseFromServer(FinishWorkOrderResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().finishWorkOrderSuccess(object);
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
            public void onErrorFromServer(Response<ResponseBody> response) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(response);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    /**
     * Starts processing on the chosen production line and sends the current
     * ingredientBeanArrayList field grouped by ingredient_id.
     * requestForUpdateIngredientToWorkOrder instead takes its rows as a parameter.
     */
    public void requestForStartWorkOrder(AppPreference appPreference, Context context, String workOrderId, String productionLineID) {

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("work_order_id", workOrderId);
        requestParam.put("production_line_id", productionLineID);

        HashMap<String,ArrayList<AddIngredientModel>> addIngredientModelArrayListHashMap = new HashMap<>();

        // Rows are keyed by their ingredient_id. When two rows share an ingredient_id, they are
        // collected into one list in input order, as in requestForUpdateIngredientToWorkOrder.
        for (int i = 0; i < ingredientBeanArrayList.size(); i++) {
            ArrayList<AddIngredientModel> addIngredientModelArrayList = addIngredientModelArrayListHashMap.get(ingredientBeanArrayList.get(i).getIngredient_id());
            // On the first row for an id there is no stored list yet, so a new one is started;
            // later rows with that id reuse the stored list.
            if (addIngredientModelArrayList == null) {
                addIngredientModelArrayList = new ArrayList<>();
            }
            // Each row carries only lot code, package id, quantity and warehouse id, because the
            // ingredient id becomes the map key.
            AddIngredientModel addIngredientModel = new AddIngredientModel();
            addIngredientModel.setLot_code(ingredientBeanArrayList.get(i).getLot_code());
            addIngredientModel.setPackage_id(ingredientBeanArrayList.get(i).getIngredient_package_id());
            addIngredientModel.setQnty(ingredientBeanArrayList.get(i).getQuantity());
            addIngredientModel.setWare_house_id(ingredientBeanArrayList.get(i).getWarehouse_id());

            addIngredientModelArrayList.add(addIngredientModel);
            addIngredientModelArrayListHashMap.put(ingredientBeanArrayList.get(i).getIngredient_id(),addIngredientModelArrayList);
        }

        Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
        // Rows with ids 7, 7 and 9 serialize to an object where key 7 maps to a two-element array
        // and key 9 to a one-element array. Key order follows HashMap iteration, not row order. An
        // empty list gives {}.
        String prettyJson = prettyGson.toJson(addIngredientModelArrayListHashMap);
        // Writes the full payload to logcat at error level under the tag Xotile.
        Log.e("Xotile","\nPretty JSON OBJECT=aSTART WORK ORDER PROCESSING =======> "+prettyJson);
        // Wrapping in brackets turns the object into the text of a one-element JSON array, such as
        // [{...}], or [{}] when there are no rows. It is sent as a string value, not as a nested
        // map.
        String prettyJsonInArray ="[" + prettyJson +"]";
        requestParam.put("ingredientQuantityData", prettyJsonInArray);

        getNavigator().showProgressForNetworkCall();
        new StartWorkOrderResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<StartWorkOrderResponse>() {
            @Override
            public void onTrueResponseFromServer(StartWorkOrderResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().startWorkOrderSuccess(object);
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
            public void onErrorFromServer(Response<ResponseBody> response) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(response);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so only the rows passed in are sent.
     * noteText is not sent; on success it is handed back to updateIngredientToWorkOrder.
     */
    public void requestForUpdateIngredientToWorkOrder(AppPreference appPreference, String noteText, Context context, String workOrderID,List<IngredientItemBean> ingredientBeanArrayList) {

        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("work_order_id", workOrderID);

        HashMap<String,ArrayList<AddIngredientModel>> addIngredientModelArrayListHashMap = new HashMap<>();

        for (int i = 0; i < ingredientBeanArrayList.size(); i++) {


            // The size check only skips the lookup while the map is empty; containsKey alone
            // decides whether the row joins an existing list.
            if(addIngredientModelArrayListHashMap.size()>0 && addIngredientModelArrayListHashMap.containsKey(ingredientBeanArrayList.get(i).getIngredient_id())){

                ArrayList<AddIngredientModel> addIngredientModelArrayList = addIngredientModelArrayListHashMap.get(ingredientBeanArrayList.get(i).getIngredient_id());
                AddIngredientModel addIngredientModel = new AddIngredientModel();
                addIngredientModel.setLot_code(ingredientBeanArrayList.get(i).getLot_code());
                addIngredientModel.setPackage_id(ingredientBeanArrayList.get(i).getIngredient_package_id());
                addIngredientModel.setQnty(ingredientBeanArrayList.get(i).getQuantity());
                addIngredientModel.setWare_house_id(ingredientBeanArrayList.get(i).getWarehouse_id());

                addIngredientModelArrayList.add(addIngredientModel);
                // The list was already changed in place by add, so putting it again keeps the same
                // mapping.
                addIngredientModelArrayListHashMap.put(ingredientBeanArrayList.get(i).getIngredient_id(),addIngredientModelArrayList);

            }else{

                ArrayList<AddIngredientModel> addIngredientModelArrayList = new ArrayList<>();
                AddIngredientModel addIngredientModel = new AddIngredientModel();
                addIngredientModel.setLot_code(ingredientBeanArrayList.get(i).getLot_code());
                addIngredientModel.setPackage_id(ingredientBeanArrayList.get(i).getIngredient_package_id());
                addIngredientModel.setQnty(ingredientBeanArrayList.get(i).getQuantity());
                addIngredientModel.setWare_house_id(ingredientBeanArrayList.get(i).getWarehouse_id());

                addIngredientModelArrayList.add(addIngredientModel);
                addIngredientModelArrayListHashMap.put(ingredientBeanArrayList.get(i).getIngredient_id(),addIngredientModelArrayList);
            }
        }



        // Add ingredient to work order
        Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = prettyGson.toJson(addIngredientModelArrayListHashMap);
        Log.e("Xotile","\nPretty JSON OBJECT=addIngredientModelArrayListHashMap Str=======> "+prettyJson);
        // Same one-element array string format as the start request.
        String prettyJsonInArray ="[" + prettyJson +"]";
        requestParam.put("ingredientQuantityData", prettyJsonInArray);

        getNavigator().showProgressForNetworkCall();
        new UpdateIngredientToWorkOrderResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<UpdateIngredientToWorkOrderResponse>() {
            @Override
            public void onTrueResponseFromServer(UpdateIngredientToWorkOrderResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Passes the response's JSON together with the caller's note to the navigator.
                getNavigator().updateIngredientToWorkOrder(object.getJsonObject(),noteText);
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
            public void onErrorFromServer(Response<ResponseBody> response) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(response);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }
}
