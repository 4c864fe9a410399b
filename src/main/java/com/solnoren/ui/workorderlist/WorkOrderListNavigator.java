/*
 * Callbacks the work-order list view model uses to drive its screen: list setup, paging loader,
 * retry, results and failures.
 */
package com.solnoren.ui.workorderlist;

import com.solnoren.utils.CommonNavigator;

public interface WorkOrderListNavigator extends CommonNavigator {
    void initRecyclerView();
    void callTryAgain();
    void showPageLoader();
    void hidePageLoader();
    void setUpWorkOrderList(WorkOrderListResponse workOrderListResponse);
    void retrofitFailure();
}
