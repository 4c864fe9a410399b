/*
 * Runs the Android screen where a user picks a warehouse, types or scans a barcode, enters a
 * quantity and submits a product for a work order through the view model. On start it reads the
 * work order id and product list from the launching intent and asks the view model for warehouses
 * and languages. In update mode it pre-fills the fields from intent extras. A text watcher on the
 * barcode field fills product name and packaging language from local data. The view model answers
 * through the navigator callbacks, which set the default warehouse, show errors, and finish with
 * RESULT_OK after a successful add.
 */
package com.solnoren.ui.addproductforworkorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityAddProductsForWorkOrderBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.ui.workorderlist.model.WorkOrderBean;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * BaseActivity binds the layout and view model, and the activity serves as the view model's
 * navigator, so network results come back through the callback methods below.
 */
public class AddProductActivityForWorkOrder extends BaseActivity<ActivityAddProductsForWorkOrderBinding, AddProductViewModelForWorkOrder> implements AddProductNavigatorForWorkOrder {

    //region ============= Initialization =============

    private AddProductViewModelForWorkOrder mAddProductViewModelForWorkOrder;
    /**
     * Read from the "work_order_id" extra and passed with every create-product request.
     */
    private String workOrderID;
    Dialog dialog;
    /**
     * Set either from the first loaded warehouse or when Done is pressed in the dialog; addProduct
     * passes it to the view model's validation, so it stays null until one of those happens.
     */
    private String wareHouseID = null;
    private String wareHouseName = null;
    /**
     * Replaced by setUpWareHouseList. The dialog's adapter and click listener change the selected
     * flags on this same list, so a choice stays marked the next time the dialog opens.
     */
    private List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();
    /**
     * Pending choice in the warehouse dialog; it is copied into wareHouseID and wareHouseName only
     * when Done is pressed.
     */
    WareHouseBean selectedForWareHouse;
    /**
     * Last barcode returned by the scanner; stays null for typed input, so
     * showProductInfoByBarCode skips its quantity logic unless a scan happened.
     */
    private String barCode = null;
    /**
     * Barcode of the product being edited in update mode; compared with later scans to decide
     * whether the old quantity still applies.
     */
    private String barCodeForUpdate = null;


    /*
     *  List to add all work order products
     * */
    private ArrayList<WorkOrderBean> workOrderBeanArrayList = new ArrayList<>();
    //endregion

    ///region inheritance view

    public AddProductActivityForWorkOrder() {
        // Created in the constructor so getViewModel returns the same instance each time it is
        // called.
        this.mAddProductViewModelForWorkOrder = new AddProductViewModelForWorkOrder();
    }


    @Override
    public int getBindingVariable() {
        return BR.addProductWorkOrderVM;
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_add_products_for_work_order;
    }

    @Override
    public AddProductViewModelForWorkOrder getViewModel() {
        return mAddProductViewModelForWorkOrder;
    }
    //endregion ===================== inheritance view ================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init(), because init starts network requests whose results are
        // delivered through this navigator.
        mAddProductViewModelForWorkOrder.setNavigator(this);
        init();
        // Upper-cases typed input, so the watcher's contains checks run against upper-case text.
        getViewDataBinding().barcodeText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    private void init() {
        workOrderID = getIntent().getStringExtra("work_order_id");
        try {
            // The work order's products, used for local barcode matching. If the cast fails, the
            // error is logged and the empty initial list is kept.
            workOrderBeanArrayList = (ArrayList<WorkOrderBean>) getIntent().getSerializableExtra("WORK_ORDER_LIST");
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
        }

        // Both lists are requested up front; the barcode watcher asks for languages again later if
        // that list is still empty.
        if (CheckInternet.isInternetOn(this)) {
            mAddProductViewModelForWorkOrder
                    .requestForWareHouse(AppPreference.getInstance(this), this);

            mAddProductViewModelForWorkOrder
                    .requestForGetAllLanguageList(AppPreference.getInstance(this), this);

        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    getStringResource(R.string.internet_connection_error), this, null);
        }

