/*
 * Screen callbacks the raw-material list view model uses: list setup, paging loaders, barcode and
 * retry, added to CommonNavigator.
 */
package com.solnoren.ui.receiverawmaterial;

import com.solnoren.utils.CommonNavigator;

public interface ReceiveRawMaterialNavigator extends CommonNavigator {
    void initRecyclerView();

    void setUpReceiveRawMaterialList(ReceiveRawMaterialResponse object);

    void productBarCode();

    void showPageLoader();

    void hidePageLoader();
    void callTryAgain();
}
