/*
 * Callbacks the inventory view model uses to drive the screen: list setup, page loader, results,
 * retry and failure.
 */
package com.solnoren.ui.inventorylist;

import com.solnoren.utils.CommonNavigator;

public interface InventoryNavigator extends CommonNavigator {

    void initRecyclerView();

    void callTryAgain();

    void showPageLoader();

    void hidePageLoader();

    void setUpInventoryList(InventoryResponse inventoryResponse);

    void retrofitFailure();
}
