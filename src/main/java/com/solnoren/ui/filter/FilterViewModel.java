/*
 * Relays each layout action straight to the navigator and keeps no state, so a navigator must be
 * attached before any binding click fires.
 */
package com.solnoren.ui.filter;

import com.solnoren.ui.base.BaseViewModel;

public class FilterViewModel extends BaseViewModel<FilterNavigator> {
    public void closeWin() {
        getNavigator().closeWin();
    }
    /**
     * Reset and apply map to resetFilter and sortByFilter on the navigator.
     */
    public void resetClick() {
        getNavigator().resetFilter();
    }
    public void sortByReceived() {
        getNavigator().sortByReceived();
    }
    public void sortByFinished() {
        getNavigator().sortByFinished();
    }
    public void sortByPending() {
        getNavigator().sortByPending();
    }
    public void applyFilter() {
        getNavigator().sortByFilter();
    }
    public void selectStartDate() {
        getNavigator().selectStartDate();
    }
    public void selectEndDate() {
        getNavigator().selectEndDate();
    }
}
