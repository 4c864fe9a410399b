/*
 * Shows a paged list of records fetched through the view model's requestForPostOrder using the
 * current search text, status and date range, and lets the user search, filter, reset, open a
 * row's detail screen or open the barcode screen. The view model reports back through the
 * navigator methods here: progress, errors, and setUpReceiveRawMaterialList, which appends each
 * page to the view model's list that the adapter displays. Every change of criteria follows the
 * same steps: set currentPage to 1, set isFirstTime and isLoading to true, clear the list, notify
 * the adapter, then either request again or show the offline message. Filter choices pass through
 * a FilterBean stored as JSON in preferences under RAW_MATERIAL_FILTER, which is seeded empty on
 * start and removed on destroy.
 */
package com.solnoren.ui.receiverawmaterial;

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
import com.solnoren.databinding.ActivityReceiveRawMaterialBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.filter.FilterBean;
import com.solnoren.ui.postorderdetail.PostOrderDetailActivity;
import com.solnoren.ui.productbarcode.ProductBarCodeActivity;
import com.solnoren.ui.receiverawmaterial.adapter.ReceiveRawMaterialListAdapter;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReceiveRawMaterialActivity extends BaseActivity<ActivityReceiveRawMaterialBinding, ReceiverRawMaterialViewModel> implements ReceiveRawMaterialNavigator {
    /**
     * Created here and returned by getViewModel; this activity reads and writes its list,
     * currentPage, isFirstTime and isLoading directly.
     */
    private ReceiverRawMaterialViewModel mReceiverRawMaterialViewModel = new ReceiverRawMaterialViewModel();
    private ReceiveRawMaterialListAdapter receiveRawMaterialListAdapter;
    /**
     * Preference store that holds the filter as JSON under RAW_MATERIAL_FILTER, written here and
     * read back in onActivityResult.
     */
    private AppPreference appPreference = AppPreference.getInstance(this);
    /**
     * Total page count from the latest response; it stays 0 until the first response arrives, so
     * the scroll listener requests no further page before then.
     */
    private int pageCount = 0;
    /**
     * Search and filter criteria sent with every reload and page request; an empty string means
     * that criterion is not applied.
     */
    private String searchTxt = "", startDate = "", endDate = "", status = "";
    /**
     * Identifies the detail screen's result in onActivityResult, where a RESULT_OK return reloads
     * the list.
     */
    private static final int REQUEST_CODE_FOR_POST_ORDER = 698;
    /**
     * Right side toolbar container, set in setToolBarMenuItem; it is null until that method runs.
     */
    private LinearLayout menuView;
    /**
     * True while a search or filter is active; when the first page comes back empty it keeps the
     * toolbar menu visible so the user can still reset or change the criteria.
     */
    private boolean isFilter;


    @Override
    public int getBindingVariable() {
        return BR.receiveOrderVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_raw_material;
    }

    @Override
    public ReceiverRawMaterialViewModel getViewModel() {
        return mReceiverRawMaterialViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before init starts the first request, and setToolBarMenuItem must
        // run before init because init's offline branch hides menuView.
        mReceiverRawMaterialViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.receive_raw_meterial_title));
        setToolBarMenuItem();
        searchProduct();
        init();
    }

    /**
     * Runs the first load with no search or filter and seeds an empty filter in preferences.
     */
    private void init() {
        mReceiverRawMaterialViewModel.initViews();
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
            mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(this), this, "", "", "", "");
        } else {
            // Offline: instead of requesting, hide the menu and list and show the try-again
            // message; the same block recurs in every reload path below.
            menuView.setVisibility(View.GONE);
            getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
            getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }

        // Stores an empty FilterBean so the value onActivityResult reads starts with no filter on
        // each launch.
        final FilterBean filterBean = new FilterBean();
        filterBean.setStartDate("");
        filterBean.setEndDate("");
        filterBean.setStatus("");
        appPreference.addValue(PreferenceKeys.RAW_MATERIAL_FILTER, new Gson().toJson(filterBean));
    }

    /**
     * Runs a search when the keyboard's Done action is pressed in the toolbar search box.
     */
    private void searchProduct() {
        getEditSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) { // Track the click on search button

                // The text is saved before the emptiness check, so an empty Done also clears
                // searchTxt for later paging and try-again requests.
                searchTxt = getEditSearchView().getText().toString().trim();

                if (!getEditSearchView().getText().toString().trim().isEmpty()) {
                    // Search item from the API
                    mReceiverRawMaterialViewModel.currentPage = 1;
                    // Together with currentPage = 1, this restarts paging; isFirstTime lets
                    // setUpReceiveRawMaterialList show the no-record message if the first page is
                    // empty.
                    mReceiverRawMaterialViewModel.isFirstTime = true;
                    mReceiverRawMaterialViewModel.isLoading = true;
                    // Marks a search as active so an empty result keeps the menu visible.
                    isFilter = true;
                    mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.clear();
                    // The adapter was given this list in initRecyclerView, so it is notified right
                    // after clearing.
                    receiveRawMaterialListAdapter.notifyDataSetChanged();
                    if (CheckInternet.isInternetOn(this)) {
                        getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
                        mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(this), this, searchTxt, status, startDate, endDate);
                    } else {
                        menuView.setVisibility(View.GONE);
                        getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                        getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                        getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                        getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                    }
                } else { // Display message to user
                    // showMessage also hides the list and shows the empty layout, so an empty
                    // search replaces the list with the empty view until the next load.
                    showMessage("Please type something");
                }
            }
            // Returning false leaves the event unconsumed, so the default editor action handling
            // still runs.
            return false;
        });
    }

    private void setToolBarMenuItem() {
        /* Sets up the toolbar right menu items and their click handling */
        menuView = getRightToolbarView();
        // The menu starts visible; setUpReceiveRawMaterialList and the offline paths toggle it
        // later.
        menuView.setVisibility(View.VISIBLE);
        getResetIconView().setVisibility(View.VISIBLE);

        getResetIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the date and status filter and pageCount, but keeps searchTxt, so
                // an active search still applies to the reload.
                pageCount = 0;
                startDate = "";
                endDate = "";
                status = "";
                isFilter = false;
                mReceiverRawMaterialViewModel.currentPage = 1;
                mReceiverRawMaterialViewModel.isFirstTime = true;
                mReceiverRawMaterialViewModel.isLoading = true;
                mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.clear();
                receiveRawMaterialListAdapter.notifyDataSetChanged();

                // Overwrites the stored filter with an empty one so it matches the cleared fields.
                final FilterBean filterBean = new FilterBean();
                filterBean.setStartDate("");
                filterBean.setEndDate("");
                filterBean.setStatus("");
                appPreference.addValue(PreferenceKeys.RAW_MATERIAL_FILTER, new Gson().toJson(filterBean));
                if (CheckInternet.isInternetOn(ReceiveRawMaterialActivity.this)) {
                    getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
                    mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(ReceiveRawMaterialActivity.this), ReceiveRawMaterialActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        });
        getFilterIconView().setOnClickListener(view -> {
            // Cleared before leaving; onActivityResult recomputes it when the filter screen
            // returns RESULT_OK.
            isFilter = false;
            Intent intentToFilterActivity = new Intent(this, FilterActivity.class);
            intentToFilterActivity.putExtra("SCREEN_FROM", "RECEIVE_RAW_MATERIAL");
            // REQUEST_FILTER must stay different from REQUEST_CODE_FOR_POST_ORDER so
            // onActivityResult can tell the two results apart.
            startActivityForResult(intentToFilterActivity, AppConstants.REQUEST_FILTER);
            HelperMethods.animateBottomToTop(this);
        });
        getSearchIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the toolbar into search mode: hides the title and icons and shows the
                // edit box with its close icon.
                getResetIconView().setVisibility(View.GONE);
                getSearchIconView().setVisibility(View.GONE);
                getFilterIconView().setVisibility(View.GONE);
                getToolBarTitleView().setVisibility(View.GONE);

                getEditSearchView().setVisibility(View.VISIBLE);
                getCrossIconView().setVisibility(View.VISIBLE);

                try {
                    // Sets the cursor drawable through TextView's private field by reflection; if
                    // the field is missing or inaccessible, the exception is only logged and the
                    // default cursor stays.
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(getEditSearchView(), R.drawable.cursor);
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                }

                // Focus comes first so the soft keyboard opens on the search box.
                getEditSearchView().requestFocus();
                openSoftKeyBoard();
            }
        });
        // Closing search restores the toolbar, clears searchTxt and reloads from page 1 with the
        // current filters kept.
        getCrossIconView().setOnClickListener(view -> {
            getResetIconView().setVisibility(View.VISIBLE);
            getSearchIconView().setVisibility(View.VISIBLE);
            getFilterIconView().setVisibility(View.VISIBLE);
            getToolBarTitleView().setVisibility(View.VISIBLE);
            getEditSearchView().setVisibility(View.GONE);
            getCrossIconView().setVisibility(View.GONE);
            hideSoftKeyBoard();
            searchTxt = "";
            getEditSearchView().setText("");
            mReceiverRawMaterialViewModel.currentPage = 1;
            mReceiverRawMaterialViewModel.isFirstTime = true;
            mReceiverRawMaterialViewModel.isLoading = true;
            mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.clear();
            receiveRawMaterialListAdapter.notifyDataSetChanged();
            if (CheckInternet.isInternetOn(this)) {
                getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
                mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(this), this, searchTxt, status, startDate, endDate);
            } else {
                menuView.setVisibility(View.GONE);
                getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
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
        // Parser handles reporting of the failed response; the list is then replaced with the
        // empty layout.
        Parser.responseNotSuccessful(error, this);
        getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(final String message) {
        // Every message switches to the empty layout, including the empty-search prompt.
        getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                message, ReceiveRawMaterialActivity.this, null);
    }

    @Override
    public String getStringResource(final int resourceID) {
        return getResources().getString(resourceID);
    }

    @Override
    public int getIntegerResource(final int resourceID) {
        return getResources().getInteger(resourceID);
    }

    @Override
    public void initRecyclerView() {
        // The adapter is created only here; every handler that calls notifyDataSetChanged on it
        // relies on this having run first.
        receiveRawMaterialListAdapter = new ReceiveRawMaterialListAdapter(mReceiverRawMaterialViewModel.receiveRawMaterialArrayList, this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().receiveOrderRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().receiveOrderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().receiveOrderRecyclerView.setAdapter(receiveRawMaterialListAdapter);

        // Loads the next page when the user scrolls to the bottom. isLoading acts as a gate: it
        // must be true to request, and it is set false before the request so that repeated
        // onScrolled calls cannot send duplicates.
        getViewDataBinding().receiveOrderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                if (CheckInternet.isInternetOn(ReceiveRawMaterialActivity.this)) {
                    if (mReceiverRawMaterialViewModel.isLoading) {
                        if (CheckInternet.isInternetOn(ReceiveRawMaterialActivity.this)) {
                            // The bottom is reached when the first visible position plus the
                            // visible count reaches the item count; for example, 20 items with
                            // position 16 first and 4 on screen gives 20 >= 20.
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int page = mReceiverRawMaterialViewModel.currentPage;

                            // Here we call service to load more data
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                // Only pages up to pageCount from the last response are requested;
                                // for example, with currentPage 3 and pageCount 2 nothing is sent.
                                if (page <= pageCount) {
                                    mReceiverRawMaterialViewModel.isLoading = false;
                                    // isFirstTime false marks this as a later page, so an empty
                                    // result does not replace the list with the no-record view.
                                    mReceiverRawMaterialViewModel.isFirstTime = false;
                                    mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(ReceiveRawMaterialActivity.this), ReceiveRawMaterialActivity.this, searchTxt, status, startDate, endDate);
                                }
                            }
                        } else {
                            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading),
                                    getString(R.string.internet_connection_error), ReceiveRawMaterialActivity.this, null);
                        }
                    }
                }
            }
        });

        // Click interface to implement click on item
        receiveRawMaterialListAdapter.setOnItemListClickListener(new ReceiveRawMaterialListAdapter.OnItemListClickListener() {
            @Override
            public void onTrackButtonClicked(View view, int position) {
            }

            @Override
            public void onItemClicked(View view, int position) {
                // Passes the tapped row's fields to the detail screen, started for a result so
                // that a RESULT_OK return reloads the list.
                final Intent intentToPostOrderDetailActivity = new Intent(ReceiveRawMaterialActivity.this, PostOrderDetailActivity.class);
                intentToPostOrderDetailActivity.putExtra("created_date", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getCreated_date());
                // is_closed is concatenated with an empty string, so it is sent as a String extra.
                intentToPostOrderDetailActivity.putExtra("is_closed", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getIs_closed() + "");
                intentToPostOrderDetailActivity.putExtra("name", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getName());
                intentToPostOrderDetailActivity.putExtra("RemainingQty", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getRemainingQty());
                intentToPostOrderDetailActivity.putExtra("RemainQty", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getRemainQty());
                intentToPostOrderDetailActivity.putExtra("post_order_id", mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.get(position).getPost_order_id());
                startActivityForResult(intentToPostOrderDetailActivity, REQUEST_CODE_FOR_POST_ORDER);
                HelperMethods.animateRightToLeft(ReceiveRawMaterialActivity.this);
            }
        });
    }

    @Override
    public void callTryAgain() {
        // Retries with the current criteria without resetting page state or clearing the list;
        // when offline it shows the message layout and an alert dialog.
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
            mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(ReceiveRawMaterialActivity.this), this, searchTxt, status, startDate, endDate);
        } else {
            menuView.setVisibility(View.GONE);
            getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading),
                    getString(R.string.internet_connection_error), ReceiveRawMaterialActivity.this, null);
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
    public void setUpReceiveRawMaterialList(ReceiveRawMaterialResponse receiveRawMaterialResponse) {
        // The list and menu are shown by default; the branches below undo this only for an empty
        // first page.
        getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
        getViewDataBinding().receiveOrderLayout.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);

        if (receiveRawMaterialResponse.getReceiveRawMaterialArrayList().isEmpty()) {
            // An empty later page changes nothing, while an empty first page shows the no-record
            // message.
            if (mReceiverRawMaterialViewModel.isFirstTime) {
                getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
                // The menu is hidden only when no search or filter is active; with one active it
                // stays so the user can reset or close search.
                if (!isFilter) {
                    menuView.setVisibility(View.GONE);
                }
            }
        } else {
            getViewDataBinding().receiveOrderLayout.setVisibility(View.VISIBLE);
        }
        // Each response is appended, so every path that changes criteria clears the list before
        // requesting.
        mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.addAll(receiveRawMaterialResponse.getReceiveRawMaterialArrayList());
        receiveRawMaterialListAdapter.notifyDataSetChanged();
        // Refreshed from every response; it bounds the scroll listener's next page request.
        pageCount = receiveRawMaterialResponse.getTotalPagesInTheList();
    }

    @Override
    public void productBarCode() {
        // Opens the barcode screen tagged with this screen as its source, without waiting for a
        // result.
        Intent intentToProductBarCodeActivity = new Intent(this, ProductBarCodeActivity.class);
        intentToProductBarCodeActivity.putExtra("SCREEN_FROM", "RECEIVE_RAW_MATERIAL");
        startActivity(intentToProductBarCodeActivity);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stored filter so it does not outlive this screen.
        appPreference.removeValue(PreferenceKeys.RAW_MATERIAL_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_FILTER && resultCode == RESULT_OK) {
            // Reads back the filter choice stored under RAW_MATERIAL_FILTER as a FilterBean.
            FilterBean filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.RAW_MATERIAL_FILTER), new TypeToken<FilterBean>() {
            }.getType());
            if (filterBean != null) {
                status = filterBean.getStatus();
                // Dates are taken only when a start date is set; with no start date both are
                // cleared, so an end date on its own is dropped.
                if (filterBean.getStartDate() != null && !filterBean.getStartDate().equalsIgnoreCase("")) {
                    startDate = filterBean.getStartDate();
                    endDate = filterBean.getEndDate();
                } else {
                    startDate = "";
                    endDate = "";
                }

                // isFilter is true when any of the three criteria is non-empty; for example, an
                // empty status with both dates set gives true.
                if (startDate.equalsIgnoreCase("") && endDate.equalsIgnoreCase("") && status.equalsIgnoreCase("")) {
                    isFilter = false;
                } else {
                    isFilter = true;
                }

                // Restart from page 1 with the new criteria.
                mReceiverRawMaterialViewModel.currentPage = 1;
                mReceiverRawMaterialViewModel.isFirstTime = true;
                mReceiverRawMaterialViewModel.isLoading = true;
                mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.clear();
                receiveRawMaterialListAdapter.notifyDataSetChanged();

                if (CheckInternet.isInternetOn(this)) {
                    getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
                    mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(ReceiveRawMaterialActivity.this), ReceiveRawMaterialActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }

            }

        } else if (requestCode == REQUEST_CODE_FOR_POST_ORDER && resultCode == RESULT_OK) {
            // A successful return from the detail screen clears the filters but keeps searchTxt,
            // then reloads from page 1.
            status = "";
            startDate = "";
            endDate = "";
            isFilter = false;
            mReceiverRawMaterialViewModel.currentPage = 1;
            mReceiverRawMaterialViewModel.isFirstTime = true;
            mReceiverRawMaterialViewModel.isLoading = true;
            mReceiverRawMaterialViewModel.receiveRawMaterialArrayList.clear();
            receiveRawMaterialListAdapter.notifyDataSetChanged();

            if (CheckInternet.isInternetOn(this)) {
                getViewDataBinding().noReceiveOrderLayout.setVisibility(View.GONE);
                mReceiverRawMaterialViewModel.requestForPostOrder(AppPreference.getInstance(ReceiveRawMaterialActivity.this), ReceiveRawMaterialActivity.this, searchTxt, status, startDate, endDate);
            } else {
                menuView.setVisibility(View.GONE);
                getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                getViewDataBinding().noReceiveOrderLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().receiveOrderLayout.setVisibility(View.GONE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            }
        }
    }


}
