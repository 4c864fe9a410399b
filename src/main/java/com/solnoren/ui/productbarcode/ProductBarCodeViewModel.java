/*
 * View model for the product bar code screen that only fixes BaseViewModel's navigator type.
 */
package com.solnoren.ui.productbarcode;

import com.solnoren.ui.base.BaseViewModel;

public class ProductBarCodeViewModel extends BaseViewModel<ProductBarCodeNavigator> {

    public ProductBarCodeViewModel() {

    }

}
