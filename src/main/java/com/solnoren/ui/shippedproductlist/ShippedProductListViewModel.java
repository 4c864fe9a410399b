/*
 * Holds the bean list that ShippedProductListActivity displays and edits.
 */
package com.solnoren.ui.shippedproductlist;

import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

import java.util.ArrayList;
import java.util.List;

public class ShippedProductListViewModel extends BaseViewModel<ShippedProductListNavigator> {

    /**
     * Package-private, so the activity assigns and mutates this list directly; it replaces the
     * initial empty list with one taken from the barcode map.
     */
    List<ShipmentDetailProductBean> shippedProductBeanArrayList = new ArrayList<>();

}
