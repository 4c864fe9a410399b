/*
 * Callbacks the product view model uses to drive its fragment's list, page loader, retry and
 * barcode preview.
 */
package com.solnoren.ui.productbarcode.fragments;

import com.solnoren.utils.CommonNavigator;

public interface ManufacturedNavigator extends CommonNavigator {
    void initRecyclerView();
    void callTryAgain();
    void showPageLoader();
    void hidePageLoader();
    void setUpManufactureListList(ManufacturedResponse manufacturedResponse);
    void openBarCodeScreen(String url);
}
