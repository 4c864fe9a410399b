/*
 * Callbacks through which the view model drives the post-order detail screen, in addition to the
 * common navigator ones.
 */
package com.solnoren.ui.postorderdetail;

import com.solnoren.utils.CommonNavigator;

public interface PostOrderDetailNavigator extends CommonNavigator {
    void initRecyclerView();

    void setUpIngredientList(PostOrderDetailResponse postOrderDetailResponse);

    void callTryAgain();

    void submitRawMaterial();
}
