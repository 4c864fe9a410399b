/*
 * Lets the user type or scan a barcode, asks the view model which warehouses hold that item, and
 * lists them. Tapping a warehouse opens the transfer screen with that warehouse, the whole list
 * and the barcode. The screen switches between an entry state (scan view and submit button) and a
 * list state (heading, warehouse view and cross icon). crossIcon, an empty response and a
 * successful transfer result each restore the entry state. The view model's
 * transferWareHouseBeanArrayList is shared: submitBarCode replaces it before each request,
 * setUpWareHouseList appends to it, and the adapter and click handler read it by position.
 */
package com.solnoren.ui.inventorytransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityInventoryTransferBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorytransfer.adapter.TransferWareHouseAdapter;
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Activity for looking up a barcode and choosing the warehouse to transfer inventory from.
 */
public class InventoryTransferActivity extends BaseActivity<ActivityInventoryTransferBinding, InventoryTransferViewModel>
        implements InventoryTransferNavigator {
    private InventoryTransferViewModel mInventoryTransferViewModel;


    /**
     * Identifies the transfer screen's result. It differs from the scanner's REQUEST_BAR_CODE so
     * onActivityResult can tell the two apart.
     */
    public static final int REQUEST_CODE = 578;
    /**
     * The barcode last submitted, which is what the transfer screen receives, so editing the field
     * after submitting does not change it. It is reset to empty whenever the entry state is
     * restored.
     */
    private String barCodeText = "";

    public InventoryTransferActivity() {
        mInventoryTransferViewModel = new InventoryTransferViewModel();
    }


    @Override
    public int getBindingVariable() {
        return BR.inventoryVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_transfer;
    }

    @Override
    public InventoryTransferViewModel getViewModel() {
        return mInventoryTransferViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set right after super.onCreate so that the view model's callbacks, which all go through
        // the navigator, have a target.
        mInventoryTransferViewModel.setNavigator(this);

        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.inventory_transfer_title));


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
        // Non-success HTTP responses are handed to the shared parser together with this activity.
        Parser.responseNotSuccessful(error, InventoryTransferActivity.this);
    }

    @Override
    public void showMessage(String message) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message,
                InventoryTransferActivity.this, null);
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
    public void submitBarCode() {

        HelperMethods.hideKeyboard(InventoryTransferActivity.this);

        // checkBarCode decides whether the typed text is acceptable. When it returns false,
        // nothing more happens here.
        if (mInventoryTransferViewModel.checkBarCode(getViewDataBinding().barCodeText.getText().toString())) {
            if (CheckInternet.isInternetOn(InventoryTransferActivity.this)) {
                barCodeText = getViewDataBinding().barCodeText.getText().toString();
                // A fresh list is assigned before each request so that setUpWareHouseList appends
                // only this barcode's warehouses.
                mInventoryTransferViewModel.transferWareHouseBeanArrayList = new ArrayList<>();
                mInventoryTransferViewModel.requestForGetAvailableQtyInWarehouseByBarcode(AppPreference.getInstance(InventoryTransferActivity.this), InventoryTransferActivity.this, barCodeText);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error),
                        InventoryTransferActivity.this, null);
            }
        }
    }

    @Override
    public void initRecyclerView() {
        // Builds a new adapter over the view model's current list on every call, replacing any
        // adapter attached earlier.
        TransferWareHouseAdapter transferWareHouseAdapter = new TransferWareHouseAdapter(mInventoryTransferViewModel.transferWareHouseBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InventoryTransferActivity.this);
        getViewDataBinding().wareHouseListRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().wareHouseListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().wareHouseListRecyclerView.setAdapter(transferWareHouseAdapter);

        transferWareHouseAdapter.setOnItemListClickListener(new TransferWareHouseAdapter.OnItemListClickListener() {
            @Override
            public void onItemClicked(View view, int position) {

                // The position indexes the same list the adapter was built on, so it picks the
                // warehouse shown in the tapped row.
                TransferWareHouseBean transferWareHouseBean = mInventoryTransferViewModel.transferWareHouseBeanArrayList.get(position);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("TransferWareHouseBean", transferWareHouseBean);

                Intent intentToTransferInventoryToWarehouseActivity = new Intent(InventoryTransferActivity.this, TransferInventoryToWarehouseActivity.class);
                intentToTransferInventoryToWarehouseActivity.putExtras(bundle);
                // The cast to ArrayList selects the Serializable overload of putExtra. It succeeds
                // while the field holds the ArrayList assigned in submitBarCode.
                intentToTransferInventoryToWarehouseActivity.putExtra("WareHouseList",
                        (ArrayList<TransferWareHouseBean>) mInventoryTransferViewModel.transferWareHouseBeanArrayList);
                intentToTransferInventoryToWarehouseActivity.putExtra("barcodeText", barCodeText);
                // REQUEST_CODE lets onActivityResult reset this screen when the transfer screen
                // returns RESULT_OK.
                InventoryTransferActivity.this.startActivityForResult(intentToTransferInventoryToWarehouseActivity, REQUEST_CODE);
                HelperMethods.animateBottomToTop(InventoryTransferActivity.this);


            }
        });

    }

    @Override
    public void scanBarCode() {
        Intent intentToScanBarCodeActivity = new Intent(InventoryTransferActivity.this, ScanBarCodeActivity.class);
        // The scanner's result is matched by AppConstants.REQUEST_BAR_CODE in onActivityResult.
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(InventoryTransferActivity.this);

    }

    @Override
    public void crossIcon() {
        // Returns to the entry state and clears both the field and the submitted barcode. The view
        // model's list stays as it is until the next submit replaces it.
        getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
        getViewDataBinding().submitBtn.setVisibility(View.VISIBLE);
        getViewDataBinding().selectWareHouseText.setVisibility(View.GONE);
        getViewDataBinding().warehouseView.setVisibility(View.GONE);
        getViewDataBinding().crossIcon.setVisibility(View.GONE);
        getViewDataBinding().barCodeText.setText("");
        barCodeText = "";
    }

    @Override
    public void setUpWareHouseList(InventoryTransferResponse inventoryTransferResponse) {
        // The list state is shown first. The check below switches back to the entry state when no
        // warehouse came back, so an empty result looks the same as the entry screen.
        getViewDataBinding().selectWareHouseText.setVisibility(View.VISIBLE);
        getViewDataBinding().scanBarCodeView.setVisibility(View.GONE);
        getViewDataBinding().submitBtn.setVisibility(View.GONE);
        getViewDataBinding().warehouseView.setVisibility(View.VISIBLE);
        getViewDataBinding().crossIcon.setVisibility(View.VISIBLE);

        if (inventoryTransferResponse.getTransferWareHouseBeanArrayList().isEmpty()) {
            getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
            getViewDataBinding().submitBtn.setVisibility(View.VISIBLE);
            getViewDataBinding().selectWareHouseText.setVisibility(View.GONE);
            getViewDataBinding().warehouseView.setVisibility(View.GONE);
            getViewDataBinding().crossIcon.setVisibility(View.GONE);
        } else {
            getViewDataBinding().warehouseView.setVisibility(View.VISIBLE);
            getViewDataBinding().crossIcon.setVisibility(View.VISIBLE);
        }


        // Appended rather than replaced. This relies on submitBarCode having emptied the list
        // first; otherwise a second response would add duplicate rows.
        mInventoryTransferViewModel.transferWareHouseBeanArrayList.addAll(inventoryTransferResponse.getTransferWareHouseBeanArrayList());

        // A new adapter and click listener are attached each time a response arrives.
        initRecyclerView();
    }

    /**
     * This method is responsible to get the received data from another activity.
     *
     * @param requestCode : this attribute define the from activity.Request code to identify which activity result come.
     * @param resultCode  : this attribute define the result type came form other activity
     * @param data        : this attribute define the data sends to other activity
     * @see AppCompatActivity#startActivityForResult(Intent, int)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("============on Activity============");
        /*Call super when finish the activity*/
        super.onActivityResult(requestCode, resultCode, data);
        /* Check request code to know which activity result come.
         * When request code only ACTIVITY OK than proceed
         * */
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // After a completed transfer the screen returns to barcode entry and clears both the
            // field and barCodeText, so the next transfer starts from a new barcode.
            getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
            getViewDataBinding().submitBtn.setVisibility(View.VISIBLE);
            getViewDataBinding().selectWareHouseText.setVisibility(View.GONE);
            getViewDataBinding().warehouseView.setVisibility(View.GONE);
            getViewDataBinding().barCodeText.setText("");
            barCodeText = "";
            getViewDataBinding().crossIcon.setVisibility(View.GONE);
        } else if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_BAR_CODE) {
            // The scanned barcode only fills the field. No lookup happens until submitBarCode
            // runs.
            getViewDataBinding().barCodeText.setText(data.getStringExtra(PreferenceKeys.BARCODE.getKey()));
            playScanTone();

        }
    }


}
