/*
 * Callbacks the preview view model makes into its screen: show the image, close.
 */
package com.solnoren.ui.customgallery;

public interface ImagePreviewNavigator {
    void makeTransition();

    void closeImagePreview();
}
