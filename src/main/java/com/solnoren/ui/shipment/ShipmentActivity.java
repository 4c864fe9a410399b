/*
 * Shows a paged list of shipments that ShipmentViewModel fetches, and takes the view model's
 * results back through the ShipmentNavigator callbacks such as setUpShipmentList,
 * showErrorOnNetworkCall and retrofitFailure. The current query lives in this activity's fields:
 * search text, status, start date and end date. Reset, search, cancel-search and both activity
 * results change that query, then rewind the view model to page 1 (currentPage, isFirstTime,
 * isLoading), clear its list and request again. The filter screen hands back its choice through
 * the SHIPMENT_FILTER preference, which init writes empty and onDestroy removes. onCreate must set
 * up the toolbar views before init, because init's offline branch uses menuView.
 */
package com.solnoren.ui.shipment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityShipmentBinding;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.filter.FilterBean;
import com.solnoren.ui.shipment.adapter.ShipmentListAdapter;
import com.solnoren.ui.shipment.model.ShipmentBean;
import com.solnoren.ui.shipmentdetails.ShipmentDetailActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Owns the list shown by the adapter only indirectly: rows live in
 * mShipmentViewModel.shipmentBeanArrayList, and every change to that list is followed by
 * notifyDataSetChanged on shipmentListAdapter.
 */
