/*
 * Callbacks the add-ingredient view model drives: its click handlers forward here, and successful
 * network replies arrive through the setUp, success and lot-code methods.
 */
package com.solnoren.ui.addingredient;

import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CommonNavigator;

import org.json.JSONObject;

/** Interaction interface for the Model. */
public interface AddIngredientsNavigator extends CommonNavigator {

    void closeWin();
    void openInventoryList();
    void selectPackage();
    void selectLotCode();
    void selectWareHouse();
    void saveIngredients();
    void setUpPackageList(GetAllPackageResponse object);
    void setUpWareHouseList(WareHouseResponse object);
    void addIngredientToWorkOrderSuccess(JSONObject jsonObject);
    void showDialogForPackage();
    void showDialogForLotCode();
    /**
     * Takes no argument; the view model replaces its lot code list just before calling this.
     */
    void setLotCodeValue();
    void openScanBarCode();
    void scanBarCodeResultSuccess(GetAllIngredientByLotCodeResponse ingredientByLotCodeResponse);
}
