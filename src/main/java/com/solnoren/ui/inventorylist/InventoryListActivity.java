/*
 * Lets the user browse and search a paged list of inventory ingredients and pick one to return to
 * the calling screen. onCreate wires the toolbar and search handling, then init asks the view
 * model for the first page. The view model calls back through the navigator methods to toggle
 * loaders, report errors and deliver each page to setUpInventoryList, which appends to the list
 * the adapter shares. Searching, clearing the search and retrying all reset the view model's
 * paging flags and that shared list before requesting page one again. The scroll listener requests
 * further pages, and tapping a row's add button ends the activity with that ingredient as the
 * result.
 */
package com.solnoren.ui.inventorylist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityInventoryListBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorylist.adapter.InventoryListAdapter;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.Parser;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InventoryListActivity extends BaseActivity<ActivityInventoryListBinding, InventoryViewModel> implements InventoryNavigator {


    /**
     * One instance is both the bound view model and the holder of the paging state (currentPage,
     * isFirstTime, isLoading) and of the list the adapter displays.
     */
    private InventoryViewModel mInventoryViewModel = new InventoryViewModel();
    /**
     * Total page count taken from the latest response; it is 0 until a response arrives, and the
     * scroll listener asks for another page only while currentPage is at most this value.
     */
    private int pageCount = 0;
    private InventoryListAdapter inventoryListAdapter;
    private LinearLayout menuView;
    /**
     * Query sent with every page request; it is emptied whenever the search field is closed.
     */
    private String searchTxt = "";

    @Override
    public int getBindingVariable() {
        return BR.inventoryListVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public InventoryViewModel getViewModel() {
        return mInventoryViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInventoryViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.inventory_list_title));
        // Must run before init, because init's offline branch hides menuView, which is assigned
        // inside setToolBarMenuItem.
        setToolBarMenuItem();
        searchProduct();
        init();
    }

    private void init() {
        mInventoryViewModel.initViews();
        // When offline, no request is made; the empty layout shows the connectivity message and
        // the list and menu stay hidden.
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noInventoryLayout.setVisibility(View.GONE);
            mInventoryViewModel.requestForInventoryList(AppPreference.getInstance(this), this, searchTxt);
        } else {
            getViewDataBinding().noInventoryLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().addInventoryLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            menuView.setVisibility(View.GONE);
        }
    }

    private void searchProduct() {

        // Only the Done action triggers a search, and searchTxt is updated before the emptiness
        // check, so an empty submit also clears the stored query.
        getEditSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchTxt = getEditSearchView().getText().toString().trim();
                if (!getEditSearchView().getText().toString().trim().isEmpty()) {
                    if (CheckInternet.isInternetOn(InventoryListActivity.this)) {
                        // Starts a fresh first page: isFirstTime lets an empty result show the
                        // empty layout, isLoading re-enables scroll paging, and clearing the
                        // shared list before notifying removes the old rows at once.
                        mInventoryViewModel.currentPage = 1;
                        mInventoryViewModel.isFirstTime = true;
                        mInventoryViewModel.isLoading = true;
                        mInventoryViewModel.inventoryListBeanArrayList.clear();
                        inventoryListAdapter.notifyDataSetChanged();
                        getViewDataBinding().noInventoryLayout.setVisibility(View.GONE);
                        mInventoryViewModel.requestForInventoryList(AppPreference.getInstance(InventoryListActivity.this), InventoryListActivity.this, searchTxt);
                    } else {
                        getSearchIconView().setVisibility(View.VISIBLE);
                        getToolBarTitleView().setVisibility(View.VISIBLE);
                        getEditSearchView().setVisibility(View.GONE);
                        getCrossIconView().setVisibility(View.GONE);
                        searchTxt = "";
                        getEditSearchView().setText("");
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), InventoryListActivity.this, null);
                    }
                } else {
                    showMessage("Please type something");
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    private void setToolBarMenuItem() {
        // The menu stays hidden until setUpInventoryList receives a non-empty page.
        menuView = getRightToolbarView();
        menuView.setVisibility(View.GONE);
        getFilterIconView().setVisibility(View.GONE);
        getSearchIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSearchIconView().setVisibility(View.GONE);
                getToolBarTitleView().setVisibility(View.GONE);
                getEditSearchView().setVisibility(View.VISIBLE);
                getCrossIconView().setVisibility(View.VISIBLE);
                // Points the search field's private cursor drawable field at R.drawable.cursor
                // through reflection. Any exception is only logged, and the search still opens
                // with the default cursor.
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(getEditSearchView(), R.drawable.cursor);
                } catch (Exception e) {
                    Log.e("Xotile", "Error :" + e);
                }
                getEditSearchView().requestFocus();
                openSoftKeyBoard();
            }
        });

        getCrossIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSearchIconView().setVisibility(View.VISIBLE);
                getToolBarTitleView().setVisibility(View.VISIBLE);
                getEditSearchView().setVisibility(View.GONE);
                getCrossIconView().setVisibility(View.GONE);
                // Closing the search clears the query. When online, it reloads page one unfiltered
                // with the same reset a new search uses.
                searchTxt = "";
                getEditSearchView().setText("");
                hideSoftKeyBoard();
                if (CheckInternet.isInternetOn(InventoryListActivity.this)) {
                    mInventoryViewModel.currentPage = 1;
                    mInventoryViewModel.isFirstTime = true;
                    mInventoryViewModel.isLoading = true;
                    mInventoryViewModel.inventoryListBeanArrayList.clear();
                    inventoryListAdapter.notifyDataSetChanged();
                    getViewDataBinding().noInventoryLayout.setVisibility(View.GONE);
                    mInventoryViewModel.requestForInventoryList(AppPreference.getInstance(InventoryListActivity.this), InventoryListActivity.this, searchTxt);
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), InventoryListActivity.this, null);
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
        // Parser receives the failed response along with this activity, and then the list area is
        // swapped for the empty layout.
        Parser.responseNotSuccessful(error, this);
        getViewDataBinding().addInventoryLayout.setVisibility(View.GONE);
        getViewDataBinding().noInventoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void retrofitFailure() {
        // A transport failure only switches to the empty layout, with no dialog from this method.
        getViewDataBinding().noInventoryLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().addInventoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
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
        // The adapter receives the view model's own list, so later clear and addAll calls on that
        // list, each followed by notifyDataSetChanged, change what is shown.
        inventoryListAdapter = new InventoryListAdapter(mInventoryViewModel.inventoryListBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().inventoryRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().inventoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().inventoryRecyclerView.setAdapter(inventoryListAdapter);
        getViewDataBinding().inventoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls count. isLoading works as a gate: it must be true to
                // request, and it is set false below so that repeated scroll events do not send
                // duplicate requests.
                if (dy > 0) {
                    if (mInventoryViewModel.isLoading != false) {
                        if (CheckInternet.isInternetOn(InventoryListActivity.this)) {
                            int totalItemInRecyclerView = linearLayoutManager.getChildCount();
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int totalItem = linearLayoutManager.getItemCount();
                            int currentPage = mInventoryViewModel.currentPage;

                            // True once the last item is on screen; for example, 20 items with 6
                            // rows visible starting at position 14 gives 6 + 14 >= 20.
                            if ((totalItemInRecyclerView + firstVisibleItemPosition >= totalItem)) {
                                // With pageCount 3, a currentPage of 3 still loads while 4 stops
                                // paging.
                                if (currentPage <= pageCount) {
                                    mInventoryViewModel.isLoading = false;
                                    // isFirstTime false makes an empty later page keep the rows
                                    // already shown instead of switching to the empty layout.
                                    mInventoryViewModel.isFirstTime = false;
                                    mInventoryViewModel.requestForInventoryList(AppPreference.getInstance(InventoryListActivity.this), InventoryListActivity.this, searchTxt);
                                }
                            }
                        }
                    }
                }
            }
        });

        inventoryListAdapter.setOnItemListClickListener(new InventoryListAdapter.OnItemListClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

            }

            @Override
            public void onAddButtonClicked(View view, int position) {
                // The chosen row's ingredient id and name go back to the caller as result extras,
                // and then the screen closes.
                Intent in = new Intent();
                in.putExtra("ingredient_id", mInventoryViewModel.inventoryListBeanArrayList.get(position).getIngredientId());
                in.putExtra("ingredient_name", mInventoryViewModel.inventoryListBeanArrayList.get(position).getIngredientName());
                setResult(RESULT_OK, in);
                finish();
            }
        });
    }

    @Override
    public void callTryAgain() {
        // Uses the same reset and first-page request as a new search and keeps the current query.
        // When offline, it shows the empty layout with the connectivity message plus an alert.
        if (CheckInternet.isInternetOn(InventoryListActivity.this)) {
            mInventoryViewModel.currentPage = 1;
            mInventoryViewModel.isFirstTime = true;
            mInventoryViewModel.isLoading = true;
            mInventoryViewModel.inventoryListBeanArrayList.clear();
            inventoryListAdapter.notifyDataSetChanged();
            getViewDataBinding().noInventoryLayout.setVisibility(View.GONE);
            mInventoryViewModel.requestForInventoryList(AppPreference.getInstance(this), this, searchTxt);
        } else {
            getViewDataBinding().noInventoryLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().addInventoryLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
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
    public void setUpInventoryList(InventoryResponse inventoryResponse) {
        // Shows the list area first, then adjusts: an empty page shows the empty layout only when
        // it is a first page, and any non-empty page reveals the menu and the list.
        getViewDataBinding().noInventoryLayout.setVisibility(View.GONE);
        getViewDataBinding().addInventoryLayout.setVisibility(View.VISIBLE);
        if (inventoryResponse.getInventoryListBeanArrayList().isEmpty()) {
            if (mInventoryViewModel.isFirstTime) {
                getViewDataBinding().addInventoryLayout.setVisibility(View.GONE);
                getViewDataBinding().noInventoryLayout.setVisibility(View.VISIBLE);
            }
        } else {
            menuView.setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
        }
        // Appends rather than replaces, because each response carries a single page; every path
        // that starts over clears the list beforehand.
        mInventoryViewModel.inventoryListBeanArrayList.addAll(inventoryResponse.getInventoryListBeanArrayList());
        inventoryListAdapter.notifyDataSetChanged();
        // Stored on every response, so the scroll listener's next check compares against the
        // latest total.
        pageCount = inventoryResponse.getTotalPagesInTheList();
    }
}
