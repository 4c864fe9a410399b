/*
 * Adds initRecyclerView to CommonNavigator; ShippedProductListActivity implements it to bind its
 * list adapter.
 */
package com.solnoren.ui.shippedproductlist;

import com.solnoren.utils.CommonNavigator;

public interface ShippedProductListNavigator extends CommonNavigator {

    void  initRecyclerView();
}
