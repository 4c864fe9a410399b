/*
 * Collects an inventory adjustment for one product on a transparent screen and submits it through
 * the view model. onCreate reads the product list and the reason list from the launching intent.
 * It splits the reasons into positive (type "1") and negative (type "0") groups plus a short type
 * list, preselects the first positive reason, and asks the view model for warehouses. The view
 * model answers through the navigator callbacks: setUpWareHouseList preselects the first
 * warehouse, and setUpAdjustInventory returns a result and closes. Three pick-list dialogs share
 * one layout and the single dialog field, and they update the IDs that saveInventory later sends.
 */
package com.solnoren.ui.submitadjustinventoryview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityAdjustInventoryTransparentBinding;
import com.solnoren.ui.adjustinventory.adapter.InventoryReasonListAdapter;
import com.solnoren.ui.adjustinventory.model.InventoryReasonBean;
import com.solnoren.ui.adjustinventory.model.ProductInventoryBean;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AdjustInventoryTransparentViewActivity extends BaseActivity<ActivityAdjustInventoryTransparentBinding, AdjustInventoryTransparentViewModel> implements AdjustInventoryTransparentViewNavigator {

    /**
     * The view model is built here with new, and this instance is what getViewModel hands to the
     * base class, so both sides use the same object.
     */
    private AdjustInventoryTransparentViewModel mAdjustInventoryTransparentViewModel = new AdjustInventoryTransparentViewModel();
    private ProductInventoryBean productInventoryBean;
    /**
     * The intent extra replaces this list in onCreate; only element 0 is used afterwards.
     */
    ArrayList<ProductInventoryBean> productInventoryBeanArrayList = new ArrayList<>();
    ArrayList<InventoryReasonBean> tempInventoryReasonBeanArrayList = new ArrayList<>();
    /**
     * The positive, negative and type lists hold the same bean objects as
     * tempInventoryReasonBeanArrayList, not copies, so a selected flag set through one list shows
     * in the others.
     */
    ArrayList<InventoryReasonBean> inventoryReasonBeanArrayListForPositive = new ArrayList<>();
    ArrayList<InventoryReasonBean> inventoryReasonBeanArrayListForNegative = new ArrayList<>();
    ArrayList<InventoryReasonBean> inventoryReasonBeanArrayListForReasonType = new ArrayList<>();

    /**
     * wareHouseID and inventoryAdjustReasonID stay null until a warehouse response arrives or a
     * reason is preselected or picked; checkAdjustQuantity receives them as they are.
     */
    private String wareHouseID = null;
    private String inventoryAdjustReasonID = null;
    /**
     * Defaults to "1" (positive) and is kept only if onCreate finds no reason of type "1".
     */
    private String reasonTypeID = "1";
    List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();
    /**
     * Shared by all three dialog builders; each call overwrites it, and every dismiss listener
     * reads this field, so dismiss acts on the most recently built dialog.
     */
    Dialog dialog;
    /**
     * Hold the row last chosen in each dialog; the IDs sent to the server are copied from them
     * only when Done is pressed.
     */
    WareHouseBean selectedForWareHouse;
    InventoryReasonBean selectedForInventoryReasonTitle;
    InventoryReasonBean selectedForInventoryReasonType;

    @Override
    public int getBindingVariable() {
        return BR.addInventoryTransparentVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_inventory_transparent;
    }

    @Override
    public AdjustInventoryTransparentViewModel getViewModel() {
        return mAdjustInventoryTransparentViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before requestForWareHouse below, so that the view model's
        // callbacks reach this activity.
        mAdjustInventoryTransparentViewModel.setNavigator(this);

        // The launcher must supply a non-empty list under this key: a missing extra makes get(0)
        // throw NullPointerException, and an empty list makes it throw IndexOutOfBoundsException.
        productInventoryBeanArrayList = (ArrayList<ProductInventoryBean>) getIntent().getSerializableExtra("ProductInventoryBeanArrayList");
        productInventoryBean = productInventoryBeanArrayList.get(0);

        // The reason list must also be present; a null extra makes the size() calls below throw.
        tempInventoryReasonBeanArrayList = (ArrayList<InventoryReasonBean>) getIntent().getSerializableExtra("InventoryReasonBeanArrayList");
        // Preselect the first positive reason
        for (int i = 0; i < tempInventoryReasonBeanArrayList.size(); i++){
            // equalsIgnoreCase is called on getReasonTypeId, so a reason with a null type ID
            // throws here and in every loop below.
            if(tempInventoryReasonBeanArrayList.get(i).getReasonTypeId().equalsIgnoreCase("1")){
                getViewDataBinding().reasonType.setText(tempInventoryReasonBeanArrayList.get(i).getReasonType());
                getViewDataBinding().reasonTitle.setText(tempInventoryReasonBeanArrayList.get(i).getReasonTitle());

                // With no positive reason, the labels stay unset, reasonTypeID keeps its default
                // "1", and inventoryAdjustReasonID stays null.
                reasonTypeID =  tempInventoryReasonBeanArrayList.get(i).getReasonTypeId();
                inventoryAdjustReasonID =  tempInventoryReasonBeanArrayList.get(i).getInventoryAdjustReasonId();
                break;
            }
        }

        // Keeps the source order, so index 0 of each group is the first reason of that type in the
        // intent list. Reasons whose type is neither "1" nor "0" go into no group.
        for (int i = 0; i < tempInventoryReasonBeanArrayList.size(); i++){
            if(tempInventoryReasonBeanArrayList.get(i).getReasonTypeId().equalsIgnoreCase("1")){
                InventoryReasonBean inventoryReasonBean = tempInventoryReasonBeanArrayList.get(i);
                inventoryReasonBeanArrayListForPositive.add(inventoryReasonBean);
            }
        }

        for (int i = 0; i < tempInventoryReasonBeanArrayList.size(); i++){
            if(tempInventoryReasonBeanArrayList.get(i).getReasonTypeId().equalsIgnoreCase("0")){
                InventoryReasonBean inventoryReasonBean = tempInventoryReasonBeanArrayList.get(i);
                inventoryReasonBeanArrayListForNegative.add(inventoryReasonBean);
            }
        }

        // One entry per reason type: the first positive and the first negative reason
        for (int i = 0; i < tempInventoryReasonBeanArrayList.size(); i++){
            // The type list gets at most two entries: the first positive bean, then the first
            // negative one. For example, reasons typed [1, 0, 1, 0] give entries at source indexes
            // 0 and 1.
            if(tempInventoryReasonBeanArrayList.get(i).getReasonTypeId().equalsIgnoreCase("1")){
                InventoryReasonBean inventoryReasonBean = tempInventoryReasonBeanArrayList.get(i);
                inventoryReasonBeanArrayListForReasonType.add(inventoryReasonBean);
                break;
            }
        }
        for (int i = 0; i < tempInventoryReasonBeanArrayList.size(); i++){
            if(tempInventoryReasonBeanArrayList.get(i).getReasonTypeId().equalsIgnoreCase("0")){
                InventoryReasonBean inventoryReasonBean = tempInventoryReasonBeanArrayList.get(i);
                // Clears the flag on the negative bean; the same object sits in
                // inventoryReasonBeanArrayListForNegative, so that group sees the change too.
                inventoryReasonBean.setSelected(false);
                inventoryReasonBeanArrayListForReasonType.add(inventoryReasonBean);
                break;
            }
        }

        // When offline at start nothing is requested and the warehouse list stays empty;
        // openWareHouse then makes the request on the next tap.
        if (CheckInternet.isInternetOn(this)) {
            mAdjustInventoryTransparentViewModel.requestForWareHouse(AppPreference.getInstance(this), this);
        }
    }

    @Override
    public void closeWin() {
        // The transition helper is called after finish so the screen leaves with the top-to-bottom
        // animation.
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through closeWin, so it gets the same animation and no result is set.
        closeWin();
    }

    @Override
    public void saveInventory() {
        // The request is sent only when the view model's check accepts the entered text together
        // with the three current IDs; the check reports its own messages.
        if (mAdjustInventoryTransparentViewModel.checkAdjustQuantity(getViewDataBinding().enterQuantity.getText().toString(), wareHouseID, reasonTypeID, inventoryAdjustReasonID)) {
            if (CheckInternet.isInternetOn(this)) {
                // The bean's difference value is sent as the current quantity, and the entered
                // text goes unchanged as the adjust quantity.
                String currentQuantity = productInventoryBean.getDifference();
                String barCodeNumber = productInventoryBean.getBarcode();
                String productPackagingID = productInventoryBean.getProductPackagingId();
                String adjustQuantity = getViewDataBinding().enterQuantity.getText().toString();
                mAdjustInventoryTransparentViewModel.requestForAdjustProductInventory(AppPreference.getInstance(this), this,
                        barCodeNumber, currentQuantity, productPackagingID, adjustQuantity, reasonTypeID, wareHouseID, inventoryAdjustReasonID);
            } else {
                // If the input passes the check but the device is offline, the user sees the
                // connection alert and nothing is sent.
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void setUpAdjustInventory(AdjustInventoryTransparentViewResponse adjustInventoryTransparentViewResponse) {
        Intent intent = new Intent();
        // -1 equals Activity.RESULT_OK; the empty intent carries no data, and the response object
        // is not read, so the caller learns only that the adjustment went through.
        setResult(-1, intent);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openReasonType() {
        showDialogForReasonType();
    }

    @Override
    public void openReasonTitle() {
        showDialogForReasonTitle();
    }

    @Override
    public void openWareHouse() {
        // The dialog opens only once warehouses are loaded. Otherwise this tap only fetches them:
        // setUpWareHouseList fills the list and preselects a warehouse but does not open the
        // dialog, so a second tap is needed.
        if (!wareHouseBeanArrayList.isEmpty()) {
            showDialogForWareHouses();
        } else {
            if (CheckInternet.isInternetOn(this)) {
                mAdjustInventoryTransparentViewModel.requestForWareHouse(AppPreference.getInstance(this), this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void setUpWareHouseList(WareHouseResponse wareHouseResponse) {
        // The response's list replaces the field outright; later dialogs show and mutate the beans
        // in it.
        wareHouseBeanArrayList = wareHouseResponse.getWareHouseBeanArrayList();
        if (!wareHouseBeanArrayList.isEmpty()) {
            // The first warehouse becomes the default, so saving is possible without opening the
            // dialog. An empty response leaves the earlier ID and label as they were.
            wareHouseID = wareHouseBeanArrayList.get(0).getWarehouseId();
            getViewDataBinding().selectWareHouse.setText(wareHouseBeanArrayList.get(0).getName());
            selectedForWareHouse = wareHouseBeanArrayList.get(0);
            selectedForWareHouse.setSelected(true);
        }
    }

    public void showDialogForWareHouses() {
        // A fresh Dialog is built on every call, so the adapter and listeners always see the
        // current list.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.select_warehouse));

        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);

        // The close icon discards any row clicked in the list: wareHouseID is unchanged, though
        // the clicked bean keeps its selected flag and selectedForWareHouse keeps pointing at it.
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
                // On this branch the alert is shown and the dialog stays open.
                if (selectedForWareHouse == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.please_select_warehouse), AdjustInventoryTransparentViewActivity.this, null);
                } else {
                    dialog.dismiss();
                    getViewDataBinding().selectWareHouse.setText(selectedForWareHouse.getName());
                    // Only Done copies the choice into wareHouseID, which is what saveInventory
                    // sends.
                    wareHouseID = selectedForWareHouse.getWarehouseId();
                    selectedForWareHouse.setSelected(true);
                }
            }
        });

        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();
        // Clears every flag and then sets the clicked one, so at most one warehouse is marked; the
        // full refresh redraws the old and new rows.
        wareHouseAdapter.setOnItemClickedListener((position) -> {
            for (int i = 0; i < wareHouseBeanArrayList.size(); i++) {
                wareHouseBeanArrayList.get(i).setSelected(false);
            }
            wareHouseBeanArrayList.get(position).setSelected(true);
            wareHouseAdapter.notifyDataSetChanged();
            selectedForWareHouse = wareHouseBeanArrayList.get(position);
        });

        // Showing can throw, for instance when the activity window is no longer valid; the error
        // is logged and the screen carries on without the dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    /**
     * Lists only reasons of the current type: the positive group when reasonTypeID is "1", the
     * negative group for any other value.
     */
    public void showDialogForReasonTitle() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.select_reason_title));

        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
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
                // The dialog closes before the null check, so Done always closes it; with nothing
                // chosen the label and ID stay as they were.
                dialog.dismiss();
                if (selectedForInventoryReasonTitle == null) {
                    return;
                }
                getViewDataBinding().reasonTitle.setText(selectedForInventoryReasonTitle.getReasonTitle());
                inventoryAdjustReasonID = selectedForInventoryReasonTitle.getInventoryAdjustReasonId();
            }
        });

        if (reasonTypeID.equalsIgnoreCase("1")) {
            for (int i = 0; i < inventoryReasonBeanArrayListForPositive.size(); i++) {
                // == compares String references, so a row is marked only when
                // inventoryAdjustReasonID is the very String object the bean returns. If no row
                // matches, selectedForInventoryReasonTitle keeps its earlier value, which may
                // belong to the other group.
                if (inventoryAdjustReasonID == (inventoryReasonBeanArrayListForPositive.get(i).getInventoryAdjustReasonId())) {
                    inventoryReasonBeanArrayListForPositive.get(i).setSelected(true);
                    selectedForInventoryReasonTitle = inventoryReasonBeanArrayListForPositive.get(i);
                } else {
                    inventoryReasonBeanArrayListForPositive.get(i).setSelected(false);
                }
            }
            // The "reasonTitle" argument is passed to the adapter together with the list; the same
            // adapter class with "reasonType" drives the type dialog.
            InventoryReasonListAdapter inventoryReasonListAdapter = new InventoryReasonListAdapter(inventoryReasonBeanArrayListForPositive, "reasonTitle");
            serviceRecyclerView.setAdapter(inventoryReasonListAdapter);
            inventoryReasonListAdapter.notifyDataSetChanged();
            // Single selection as in the warehouse list; the chosen bean is copied into
            // inventoryAdjustReasonID only when Done is pressed.
            inventoryReasonListAdapter.setOnItemClickedListener((position) -> {
                for (int i = 0; i < inventoryReasonBeanArrayListForPositive.size(); i++) {
                    inventoryReasonBeanArrayListForPositive.get(i).setSelected(false);
                }
                inventoryReasonBeanArrayListForPositive.get(position).setSelected(true);
                inventoryReasonListAdapter.notifyDataSetChanged();
                selectedForInventoryReasonTitle = inventoryReasonBeanArrayListForPositive.get(position);
            });
        } else {
            // Same marking pass over the negative group, with the same reference comparison.
            for (int i = 0; i < inventoryReasonBeanArrayListForNegative.size(); i++) {
                if (inventoryAdjustReasonID == (inventoryReasonBeanArrayListForNegative.get(i).getInventoryAdjustReasonId())) {
                    inventoryReasonBeanArrayListForNegative.get(i).setSelected(true);
                    selectedForInventoryReasonTitle = inventoryReasonBeanArrayListForNegative.get(i);
                } else {
                    inventoryReasonBeanArrayListForNegative.get(i).setSelected(false);
                }
            }
            InventoryReasonListAdapter inventoryReasonListAdapter = new InventoryReasonListAdapter(inventoryReasonBeanArrayListForNegative, "reasonTitle");
            serviceRecyclerView.setAdapter(inventoryReasonListAdapter);
            inventoryReasonListAdapter.notifyDataSetChanged();
            inventoryReasonListAdapter.setOnItemClickedListener((position) -> {
                for (int i = 0; i < inventoryReasonBeanArrayListForNegative.size(); i++) {
                    inventoryReasonBeanArrayListForNegative.get(i).setSelected(false);
                }
                inventoryReasonBeanArrayListForNegative.get(position).setSelected(true);
                inventoryReasonListAdapter.notifyDataSetChanged();
                selectedForInventoryReasonTitle = inventoryReasonBeanArrayListForNegative.get(position);
            });
        }

        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    /**
     * Switching the type also resets the reason title to the first reason of the new type, so the
     * type and reason IDs sent by saveInventory always describe one group.
     */
    public void showDialogForReasonType() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.select_reason_type));

        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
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
                // As in the title dialog, Done always closes; with no type chosen nothing changes.
                dialog.dismiss();
                if (selectedForInventoryReasonType == null) {
                    return;
                }
                getViewDataBinding().reasonType.setText(selectedForInventoryReasonType.getReasonTitle());
                reasonTypeID = selectedForInventoryReasonType.getReasonTypeId();

                // Reset the reason title to the first reason of the chosen type
                if(reasonTypeID.equalsIgnoreCase("0")){
                    // Overwrites both labels and the reason ID with the first negative reason.
                    // This needs a non-empty negative group, otherwise get(0) throws
                    // IndexOutOfBoundsException; the else branch needs a non-empty positive group
                    // in the same way.
                    getViewDataBinding().reasonType.setText(inventoryReasonBeanArrayListForNegative.get(0).getReasonType());
                    getViewDataBinding().reasonTitle.setText(inventoryReasonBeanArrayListForNegative.get(0).getReasonTitle());
                    inventoryAdjustReasonID = inventoryReasonBeanArrayListForNegative.get(0).getInventoryAdjustReasonId();
                }else{
                    // Any type ID other than "0" lands here. For example, picking the positive
                    // entry sets reasonTypeID to "1", and the title becomes the first positive
                    // reason.
                    getViewDataBinding().reasonType.setText(inventoryReasonBeanArrayListForPositive.get(0).getReasonType());
                    getViewDataBinding().reasonTitle.setText(inventoryReasonBeanArrayListForPositive.get(0).getReasonTitle());
                    inventoryAdjustReasonID = inventoryReasonBeanArrayListForPositive.get(0).getInventoryAdjustReasonId();
                }
            }
        });

        for (int i = 0; i < inventoryReasonBeanArrayListForReasonType.size(); i++) {
            // Marks the type entry whose ID is the same String object as reasonTypeID (== compares
            // references). The chosen entry becomes selectedForInventoryReasonType, so reopening
            // the dialog shows the current choice.
            if (reasonTypeID == (inventoryReasonBeanArrayListForReasonType.get(i).getReasonTypeId())) {
                inventoryReasonBeanArrayListForReasonType.get(i).setSelected(true);
                selectedForInventoryReasonType = inventoryReasonBeanArrayListForReasonType.get(i);
            } else {
                inventoryReasonBeanArrayListForReasonType.get(i).setSelected(false);
            }
        }
        InventoryReasonListAdapter inventoryReasonListAdapter = new InventoryReasonListAdapter(inventoryReasonBeanArrayListForReasonType, "reasonType");
        serviceRecyclerView.setAdapter(inventoryReasonListAdapter);
        inventoryReasonListAdapter.notifyDataSetChanged();
        // Single-choice click handling; reasonTypeID changes only when Done is pressed.
        inventoryReasonListAdapter.setOnItemClickedListener((position) -> {
            for (int i = 0; i < inventoryReasonBeanArrayListForReasonType.size(); i++) {
                inventoryReasonBeanArrayListForReasonType.get(i).setSelected(false);
            }
            inventoryReasonBeanArrayListForReasonType.get(position).setSelected(true);
            inventoryReasonListAdapter.notifyDataSetChanged();
            selectedForInventoryReasonType = inventoryReasonBeanArrayListForReasonType.get(position);
        });

        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    @Override
    public void showProgressForNetworkCall() {
        // Called by the view model around its requests; the progress UI comes from the base
        // activity.
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        // Failed HTTP responses are passed to Parser, which decides what to show from the error
        // body.
        Parser.responseNotSuccessful(error, this);
    }

    @Override
    public void showMessage(String message) {
        // Every message from the view model appears in the same alert with the standard heading.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    @Override
    public String getStringResource(int id) {
        // Lets the view model read string resources through the navigator instead of holding a
        // Context.
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }
}