        // Update mode. The watcher is attached only after this block, so setting the barcode here
        // cannot overwrite the name and packaging taken from the extras.
        if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
            barCodeForUpdate = getIntent().getStringExtra("productBarCode");
            getViewDataBinding().barcodeText.setText(getIntent().getStringExtra("productBarCode"));
            getViewDataBinding().productName.setText(getIntent().getStringExtra("productName"));
            getViewDataBinding().productLanguagePackaging.setText(getIntent().getStringExtra("languagePackaging"));
            getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
            // The previously added quantity is shown; showProductInfoByBarCode hides it again if a
            // different barcode is scanned.
            getViewDataBinding().showQuantityAdded.setText(getString(R.string.added_qty_product) + getIntent().getStringExtra("Quantity"));
        }

        setProductNameAccordingToBarCode();
    }

    /**
     * Registers a watcher that, after each edit, derives product name and packaging language from
     * the barcode text using the intent's product list and the view model's language list.
     */
    private void setProductNameAccordingToBarCode() {
        getViewDataBinding().barcodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Matching uses contains, so input "ABC123X" matches a stored barcode
                    // "ABC123". When several products match, the last one in the list sets the
                    // name. Each match clears the packaging so the language loop below can refill
                    // it.
                    boolean isBarCodeAvailable = false;
                    for (int i = 0; i < workOrderBeanArrayList.size(); i++) {
                        if (editable.toString().contains(workOrderBeanArrayList.get(i).getBarcode())) {
                            isBarCodeAvailable = true;
                            getViewDataBinding().productName.setText(workOrderBeanArrayList.get(i).getProduct_name());
                            getViewDataBinding().productLanguagePackaging.setText("");
                        }
                    }
                    if (isBarCodeAvailable) {
                        Log.e("Xotile", "=============<< Do nothing >>======");
                    } else {
                        // With no product match the name is cleared, but any packaging text is
                        // left for the language loop to decide.
                        getViewDataBinding().productName.setText("");
                    }

                    // A language code found anywhere in the input sets the packaging name; with
                    // input "ABC123EN" and a code "EN", that language's name is shown. If several
                    // match, the last one wins.
                    if (!mAddProductViewModelForWorkOrder.languageBeanArrayList.isEmpty()) {
                        for (int i = 0; i < mAddProductViewModelForWorkOrder.languageBeanArrayList.size(); i++) {
                            if (editable.toString().contains(mAddProductViewModelForWorkOrder.languageBeanArrayList.get(i).getLanguageCode())) {
                                getViewDataBinding().productLanguagePackaging.setText(mAddProductViewModelForWorkOrder.languageBeanArrayList.get(i).getLanguageName());
                            }
                        }
                    }

                    // The language list is requested again while it is empty, the input is
                    // non-empty and the device is online. This can send a request on each edit
                    // until the list arrives.
                    if (editable.toString().length()>0 && mAddProductViewModelForWorkOrder.languageBeanArrayList.isEmpty()
                            && CheckInternet.isInternetOn(AddProductActivityForWorkOrder.this)){
                        mAddProductViewModelForWorkOrder
                                .requestForGetAllLanguageList(AppPreference.getInstance(AddProductActivityForWorkOrder.this), AddProductActivityForWorkOrder.this);
                    }

                } catch (Exception e) {
                    // Errors from matching are logged so a bad list entry does not crash typing.
                    Log.e("Xotile", "ERROR :" + e);
                }
            }
        });
    }
    //endregion ================= Initialization ===============

    //region ============ Action ==========================


    @Override
    public void closeWin() {
        // The keyboard is hidden before finishing, while the activity still holds the focused
        // view.
        HelperMethods.hideKeyboard(this);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openScanBarCode() {
        Intent intentToScanBarCodeActivity = new Intent(this, ScanBarCodeActivity.class);
        // REQUEST_BAR_CODE must match the case handled in onActivityResult.
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    public void addProduct() {
        HelperMethods.hideKeyboard(this);
        // The view model validates the raw barcode, quantity and warehouse id; the create request
        // is sent only when it returns true and the device is online.
        if (mAddProductViewModelForWorkOrder.checkBarCodeQuantityWareHouseID(getViewDataBinding().barcodeText.getText().toString()
                , getViewDataBinding().enterQuantity.getText().toString(), wareHouseID)) {
            if (CheckInternet.isInternetOn(this)) {
                mAddProductViewModelForWorkOrder.requestForCreateProductOfWorkOrder(AppPreference.getInstance(this), this, wareHouseID, workOrderID
                        , getViewDataBinding().barcodeText.getText().toString(), getViewDataBinding().enterQuantity.getText().toString());
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void openWareHouseList() {
        // A loaded list opens the dialog. Otherwise the list is fetched, but setUpWareHouseList
        // does not open the dialog, so the user has to tap again.
        if (!wareHouseBeanArrayList.isEmpty()) {
            showDialogForWareHouses();
        } else {
            if (CheckInternet.isInternetOn(this)) {
                mAddProductViewModelForWorkOrder
                        .requestForWareHouse(AppPreference.getInstance(this), this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void setUpWareHouseList(WareHouseResponse wareHouseResponse) {
        // Replaces any earlier list with the response's list.
        wareHouseBeanArrayList = wareHouseResponse.getWareHouseBeanArrayList();
        if (!wareHouseBeanArrayList.isEmpty()) {
            // The first warehouse is preselected in both the dialog state and the confirmed id and
            // name, so a product can be added without opening the dialog.
            selectedForWareHouse = wareHouseBeanArrayList.get(0);
            wareHouseBeanArrayList.get(0).setSelected(true);
            getViewDataBinding().warehouseName.setText(wareHouseBeanArrayList.get(0).getName());
            wareHouseName = wareHouseBeanArrayList.get(0).getName();
            wareHouseID = wareHouseBeanArrayList.get(0).getWarehouseId();
        }
    }


    //endregion ==================== Action =================

    //region =========== show dialog for warehouse list ================
    public void showDialogForWareHouses() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);

        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_warehouse));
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
                // Because the first warehouse is preselected when the list loads, this alert
                // appears only when no selection has been made.
                if (selectedForWareHouse == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.please_select_warehouse), AddProductActivityForWorkOrder.this, null);
                } else {
                    // The choice is applied and the dialog closed only while online; offline, the
                    // alert shows and the dialog stays open.
                    if (CheckInternet.isInternetOn(AddProductActivityForWorkOrder.this)) {
                        dialog.dismiss();
                        wareHouseID = selectedForWareHouse.getWarehouseId();
                        wareHouseName = selectedForWareHouse.getName();
                        getViewDataBinding().warehouseName.setText(wareHouseName);
                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                                getStringResource(R.string.internet_connection_error), AddProductActivityForWorkOrder.this, null);
                    }
                }
            }
        });

        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();

        // Single selection: mark only the tapped warehouse as selected
        wareHouseAdapter.setOnItemClickedListener(position -> {
            // All flags are cleared before the tapped one is set, so tapping position 2 leaves
            // only item 2 marked. The confirmed warehouse changes only on Done.
            for (int i = 0; i < wareHouseBeanArrayList.size(); i++) {
                wareHouseBeanArrayList.get(i).setSelected(false);
            }
            wareHouseBeanArrayList.get(position).setSelected(true);
            wareHouseAdapter.notifyDataSetChanged();
            selectedForWareHouse = wareHouseBeanArrayList.get(position);
        });

        try {
            // A failure to show the dialog is logged rather than thrown.
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
        }
    }

    //endregion ==============================  ============= show dialog for warehouse list ==========================

    @Override
    public void showProgressForNetworkCall() {
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> errorOnResponse) {
        // Parser turns the unsuccessful response into the message shown to the user.
        Parser.responseNotSuccessful(errorOnResponse, this);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan leaves the barcode field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstants.REQUEST_BAR_CODE:
                    // Setting the text fires the barcode watcher, which fills the name from local
                    // data. The raw value is also kept in barCode for later comparison.
                    getViewDataBinding().barcodeText.setText(data.getStringExtra(PreferenceKeys.BARCODE.getKey()));
                    barCode = data.getStringExtra(PreferenceKeys.BARCODE.getKey());
                    playScanTone();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void addProductSuccess(CreateProductOfWorkOrderResponse createProductOfWorkOrderResponse) {
        // The activity finishes with RESULT_OK only when the alert's callback runs, not when the
        // response arrives.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading)
                , getStringResource(R.string.product_added_successfully), this, () -> {
                    Intent in = new Intent();
                    setResult(Activity.RESULT_OK, in);
                    finish();
                    HelperMethods.animateTopToBottom(this);
                });
    }

    @Override
    public void showProductInfoByBarCode(GetProductInfoByBarCodeResponse getProductInfoByBarCodeResponse) {
        JSONObject jsonObject = getProductInfoByBarCodeResponse.getJsonObject();
        // Without a "responseData" object nothing on screen changes.
        JSONObject responseDataObject = jsonObject.optJSONObject("responseData");
        if (responseDataObject != null) {

            if (barCode != null) {
                getViewDataBinding().barcodeText.setText(barCode);
                // In update mode the previously added quantity stays visible only when the scanned
                // barcode equals the edited one, ignoring case.
                if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
                    if (barCode.equalsIgnoreCase(barCodeForUpdate)) {
                        getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
                        getViewDataBinding().showQuantityAdded.setText(getString(R.string.added_qty_product) + getIntent().getStringExtra("Quantity"));
                    } else {
                        getViewDataBinding().showQuantityAdded.setVisibility(View.GONE);
                    }
                }
            }
            // optString returns an empty string for missing keys, so absent fields clear the
            // views.
            getViewDataBinding().productName.setText(responseDataObject.optString("product_name"));
            getViewDataBinding().productLanguagePackaging.setText(responseDataObject.optString("language_packaging"));
        }
    }

}
