/*
 * Screen actions for the warehouse transfer flow, added to the shared navigator calls: closing,
 * transferring, picking a warehouse and reporting success.
 */
package com.solnoren.ui.transferinventorytowarehouse;

import com.solnoren.utils.CommonNavigator;

public interface TransferInventoryToWarehouseNavigator extends CommonNavigator {
    void closeWin();

    void transferInventory();

    void showDialogForWareHouses();

    void transferWareHouseQuantitySuccess(String successMessage);
}
