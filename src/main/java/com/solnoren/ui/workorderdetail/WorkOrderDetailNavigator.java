/*
 * Callbacks a work order detail screen implements for click, tab and setup actions, plus success
 * hooks that receive the start and finish response objects once their requests succeed.
 */
package com.solnoren.ui.workorderdetail;

import com.solnoren.utils.CommonNavigator;

import org.json.JSONObject;

/**
 * <h1>WorkOrderDetailNavigator</h1>
 * <p>
 * Interface to communicate with activity and ViewModel
 * </p>
 **/
public interface WorkOrderDetailNavigator extends CommonNavigator {
    void onFinishClick();
    void onStartClick();
    void ingredientTabClick();
    void productTabClick();
    /**
     * Called with a new FinishWorkOrderResponse only when the server's responseCode is 100; its
     * work order JSON field is never filled.
     */
    void finishWorkOrderSuccess(FinishWorkOrderResponse mFinishWorkOrderResponse);
    /**
     * Same rule as the finish hook: a new StartWorkOrderResponse, with no body data, on
     * responseCode 100.
     */
    void startWorkOrderSuccess(StartWorkOrderResponse mStartWorkOrderResponse);
    void addIngredients();
    void addProducts();
    void setUpProductionLine();
    void initIngredientRecyclerView();
    void initProductRecyclerView();
    void setUpIngredientRecyclerViewAndShowPdf(WorkOrderIngredientItemResponse mWorkOrderIngredientItemResponse);
    void updateIngredientToWorkOrder(JSONObject jsonObject, String workOrderId);
    void showProductionLineDialog();
    void callTryAgain();
    void productionClick();
}
