/*
 * Callbacks the filter view model invokes on its host screen, adding filter actions to the common
 * navigator contract.
 */
package com.solnoren.ui.filter;

import com.solnoren.utils.CommonNavigator;

public interface FilterNavigator extends CommonNavigator {
    void closeWin();

    void sortByReceived();

    void sortByFinished();

    void sortByPending();

    void sortByFilter();

    void selectStartDate();

    void selectEndDate();

    void resetFilter();
}
