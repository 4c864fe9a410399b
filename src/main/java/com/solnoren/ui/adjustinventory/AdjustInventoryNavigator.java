/*
 * Contract between the adjust-inventory view model and its screen: user actions (submit, scan,
 * reset, adjust), plus callbacks that deliver inventory and reason responses, on top of the shared
 * methods inherited from CommonNavigator.
 */
package com.solnoren.ui.adjustinventory;

import com.solnoren.utils.CommonNavigator;

public interface AdjustInventoryNavigator extends CommonNavigator {
    void submitInventory();

    void scanBarCode();

    void crossIcon();

    void adjustInventory();

    void OpenAdjustInventoryScreen(AdjustInventoryReasonResponse adjustInventoryReasonResponse);

    void initRecyclerView();

    void setUpInventoryInformation(AdjustInventoryResponse adjustInventoryResponse);
}
