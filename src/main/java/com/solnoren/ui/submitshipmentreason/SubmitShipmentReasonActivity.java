/*
 * Lets the user give a short-shipment reason for each shipped product, split into one row per
 * language code, before the shipment is submitted. onCreate builds those rows from the incoming
 * product list and fills each row's shipped quantity and scanned-barcode JSON from the incoming
 * barcode map. Meanwhile the view model fetches the reason list, and setUpList defaults every row
 * to the first reason and shows the list. Tapping a row opens a dialog that writes the chosen
 * reason back into that row. finishShipment checks each row's shipped quantity against its total,
 * groups the scanned entries by full barcode and passes them to SubmitShipmentActivity; when that
 * screen returns OK, this one closes with OK too.
 */
package com.solnoren.ui.submitshipmentreason;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivitySubmitShipmentReasonBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.ui.submitshipment.SubmitShipmentActivity;
import com.solnoren.ui.submitshipmentreason.adapter.ShipmentSortReasonAdapter;
import com.solnoren.ui.submitshipmentreason.adapter.SubmitShipmentReasonAdapter;
import com.solnoren.ui.submitshipmentreason.model.FinalHashMapShipmentReasonBean;
import com.solnoren.ui.submitshipmentreason.model.ShortShipmentReasonBean;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements SubmitShipmentReasonNavigator and registers itself with its view model in onCreate,
 * so the view model's results arrive through the overrides below.
 */
public class SubmitShipmentReasonActivity extends BaseActivity<ActivitySubmitShipmentReasonBinding, SubmitShipmentReasonViewModel> implements SubmitShipmentReasonNavigator {

    /**
     * Created here and returned by getViewModel. Its shortShipmentReasonBeanArrayList is the one
     * reason list read by initRecyclerView, the reason dialog and the dialog's adapter.
     */
    private SubmitShipmentReasonViewModel mSubmitShipmentReasonViewModel = new SubmitShipmentReasonViewModel();
    /**
     * Matched in onActivityResult to recognise the result coming back from SubmitShipmentActivity.
     */
    public static final int REQUEST_CODE_FOR_SUBMIT_SHIPMENT = 864;
    private String orderShipmentID;
    private SubmitShipmentReasonAdapter submitShipmentReasonAdapter;
    HashMap<String, ArrayList<ShipmentDetailProductBean>> finalProductOrderBeanArrayListHashMap = new HashMap<>();
    /**
     * Holds one row per product per language code, built in onCreate. The adapter, the reason
     * dialog and finishShipment all read and change these same objects, so a row position means
     * the same row everywhere.
     */
    private ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListFinalForShipmentReason = new ArrayList<>();
    /**
     * Holds the reason picked in the dialog. It is kept between dialogs, so it keeps the last
     * marked or tapped reason until another one replaces it.
     */
    private ShortShipmentReasonBean shortShipmentReasonBean;
    /**
     * Starts true and is set false by finishShipment when a row ships more than its language
     * total. The delayed step reads it to choose between navigating and showing the alert.
     */
    Boolean validation = true;

    /**
     * Supply the binding variable and layout that BaseActivity's generic binding uses for this
     * screen.
     */
    @Override
    public int getBindingVariable() {
        return BR.submitShipmentReasonVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_shipment_reason;
    }

