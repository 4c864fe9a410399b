/*
 * Forwards close and barcode-scan actions to the navigator, which must be set before either runs.
 * clickSaveIngredients has an empty body.
 */
package com.solnoren.ui.inventorylistaddingredient;

import com.solnoren.ui.base.BaseViewModel;

public class InventoryListAddIngredientViewModel extends BaseViewModel<InventoryListAddIngredientNavigator> {

    public InventoryListAddIngredientViewModel(){

    }

    public void closeWin(){
        getNavigator().closeWin();
    }

    public void openScanBarCode(){
        getNavigator().openScanBarCode();
    }

    public void clickSaveIngredients(){

    }
}