public class ShipmentActivity extends BaseActivity<ActivityShipmentBinding, ShipmentViewModel>
        implements ShipmentNavigator {

    /**
     * Returned from getViewModel, so the base class and this activity work on the same instance.
     */
    private ShipmentViewModel mShipmentViewModel = new ShipmentViewModel();
    private LinearLayout menuView;
    private ShipmentListAdapter shipmentListAdapter;

    /**
     * Used to read and write the SHIPMENT_FILTER JSON that this screen and the filter screen both
     * use.
     */
    private AppPreference appPreference = AppPreference.getInstance(this);


    /**
     * Total pages reported by the last response; it starts at 0 and is read by the scroll listener
     * to decide whether another page may be requested.
     */
    private int pageCount = 0;
    /**
     * Query parameters passed to every requestForShipmentList call except the first one in init;
     * empty strings mean no search text, status or date range.
     */
    private String searchTxt = "";
    private String startDate = "";
    private String endDate = "";
    private String status = "";
    /**
     * True when a search or filter is active; setUpShipmentList reads it to keep the toolbar menu
     * visible on an empty result so the user can still reset.
     */
    private boolean isFilter;
    /**
     * Keeps the offline alert to one per offline spell while scrolling; it is cleared as soon as a
     * scroll event finds the connection back.
     */
    private boolean offlineAlertShown;

    @Override
    public int getBindingVariable() {
        return BR.shipmentVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipment;
    }

    @Override
    public ShipmentViewModel getViewModel() {
        return mShipmentViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator must be set before initViews, since the view model reports back through
        // it.
        mShipmentViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.shipment_title));
        // Must run before init, because it assigns menuView, which init's offline branch hides.
        setToolBarMenuItem();

        // Only attaches the IME listener; the adapter it uses is created later by
        // initRecyclerView, so the listener must not fire before that.
        searchProduct();

        mShipmentViewModel.initViews();
        init();
    }

    /**
     * First load: shows the list container, requests the unfiltered first page when online, or
     * shows the retry screen with the connection message when offline.
     */
    private void init() {

        getViewDataBinding().shipmentLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);

        // Offline shows the no-shipment layout with the try-again control and hides the toolbar
        // menu, the same fallback used by every other request path.
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
            mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(this), this, "", "",
                    "", "");
        } else {
            menuView.setVisibility(View.GONE);
            getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
            getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }

        // Stores an all-empty filter so the filter screen opens with nothing selected on a fresh
        // launch.
        FilterBean filterBean = new FilterBean();
        filterBean.setStartDate("");
        filterBean.setEndDate("");
        filterBean.setStatus("");
        appPreference.addValue(PreferenceKeys.SHIPMENT_FILTER, new Gson().toJson(filterBean));
    }

    /**
     * Runs a search when the keyboard's Done action is pressed.
     */
    private void searchProduct() {
        getEditSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // searchTxt is stored before the emptiness check, so a blank submit still sets it
                // to empty without starting a request; the next request from any other path then
                // goes out without search text.
                searchTxt = getEditSearchView().getText().toString().trim();

                // A non-empty search restarts from page 1 with the current status and dates kept,
                // and marks isFilter so an empty result still shows the reset menu.
                if (!getEditSearchView().getText().toString().trim().isEmpty()) {
                    mShipmentViewModel.currentPage = 1;
                    mShipmentViewModel.isFirstTime = true;
                    mShipmentViewModel.isLoading = true;
                    mShipmentViewModel.shipmentBeanArrayList.clear();
                    shipmentListAdapter.notifyDataSetChanged();
                    isFilter = true;

                    if (CheckInternet.isInternetOn(this)) {
                        getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
                        mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(this), this,
                                searchTxt, status, startDate, endDate);
                    } else {
                        menuView.setVisibility(View.GONE);
                        getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                        getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                        getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
                        getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                    }
                } else {
                    showMessage("Please type something");
                }
            }
            // Returning false lets the system go on with its default handling of the editor
            // action.
            return false;
        });
    }

    /**
     * Wires the four toolbar controls: reset, filter, search and close-search.
     */
    private void setToolBarMenuItem() {

        // The right-hand menu stays hidden until setUpShipmentList shows it after a successful
        // response.
        menuView = getRightToolbarView();
        menuView.setVisibility(View.GONE);
        getResetIconView().setVisibility(View.VISIBLE);

        // Reset clears status, dates and pageCount but keeps searchTxt, so an open search still
        // applies to the reloaded list.
        getResetIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageCount = 0;
                startDate = "";
                endDate = "";
                status = "";
                isFilter = false;

                // Page 1, isFirstTime true and isLoading true are the state a fresh query starts
                // from; with isFirstTime true an empty reply shows the no-record screen instead of
                // silently appending nothing.
                mShipmentViewModel.currentPage = 1;
                mShipmentViewModel.isFirstTime = true;
                mShipmentViewModel.isLoading = true;
                mShipmentViewModel.shipmentBeanArrayList.clear();
                shipmentListAdapter.notifyDataSetChanged();

                // Overwrites the stored filter with empty values so the filter screen shows no
                // selection the next time it opens.
                FilterBean filterBean = new FilterBean();
                filterBean.setStartDate("");
                filterBean.setEndDate("");
                filterBean.setStatus("");
                appPreference.addValue(PreferenceKeys.SHIPMENT_FILTER, new Gson().toJson(filterBean));

                if (CheckInternet.isInternetOn(ShipmentActivity.this)) {
                    getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
                    mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(ShipmentActivity.this),
                            ShipmentActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        });

        getFilterIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen writes its choice to SHIPMENT_FILTER, and onActivityResult
                // reads it back under REQUEST_FILTER. The two codes must stay in step.
                isFilter = false;
                Intent intentToFilterActivity = new Intent(ShipmentActivity.this,
                        FilterActivity.class);
                intentToFilterActivity.putExtra("SCREEN_FROM","SHIPMENT_LIST");
                startActivityForResult(intentToFilterActivity, AppConstants.REQUEST_FILTER);
                HelperMethods.animateBottomToTop(ShipmentActivity.this);
            }
        });

        // Swaps the title and icons for the search field and close icon, then focuses the field
        // and opens the keyboard.
        getSearchIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResetIconView().setVisibility(View.GONE);
                getSearchIconView().setVisibility(View.GONE);
                getFilterIconView().setVisibility(View.GONE);
                getToolBarTitleView().setVisibility(View.GONE);
                getEditSearchView().setVisibility(View.VISIBLE);
                getCrossIconView().setVisibility(View.VISIBLE);
                // Sets the cursor drawable by writing a private TextView field through reflection;
                // if the field cannot be reached, the error is logged and the field keeps its
                // default cursor.
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(getEditSearchView(), R.drawable.cursor);
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                }
                getEditSearchView().requestFocus();
                openSoftKeyBoard();
            }
        });

        // Closes search: restores the title and icons, clears the search text, and reloads page 1
        // with the current status and dates.
        getCrossIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResetIconView().setVisibility(View.VISIBLE);
                getSearchIconView().setVisibility(View.VISIBLE);
                getFilterIconView().setVisibility(View.VISIBLE);
                getToolBarTitleView().setVisibility(View.VISIBLE);
                getEditSearchView().setVisibility(View.GONE);
                getCrossIconView().setVisibility(View.GONE);
                hideSoftKeyBoard();
                searchTxt = "";
                getEditSearchView().setText("");

                mShipmentViewModel.currentPage = 1;
                mShipmentViewModel.isFirstTime = true;
                mShipmentViewModel.isLoading = true;
                mShipmentViewModel.shipmentBeanArrayList.clear();
                shipmentListAdapter.notifyDataSetChanged();
                if (CheckInternet.isInternetOn(ShipmentActivity.this)) {
                    getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
                    mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(ShipmentActivity.this),
                            ShipmentActivity.this, searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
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

    /**
     * The response is handed to Parser first, then the list is swapped for the no-shipment layout.
     */
    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        Parser.responseNotSuccessful(error, this);
        getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
    }

    /**
     * Same fallback as a failed response, but there is no response body to parse.
     */
    @Override
    public void retrofitFailure() {
        getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
    }

    /**
     * Every message, including "Please type something", is shown as an alert dialog under the
     * standard alert heading.
     */
    @Override
    public void showMessage(String message) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message,
                this, null);
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    /**
     * Creates the adapter over the view model's own list, so the adapter sees whatever the view
     * model adds or clears, and attaches paging and row-click handling.
     */
    @Override
    public void initRecyclerView() {

        shipmentListAdapter =
                new ShipmentListAdapter(mShipmentViewModel.shipmentBeanArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().shipmentRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().shipmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().shipmentRecyclerView.setAdapter(shipmentListAdapter);
        // Endless scrolling: the next page is requested once the last item is on screen.
        getViewDataBinding().shipmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // isLoading works as a gate. Each scroll event while it is false is ignored, and
                // it is set true again only by the paths that start a new query.
                if (mShipmentViewModel.isLoading) {
                    if (CheckInternet.isInternetOn(ShipmentActivity.this)) {
                        offlineAlertShown = false;
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int currentPage = mShipmentViewModel.currentPage;
                        // Example: 5 visible rows from position 15 of 20 gives 5 + 15 = 20, which
                        // is at least 20, so the bottom is reached.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // With pageCount 3, a request goes out while currentPage is 1, 2 or 3;
                            // before the first response pageCount is 0, so no paging request can
                            // start.
                            if (currentPage <= pageCount) {
                                // The gate is closed before the request so later scroll events do
                                // not send the same page again; isFirstTime false means an empty
                                // page will not replace the list with the no-record screen.
                                mShipmentViewModel.isLoading = false;
                                mShipmentViewModel.isFirstTime = false;
                                mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(ShipmentActivity.this),
                                        ShipmentActivity.this, searchTxt, status, startDate, endDate);
                            }
                        }
                    } else if (!offlineAlertShown) {
                        // Shows the connection alert once, then stays quiet until a scroll event
                        // sees the connection again.
                        offlineAlertShown = true;
                        DialogConstant.showAlertDialog(
                                ShipmentActivity.this.getString(R.string.dialog_alert_heading),
                                ShipmentActivity.this.getString(R.string.internet_connection_error),
                                ShipmentActivity.this, null);
                    }
                }
            }
        });


        shipmentListAdapter.setOnItemListClickListener(new ShipmentListAdapter.OnItemListClickListener() {
            @Override
            public void onTrackButtonClicked(View view, int position) {
                // Only status "0" opens the detail screen. Status "1" and any other value do
                // nothing. REQUEST_CODE_FOR_SUBMIT_SHIPMENT__ON_DETAIL is matched in onActivityResult.
                if (mShipmentViewModel.shipmentBeanArrayList.get(position).getStatus().equalsIgnoreCase("0")) {
                    ShipmentBean shipmentBean = mShipmentViewModel.shipmentBeanArrayList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("shipmentBean", shipmentBean);
                    Intent intentToShipmentDetailActivity = new Intent(ShipmentActivity.this,
                            ShipmentDetailActivity.class);
                    intentToShipmentDetailActivity.putExtras(bundle);
                    startActivityForResult(intentToShipmentDetailActivity, AppConstants.REQUEST_CODE_FOR_SUBMIT_SHIPMENT__ON_DETAIL);
                    HelperMethods.animateRightToLeft(ShipmentActivity.this);
                } else if (mShipmentViewModel.shipmentBeanArrayList.get(position).getStatus().equalsIgnoreCase("1")) {

                }
            }

            // Same rule as the track button: only a row whose status is "0" opens the detail
            // screen for a result.
            @Override
            public void onItemClicked(View view, int position) {
                if (mShipmentViewModel.shipmentBeanArrayList.get(position).getStatus().equalsIgnoreCase("0")) {
                    ShipmentBean shipmentBean = mShipmentViewModel.shipmentBeanArrayList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("shipmentBean", shipmentBean);
                    Intent intentToShipmentDetailActivity = new Intent(ShipmentActivity.this,
                            ShipmentDetailActivity.class);
                    intentToShipmentDetailActivity.putExtras(bundle);
                    startActivityForResult(intentToShipmentDetailActivity, AppConstants.REQUEST_CODE_FOR_SUBMIT_SHIPMENT__ON_DETAIL);
                    HelperMethods.animateRightToLeft(ShipmentActivity.this);
                } else if (mShipmentViewModel.shipmentBeanArrayList.get(position).getStatus().equalsIgnoreCase("1")) {

                }
            }

            // Opens the bill of lading preview when the row has a non-empty bol_pdf address; a
            // null or empty address shows a not-available toast instead.
            @Override
            public void onDownloadPdf(View view, int position) {
                if (mShipmentViewModel.shipmentBeanArrayList.get(position).getBol_pdf() != null
                        && !mShipmentViewModel.shipmentBeanArrayList.get(position).getBol_pdf()
                        .equalsIgnoreCase("")) {
                    String poPdfUrl = mShipmentViewModel.shipmentBeanArrayList.get(position).getBol_pdf();
                    Intent intentToBarCodePreviewActivity = new Intent(ShipmentActivity.this,
                            BarCodePreviewActivity.class);
                    intentToBarCodePreviewActivity.putExtra("SCREEN_TITLE", "Bill Of Lading");
                    intentToBarCodePreviewActivity.putExtra("po_pdf_url", poPdfUrl);
                    startActivity(intentToBarCodePreviewActivity);
                    HelperMethods.animateRightToLeft(ShipmentActivity.this);
                } else {
                    Toast.makeText(ShipmentActivity.this, "" + getStringResource(R.string.not_available_text), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reruns the current query; unlike the reset paths it leaves currentPage, isFirstTime and
     * isLoading as they are and only clears the loaded rows.
     */
    @Override
    public void callTryAgain() {
        // When still offline, the retry screen stays up and an alert is also shown, so each retry
        // press gives visible feedback.
        if (CheckInternet.isInternetOn(this)) {
            mShipmentViewModel.shipmentBeanArrayList.clear();
            shipmentListAdapter.notifyDataSetChanged();
            getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
            mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(this), this, searchTxt,
                    status, startDate, endDate);
        } else {
            menuView.setVisibility(View.GONE);
            getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
            getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(
                    ShipmentActivity.this.getString(R.string.dialog_alert_heading),
                    ShipmentActivity.this.getString(R.string.internet_connection_error),
                    ShipmentActivity.this, null);
        }
    }

    /**
     * Shows the loader used while a later page is fetched.
     */
    @Override
    public void showPageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }

    /**
     * Called by the view model with each page. It shows the list and menu first, then switches to
     * the no-record screen only for an empty first page.
     */
    @Override
    public void setUpShipmentList(ShipmentResponse shipmentResponse) {
        getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
        getViewDataBinding().shipmentLayout.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);

        // An empty later page (isFirstTime false) leaves the already shown rows in place and
        // appends nothing.
        if (shipmentResponse.getShipmentBeanArrayList().isEmpty()) {
            if (mShipmentViewModel.isFirstTime) {
                getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
                getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
                // With no search or filter active, an empty first page hides the menu; with one
                // active the menu stays visible so reset and filter remain usable.
                if (!isFilter) {
                    menuView.setVisibility(View.GONE);
                }
            }
        } else {
            getViewDataBinding().shipmentLayout.setVisibility(View.VISIBLE);
        }

        // Rows are appended, not replaced, so callers starting a new query must clear the list
        // first, as every reset path here does.
        mShipmentViewModel.shipmentBeanArrayList.addAll(shipmentResponse.getShipmentBeanArrayList());
        shipmentListAdapter.notifyDataSetChanged();
        // Updated after every page, so the scroll listener always compares against the latest
        // total.
        pageCount = shipmentResponse.getTotalPagesInTheList();
    }

    /**
     * Handles two results: a confirmed filter choice from the filter screen, and a successful
     * submit from the detail screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the rows for any returning screen, even a cancelled one.
        shipmentListAdapter.notifyDataSetChanged();
        if (requestCode == AppConstants.REQUEST_FILTER && resultCode == RESULT_OK) {
            FilterBean filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.SHIPMENT_FILTER),
                    new TypeToken<FilterBean>() {
                    }.getType());
            if (filterBean != null) {
                // status is taken from the stored filter as is, while the end date is only used
                // when a start date is set.
                status = filterBean.getStatus();
                // Example: start "" with end "x" gives both dates empty, so a lone end date is
                // dropped.
                if (filterBean.getStartDate() != null
                        && !filterBean.getStartDate().equalsIgnoreCase("")) {
                    startDate = filterBean.getStartDate();
                    endDate = filterBean.getEndDate();
                } else {
                    startDate = "";
                    endDate = "";
                }

                // Only when status and both dates are empty does the filter count as inactive.
                if (startDate.equalsIgnoreCase("") && endDate.equalsIgnoreCase("")
                        && status.equalsIgnoreCase("")) {
                    isFilter = false;
                } else {
                    isFilter = true;
                }

                mShipmentViewModel.currentPage = 1;
                mShipmentViewModel.isFirstTime = true;
                mShipmentViewModel.isLoading = true;
                mShipmentViewModel.shipmentBeanArrayList.clear();
                shipmentListAdapter.notifyDataSetChanged();
                // An open search keeps isFilter true even after the filter is cleared, so an empty
                // result still shows the reset menu.
                isFilter = isFilter || !searchTxt.isEmpty();
                if (CheckInternet.isInternetOn(this)) {
                    getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
                    mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(this), this,
                            searchTxt, status, startDate, endDate);
                } else {
                    menuView.setVisibility(View.GONE);
                    getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                    getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                    getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
                    getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
                }
            }
        }

        // After a submit on the detail screen the whole query is reset, search included, and page
        // 1 is reloaded so the list shows the updated shipment.
        if (requestCode == AppConstants.REQUEST_CODE_FOR_SUBMIT_SHIPMENT__ON_DETAIL && resultCode == RESULT_OK) {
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

            mShipmentViewModel.currentPage = 1;
            mShipmentViewModel.isFirstTime = true;
            mShipmentViewModel.isLoading = true;
            mShipmentViewModel.shipmentBeanArrayList.clear();
            shipmentListAdapter.notifyDataSetChanged();

            if (CheckInternet.isInternetOn(this)) {
                getViewDataBinding().noShipmentLayout.setVisibility(View.GONE);
                mShipmentViewModel.requestForShipmentList(AppPreference.getInstance(this), this,
                        searchTxt, status, startDate, endDate);
            } else {
                menuView.setVisibility(View.GONE);
                getViewDataBinding().tryAgain.setVisibility(View.VISIBLE);
                getViewDataBinding().noShipmentLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().shipmentLayout.setVisibility(View.GONE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            }
        }
    }

    /**
     * Removing the stored filter here, together with init writing an empty one, means a later
     * visit starts with no filter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appPreference.removeValue(PreferenceKeys.SHIPMENT_FILTER);
    }
}