    @Override
    public SubmitShipmentReasonViewModel getViewModel() {
        return mSubmitShipmentReasonViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubmitShipmentReasonViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.shipment_reason_Text));
        // The reason list is requested at once. Without a connection, the empty layout shows the
        // connection error instead. The rows below are still prepared either way.
        if (CheckInternet.isInternetOn(this)) {
            mSubmitShipmentReasonViewModel.requestForShipmentReasonList(AppPreference.getInstance(this), this);
        } else {

            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().shipmentReasonListLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
        orderShipmentID = getIntent().getStringExtra("orderShipmentID");
        // This map is keyed by product barcode. Each value lists scanned entries that give a full
        // barcode, a shipped quantity and a warehouse id.
        HashMap<String, ArrayList<ShipmentDetailProductBean>> shipmentDetailProductBeanArrayListHashMap = (HashMap<String, ArrayList<ShipmentDetailProductBean>>) getIntent().getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");
        ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList = (ArrayList<ShipmentDetailProductBean>) getIntent().getSerializableExtra("ShipmentDetailProductBeanArrayList");

        /*
         *  Code to create a new ArrayList by breaking the product to language base.
         * */
        for (int i = 0; i < shipmentDetailProductBeanArrayList.size(); i++) {
            // These product-level fields are copied onto every language row made for this product.
            String productName = shipmentDetailProductBeanArrayList.get(i).getProduct_name();
            String productID = shipmentDetailProductBeanArrayList.get(i).getProduct_id();
            String productSmallBarCode = shipmentDetailProductBeanArrayList.get(i).getBarcode();
            String productTotalQty = shipmentDetailProductBeanArrayList.get(i).getQuantity();
            try {
                // The language field must hold a JSON array of objects with language_code and qty,
                // and each object becomes its own row. If parsing fails partway, the exception is
                // logged; rows already added for this product stay and the rest are skipped.
                String languageWise = shipmentDetailProductBeanArrayList.get(i).getLanguage();

                JSONArray jsonArray = new JSONArray(languageWise);
                for (int j = 0; j < jsonArray.length(); j++) {
                    ShipmentDetailProductBean shipmentDetailProductBean = new ShipmentDetailProductBean();
                    String languageCode = jsonArray.optJSONObject(j).optString("language_code");
                    JSONObject jsonObject = jsonArray.optJSONObject(j);

                    // qty is read as text and parsed as a double, so it may be fractional.
                    // HelperMethods.convertToInteger turns it into the row's integer total. A
                    // missing qty gives an empty string, parseDouble throws, and the catch below
                    // handles it.
                    Double aDouble = Double.parseDouble(jsonObject.optString("qty"));
                    int totalQty = HelperMethods.convertToInteger(aDouble);

                    shipmentDetailProductBean.setShortReasonLanguageCodeTotalQuantity("" + totalQty);
                    shipmentDetailProductBean.setShortReasonLanguageCode(languageCode);
                    shipmentDetailProductBean.setProduct_name(productName);
                    shipmentDetailProductBean.setProduct_id(productID);
                    shipmentDetailProductBean.setBarcode(productSmallBarCode);
                    // Shipped starts at zero. The matching pass below overwrites it only when a
                    // scanned entry matches this row.
                    shipmentDetailProductBean.setShippedQty("0");
                    shipmentDetailProductBean.setQuantity(productTotalQty);
                    shipmentDetailProductBeanArrayListFinalForShipmentReason.add(shipmentDetailProductBean);
                }
            } catch (Exception e) {
                Log.e("Xotile", "Error: " + e);
            }
        }

        Log.e("Xotile", "=============<< NEW JSON ARRAY FINAL FOR SHIPMENT REASON     >>=======================" + shipmentDetailProductBeanArrayListFinalForShipmentReason.size());
        Gson gsonPrevious = new GsonBuilder().setPrettyPrinting().create();
        String prettyJsonPrevious = gsonPrevious.toJson(shipmentDetailProductBeanArrayListHashMap);
        Log.e("Xotile", "=============<<   PREVIOUS HASH MAP JSON PRETTY     >>=======================" + prettyJsonPrevious);
        // This second pass fills each row from the barcode map. The key test ignores case, but the
        // language test is a case-sensitive substring check on the full barcode: code EN matches
        // any full barcode containing EN.
        for (int i = 0; i < shipmentDetailProductBeanArrayListFinalForShipmentReason.size(); i++) {
            if (shipmentDetailProductBeanArrayListHashMap.size() > 0) {
                Iterator iterator = shipmentDetailProductBeanArrayListHashMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = ((String) iterator.next());
                    if (key.equalsIgnoreCase(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getBarcode())) {
                        // The running total and the array index reset for each matching key.
                        // Example: a row with barcode B and language EN, and entries B-EN-1
                        // shipped 3 and B-EN-2 shipped 2 under key b, ends with shipped 5, full
                        // barcode B-EN-2 (the last match) and a two-object array.
                        int addQty = 0;
                        int countValue = 0;
                        ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList1 = shipmentDetailProductBeanArrayListHashMap.get(key);
                        JSONArray jsonArrayBarCode = new JSONArray();
                        for (int j = 0; j < shipmentDetailProductBeanArrayList1.size(); j++) {
                            if (shipmentDetailProductBeanArrayList1.get(j).getFullBarCode().contains(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getShortReasonLanguageCode())) {
                                // The entry's shipped quantity must be integer text, because this
                                // parseInt is not inside any try.
                                addQty += Integer.parseInt(shipmentDetailProductBeanArrayList1.get(j).getShippedQty());

                                ShipmentDetailProductBean shipmentDetailProductBean = shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i);
                                shipmentDetailProductBean.setShippedQty("" + addQty);
                                shipmentDetailProductBean.setFullBarCode(shipmentDetailProductBeanArrayList1.get(j).getFullBarCode());
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("FullBarcode", shipmentDetailProductBeanArrayList1.get(j).getFullBarCode());
                                    jsonObject.put("ShippedQuantity", shipmentDetailProductBeanArrayList1.get(j).getShippedQty());
                                    jsonObject.put("warehouse_id", shipmentDetailProductBeanArrayList1.get(j).getWarehouseID());
                                    // Each matching entry is appended as FullBarcode,
                                    // ShippedQuantity and warehouse_id. finishShipment later
                                    // expands this stored string back into one record per entry.
                                    jsonArrayBarCode.put(countValue, jsonObject);
                                    countValue++;
                                    shipmentDetailProductBean.setShipmentFullBarCodeJsonArray(jsonArrayBarCode.toString());
                                } catch (Exception e) {
                                    Log.e("Xotile", "Error: " + e);
                                }
                                shipmentDetailProductBeanArrayListFinalForShipmentReason.set(i, shipmentDetailProductBean);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * These navigator callbacks map network progress onto the base activity's progress bar.
     */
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
        // Parser reports the failed response, and then the list is swapped for the empty layout.
        Parser.responseNotSuccessful(error, this);
        getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().shipmentReasonListLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Every message from the view model is shown as an alert under the standard heading.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    /**
     * These resource lookups let callers holding only the navigator read strings and integers.
     */
    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    /**
     * Only setUpList calls this, and only after checking the reason list is non-empty, so index 0
     * exists. Each row is defaulted to that first reason, which also overwrites earlier choices if
     * the list is loaded again.
     */
    @Override
    public void initRecyclerView() {
        for (int i = 0; i < shipmentDetailProductBeanArrayListFinalForShipmentReason.size(); i++) {
            shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).setShipmentReasonID(mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(0).getShipmentShortReasonsId());
            shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).setShipmentReasonName(mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(0).getShipmentShortReasonsTitle());
        }

        // The adapter is given the same row list, so changes made by the dialog show up after
        // notifyDataSetChanged.
        submitShipmentReasonAdapter = new SubmitShipmentReasonAdapter(shipmentDetailProductBeanArrayListFinalForShipmentReason);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().shippedProductRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().shippedProductRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().shippedProductRecyclerView.setAdapter(submitShipmentReasonAdapter);
        submitShipmentReasonAdapter.setOnItemListClickListener(new SubmitShipmentReasonAdapter.OnItemListClickListener() {
            // Choosing a reason opens the dialog for that row position. A plain item click does
            // nothing.
            @Override
            public void onSelectReason(int position) {
                showReasonDialog(position);
            }

            @Override
            public void onItemClicked(View balanceTextView, int position) {

            }

        });

    }

    @Override
    public void setUpList(ShipmentReasonResponse shipmentReasonResponse) {
        // The shared reason list is replaced rather than appended to, so a retry cannot duplicate
        // reasons.
        mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList = new ArrayList<>();
        mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.addAll(shipmentReasonResponse.getShortShipmentReasonBeanArrayList());
        if (!mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.isEmpty()) {
            getViewDataBinding().noProductListLayout.setVisibility(View.GONE);
            getViewDataBinding().shipmentReasonListLayout.setVisibility(View.VISIBLE);
            initRecyclerView();
        } else {
            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().shipmentReasonListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callTryAgain() {
        // Online, the reason list is reset and requested again. Offline, an alert is shown and the
        // empty layout also shows the connection error.
        if (CheckInternet.isInternetOn(this)) {
            mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList = new ArrayList<>();
            mSubmitShipmentReasonViewModel.requestForShipmentReasonList(AppPreference.getInstance(this), this);
        } else {
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().shipmentReasonListLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void finishShipment() {
        ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListFinal = new ArrayList<>();
        HashMap<String, ArrayList<FinalHashMapShipmentReasonBean>> finalHashMap = new HashMap<>();

        // The loop stops at the first row whose shipped quantity exceeds its language total, for
        // example shipped 6 against a total of 5. Rows before it are already expanded; later rows
        // are not.
        for (int i = 0; i < shipmentDetailProductBeanArrayListFinalForShipmentReason.size(); i++) {
            // Both values must be integer text. The total was written from an int in onCreate, and
            // shipped was written either as zero or as a summed int.
            int shippedQty = Integer.parseInt(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getShippedQty());
            int shippedTotalQty = Integer.parseInt(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getShortReasonLanguageCodeTotalQuantity());
            System.out.println("====shippedQty========" + shippedQty + "=======shippedTotalQty====" + shippedTotalQty);
            if (shippedQty > shippedTotalQty) {
                validation = false;
                break;
            } else {
                try {
                    // A row that matched no scanned entry never had its array set in onCreate. If
                    // the stored text does not parse, the exception is logged and the row adds no
                    // records.
                    JSONArray jsonArray = new JSONArray(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getShipmentFullBarCodeJsonArray());
                    for (int j = 0; j < jsonArray.length(); j++) {
                        ShipmentDetailProductBean shipmentDetailProductBean = new ShipmentDetailProductBean();
                        // Each expanded record carries the reason chosen for its row, so every
                        // scanned entry of a row shares that reason.
                        shipmentDetailProductBean.setShipmentReasonID(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(i).getShipmentReasonID());
                        shipmentDetailProductBean.setFullBarCode(jsonArray.optJSONObject(j).optString("FullBarcode"));
                        shipmentDetailProductBean.setShippedQty(jsonArray.optJSONObject(j).optString("ShippedQuantity"));
                        shipmentDetailProductBean.setWarehouseID(jsonArray.optJSONObject(j).optString("warehouse_id"));
                        shipmentDetailProductBeanArrayListFinal.add(shipmentDetailProductBean);
                    }
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                }
            }
        }

        // Grouping and navigation run in a Runnable posted with a fixed 1500 ms delay on this
        // thread's looper, with the progress bar shown meanwhile. The Runnable uses the two local
        // collections built above.
        showProgressBar();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                hideProgressBar();


                // Records are grouped by full barcode into reason beans holding quantity,
                // warehouse id and reason id. The map is built even when validation failed, but in
                // that case only the alert follows.
                for (int j = 0; j < shipmentDetailProductBeanArrayListFinal.size(); j++) {
                    ArrayList<FinalHashMapShipmentReasonBean> arrayList = finalHashMap.containsKey(shipmentDetailProductBeanArrayListFinal.get(j).getFullBarCode()) ? finalHashMap.get(shipmentDetailProductBeanArrayListFinal.get(j).getFullBarCode()) : new ArrayList<FinalHashMapShipmentReasonBean>();
                    FinalHashMapShipmentReasonBean finalHashMapShipmentReasonBean = new FinalHashMapShipmentReasonBean();
                    finalHashMapShipmentReasonBean.setQuantity(shipmentDetailProductBeanArrayListFinal.get(j).getShippedQty());
                    finalHashMapShipmentReasonBean.setWare_house_id(shipmentDetailProductBeanArrayListFinal.get(j).getWarehouseID());
                    finalHashMapShipmentReasonBean.setShipment_short_reasons_id(shipmentDetailProductBeanArrayListFinal.get(j).getShipmentReasonID());

                    arrayList.add(finalHashMapShipmentReasonBean);
                    // The key is the full barcode. A later row with the same full barcode is
                    // added to the existing list for that key.
                    finalHashMap.put(shipmentDetailProductBeanArrayListFinal.get(j).getFullBarCode(), arrayList);
                }
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String prettyJson = gson.toJson(finalHashMap);
                Log.e("Xotile", "=============<<   FINAL HASH MAP JSON PRETTY   >>=======================" + prettyJson);

                // The order id and the grouped map go through putExtra's Serializable overload.
                // The result is awaited under REQUEST_CODE_FOR_SUBMIT_SHIPMENT.
                if (validation) {
                    Intent intentToSubmitShipmentActivity = new Intent(SubmitShipmentReasonActivity.this, SubmitShipmentActivity.class);
                    intentToSubmitShipmentActivity.putExtra("orderShipmentID", orderShipmentID);
                    intentToSubmitShipmentActivity.putExtra("finalHashMap", finalHashMap);
                    startActivityForResult(intentToSubmitShipmentActivity, REQUEST_CODE_FOR_SUBMIT_SHIPMENT);
                    HelperMethods.animateBottomToTop(SubmitShipmentReasonActivity.this);
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.reason_validation), SubmitShipmentReasonActivity.this, null);
                }
            }
        }, 1500);

    }

    /**
     * Shows a single-choice reason picker for one row. It reuses the warehouse-list dialog layout,
     * and the lot-code string serves as both the header and the alert for a missing choice.
     */
    private void showReasonDialog(int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Turning on cancel-on-touch-outside also makes the Dialog cancelable again, undoing the
        // line above. So tapping outside or pressing back closes it, and the row keeps its reason.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);

        TextView textViewHeader = (TextView) dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_lotcode));
        RecyclerView serviceRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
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

        // Marks the row's current reason as selected. If no reason id matches,
        // shortShipmentReasonBean keeps whatever the last dialog left, and Done would apply that.
        for (int i = 0; i < mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.size(); i++) {
            if (shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShipmentReasonID().equalsIgnoreCase(mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(i).getShipmentShortReasonsId())) {
                mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(i).setSelected(true);
                shortShipmentReasonBean = mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(i);
            } else {
                mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(i).setSelected(false);
            }
        }

        AppCompatTextView doneButton = dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is null only before any reason has ever been marked or tapped in this
                // activity.
                if (shortShipmentReasonBean == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_lotcode), SubmitShipmentReasonActivity.this, null);
                } else {
                    // Applying a choice requires a connection even though no request is made here.
                    // Offline, the dialog stays open and an alert is shown.
                    if (CheckInternet.isInternetOn(SubmitShipmentReasonActivity.this)) {
                        dialog.dismiss();
                        shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).setShipmentReasonID(shortShipmentReasonBean.getShipmentShortReasonsId());
                        shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).setShipmentReasonName(shortShipmentReasonBean.getShipmentShortReasonsTitle());
                        // A full refresh so the row shows its new reason name.
                        submitShipmentReasonAdapter.notifyDataSetChanged();
                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), SubmitShipmentReasonActivity.this, null);
                    }
                }
            }
        });

        ShipmentSortReasonAdapter shipmentSortReasonAdapter = new ShipmentSortReasonAdapter(mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList);
        serviceRecyclerView.setAdapter(shipmentSortReasonAdapter);
        shipmentSortReasonAdapter.notifyDataSetChanged();
        // Inside this listener, position indexes the reason list and shadows the row position of
        // the outer method.
        shipmentSortReasonAdapter.setOnItemClickedListener(new ShipmentSortReasonAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Clears every flag first so that only one reason stays selected in the shared
                // list.
                for (int i = 0; i < mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.size(); i++) {
                    mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(i).setSelected(false);
                }
                mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(position).setSelected(true);
                shipmentSortReasonAdapter.notifyDataSetChanged();
                shortShipmentReasonBean = mSubmitShipmentReasonViewModel.shortShipmentReasonBeanArrayList.get(position);
            }
        });

        // Showing the dialog is wrapped so that a failure is only logged.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    /**
     * When SubmitShipmentActivity returns OK, this screen also returns OK with an empty intent and
     * closes. Any other result leaves it open for further edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_SUBMIT_SHIPMENT && resultCode == Activity.RESULT_OK) {
            Intent in = new Intent();
            setResult(Activity.RESULT_OK, in);
            finish();
        }
    }
}
