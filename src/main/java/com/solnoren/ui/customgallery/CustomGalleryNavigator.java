/*
 * Declares the two callbacks the gallery view model makes into its screen.
 */
package com.solnoren.ui.customgallery;

import com.solnoren.utils.CommonNavigator;

public interface CustomGalleryNavigator extends CommonNavigator {
    public void initRecyclerView();

    public void save();
}
