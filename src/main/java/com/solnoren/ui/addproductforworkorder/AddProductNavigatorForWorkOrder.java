/*
 * Callbacks through which the view model, given this screen by setNavigator, handles user actions,
 * delivers the warehouse list, and reports product creation and barcode lookup results.
 */
package com.solnoren.ui.addproductforworkorder;

import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CommonNavigator;

public interface AddProductNavigatorForWorkOrder extends CommonNavigator {

    void closeWin();

    void openScanBarCode();

    void addProduct();

    void openWareHouseList();

    void setUpWareHouseList(WareHouseResponse wareHouseResponse);

    void addProductSuccess(CreateProductOfWorkOrderResponse createProductOfWorkOrderResponse);

    void showProductInfoByBarCode(GetProductInfoByBarCodeResponse getProductInfoByBarCodeResponse);
}
