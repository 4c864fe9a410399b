/*
 * Shows the inventory entries for one product, looked up by the barcode passed in the launching
 * intent. onCreate makes this activity the view model's navigator and then calls init. init has
 * the view model build the list view and, if the device is online, starts the request. The view
 * model then drives the screen through the navigator callbacks below. Before each request the view
 * model's list is replaced with a new one. A successful reply fills that list and rebuilds the
 * adapter. When offline, an empty-state layout shows the connection error text instead of the
 * list.
 */
package com.solnoren.ui.inventorydetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityInventoryDetailBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorydetail.adapter.InventoryDetailListAdapter;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.Parser;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InventoryDetailActivity extends
        BaseActivity<ActivityInventoryDetailBinding, InventoryDetailViewModel>
        implements InventoryDetailNavigator {

    /**
     * This single instance is returned by getViewModel and also receives this activity as its
     * navigator, so both must stay the same object.
     */
    private InventoryDetailViewModel mInventoryDetailViewModel = new InventoryDetailViewModel();
    /**
     * The barcode is kept in a field so callTryAgain can resend the same lookup later.
     */
    private String barcodeText = "";

    @Override
    public int getBindingVariable() {
        return BR.inventoryDetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    public InventoryDetailViewModel getViewModel() {
        return mInventoryDetailViewModel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before init, because the view model's init calls back into
        // initRecyclerView through it. Every network callback also reaches the screen through it.
        mInventoryDetailViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.inventory_detail));
        init();
    }

    private void init(){
        // This builds the adapter around the view model's initial empty list, before the intent
        // extras are read or any request runs.
        mInventoryDetailViewModel.init();

        barcodeText=getIntent().getStringExtra("barcodeText");
        String productName=getIntent().getStringExtra("productName");
        getViewDataBinding().productName.setText(productName);
        getViewDataBinding().barcodeValue.setText(barcodeText);

        if (CheckInternet.isInternetOn(this)){
            // A fresh list is created before each request, so entries from an earlier reply are
            // not added again. The adapter made in init still points to the old list, which is why
            // setUpInventoryDetailInformation builds a new adapter.
            mInventoryDetailViewModel.inventoryDetailBeanArrayList=new ArrayList<>();
            // Only the empty-state layout is hidden here. The list's visibility is decided when
            // the reply arrives.
            getViewDataBinding().noInventoryDetailLayout.setVisibility(View.GONE);
            mInventoryDetailViewModel.requestForGetProductInventoryDetial(AppPreference.getInstance(this),this,barcodeText);
        }else {
            getViewDataBinding().noInventoryDetailLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
    }
    @Override
    public void initRecyclerView() {
        // The adapter wraps whatever list object the view model holds at this moment. It is
        // therefore rebuilt after each fill instead of being notified of changes.
        InventoryDetailListAdapter inventoryDetailListAdapter = new InventoryDetailListAdapter(mInventoryDetailViewModel.inventoryDetailBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().inventoryDetailRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().inventoryDetailRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().inventoryDetailRecyclerView.setAdapter(inventoryDetailListAdapter);
    }

    @Override
    public void setUpInventoryDetailInformation(InventoryDetailResponse inventoryDetailResponse) {
        getViewDataBinding().noInventoryDetailLayout.setVisibility(View.GONE);
        getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
        // A successful reply with zero entries swaps to the empty state with the no-record text.
        // The addAll below still runs, adding nothing.
        if (inventoryDetailResponse.getProductInventoryBeanArrayList().isEmpty()){
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
            getViewDataBinding().noInventoryDetailLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.no_record_found));
        }else {
            getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
        }
        // This appends to the list that was reset just before the request. For example, two tries
        // that each return 3 rows show 3 rows, not 6.
        mInventoryDetailViewModel.inventoryDetailBeanArrayList.addAll(inventoryDetailResponse.getProductInventoryBeanArrayList());
        initRecyclerView();
    }

    @Override
    public void callTryAgain() {
        // This matches init's online branch. When offline it also pops an alert dialog, because
        // the user explicitly asked to retry.
        if (CheckInternet.isInternetOn(this)){
            mInventoryDetailViewModel.inventoryDetailBeanArrayList=new ArrayList<>();
            getViewDataBinding().noInventoryDetailLayout.setVisibility(View.GONE);
            mInventoryDetailViewModel.requestForGetProductInventoryDetial(AppPreference.getInstance(this),this,barcodeText);
        }else {
            getViewDataBinding().noInventoryDetailLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading),
                    getString(R.string.internet_connection_error),this,null);
        }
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
        // Non-2xx HTTP replies are handed to Parser, which decides what to show.
        Parser.responseNotSuccessful(error,this);

    }

    @Override
    public void showMessage(String message) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),message,this,null);
    }

    /**
     * These resource helpers let the view model resolve strings and integers without holding a
     * Context.
     */
    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }
}
