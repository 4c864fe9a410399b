/*
 * Shows one paged, searchable product list and opens a barcode preview when a row is tapped. The
 * type passed in picks the data set: 1 fetches manufactured products and any other value fetches
 * non-manufactured ones. The fragment drives ManufacturedViewModel and gets its results back
 * through the navigator callbacks. Its list and adapter are appended to shared lists held by
 * ProductBarCodeActivity, and results are written into slot 0 or 1 of those lists, so each slot
 * depends on the order in which fragments ran initRecyclerView. The toolbar search views also
 * belong to the activity, and a fragment re-attaches its clear and submit listeners when it
 * becomes the visible page.
 */
package com.solnoren.ui.productbarcode.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.FragmentManufacturedBinding;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseFragment;
import com.solnoren.ui.productbarcode.ProductBarCodeActivity;
import com.solnoren.ui.productbarcode.fragments.adapter.ManufacturedAdapter;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManufacturedFragment extends BaseFragment<FragmentManufacturedBinding, ManufacturedViewModel> implements ManufacturedNavigator {

    private ManufacturedViewModel mManufacturedViewModel;
    private String searchTxt;
    /**
     * Set true by callManufactureApi on its slot-0 paths. When type is not 1 and isNonManufactured
     * is false, true sends results to slot 0 and false sends them to slot 1.
     */
    private boolean isSearched;
    /**
     * Becomes true only in onViewCreated, so setMenuVisibility never touches bindings or activity
     * views before this fragment's view exists.
     */
    private boolean isVisible = false;
    /**
     * Total pages reported by the latest response. It stays 0 until the first response arrives, so
     * scroll paging cannot fire before then because currentPage starts at 1 or more.
     */
    private int pageCount;
    ManufacturedAdapter manufacturedAdapter;
    private int type;//1 for manufactured, otherwise non manufactured
    /**
     * isBarCodeApi marks that the latest request was the PDF fetch, so showMessage keeps the list
     * on screen. isNonManufactured is set from type in setMenuVisibility and picks slot 1 and the
     * non-manufactured endpoint.
     */
    private boolean isBarCodeApi, isNonManufactured;

    /**
     * A type of 1 selects the manufactured endpoint everywhere below, and any other value selects
     * the non-manufactured one.
     */
    @SuppressLint("ValidFragment")
    public ManufacturedFragment(int type) {
        isVisible = false;
        pageCount = 0;
        searchTxt = "";
        mManufacturedViewModel = new ManufacturedViewModel();
        this.type = type;
    }

    @Override
    public int getBindingVariable() {
        return BR.manufacturedfragmentVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manufactured;
    }

    @Override
    public ManufacturedViewModel getViewModel() {
        return mManufacturedViewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isVisible = true;
        // The navigator is attached before initViews and the first request so that view model
        // callbacks reach this fragment.
        mManufacturedViewModel.setNavigator(this);
        mManufacturedViewModel.initViews();
        searchProduct(type);
        setTooolBar();
        // When offline at creation, no request is sent: the list is hidden and the no-record view
        // shows the connection error instead.
        if (CheckInternet.isInternetOn(getActivity())) {
            getViewDataBinding().noRecordFoundView.setVisibility(View.GONE);
            isBarCodeApi = false;
            if (type == 1)
                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllManufacturedProduct", searchTxt);
            else
                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllNonManufacturedProduct", searchTxt);
        } else {
            getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
            getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
    }

    private void setTooolBar() {
        ((ProductBarCodeActivity) getActivity()).getSearchIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProductBarCodeActivity) getActivity()).getSearchIconView().setVisibility(View.GONE);
                ((ProductBarCodeActivity) getActivity()).getFilterIconView().setVisibility(View.GONE);
                ((ProductBarCodeActivity) getActivity()).getToolBarTitleView().setVisibility(View.GONE);
                ((ProductBarCodeActivity) getActivity()).getEditSearchView().setVisibility(View.VISIBLE);
                ((ProductBarCodeActivity) getActivity()).getCrossIconView().setVisibility(View.VISIBLE);

                // Reflection writes TextView's private cursor drawable field so the search box
                // uses R.drawable.cursor. Any failure is only logged, and the box still opens with
                // its default cursor.
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(((ProductBarCodeActivity) getActivity()).getEditSearchView(), R.drawable.cursor);
                } catch (Exception e) {
                    Log.e("Xotile", "Error" + e);
                }
                ((ProductBarCodeActivity) getActivity()).getEditSearchView().requestFocus();
                ((ProductBarCodeActivity) getActivity()).openSoftKeyBoard();
            }
        });
    }

    /**
     * Restarts loading from page 1 using the current search box text. The target slot is emptied
     * first because setUpManufactureListList only appends. Type 1 clears slot 0; otherwise
     * isNonManufactured clears slot 1; otherwise slot 0 is cleared and isSearched is set, so
     * results land where they were cleared.
     */
    private void callManufactureApi() {
        if (CheckInternet.isInternetOn(getActivity())) {
            isBarCodeApi = false;
            if (type == 1) {
                isSearched = true;
                (((ProductBarCodeActivity) getActivity()).getArrayList().get(0)).clear();
            } else if (isNonManufactured) {
                (((ProductBarCodeActivity) getActivity()).getArrayList().get(1)).clear();
            } else {
                isSearched = true;
                (((ProductBarCodeActivity) getActivity()).getArrayList().get(0)).clear();
            }
            // With isFirstTime true, an empty first page shows the no-record view instead of
            // leaving a blank list.
            mManufacturedViewModel.isFirstTime = true;
            mManufacturedViewModel.currentPage = 1;
            getViewDataBinding().noRecordFoundView.setVisibility(View.GONE);
            // When this is reached from the cross button, the box was emptied just before, so the
            // reload is unfiltered.
            searchTxt = ((ProductBarCodeActivity) getActivity()).getEditSearchView().getText().toString().trim();
            if (type == 1)
                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllManufacturedProduct", searchTxt);
            else if (isNonManufactured)
                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllNonManufacturedProduct", searchTxt);
            else
                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllManufacturedProduct", searchTxt);

        } else {
            getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
            getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
    }

    private void searchProduct(int type) {
        ((ProductBarCodeActivity) getActivity()).getCrossIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the search state and restores the toolbar before reloading, so
                // callManufactureApi reads the already-cleared box.
                searchTxt = "";
                isSearched = false;
                ((ProductBarCodeActivity) getActivity()).getEditSearchView().setText("");
                ((ProductBarCodeActivity) getActivity()).getSearchIconView().setVisibility(View.VISIBLE);
                ((ProductBarCodeActivity) getActivity()).getToolBarTitleView().setVisibility(View.VISIBLE);
                ((ProductBarCodeActivity) getActivity()).getEditSearchView().setVisibility(View.GONE);
                ((ProductBarCodeActivity) getActivity()).getCrossIconView().setVisibility(View.GONE);
                ((ProductBarCodeActivity) getActivity()).hideSoftKeyBoard();
                callManufactureApi();
            }
        });
        ((ProductBarCodeActivity) getActivity()).getEditSearchView().setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME Done action submits. Blank or whitespace-only text goes to showMessage
            // instead, which (with isBarCodeApi false) also hides the list behind the no-record
            // view.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!((ProductBarCodeActivity) getActivity()).getEditSearchView().getText().toString().trim().isEmpty()) {
                    callManufactureApi();
                } else {
                    showMessage(getStringResource(R.string.please_enter_something));
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs.
            return false;
        });
    }

    /**
     * When this page becomes visible after its view exists, it clears any search, empties its own
     * list, and reloads page 1. It also re-registers the clear and submit listeners, since the
     * activity's toolbar views are shared and a newer listener replaces the older one.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && isVisible) {
            searchTxt = "";
            isSearched = false;
            ((ProductBarCodeActivity) getActivity()).getEditSearchView().setText("");
            ((ProductBarCodeActivity) getActivity()).getSearchIconView().setVisibility(View.VISIBLE);
            ((ProductBarCodeActivity) getActivity()).getToolBarTitleView().setVisibility(View.VISIBLE);
            ((ProductBarCodeActivity) getActivity()).getEditSearchView().setVisibility(View.GONE);
            ((ProductBarCodeActivity) getActivity()).getCrossIconView().setVisibility(View.GONE);
            if (CheckInternet.isInternetOn(getActivity())) {
                mManufacturedViewModel.manufacturedBeanArrayList.clear();
                mManufacturedViewModel.isFirstTime = true;
                mManufacturedViewModel.currentPage = 1;
                getViewDataBinding().noRecordFoundView.setVisibility(View.GONE);
                // isNonManufactured is set before the request, so that later callManufactureApi
                // and setUpManufactureListList calls route non-manufactured data to slot 1.
                if (type == 1) {
                    isNonManufactured = false;
                    mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllManufacturedProduct", searchTxt);
                } else {
                    isNonManufactured = true;
                    mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllNonManufacturedProduct", searchTxt);
                }
            } else {
                getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
                getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            }
            searchProduct(type);
        }
    }

    /**
     * The list and adapter are appended to the activity's shared lists, so their index is this
     * fragment's position in the call order. That index must match the slot numbers used in
     * callManufactureApi and setUpManufactureListList.
     */
    @Override
    public void initRecyclerView() {
        (((ProductBarCodeActivity) getActivity()).getArrayList()).add(mManufacturedViewModel.manufacturedBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter reads the same list object that was added to the activity, so addAll on that
        // slot followed by notifyDataSetChanged shows the new rows.
        manufacturedAdapter = new ManufacturedAdapter(mManufacturedViewModel.manufacturedBeanArrayList);
        getViewDataBinding().barCodeRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().barCodeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().barCodeRecyclerView.setAdapter(manufacturedAdapter);

        //Listener to pass the item position on click on each list
        manufacturedAdapter.setOnItemListClickListener((view, position) -> {
            // Flags the PDF request so that any message from it only shows a dialog and does not
            // replace the list.
            isBarCodeApi = true;
            mManufacturedViewModel.requestForPdf(AppPreference.getInstance(getActivity()), getActivity(), mManufacturedViewModel.manufacturedBeanArrayList.get(position).
                    getProductId());
        });
        (((ProductBarCodeActivity) getActivity()).getManufacturedAdapters()).add(manufacturedAdapter);

        /**
         *   Captures on scroll event for list view.
         *   Fetch records for next page, if currentPage number is less than or equal to Total Pages
         */

        getViewDataBinding().barCodeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reacts only to downward scrolls while the view model's isLoading gate is open.
                // The gate is closed below before the request, so repeated scroll events cannot
                // resend a page until it is opened again.
                if (dy > 0 && mManufacturedViewModel.isLoading) {
                    if (CheckInternet.isInternetOn(getActivity())) {
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                        int total = linearLayoutManager.getItemCount();
                        int currentPage = mManufacturedViewModel.currentPage;

                        // Example: 10 rows on screen, first visible row 15, and 25 total gives 25
                        // >= 25, so the end is reached; with currentPage 2 and pageCount 3 the
                        // next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= total && currentPage <= pageCount) {
                            mManufacturedViewModel.isLoading = false;
                            // isFirstTime is cleared so that an empty later page leaves the rows
                            // already shown instead of showing the no-record view.
                            mManufacturedViewModel.isFirstTime = false;
                            if (type == 1)
                                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllManufacturedProduct", searchTxt);
                            else
                                mManufacturedViewModel.requestForManufacture(AppPreference.getInstance(getActivity()), getActivity(), "getAllNonManufacturedProduct", searchTxt);

                        }
                    } else {
                        /**
                         *  shows No Internet Connection Error Message on page Scroll
                         */
                        DialogConstant.showAlertDialog(getActivity().getString(R.string.dialog_alert_heading),
                                getString(R.string.internet_connection_error), getActivity(), null);

                    }
                }
            }
        });
    }

    @Override
    public void callTryAgain() {
        callManufactureApi();
    }

    @Override
    public String getStringResource(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public int getIntegerResource(int resId) {
        return getResources().getInteger(resId);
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
        // Parser handles the failed response first, then the list is replaced by the no-record
        // message.
        Parser.responseNotSuccessful(error, getActivity());
        getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
        getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
        getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
    }

    @Override
    public void showMessage(String msg) {
        // A list-request message hides the list behind the no-record view and also shows the
        // alert. A barcode-request message shows only the alert.
        if (!isBarCodeApi) {
            getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), msg, getActivity(), null);
        } else
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), msg, getActivity(), null);
    }

    @Override
    public void showPageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePageLoader() {
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }

    /**
     * Appends one page of results. An empty page shows the no-record view only when it is the
     * first page; an empty later page keeps the current rows.
     */
    @Override
    public void setUpManufactureListList(ManufacturedResponse manufacturedResponse) {
        getViewDataBinding().noRecordFoundView.setVisibility(View.GONE);
        getViewDataBinding().productBarCodeLayout.setVisibility(View.VISIBLE);
        if (manufacturedResponse.getManufacturedBeanArrayList().isEmpty()) {
            if (mManufacturedViewModel.isFirstTime) {
                getViewDataBinding().productBarCodeLayout.setVisibility(View.GONE);
                getViewDataBinding().noRecordFoundView.setVisibility(View.VISIBLE);
                getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
            }
        } else {
            getViewDataBinding().barCodeRecyclerView.setVisibility(View.VISIBLE);
            getViewDataBinding().productBarCodeLayout.setVisibility(View.VISIBLE);
        }

        // The slot choice follows type, then isNonManufactured, then isSearched, matching the
        // slots cleared in callManufactureApi. Appending to the wrong slot would mix the two
        // lists.
        if (type == 1) {
            (((ProductBarCodeActivity) getActivity()).getArrayList().get(0)).addAll(manufacturedResponse.getManufacturedBeanArrayList());
            (((ProductBarCodeActivity) getActivity()).getManufacturedAdapters().get(0)).notifyDataSetChanged();
        } else if (isNonManufactured) {
            (((ProductBarCodeActivity) getActivity()).getArrayList().get(1)).addAll(manufacturedResponse.getManufacturedBeanArrayList());
            (((ProductBarCodeActivity) getActivity()).getManufacturedAdapters().get(1)).notifyDataSetChanged();
        } else if (isSearched) {
            (((ProductBarCodeActivity) getActivity()).getArrayList().get(0)).addAll(manufacturedResponse.getManufacturedBeanArrayList());
            (((ProductBarCodeActivity) getActivity()).getManufacturedAdapters().get(0)).notifyDataSetChanged();
        } else {
            (((ProductBarCodeActivity) getActivity()).getArrayList().get(1)).addAll(manufacturedResponse.getManufacturedBeanArrayList());
            (((ProductBarCodeActivity) getActivity()).getManufacturedAdapters().get(1)).notifyDataSetChanged();
        }
        // pageCount is refreshed from each response and bounds the scroll paging check.
        pageCount = manufacturedResponse.getTotalPagesInTheList();
    }

    @Override
    public void openBarCodeScreen(String url) {
        // The title and PDF URL travel as extras under these exact keys, so the preview screen
        // must read the same names.
        Intent intentToBarCodePreviewActivity = new Intent(getActivity(), BarCodePreviewActivity.class);
        intentToBarCodePreviewActivity.putExtra("SCREEN_TITLE", "Barcode Preview");
        intentToBarCodePreviewActivity.putExtra("po_pdf_url", url);
        startActivity(intentToBarCodePreviewActivity);
        // The transition animation is applied after startActivity so it affects the launch just
        // made.
        HelperMethods.animateRightToLeft(getActivity());
    }
}
