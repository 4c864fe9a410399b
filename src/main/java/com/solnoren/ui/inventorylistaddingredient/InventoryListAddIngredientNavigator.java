package com.solnoren.ui.inventorylistaddingredient;

/**
 * Actions the add-ingredient view model asks its screen to perform: closing itself and starting a
 * barcode scan.
 */
public interface InventoryListAddIngredientNavigator {
    void closeWin();
    void openScanBarCode();
}
