/*
 * Shows the shipped entries stored under one barcode key and lets the user delete or edit them.
 * The entries come from a map of barcode key to bean list that arrives in the launching intent.
 * init puts the key's list into the view model, and initRecyclerView binds an adapter to that same
 * list, so deleting an entry changes the map as well. Editing sends the whole map to
 * AddProductActivity; a RESULT_OK reply replaces the map and the list and rebuilds the adapter.
 * Back, toolbar home and deleting the last entry each return the current map with RESULT_OK.
 */
package com.solnoren.ui.shippedproductlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.databinding.ActivityShippedProductBinding;
import com.solnoren.ui.addshipment.AddProductActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.ui.shippedproductlist.adapter.ShippedProductListAdapter;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ShippedProductListActivity extends BaseActivity<ActivityShippedProductBinding, ShippedProductListViewModel> implements ShippedProductListNavigator {

    /**
     * Created here rather than obtained elsewhere; getViewModel returns this same instance, and
     * its list is the one the adapter displays.
     */
    private ShippedProductListViewModel mShippedProductListViewModel = new ShippedProductListViewModel();

    /**
     * Key into the map that selects which list this screen shows; it stays fixed for the screen's
     * lifetime and is reused after each edit result.
     */
    private String keyBarcode;
    private String orderShipmentID;
    /**
     * The whole map is carried in and out, so the caller gets back entries for every other key
     * unchanged.
     */
    private Map<String, ArrayList<ShipmentDetailProductBean>> shipmentDetailProductBeanArrayListHashMap;
    private ShippedProductListAdapter shippedProductListAdapter;

    /**
     * Tags the edit launch so onActivityResult can tell its reply from other results.
     */
    private static final int REQUEST_CODE_FOR_UPDATE_PRODUCT = 963;

    @Override
    public int getBindingVariable() {
        return BR.shippedProductVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipped_product;
    }

    @Override
    public ShippedProductListViewModel getViewModel() {
        return mShippedProductListViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the view model's navigator before init and the list setup
        // run.
        mShippedProductListViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.shipped_product_text));
        init();
    }

    private void init() {
        // Precondition: the intent must carry the map and a non-empty list for "KeyBarcode";
        // otherwise the lookup or get(0) below throws during onCreate.
        keyBarcode = getIntent().getStringExtra("KeyBarcode");
        orderShipmentID = getIntent().getStringExtra("orderShipmentID");
        shipmentDetailProductBeanArrayListHashMap = (HashMap<String, ArrayList<ShipmentDetailProductBean>>) getIntent().getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");

        // Takes the list object out of the map without copying it, so removals made through the
        // view model also change the map that is later returned.
        mShippedProductListViewModel.shippedProductBeanArrayList = shipmentDetailProductBeanArrayListHashMap.get(keyBarcode);
        // The title comes from the first entry only.
        String title = mShippedProductListViewModel.shippedProductBeanArrayList.get(0).getProduct_name();

        getViewDataBinding().productName.setText(title);

        initRecyclerView();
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
        Parser.responseNotSuccessful(error, this);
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
        // The adapter wraps the view model's list directly. Whenever that field is given a new
        // list, as in onActivityResult, this method must run again so the adapter stops showing
        // the old one.
        shippedProductListAdapter = new ShippedProductListAdapter(mShippedProductListViewModel.shippedProductBeanArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().shippedProductRecyclerView.setLayoutManager(mLayoutManager);
        getViewDataBinding().shippedProductRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().shippedProductRecyclerView.setAdapter(shippedProductListAdapter);

        shippedProductListAdapter.setOnItemListClickListener(new ShippedProductListAdapter.OnItemListClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // The entry is removed from the shared list before the adapter is notified. The
                // range-changed call re-binds every row from the removed position onward so their
                // positions match the shorter list. For example, removing position 1 from 4 rows
                // leaves 3 and re-binds rows from 1 on.
                mShippedProductListViewModel.shippedProductBeanArrayList.remove(position);
                shippedProductListAdapter.notifyItemRemoved(position);
                shippedProductListAdapter.notifyItemRangeChanged(position, mShippedProductListViewModel.shippedProductBeanArrayList.size());
                shippedProductListAdapter.notifyItemChanged(position);
                // Once the last entry is gone, the key is dropped from the map and the screen
                // closes at once, so the caller never gets an empty list for this barcode.
                if (mShippedProductListViewModel.shippedProductBeanArrayList.isEmpty()) {
                    ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList = new ArrayList<>();
                    // The put followed by remove leaves the key absent from the map, the same as a
                    // single remove.
                    shipmentDetailProductBeanArrayListHashMap.put(keyBarcode, shipmentDetailProductBeanArrayList);
                    shipmentDetailProductBeanArrayListHashMap.remove(keyBarcode);

                    Intent in = new Intent();
                    in.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap<String, ArrayList<ShipmentDetailProductBean>>) shipmentDetailProductBeanArrayListHashMap);
                    setResult(RESULT_OK, in);
                    finish();
                }
            }


            @Override
            public void onItemEditClicked(View view, int position) {

                // Sends the tapped entry's details and the whole map; the map that comes back
                // replaces this screen's map in onActivityResult.
                Intent intentToAddProductActivity = new Intent(ShippedProductListActivity.this, AddProductActivity.class);
                intentToAddProductActivity.putExtra("SCREEN_FROM", "UPDATE_SHIPMENT");
                intentToAddProductActivity.putExtra("warehouseID", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getWarehouseID());
                intentToAddProductActivity.putExtra("warehouseName", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getWarehouseName());
                intentToAddProductActivity.putExtra("productName", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getProduct_name());
                intentToAddProductActivity.putExtra("fullBarcode", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getFullBarCode());
                intentToAddProductActivity.putExtra("barcode", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getBarcode());
                intentToAddProductActivity.putExtra("Qty", mShippedProductListViewModel.shippedProductBeanArrayList.get(position).getShippedQty());
                intentToAddProductActivity.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap<String, ArrayList<ShipmentDetailProductBean>>) shipmentDetailProductBeanArrayListHashMap);
                startActivityForResult(intentToAddProductActivity, REQUEST_CODE_FOR_UPDATE_PRODUCT);
                HelperMethods.animateBottomToTop(ShippedProductListActivity.this);

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with other request codes, and any non-OK reply, leave the map and list as they
        // were.
        if (requestCode == REQUEST_CODE_FOR_UPDATE_PRODUCT) {

            if (resultCode == RESULT_OK) {
                // The returned map must still hold keyBarcode; otherwise the list becomes null and
                // initRecyclerView gets a null list.
                shipmentDetailProductBeanArrayListHashMap = (HashMap<String, ArrayList<ShipmentDetailProductBean>>) data.getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");
                mShippedProductListViewModel.shippedProductBeanArrayList = shipmentDetailProductBeanArrayListHashMap.get(keyBarcode);
                initRecyclerView();
            }

        }

    }

    /**
     * Returns the current map with RESULT_OK whether or not anything was changed, then closes the
     * screen.
     */
    private void submitQty() {

        Intent in = new Intent();
        in.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap<String, ArrayList<ShipmentDetailProductBean>>) shipmentDetailProductBeanArrayListHashMap);
        setResult(RESULT_OK, in);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, but true is returned for every item, so all menu
        // selections count as handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                submitQty();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called; submitQty sets the result and finishes, so closing with back still
        // returns the map.
        submitQty();
    }



}
