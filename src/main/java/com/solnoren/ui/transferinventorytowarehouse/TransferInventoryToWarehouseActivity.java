/*
 * Lets the user move a quantity of a product packaging from the warehouse it was scanned in to
 * another warehouse. onCreate reads the source warehouse, the full warehouse list and the barcode
 * from the intent, builds a destination list without the source and preselects its first entry.
 * The navigator callbacks drive the rest: showDialogForWareHouses lets the user pick a
 * destination, transferInventory checks input and connectivity and asks the view model to send the
 * request, and transferWareHouseQuantitySuccess returns RESULT_OK to the caller. The selected
 * bean, the destination id and the bean list are shared between these callbacks and the picker
 * dialog.
 */
package com.solnoren.ui.transferinventorytowarehouse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityTransferInventoryToWarehouseBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TransferInventoryToWarehouseActivity extends BaseActivity<ActivityTransferInventoryToWarehouseBinding, TransferInventoryToWarehouseViewModel> implements TransferInventoryToWarehouseNavigator {

    /**
     * getViewModel returns this same instance, and onCreate registers the activity as its
     * navigator.
     */
    private TransferInventoryToWarehouseViewModel mTransferInventoryToWarehouseViewModel = new TransferInventoryToWarehouseViewModel();
    Dialog dialog;

    /**
     * Every warehouse from the intent, including the source; it is read only in onCreate.
     */
    ArrayList<TransferWareHouseBean> transferWareHouseBeanArrayList = new ArrayList<>();
    /**
     * Row last ticked in the dialog; it can differ from destinationWareHouseID until Done is
     * pressed.
     */
    WareHouseBean selectedForWareHouse;

    private String barCodeText;
    /**
     * Stays null only when no other warehouse exists; transferInventory refuses to send a request
     * while it is null.
     */
    private String destinationWareHouseID = null;
    private String productPackagingID = null;
    private String sourceWareHouseID = null;

    /**
     * Destination candidates; these beans also carry the selection flags the dialog adapter draws,
     * and the flags persist from one dialog opening to the next.
     */
    List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return BR.transferInventoryWareHouseVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_inventory_to_warehouse;
    }

    @Override
    public TransferInventoryToWarehouseViewModel getViewModel() {
        return mTransferInventoryToWarehouseViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view model call so that its callbacks reach this activity.
        mTransferInventoryToWarehouseViewModel.setNavigator(this);

        // getExtras() returns null when the intent has no extras, which would throw here, so the
        // caller must supply TransferWareHouseBean, WareHouseList and barcodeText.
        TransferWareHouseBean transferWareHouseBean = (TransferWareHouseBean) getIntent().getExtras().getParcelable("TransferWareHouseBean");
        transferWareHouseBeanArrayList = (ArrayList<TransferWareHouseBean>) getIntent().getSerializableExtra("WareHouseList");
        barCodeText = getIntent().getStringExtra("barcodeText");

        sourceWareHouseID = transferWareHouseBean.getWarehouseId();
        productPackagingID = transferWareHouseBean.getProductPackagingId();

        // offer every warehouse except the source one as a destination
        for (int i = 0; i < transferWareHouseBeanArrayList.size(); i++) {

            // Compared ignoring case: with source "w1" and list W1, W2, W3, only W2 and W3 become
            // destinations.
            if (!transferWareHouseBean.getWarehouseId().equalsIgnoreCase(transferWareHouseBeanArrayList.get(i).getWarehouseId())) {
                WareHouseBean wareHouseBean = new WareHouseBean();
                wareHouseBean.setName(transferWareHouseBeanArrayList.get(i).getName());
                wareHouseBean.setQty(transferWareHouseBeanArrayList.get(i).getQty());
                wareHouseBean.setProductPackagingId(transferWareHouseBeanArrayList.get(i).getProductPackagingId());
                wareHouseBean.setWarehouseId(transferWareHouseBeanArrayList.get(i).getWarehouseId());
                wareHouseBeanArrayList.add(wareHouseBean);
            }
        }

        // With an empty list nothing is preselected, destinationWareHouseID stays null and the
        // warehouse label keeps its layout text.
        if (!wareHouseBeanArrayList.isEmpty()) {
            destinationWareHouseID = wareHouseBeanArrayList.get(0).getWarehouseId();

            getViewDataBinding().warehouseName.setText(wareHouseBeanArrayList.get(0).getName());
            // Marks the bean so the dialog opens with this row already checked.
            wareHouseBeanArrayList.get(0).setSelected(true);

            selectedForWareHouse = wareHouseBeanArrayList.get(0);
        }
    }

    @Override
    public void closeWin() {
        finish();
        // Runs after finish so the exit uses the top-to-bottom transition.
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void transferInventory() {

        if (destinationWareHouseID == null) {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_warehouse), TransferInventoryToWarehouseActivity.this, null);

        } else {
            // Only emptiness is checked; the text goes to the request as typed, without parsing or
            // any range check.
            if (getViewDataBinding().enterQuantity.getText().toString().isEmpty()) {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_enter_quantity), TransferInventoryToWarehouseActivity.this, null);

            } else {
                final String qty = getViewDataBinding().enterQuantity.getText().toString();

                // Checked just before the request; when offline the user gets an alert and nothing
                // is sent.
                if (CheckInternet.isInternetOn(TransferInventoryToWarehouseActivity.this)) {
                    mTransferInventoryToWarehouseViewModel.requestForProductInventoryTransfer(AppPreference.getInstance(this), this, barCodeText, productPackagingID, qty, sourceWareHouseID, destinationWareHouseID);
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), TransferInventoryToWarehouseActivity.this, null);
                }

            }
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
    public void showDialogForWareHouses() {
        // A new dialog and adapter are built on each call and the field is overwritten, so the
        // click handlers below dismiss the latest dialog.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Called after setCancelable(false), this turns cancelling back on, because Dialog makes
        // itself cancelable when touch-outside cancel is enabled; back presses and outside taps
        // then close the dialog without applying the choice.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);

        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);

        AppCompatImageView cancelDialog = dialog.findViewById(R.id.cancelDialog);
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AppCompatTextView doneButton = dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Null only when there are no destination warehouses, because onCreate preselects
                // the first one and every row tap sets it.
                if (selectedForWareHouse == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_warehouse), TransferInventoryToWarehouseActivity.this, null);

                } else {

                    // Done also requires a connection; while offline, the dialog stays open and
                    // the destination is unchanged.
                    if (CheckInternet.isInternetOn(TransferInventoryToWarehouseActivity.this)) {
                        dialog.dismiss();

                        getViewDataBinding().warehouseName.setText(selectedForWareHouse.getName());
                        // Only here does the dialog choice become the destination that
                        // transferInventory uses; closing the dialog any other way keeps the old
                        // destination while the tapped row stays checked.
                        destinationWareHouseID = selectedForWareHouse.getWarehouseId();

                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), TransferInventoryToWarehouseActivity.this, null);
                    }
                }

            }
        });

        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();

        wareHouseAdapter.setOnItemClickedListener(new WareHouseAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {
                // Every flag is cleared before one is set so that exactly one row is checked;
                // tapping row 2 after row 0, for example, unchecks row 0 and checks row 2.
                for (int i = 0; i < wareHouseBeanArrayList.size(); i++) {
                    wareHouseBeanArrayList.get(i).setSelected(false);
                }

                wareHouseBeanArrayList.get(pos).setSelected(true);
                wareHouseAdapter.notifyDataSetChanged();

                selectedForWareHouse = wareHouseBeanArrayList.get(pos);
            }
        });

        // Any exception from show is logged and dropped, leaving no dialog on screen.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    @Override
    public void transferWareHouseQuantitySuccess(String successMessage) {

        // The finishing steps are passed to the alert as its callback instead of running at once;
        // the empty intent carries no data, so RESULT_OK alone tells the caller the transfer
        // succeeded.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), successMessage, TransferInventoryToWarehouseActivity.this, () -> {
            HelperMethods.hideKeyboard(TransferInventoryToWarehouseActivity.this);

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();

            HelperMethods.animateTopToBottom(TransferInventoryToWarehouseActivity.this);

        });

    }

    @Override
    public void onBackPressed() {
        // Back goes through closeWin, which sets no result, so the caller receives
        // RESULT_CANCELED, as for any activity that finishes without calling setResult.
        closeWin();
    }
}
