/*
 * Lets the user add a scanned product line to a shipment, or change the warehouse and quantity of
 * one line already added, and hands the edited shipment map back to the screen that started it.
 * The SCREEN_FROM extra picks the mode: "ADD_SHIPMENT" enables barcode entry and fetches
 * warehouses at once, while any other value pre-fills the fields from intent extras. A typed or
 * scanned barcode is matched against the shipment's products to show a name and remember a
 * position. Submitting validates through the view model, asks the server about availability, then
 * on confirmation merges the entry into the map and finishes with RESULT_OK. Warehouse lists
 * arrive through navigator callbacks and are picked in a dialog that sets the shared warehouse id
 * and name.
 */
package com.solnoren.ui.addshipment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.solnoren.databinding.ActivityAddProductsBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AddProductActivity extends BaseActivity<ActivityAddProductsBinding, AddProductViewModel> implements AddProductNavigator {

    /**
     * Created here rather than injected; getViewModel returns this same instance, so the navigator
     * set in onCreate is the one the base class binds.
     */
    private AddProductViewModel mAddProductViewModel = new AddProductViewModel();
    /**
     * Product lines of the shipment, read from the intent only in add mode; in update mode it
     * stays null and the barcode watcher is never attached.
     */
    private ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList;
    /**
     * Maps a product barcode to the lines shipped under it, one per full scanned barcode; it is
     * read from the intent, changed in place on confirmation and returned as the activity result.
     */
    private HashMap<String, ArrayList<ShipmentDetailProductBean>> shipmentDetailProductBeanArrayListHashMap;
    /**
     * Index into shipmentDetailProductBeanArrayList of the last barcode match; it starts at 0 and
     * keeps its old value when the text stops matching.
     */
    private int selectedPosition;
    /**
     * Current warehouse choice, filled from extras in update mode, from the default pick in
     * setUpWareHouseList, or from the dialog's Done button.
     */
    private String wareHouseID = null,wareHouseName = null;
    /**
     * Set only in update mode; together they locate the one line to overwrite: smallBarCode is the
     * map key and fullBarcodeUpdateItem the line's full barcode.
     */
    private String fullBarcodeUpdateItem,smallBarCode;
    /**
     * Empty until setUpWareHouseList replaces it; openWareHouseList treats an empty list as "not
     * fetched yet" and asks the server again.
     */
    private List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();
    /**
     * Bean currently flagged as selected; the dialog's Done button refuses to continue while it is
     * null.
     */
    WareHouseBean selectedForWareHouse;
    /**
     * Holds the most recent warehouse dialog so the click listeners can dismiss it; a new one is
     * built on every showDialogForWareHouses call.
     */
    Dialog dialog;

    @Override
    public int getBindingVariable() {
        return BR.addProductVM;
    }

    @Override
    public int getLayoutId() {
        // Android only accepts requestWindowFeature before the content view is set, so this works
        // only while getLayoutId is read before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_add_products;
    }

    @Override
    public AddProductViewModel getViewModel() {
        return mAddProductViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before init, because init may start the warehouse request
        // whose callbacks come back through this activity.
        mAddProductViewModel.setNavigator(this);
        init();
        // AllCaps upper-cases whatever enters the field after this point, including setText from a
        // scan; the update-mode barcode filled in during init is set before the filter and is not
        // changed.
        getViewDataBinding().barcodeText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    }

    private void init() {
        // Key is the product barcode, value is the list of lines for it; the caller must supply
        // it, since both confirmation paths read and write it.
        shipmentDetailProductBeanArrayListHashMap =(HashMap<String, ArrayList<ShipmentDetailProductBean>>)getIntent().getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");
        // SCREEN_FROM must be present: calling equalsIgnoreCase on a missing extra throws before
        // any field is set.
        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("ADD_SHIPMENT")) {
            shipmentDetailProductBeanArrayList = (ArrayList<ShipmentDetailProductBean>) getIntent().getSerializableExtra("ShipmentDetailProductBeanArrayList");

            getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
            getViewDataBinding().barcodeText.setEnabled(true);

            // The watcher is only needed here, where the barcode field is editable and the product
            // list exists to match against.
            setProductNameAccordingToBarCode();
            // Fetching now lets setUpWareHouseList pick a default warehouse before the user opens
            // the picker.
            if (CheckInternet.isInternetOn(this)) {
                mAddProductViewModel.requestForWareHouse(AppPreference.getInstance(this), this);

            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }

        } else {
            // Update mode locks the barcode and hides the scanner, so only the warehouse and
            // quantity can change for the line being edited.
            getViewDataBinding().barcodeText.setEnabled(false);
            getViewDataBinding().scanBarCodeView.setVisibility(View.GONE);
            getViewDataBinding().addProductText.setText(getStringResource(R.string.update_shipment_text));
            getViewDataBinding().submitBtn.setText(getStringResource(R.string.update_text));
            // No warehouse request is made in this mode; the id set here is matched later if the
            // user opens the picker and the list is fetched.
            wareHouseID = getIntent().getStringExtra("warehouseID");
            wareHouseName = getIntent().getStringExtra("warehouseName");
            getViewDataBinding().warehouseName.setText(getIntent().getStringExtra("warehouseName"));
            smallBarCode = getIntent().getStringExtra("barcode");
            fullBarcodeUpdateItem = getIntent().getStringExtra("fullBarcode");
            getViewDataBinding().productName.setText(getIntent().getStringExtra("productName"));
            getViewDataBinding().barcodeText.setText(getIntent().getStringExtra("fullBarcode"));
            getViewDataBinding().enterQuantity.setText(getIntent().getStringExtra("Qty"));

        }

    }

    private void setProductNameAccordingToBarCode() {
        getViewDataBinding().barcodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every edit, including setText from a scan, and re-derives the product
                // name from the whole text each time.
                try {
                    boolean match = false;
                    // The first product whose barcode occurs anywhere in the text wins: with text
                    // "XAB12-07" a product barcode "AB12" matches even though the strings differ.
                    for (int i = 0; i < shipmentDetailProductBeanArrayList.size(); i++) {
                        if (text.toString().contains(shipmentDetailProductBeanArrayList.get(i).getBarcode())) {
                            getViewDataBinding().productName.setText("");
                            shipmentDetailProductBeanArrayList.get(i).getProduct_name();
                            match = true;
                            getViewDataBinding().productName.setText(shipmentDetailProductBeanArrayList.get(i).getProduct_name());
                            // The position is what the confirmation step later uses to key the map
                            // and copy product fields, so it must match the name shown.
                            selectedPosition = i;

                            break;
                        }
                    }

                    if (match) {
                        Log.e("Xotile", "=============<< Do nothing >>======");

                    } else {
                        // Only the name is cleared; selectedPosition still points at the previous
                        // match.
                        getViewDataBinding().productName.setText("");
                    }

                } catch (Exception e) {
                    // Exceptions such as those from a null list or a null product barcode are
                    // logged and swallowed, so the field keeps working with no name shown.
                    Log.e("Xotile", "ERROR :" + e);
                }

            }
        });
    }

    @Override
    public void closeWin() {
        // Finishing here sets no result, so the caller receives RESULT_CANCELED and its map is
        // left as it was.
        HelperMethods.hideKeyboard(AddProductActivity.this);
        finish();
        HelperMethods.animateTopToBottom(AddProductActivity.this);
    }

    @Override
    public void openScanBarCode() {
        Intent intentToScanBarCodeActivity = new Intent(AddProductActivity.this, ScanBarCodeActivity.class);
        // REQUEST_BAR_CODE must match the check in onActivityResult.
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(AddProductActivity.this);

    }

    @Override
    public void addProduct() {
        HelperMethods.hideKeyboard(AddProductActivity.this);
        // The screen mode is passed so the view model can apply different checks to add and
        // update; nothing happens here when it returns false.
        boolean isValid = mAddProductViewModel.checkValidation(shipmentDetailProductBeanArrayList,
                getViewDataBinding().barcodeText.getText().toString(),
                getViewDataBinding().enterQuantity.getText().toString(),wareHouseID,getIntent().getStringExtra("SCREEN_FROM"));

        if (isValid) {
            if (CheckInternet.isInternetOn(this)) {

                // Success comes back through availableBarCodeToShipSuccess, which opens the
                // confirmation dialog; the map is not touched until the user confirms.
                mAddProductViewModel.requestGetAvailableBarCodeToShip(AppPreference.getInstance(this), this,
                        getViewDataBinding().barcodeText.getText().toString(),
                        getViewDataBinding().enterQuantity.getText().toString());

            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }

    }

    @Override
    public void openWareHouseList() {

        // A cached list opens the picker straight away; otherwise the fetched list goes through
        // setUpWareHouseList, which opens the picker only when a known wareHouseID is found in it.
        if (!wareHouseBeanArrayList.isEmpty()) {
            showDialogForWareHouses();
        } else {
            if (CheckInternet.isInternetOn(this)) {
                mAddProductViewModel.requestForWareHouse(AppPreference.getInstance(this), this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void setUpWareHouseList(WareHouseResponse wareHouseResponse) {
        // The reference is replaced, so selection flags set on beans from an earlier list no
        // longer apply.
        wareHouseBeanArrayList = wareHouseResponse.getWareHouseBeanArrayList();
        if(!wareHouseBeanArrayList.isEmpty()) {
            // A known id (update mode or an earlier pick) is looked up case-insensitively; if no
            // bean has it, nothing is selected and no dialog opens.
            if(wareHouseID != null) {
                for (int i = 0; i <wareHouseBeanArrayList.size(); i++) {
                    if(wareHouseID.equalsIgnoreCase(wareHouseBeanArrayList.get(i).getWarehouseId())){
                        selectedForWareHouse = wareHouseBeanArrayList.get(i);
                        selectedForWareHouse.setSelected(true);
                        getViewDataBinding().warehouseName.setText(wareHouseBeanArrayList.get(i).getName());
                        wareHouseName = wareHouseBeanArrayList.get(i).getName();
                        wareHouseID = wareHouseBeanArrayList.get(i).getWarehouseId();
                        // The picker opens right after a match, so in update mode fetching the
                        // list leads straight to the choice with the current warehouse
                        // pre-flagged.
                        showDialogForWareHouses();
                        break;
                    }
                }
            }else {
                // With no prior id the default is the second warehouse when there are two or more,
                // e.g. [A, B, C] selects B, and the first when there is only one.
                if (wareHouseBeanArrayList.size() >= 2) {
                    selectedForWareHouse = wareHouseBeanArrayList.get(1);
                    selectedForWareHouse.setSelected(true);
                    getViewDataBinding().warehouseName.setText(wareHouseBeanArrayList.get(1).getName());
                    wareHouseName = wareHouseBeanArrayList.get(1).getName();
                    wareHouseID = wareHouseBeanArrayList.get(1).getWarehouseId();
                } else {
                    selectedForWareHouse = wareHouseBeanArrayList.get(0);
                    selectedForWareHouse.setSelected(true);
                    getViewDataBinding().warehouseName.setText(wareHouseBeanArrayList.get(0).getName());
                    wareHouseName = wareHouseBeanArrayList.get(0).getName();
                    wareHouseID = wareHouseBeanArrayList.get(0).getWarehouseId();
                }
            }
        }
    }
    /**
     * The shipment map is changed only after the user confirms the success message, and the
     * activity then finishes with the map as its result.
     */
    private void singleButtonDialog() {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                getStringResource(R.string.shipment_successfully), this, new DialogConstant.OnConfirmedListener() {

                    @Override
                    public void onConfirmed() {
                        // Lookup uses the barcode of the product matched by the watcher, not the
                        // text typed, so that product decides which list receives the line.
                        if (shipmentDetailProductBeanArrayListHashMap.size() > 0 && shipmentDetailProductBeanArrayListHashMap.containsKey(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode())) {
                            ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListTemp = shipmentDetailProductBeanArrayListHashMap.get(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode());
                            boolean match = false;
                            for (int i = 0; i < shipmentDetailProductBeanArrayListTemp.size(); i++) {

                                // Lines for the same product are told apart by full barcode,
                                // compared case-insensitively with the current field text.
                                if (shipmentDetailProductBeanArrayListTemp.get(i).getFullBarCode().equalsIgnoreCase(getViewDataBinding().barcodeText.getText().toString())) {
                                    // Match found: add to the shipped quantity and update the warehouse
                                    ShipmentDetailProductBean shipmentDetailProductBean = shipmentDetailProductBeanArrayListTemp.get(i);

                                    // Both quantities must parse as integers or parseInt throws;
                                    // e.g. an earlier "5" plus an entered "3" is stored as "8".
                                    int previousQty = Integer.parseInt(shipmentDetailProductBeanArrayListTemp.get(i).getShippedQty());
                                    int latestQty = Integer.parseInt(getViewDataBinding().enterQuantity.getText().toString());
                                    int finalQty = previousQty + latestQty;

                                    shipmentDetailProductBean.setShippedQty(finalQty + "");
                                    shipmentDetailProductBean.setWarehouseName(wareHouseName);
                                    shipmentDetailProductBean.setWarehouseID(wareHouseID);

                                    shipmentDetailProductBeanArrayListTemp.set(i, shipmentDetailProductBean);

                                    // Putting the same list back is needed only when the key was
                                    // absent; here the list was changed in place already.
                                    shipmentDetailProductBeanArrayListHashMap.put(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode(), shipmentDetailProductBeanArrayListTemp);
                                    match = true;
                                    break;
                                }
                            }
                            if (!match) {
                                // No match found: add a new entry to the list
                                // and store the list under the product barcode
                                ShipmentDetailProductBean shipmentDetailProductBean = new ShipmentDetailProductBean();


                                shipmentDetailProductBean.setFullBarCode(getViewDataBinding().barcodeText.getText().toString());
                                shipmentDetailProductBean.setWarehouseID(wareHouseID);
                                shipmentDetailProductBean.setWarehouseName(wareHouseName);
                                shipmentDetailProductBean.setShipped("true");
                                shipmentDetailProductBean.setShippedQty(getViewDataBinding().enterQuantity.getText().toString());

                                shipmentDetailProductBean.setWarehouseName(wareHouseName);

                                shipmentDetailProductBean.setOrder_shippment_id(shipmentDetailProductBeanArrayList.get(selectedPosition).getOrder_shippment_id());
                                shipmentDetailProductBean.setOrder_id(shipmentDetailProductBeanArrayList.get(selectedPosition).getOrder_id());
                                shipmentDetailProductBean.setProduct_id(shipmentDetailProductBeanArrayList.get(selectedPosition).getProduct_id());
                                shipmentDetailProductBean.setQuantity(shipmentDetailProductBeanArrayList.get(selectedPosition).getQuantity());
                                shipmentDetailProductBean.setBarcode(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode());
                                shipmentDetailProductBean.setProduct_name(shipmentDetailProductBeanArrayList.get(selectedPosition).getProduct_name());
                                shipmentDetailProductBean.setLanguage_code(shipmentDetailProductBeanArrayList.get(selectedPosition).getLanguage_code());
                                shipmentDetailProductBean.setBox_qty(shipmentDetailProductBeanArrayList.get(selectedPosition).getBox_qty());
                                shipmentDetailProductBean.setProductOrderInLanguage(shipmentDetailProductBeanArrayList.get(selectedPosition).getProductOrderInLanguage());
                                shipmentDetailProductBean.setProduct_po(shipmentDetailProductBeanArrayList.get(selectedPosition).getProduct_po());
                                shipmentDetailProductBean.setAvailable_inventory_qty(shipmentDetailProductBeanArrayList.get(selectedPosition).getAvailable_inventory_qty());
                                shipmentDetailProductBean.setLanguage(shipmentDetailProductBeanArrayList.get(selectedPosition).getLanguage());

                                shipmentDetailProductBeanArrayListTemp.add(shipmentDetailProductBean);
                                shipmentDetailProductBeanArrayListHashMap.put(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode(), shipmentDetailProductBeanArrayListTemp);
                            }
                            // Both branches end the same way: the whole map goes back as RESULT_OK
                            // and the activity closes.
                            Intent in = new Intent();
                            in.putExtra("ShipmentDetailProductBeanArrayListHashMap", shipmentDetailProductBeanArrayListHashMap);
                            setResult(RESULT_OK, in);
                            finish();
                            HelperMethods.animateTopToBottom(AddProductActivity.this);


                        } else {
                            // With no list for this barcode yet, the product bean itself is
                            // changed and becomes the first line, so the product list passed in is
                            // changed too.
                            ShipmentDetailProductBean shipmentDetailProductBean = shipmentDetailProductBeanArrayList.get(selectedPosition);
                            shipmentDetailProductBean.setFullBarCode(getViewDataBinding().barcodeText.getText().toString());
                            shipmentDetailProductBean.setWarehouseID(wareHouseID);
                            shipmentDetailProductBean.setWarehouseName(wareHouseName);
                            shipmentDetailProductBean.setShipped("true");
                            shipmentDetailProductBean.setShippedQty(getViewDataBinding().enterQuantity.getText().toString());

                            ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListTemp = new ArrayList<>();
                            shipmentDetailProductBeanArrayListTemp.add(shipmentDetailProductBean);
                            shipmentDetailProductBeanArrayListHashMap.put(shipmentDetailProductBeanArrayList.get(selectedPosition).getBarcode(), shipmentDetailProductBeanArrayListTemp);
                            Intent in = new Intent();
                            in.putExtra("ShipmentDetailProductBeanArrayListHashMap", shipmentDetailProductBeanArrayListHashMap);
                            setResult(RESULT_OK, in);
                            finish();
                            HelperMethods.animateTopToBottom(AddProductActivity.this);

                        }
                    }
                });
    }

    /**
     * The update path overwrites the quantity instead of adding to it, since the user is
     * correcting an existing line.
     */
    private void singleButtonDialogForUpdate() {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                getStringResource(R.string.update_shipment_successfully), this, new DialogConstant.OnConfirmedListener() {

                    @Override
                    public void onConfirmed() {
                        // When smallBarCode is not a key, nothing happens on confirm: no result is
                        // set and the activity stays open.
                        if (shipmentDetailProductBeanArrayListHashMap.size() > 0 && shipmentDetailProductBeanArrayListHashMap.containsKey(smallBarCode)) {
                            ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListTemp = shipmentDetailProductBeanArrayListHashMap.get(smallBarCode);
                            for (int i = 0; i < shipmentDetailProductBeanArrayListTemp.size(); i++) {

                                if (shipmentDetailProductBeanArrayListTemp.get(i).getFullBarCode().equalsIgnoreCase(fullBarcodeUpdateItem)) {
                                    // Match found: overwrite the warehouse and shipped quantity
                                    ShipmentDetailProductBean shipmentDetailProductBean = shipmentDetailProductBeanArrayListTemp.get(i);
                                    shipmentDetailProductBean.setWarehouseID(wareHouseID);
                                    shipmentDetailProductBean.setWarehouseName(wareHouseName);
                                    // The quantity text is stored as typed, without parsing,
                                    // unlike the add path.
                                    shipmentDetailProductBean.setShippedQty(getViewDataBinding().enterQuantity.getText().toString());

                                    shipmentDetailProductBeanArrayListTemp.set(i, shipmentDetailProductBean);

                                    // The list is stored back under the line's own barcode, which
                                    // for lines found here is expected to equal smallBarCode.
                                    shipmentDetailProductBeanArrayListHashMap.put(shipmentDetailProductBeanArrayListTemp.get(i).getBarcode(), shipmentDetailProductBeanArrayListTemp);
                                    break;
                                }
                            }

                            Intent in = new Intent();
                            in.putExtra("ShipmentDetailProductBeanArrayListHashMap", shipmentDetailProductBeanArrayListHashMap);
                            setResult(RESULT_OK, in);
                            finish();
                            HelperMethods.animateTopToBottom(AddProductActivity.this);


                        }
                    }
                });
    }

    /**
     * Shows the server's data array with yes and no buttons; yes leads to the same mode-dependent
     * confirmation as a plain success, and no leaves everything as it was.
     */
    private void twoButtonDialog(JSONArray responseDataArray) {

        DialogConstant.showDialogForAskShipment(
                getString(R.string.yes_text),
                getString(R.string.no_text),
                responseDataArray,
                this, new DialogConstant.OnAskQuestionListener() {
                    @Override
                    public void onAccepted() {
                        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("ADD_SHIPMENT")) {
                            singleButtonDialog();
                        } else {
                            singleButtonDialogForUpdate();
                        }
                    }

                    @Override
                    public void onDeclined() {

                    }
                });


    }

    @Override
    public void availableBarCodeToShipSuccess(JSONObject jsonObject) {
        try {
            // Only the presence of responseData matters; get throws JSONException when it is
            // missing, which skips the confirmation and just prints the trace.
            jsonObject.get("responseData");

            // The mode is read again from the intent, so the same success callback serves both add
            // and update.
            if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("ADD_SHIPMENT")) {
                singleButtonDialog();
            } else {
                singleButtonDialogForUpdate();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showDialogForWareHouses() {

        // Each call builds a fresh dialog and adapter over the current list, so flags set earlier
        // show up as the initial selection.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = (TextView) dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_warehouse));

        RecyclerView serviceRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);


        AppCompatImageView cancelDialog = (AppCompatImageView) dialog.findViewById(R.id.cancelDialog);
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here does not undo a tapped selection: selectedForWareHouse and the
                // bean flags keep whatever the user last tapped.
                dialog.dismiss();
            }
        });

        AppCompatTextView doneButton = (AppCompatTextView) dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a flagged bean the user is told to pick one and the dialog stays open.
                if (selectedForWareHouse == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.please_select_warehouse), AddProductActivity.this, null);
                } else {
                    // The chosen warehouse is copied into the fields only when online; offline the
                    // dialog stays open with an alert, even though no request is sent here.
                    if (CheckInternet.isInternetOn(AddProductActivity.this)) {
                        dialog.dismiss();
                        getViewDataBinding().warehouseName.setText(selectedForWareHouse.getName());
                        wareHouseID = selectedForWareHouse.getWarehouseId();
                        wareHouseName = selectedForWareHouse.getName();

                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                                getStringResource(R.string.internet_connection_error), AddProductActivity.this, null);
                    }

                }
            }
        });

        // The adapter shares the activity's list, so the selection flags changed by the click
        // handler are what it draws.
        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();

        // Exactly one bean stays flagged: all are cleared first, then the tapped position is set
        // and remembered for Done.
        wareHouseAdapter.setOnItemClickedListener(position -> {
            for (int i = 0; i < wareHouseBeanArrayList.size(); i++) {
                wareHouseBeanArrayList.get(i).setSelected(false);
            }
            wareHouseBeanArrayList.get(position).setSelected(true);
            wareHouseAdapter.notifyDataSetChanged();
            selectedForWareHouse = wareHouseBeanArrayList.get(position);

        });

        // An exception from show, such as when the activity's window is no longer valid, is logged
        // instead of crashing.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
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
        // Unsuccessful HTTP responses are handed to the shared parser, which decides what to show
        // for this activity.
        Parser.responseNotSuccessful(error, AddProductActivity.this);
    }

    @Override
    public void showMessage(String message) {
        // Server and view-model messages appear in the same alert style used for the offline and
        // validation errors.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this,
                null);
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
        // A scanned code goes into the barcode field, which fires the watcher and fills in the
        // product name. A beep confirms the scan.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_BAR_CODE) {
            // The scanned code replaces the whole field, so the watcher re-matches it from scratch
            // and upper-cases it through the AllCaps filter.
            getViewDataBinding().barcodeText.setText(data.getStringExtra(PreferenceKeys.BARCODE.getKey()));
            playScanTone();

        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through closeWin, so it hides the keyboard and returns no result, the same as
        // the close control.
        closeWin();
    }
}
