/*
 * Holds the image list shared with the grid and forwards init and the save click to the navigator,
 * which must be set before either call.
 */
package com.solnoren.ui.customgallery;

import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;

import java.util.ArrayList;

public class CustomGalleryViewModel extends BaseViewModel<CustomGalleryNavigator> {

    ArrayList<CustomGalleryBean> cutomGalleryBeanArrayList = new ArrayList<CustomGalleryBean>();

    public void saveClick() {
        getNavigator().save();
    }

    public void init() {
        getNavigator().initRecyclerView();
    }
}
