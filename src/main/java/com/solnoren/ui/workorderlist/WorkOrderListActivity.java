/*
 * Shows a paged list of work orders and lets the user search, filter, reset, or open one for
 * detail. Each load goes through the view model's requestForWorkOrder with the current search
 * text, status and date range. Results come back through the navigator callbacks, mainly
 * setUpWorkOrderList, which appends to the view model's list that the adapter displays. Every new
 * query follows the same order: reset currentPage, isFirstTime and isLoading, clear the list and
 * notify the adapter, then request if online or show the offline layout. The chosen filter travels
 * through a preference key that is blanked on create and removed on destroy.
 */
package com.solnoren.ui.workorderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityWorkOrderBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.filter.FilterBean;
import com.solnoren.ui.workorderdetail.WorkOrderDetailActivity;
import com.solnoren.ui.workorderlist.adapter.WorkOrderListAdapter;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class WorkOrderListActivity extends BaseActivity<ActivityWorkOrderBinding, WorkOrderListViewModel> implements WorkOrderListNavigator {

    /**
     * Created in the constructor, so getViewModel can return it as soon as the activity object
     * exists.
     */
    private WorkOrderListViewModel mWorkOrderListViewModel;
    /**
     * Built in initRecyclerView over the view model's list; every change to that list in this
     * class is followed by notifyDataSetChanged on this adapter.
     */
    private WorkOrderListAdapter workOrderListAdapter;
    /**
     * Toolbar container for the right-side icons; hidden whenever there is no list to act on, and
     * shown again in setUpWorkOrderList.
     */
    private LinearLayout menuView;
    private AppPreference appPreference;

    /**
     * Kept distinct from AppConstants.REQUEST_FILTER so onActivityResult can tell a detail result
     * from a filter result.
     */
    private static final int REQUEST_FOR_FINISH_WORK_ORDER_DETAIL = 659;

    /**
     * Total pages from the last response; the scroll listener asks for more only while currentPage
     * <= pageCount, so with currentPage at 1 and pageCount 0 no paging happens.
     */
    private int pageCount = 0;
    /**
     * Trimmed search query, sent with every later request until the cross icon or a detail result
     * clears it.
     */
    private String searchTxt = "";
    /**
     * True when a search or filter is active; on an empty first page it keeps the menu visible so
     * the user can still reset or change it.
     */
    private boolean isFilter;
    /**
     * Filter values use an empty string for no filter; they are set only from a filter result and
     * cleared by reset or a detail result.
     */
    private String startDate = "";
    private String endDate = "";
    private String status = "";

    public WorkOrderListActivity() {
        mWorkOrderListViewModel = new WorkOrderListViewModel();
        appPreference = AppPreference.getInstance(this);
    }

    @Override
    public int getBindingVariable() {
        return BR.workOrderVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order;
    }

    @Override
    public WorkOrderListViewModel getViewModel() {
        return mWorkOrderListViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The navigator is set before the view model is used below, so its callbacks reach this
        // activity.
        super.onCreate(savedInstanceState);
        mWorkOrderListViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.work_order_title));
        setToolBarMenuItem();
        searchProduct();
        mWorkOrderListViewModel.initViews();
        // The first load ignores the fields and sends empty search and filter values.
        callApiForRequestWorkOrderList();

        // Writes a blank filter under WORK_ORDER_FILTER so the stored value starts empty for this
        // screen; onActivityResult reads the same key back.
        FilterBean filterBean = new FilterBean();
        filterBean.setStartDate("");
        filterBean.setEndDate("");
        filterBean.setStatus("");
        appPreference.addValue(PreferenceKeys.WORK_ORDER_FILTER, new Gson().toJson(filterBean));
    }

    private void callApiForRequestWorkOrderList() {
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
            mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(this), this, "", "", "", "");
        } else {
            // Offline: the list is swapped for the empty layout with a try-again button and an
            // internet error message.
            menuView.setVisibility(View.GONE);
            getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
            getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
    }

    private void searchProduct() {
        // Reacts only to the Done action; returning false lets the editor's default handling still
        // run.
        getEditSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // searchTxt is updated even for a blank entry, so a blank Done clears the query
                // used by later paging while the alert is shown.
                searchTxt = getEditSearchView().getText().toString().trim();

                if (!getEditSearchView().getText().toString().trim().isEmpty()) {
                    // Restarts from page one: isFirstTime lets an empty result show the no-record
                    // layout, isLoading re-enables scroll paging, and the list is cleared before
                    // new rows arrive.
                    mWorkOrderListViewModel.currentPage = 1;
                    mWorkOrderListViewModel.isFirstTime = true;
                    mWorkOrderListViewModel.isLoading = true;
                    // Marking the search as a filter keeps the menu visible if it finds nothing.
                    isFilter = true;
                    mWorkOrderListViewModel.workOrderBeanArrayList.clear();
                    workOrderListAdapter.notifyDataSetChanged();

                    if (CheckInternet.isInternetOn(this)) {
                        getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
                        // The search keeps any active status and date filter.
                        mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
                    } else {
                        menuView.setVisibility(View.GONE);
                        getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                        getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                        getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                        getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                    }
                } else {
                    showMessage(getStringResource(R.string.please_enter_something_for_search));
                }
            }
            return false;
        });
    }

    private void setToolBarMenuItem()
    {
        // The menu stays hidden until a non-empty list arrives; the reset icon is shown outside
        // search mode.
        menuView = getRightToolbarView();
        menuView.setVisibility(View.GONE);
        getResetIconView().setVisibility(View.VISIBLE);
        getResetIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears the filter values and pageCount but keeps searchTxt, so an active
                // search is rerun without filters.
                pageCount = 0;
                startDate = "";
                endDate = "";
                status = "";
                isFilter = false;
                mWorkOrderListViewModel.currentPage = 1;
                mWorkOrderListViewModel.isFirstTime = true;
                mWorkOrderListViewModel.isLoading = true;
                mWorkOrderListViewModel.workOrderBeanArrayList.clear();
                workOrderListAdapter.notifyDataSetChanged();

                // Blanks the stored filter too, so the preference matches the cleared fields.
                FilterBean filterBean = new FilterBean();
                filterBean.setStartDate("");
                filterBean.setEndDate("");
                filterBean.setStatus("");
                appPreference.addValue(PreferenceKeys.WORK_ORDER_FILTER, new Gson().toJson(filterBean));

                if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
                    mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(WorkOrderListActivity.this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        });

        getFilterIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isFilter is recomputed only when the filter screen returns RESULT_OK.
                isFilter = false;
                Intent intentToFilterActivity = new Intent(WorkOrderListActivity.this, FilterActivity.class);
                intentToFilterActivity.putExtra("SCREEN_FROM", "WORK_ORDER_PROCESSING");
                startActivityForResult(intentToFilterActivity, AppConstants.REQUEST_FILTER);
                HelperMethods.animateBottomToTop(WorkOrderListActivity.this);
            }
        });

        getSearchIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters search mode: the title and icons hide, and the edit box and cross icon
                // show.
                getResetIconView().setVisibility(View.GONE);
                getSearchIconView().setVisibility(View.GONE);
                getFilterIconView().setVisibility(View.GONE);
                getToolBarTitleView().setVisibility(View.GONE);
                getEditSearchView().setVisibility(View.VISIBLE);
                getCrossIconView().setVisibility(View.VISIBLE);
                // Sets the cursor drawable by reflection on a private TextView field; if the field
                // can't be reached, the exception is only logged and search mode still opens.
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(getEditSearchView(), R.drawable.cursor);
                } catch (Exception e) {
                    Log.e("Xotile", "========Error :======" + e);
                }
                getEditSearchView().requestFocus();
                openSoftKeyBoard();
            }
        });

        getCrossIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving search mode restores the toolbar, clears the query and reloads page one
                // with any status and date filter kept.
                getResetIconView().setVisibility(View.VISIBLE);
                getSearchIconView().setVisibility(View.VISIBLE);
                getFilterIconView().setVisibility(View.VISIBLE);
                getToolBarTitleView().setVisibility(View.VISIBLE);
                getEditSearchView().setVisibility(View.GONE);
                getCrossIconView().setVisibility(View.GONE);
                hideSoftKeyBoard();
                searchTxt = "";
                getEditSearchView().setText("");

                mWorkOrderListViewModel.currentPage = 1;
                mWorkOrderListViewModel.isFirstTime = true;
                mWorkOrderListViewModel.isLoading = true;
                mWorkOrderListViewModel.workOrderBeanArrayList.clear();
                workOrderListAdapter.notifyDataSetChanged();

                if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
                    mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(WorkOrderListActivity.this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        });
    }

    @Override
    public void showProgressForNetworkCall() {
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        // Parser handles the unsuccessful response for the user; the screen then falls back to the
        // empty layout without the menu.
        Parser.responseNotSuccessful(error, WorkOrderListActivity.this);
        getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }

    @Override
    public void retrofitFailure() {
        // On a request failure the empty layout is shown, and its text is left as it was.
        getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Each message from this screen or its view model appears as an alert dialog with the
        // standard heading.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, WorkOrderListActivity.this, null);
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    @Override
    public void initRecyclerView() {

        workOrderListAdapter = new WorkOrderListAdapter(mWorkOrderListViewModel.workOrderBeanArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().workOrderRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().workOrderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().workOrderRecyclerView.setAdapter(workOrderListAdapter);

        getViewDataBinding().workOrderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //Check if internet is On or not
                if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                    // isLoading acts as a gate: paging runs only while it is true, and it is
                    // cleared before the request so further onScrolled calls don't ask for the
                    // same page again.
                    if (mWorkOrderListViewModel.isLoading) {

                        // This inner check repeats the outer one, so its alert shows only if the
                        // connection drops between the two checks.
                        if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int currentPage = mWorkOrderListViewModel.currentPage;

                            // The bottom is reached when the first visible position plus the
                            // visible count covers all items; for example, first 40 with 10
                            // visible of 50 gives 50 >= 50.
                            if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                                // For example, pageCount 3 with currentPage 2 requests another
                                // page, while currentPage 4 requests nothing.
                                if (currentPage <= pageCount) {
                                    mWorkOrderListViewModel.isLoading = false;
                                    // With isFirstTime false, an empty later page won't replace
                                    // the list with the no-record layout.
                                    mWorkOrderListViewModel.isFirstTime = false;
                                    mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(WorkOrderListActivity.this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
                                }
                            }
                        } else {
                            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading),
                                    getString(R.string.internet_connection_error), WorkOrderListActivity.this, null);
                        }
                    }
                }
            }
        });

        workOrderListAdapter.setOnItemListClickListener(new WorkOrderListAdapter.OnItemListClickListener() {
            @Override
            public void onItemClicked(View v, int position) {
                Intent intentToWorkOrderDetailActivity = new Intent(WorkOrderListActivity.this, WorkOrderDetailActivity.class);
                // Sends the tapped item as JSON along with the whole loaded list, and waits for a
                // result that may reset this screen.
                intentToWorkOrderDetailActivity.putExtra("WORK_ORDER_DETAIL", new Gson().toJson(mWorkOrderListViewModel.workOrderBeanArrayList.get(position)));
                intentToWorkOrderDetailActivity.putExtra("WORK_ORDER_LIST", (ArrayList) mWorkOrderListViewModel.workOrderBeanArrayList);
                startActivityForResult(intentToWorkOrderDetailActivity, REQUEST_FOR_FINISH_WORK_ORDER_DETAIL);
                HelperMethods.animateRightToLeft(WorkOrderListActivity.this);
            }

            @Override
            public void onTrackButtonClicked(View v, int position) {

            }
        });
    }

    @Override
    public void callTryAgain() {
        // Retry keeps the current search, filter and page counters, and only empties the list
        // before asking again.
        if (CheckInternet.isInternetOn(this)) {
            mWorkOrderListViewModel.workOrderBeanArrayList.clear();
            workOrderListAdapter.notifyDataSetChanged();
            getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
            mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
        } else {
            menuView.setVisibility(View.GONE);
            getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
            getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(this.getString(R.string.dialog_alert_heading),
                    this.getString(R.string.internet_connection_error), WorkOrderListActivity.this, null);
        }
    }

    @Override
    public void showPageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }

    @Override
    public void setUpWorkOrderList(WorkOrderListResponse workOrderListResponse) {
        // Assumes success by showing the list and menu, then undoes that below if the first page
        // is empty.
        getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
        getViewDataBinding().workOrderLayout.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);

        // An empty later page changes nothing visible; only an empty first page shows the
        // no-record layout.
        if (workOrderListResponse.getWorkOrderBeanArrayList().isEmpty()) {
            if (mWorkOrderListViewModel.isFirstTime) {
                getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));

                // With no search or filter active there is nothing to reset, so the menu is
                // hidden; with one active it stays so the user can change it.
                if(isFilter == false) {
                    menuView.setVisibility(View.GONE);
                }
            }
        } else {
            getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
        }

        // Rows are appended, so each new query must clear the list first or the old rows would
        // stay above the new ones.
        mWorkOrderListViewModel.workOrderBeanArrayList.addAll(workOrderListResponse.getWorkOrderBeanArrayList());
        workOrderListAdapter.notifyDataSetChanged();
        // The total page count comes from each response and bounds paging in the scroll listener.
        pageCount = workOrderListResponse.getTotalPagesInTheList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the stored filter so it doesn't outlive this screen.
        appPreference.removeValue(PreferenceKeys.WORK_ORDER_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == AppConstants.REQUEST_FILTER && resultCode == Activity.RESULT_OK) {

            // The filter choice is read back from the preference, not from the result Intent; a
            // null bean skips the reload.
            FilterBean filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.WORK_ORDER_FILTER),
                    new TypeToken<FilterBean>() {}.getType());
            if(filterBean!=null) {
                status = filterBean.getStatus();

                // Dates are taken only with a non-empty start date; otherwise both are cleared,
                // even if an end date was set.
                if(filterBean.getStartDate()!=null && !filterBean.getStartDate().equalsIgnoreCase("")) {
                    startDate = filterBean.getStartDate();
                    endDate = filterBean.getEndDate();
                }
                else {
                    startDate = "";
                    endDate = "";
                }

                // For example, status Open with no start date gives isFilter true, and all three
                // empty gives false.
                if(startDate.equalsIgnoreCase("") && endDate.equalsIgnoreCase("") && status.equalsIgnoreCase("")) {
                    isFilter = false;
                } else {
                    isFilter = true;
                }

                mWorkOrderListViewModel.currentPage = 1;
                mWorkOrderListViewModel.isFirstTime = true;
                mWorkOrderListViewModel.isLoading = true;
                mWorkOrderListViewModel.workOrderBeanArrayList.clear();
                workOrderListAdapter.notifyDataSetChanged();

                if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
                    mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(WorkOrderListActivity.this), this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        }
        else if(requestCode == REQUEST_FOR_FINISH_WORK_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            // An OK result from the detail screen resets everything: it leaves search mode, drops
            // the search and filter, then reloads page one.
            getResetIconView().setVisibility(View.VISIBLE);
            getSearchIconView().setVisibility(View.VISIBLE);
            getFilterIconView().setVisibility(View.VISIBLE);
            getToolBarTitleView().setVisibility(View.VISIBLE);
            getEditSearchView().setVisibility(View.GONE);
            getCrossIconView().setVisibility(View.GONE);
            searchTxt = "";
            getEditSearchView().setText("");

            startDate = "";
            endDate = "";
            status = "";
            isFilter = false;
            mWorkOrderListViewModel.currentPage = 1;
            mWorkOrderListViewModel.isFirstTime = true;
            mWorkOrderListViewModel.isLoading = true;
            mWorkOrderListViewModel.workOrderBeanArrayList.clear();
            workOrderListAdapter.notifyDataSetChanged();

            if (CheckInternet.isInternetOn(WorkOrderListActivity.this)) {
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.GONE);
                    mWorkOrderListViewModel.requestForWorkOrder(AppPreference.getInstance(WorkOrderListActivity.this), WorkOrderListActivity.this, searchTxt, status, startDate, endDate);
            } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().noWorkOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().workOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            }
        }
    }
}
