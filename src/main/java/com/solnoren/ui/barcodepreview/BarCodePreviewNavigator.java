/*
 * Empty callback contract the view model uses to reach its activity.
 */
package com.solnoren.ui.barcodepreview;

public interface BarCodePreviewNavigator {
}
