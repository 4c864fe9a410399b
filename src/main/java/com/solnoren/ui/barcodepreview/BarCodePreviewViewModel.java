/*
 * View model for the barcode preview screen, adding nothing to its base.
 */
package com.solnoren.ui.barcodepreview;

import com.solnoren.ui.base.BaseViewModel;

public class BarCodePreviewViewModel extends BaseViewModel<BarCodePreviewNavigator> {


}
