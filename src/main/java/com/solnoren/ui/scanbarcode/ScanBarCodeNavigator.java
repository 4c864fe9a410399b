package com.solnoren.ui.scanbarcode;

import com.solnoren.utils.CommonNavigator;

/**
 * Camera actions the scan screen implements, which the view model calls on button clicks.
 */
public interface ScanBarCodeNavigator  extends CommonNavigator {

    /**
     * Toggle flash light.
     */
    void toggleFlash();
    /**
     * Toggle Auto Focus.
     */
    void toggleFocus();
    /**
     * Toggle Camera Mode.
     */
    void toggleCamera();

    /**
     * Open image from gallery.
     */
    void openSystemAlbum();
}
