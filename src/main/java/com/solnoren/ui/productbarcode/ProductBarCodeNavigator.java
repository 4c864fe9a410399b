/*
 * Navigator for the product bar code screen that adds nothing beyond CommonNavigator.
 */
package com.solnoren.ui.productbarcode;

import com.solnoren.utils.CommonNavigator;

public interface ProductBarCodeNavigator extends CommonNavigator {

}
