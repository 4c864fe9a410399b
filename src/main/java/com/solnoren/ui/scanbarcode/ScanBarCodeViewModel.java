package com.solnoren.ui.scanbarcode;

import com.solnoren.ui.base.BaseViewModel;

/**
 * Only forwards click events to the navigator, so a navigator must be attached before any click
 * handler runs.
 */
public class ScanBarCodeViewModel extends BaseViewModel<ScanBarCodeNavigator> {
    public ScanBarCodeViewModel(){

    }

    /**
     * Toggle flash light.
     */
    public void toggleFlashClick(){
        getNavigator().toggleFlash();
    }

    /**
     * Toggle Auto Focus.
     */
    public void toggleFocusClick(){
        getNavigator().toggleFocus();
    }

    /**
     * Toggle Camera Mode.
     */
    public void toggleCameraClick(){
        getNavigator().toggleCamera();
    }

    /**
     * Open image from gallery.
     */
    public void galleryClick(){
        getNavigator().openSystemAlbum();
    }
}
