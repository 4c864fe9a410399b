/*
 * Forwards init and the close action to the navigator, which must be set first.
 */
package com.solnoren.ui.customgallery;

import com.solnoren.ui.base.BaseViewModel;

public class ImagePreviewViewModel extends BaseViewModel<ImagePreviewNavigator> {

    public void init() {
        getNavigator().makeTransition();
    }

    public void navigateToPreviousScreen() {
        getNavigator().closeImagePreview();
    }
}
