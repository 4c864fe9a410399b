/*
 * Lets the user split a received ingredient into quantity lines, each tied to a warehouse, and
 * hands those lines back to the caller. The caller passes an IngredientsDetailProductBean and a
 * "HashMap" of already added lines keyed by post order detail ID. setDetail fills the header and
 * starts the warehouse fetch, and init restores earlier lines for this ID. addProduct and the
 * list's item listener then keep three running counters (received, remaining, added) and the
 * on-screen totals in step. submitQty writes the lines back into the map and returns it as the
 * result. Back, the toolbar home button and submit all leave through submitQty.
 */
package com.solnoren.ui.receiveingredients;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityReceiveProductListBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;
import com.solnoren.ui.receiveingredients.adapter.ReceiveProductListAdapter;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReceiveProductActivity extends BaseActivity<ActivityReceiveProductListBinding, ReceiveProductViewModel> implements
        ReceiveProductlNavigator {

    /**
     * Created here and handed to the base class through getViewModel, so both use this one
     * instance.
     */
    private ReceiveProductViewModel mReceiveProductViewModel = new ReceiveProductViewModel();
    /**
     * Stays null until a warehouse is preselected from the fetched list or confirmed in the
     * dialog; it is passed to the view model's check in addProduct.
     */
    private String wareHouseID = null;
    private Dialog dialog;
    private WareHouseBean selectedForWareHouse;
    private ReceiveProductListAdapter receiveProductListAdapter;
    private List<WareHouseBean> wareHouseBeanArrayList = new ArrayList<>();
    /**
     * Maps a post order detail ID to the lines added for it; it arrives as the "HashMap" extra and
     * goes back under the same key in submitQty.
     */
    private HashMap<String, ArrayList<ReceiveProductBean>> hashMap;
    private IngredientsDetailProductBean ingredientsDetailProductBean;
    private String postOrderDetailID;
    /**
     * Running remaining count; setDetail sets it to total minus received, and each added or
     * removed line moves it by that line's quantity.
     */
    private int finalRemainingQty = 0;
    private int addQty = 0;
    /**
     * Running received count shown before the slash in quantityValue: the received quantity plus
     * every line added in this screen.
     */
    private int finalReceiveQty = 0;

    @Override
    public int getBindingVariable() {
        return BR.receiveProductVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_product_list;
    }

    @Override
    public ReceiveProductViewModel getViewModel() {
        return mReceiveProductViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReceiveProductViewModel.setNavigator(this);

        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.add_ingredient_title));

        // The list must exist before initViews and init run; init may replace it with the list
        // stored in the map.
        mReceiveProductViewModel.receiveProductBeanArrayList = new ArrayList<>();
        mReceiveProductViewModel.initViews();

        ingredientsDetailProductBean = getIntent().getExtras().getParcelable("ingredientsDetailProductBean");
        // setDetail has to run before init because it sets finalRemainingQty, and init then
        // subtracts the restored lines from it.
        setDetail(ingredientsDetailProductBean);

        init();

    }

    private void init() {
        postOrderDetailID = ingredientsDetailProductBean.getPostOrderDetailId();

        String packageName = ingredientsDetailProductBean.getPackageName();
        if (null != packageName && !packageName.equalsIgnoreCase("")) {
            getViewDataBinding().packageNameValue.setText(HelperMethods.makeFirstLetterInUpperCase(packageName));
        }

        // Holds the lines added for every detail ID, so the entries of other IDs pass through this
        // screen unchanged and go back in the result.
        hashMap = (HashMap<String, ArrayList<ReceiveProductBean>>) getIntent().getSerializableExtra("HashMap");

        // A missing or non-numeric getReceiveQty is only logged here, and finalReceiveQty stays
        // as it was.
        try {
            double receiveQtyValue = Double.parseDouble(ingredientsDetailProductBean.getReceiveQty());
            finalReceiveQty = HelperMethods.convertToInteger(receiveQtyValue);
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }

        // For an ID seen before, the view model now holds the same list object as the map entry,
        // so later adds and removes also change that entry.
        if (hashMap.containsKey(postOrderDetailID)) {
            mReceiveProductViewModel.receiveProductBeanArrayList = hashMap.get(postOrderDetailID);

            if (!mReceiveProductViewModel.receiveProductBeanArrayList.isEmpty()) {
                getViewDataBinding().noProductsLayout.setVisibility(View.GONE);
                getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().nextBtnLayout.setVisibility(View.VISIBLE);
                initRecyclerView();
            }

            // All restored totals depend on every stored add quantity being an integer string; one
            // bad value jumps to the catch and leaves the totals from setDetail on screen.
            try {
                for (int i = 0; i < mReceiveProductViewModel.receiveProductBeanArrayList.size(); i++) {
                    addQty = addQty + Integer.parseInt(mReceiveProductViewModel.receiveProductBeanArrayList.get(i).getAddQuantity());
                }

                double receiveQtyDouble = Double.parseDouble(ingredientsDetailProductBean.getReceiveQty());
                int receiveQty = HelperMethods.convertToInteger(receiveQtyDouble);
                // Example: a receive quantity of "3" that converts to 3, with restored lines "2"
                // and "1", gives addQty 3 and finalReceiveQty 6.
                finalReceiveQty = addQty + receiveQty;

                getViewDataBinding().quantityValue.setText(finalReceiveQty + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));


                double convertLbs = Double.parseDouble(ingredientsDetailProductBean.getConvertLbs());
                double receivedLbs = convertLbs * finalReceiveQty;
                // Pounds come from convertLbs times the running quantity: with convertLbs "2.5"
                // and 6 received this shows "15.0/" followed by the total order pounds.
                getViewDataBinding().unitValue.setText(receivedLbs + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));

                // Builds on the remaining value from setDetail: total 10 minus received 3 gives 7,
                // and the restored 3 added units bring it to 4.
                finalRemainingQty = finalRemainingQty - addQty;
                getViewDataBinding().remainingQuantityValue.setText(finalRemainingQty + "");
            } catch (Exception e) {
                Log.e("Xotile", "Error: " + e);
            }
        }
    }


    private void setDetail(IngredientsDetailProductBean ingredientsDetailProductBean) {

        getViewDataBinding().ingredientsName.setText(HelperMethods.makeFirstLetterInUpperCase(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getIngredientName())));

        getViewDataBinding().barcodeNumber.setText(HelperMethods.makeFirstLetterInUpperCase(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getLotCode())));

        // The unit label is shown only when the unit is non-empty after ifNullReplace.
        if (!HelperMethods.ifNullReplace(ingredientsDetailProductBean.getUnit()).equalsIgnoreCase("")) {
            getViewDataBinding().unitDescription.setVisibility(View.VISIBLE);
            getViewDataBinding().unitDescription.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getUnit()));
        } else {
            getViewDataBinding().unitDescription.setVisibility(View.GONE);
        }

        getViewDataBinding().quantityValue.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getReceiveQty()) + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));


        // The first pounds figure is the received-pounds value from the bean; later updates
        // replace it with convertLbs times finalReceiveQty.
        getViewDataBinding().unitValue.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalReqeivedLBS()) + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));

        try {
            getViewDataBinding().remainingQtyLineView.setVisibility(View.VISIBLE);
            getViewDataBinding().remainingQtyView.setVisibility(View.VISIBLE);

            double receiveQtyDoubleValue = Double.parseDouble(ingredientsDetailProductBean.getReceiveQty());
            int receiveQty = HelperMethods.convertToInteger(receiveQtyDoubleValue);

            double totalOrderQtyValue = Double.parseDouble(ingredientsDetailProductBean.getTotalOrderQty());
            int totalQty = HelperMethods.convertToInteger(totalOrderQtyValue);

            // Example: a total order of "10" and a receive quantity of "3" leave 7 remaining,
            // provided both convert to those integers.
            finalRemainingQty = totalQty - receiveQty;

            getViewDataBinding().remainingQuantityValue.setText(finalRemainingQty + "");
        } catch (Exception e) {
            // If either quantity is missing or non-numeric the remaining row is hidden, and
            // finalRemainingQty keeps its starting value of 0.
            getViewDataBinding().remainingQtyLineView.setVisibility(View.GONE);
            getViewDataBinding().remainingQtyView.setVisibility(View.GONE);
        }

        // The warehouse list is fetched as soon as the details are shown, so a default warehouse
        // can be filled in before the user adds a line.
        if (CheckInternet.isInternetOn(ReceiveProductActivity.this)) {
            mReceiveProductViewModel.requestForWareHouse(AppPreference.getInstance(ReceiveProductActivity.this), ReceiveProductActivity.this);
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    getStringResource(R.string.internet_connection_error), ReceiveProductActivity.this, null);
        }

    }

    /* Network call*/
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
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                message, ReceiveProductActivity.this, null);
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
        // The adapter wraps the view model's list object, so the removals below and the additions
        // in addProduct change what it shows.
        receiveProductListAdapter = new ReceiveProductListAdapter(mReceiveProductViewModel.receiveProductBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().productListRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().productListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().productListRecyclerView.setAdapter(receiveProductListAdapter);

        // Any item click reported by the adapter removes that line and returns its quantity: the
        // received count goes down and the remaining count goes up.
        receiveProductListAdapter.setOnItemListClickListener((view, position) -> {

            try {
                int addQty = Integer.parseInt(mReceiveProductViewModel.receiveProductBeanArrayList.get(position).getAddQuantity());

                // Undoes what addProduct did: with 9 received, 1 remaining and a line of "3", the
                // result is 6 received and 4 remaining.
                finalReceiveQty = finalReceiveQty - addQty;

                getViewDataBinding().quantityValue.setText(finalReceiveQty + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));

                double convertLbs = Double.parseDouble(ingredientsDetailProductBean.getConvertLbs());
                double receivedLbs = convertLbs * finalReceiveQty;
                getViewDataBinding().unitValue.setText(receivedLbs + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));

                finalRemainingQty = finalRemainingQty + addQty;
                getViewDataBinding().remainingQuantityValue.setText(finalRemainingQty + "");

            } catch (Exception e) {
                Log.e("Xotile", "Error: " + e);
            }

            // The removal runs after the try, so the line is dropped even when its quantity fails
            // to parse and the counters are left unchanged.
            mReceiveProductViewModel.receiveProductBeanArrayList.remove(position);
            receiveProductListAdapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position onward, so each row's reported position
            // matches the shorter list.
            receiveProductListAdapter.notifyItemRangeChanged(position, mReceiveProductViewModel.receiveProductBeanArrayList.size());
            receiveProductListAdapter.notifyItemChanged(position);


            // Once the last line is gone, the net effect of the put and remove is that this ID has
            // no entry in the map; the empty-state layout is shown again.
            if (mReceiveProductViewModel.receiveProductBeanArrayList.isEmpty()) {
                ArrayList<ReceiveProductBean> receiveProductBeanArrayList = new ArrayList<>();
                hashMap.put(postOrderDetailID, receiveProductBeanArrayList);
                hashMap.remove(postOrderDetailID);
                getViewDataBinding().noProductsLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
                getViewDataBinding().nextBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setUpWareHouseList(WareHouseResponse wareHouseResponse) {
        this.wareHouseBeanArrayList = wareHouseResponse.getWareHouseBeanArrayList();

        // Preselects the first warehouse and sets wareHouseID, so a line can be added without
        // opening the dialog; an empty response leaves both unset.
        if (!wareHouseBeanArrayList.isEmpty()) {
            selectedForWareHouse = wareHouseBeanArrayList.get(0);
            selectedForWareHouse.setSelected(true);
            getViewDataBinding().selectWareHouse.setText(wareHouseBeanArrayList.get(0).getName());

            wareHouseID = wareHouseBeanArrayList.get(0).getWarehouseId();

        }
    }


    /**
     * Selection is kept as a flag on each WareHouseBean, so the dialog reopens with the last
     * tapped warehouse still marked.
     */
    public void showDialogForWareHouses() {
        dialog = new Dialog(ReceiveProductActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Back cannot cancel the dialog, but a touch outside it or the close icon dismisses it
        // without applying the choice.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);

        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_warehouse));
        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReceiveProductActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);

        AppCompatImageView cancelDialog = dialog.findViewById(R.id.cancelDialog);
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        AppCompatTextView doneButton = dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // selectedForWareHouse is set when the list loads or a row is tapped; the label
                // and wareHouseID change only here, after Done with a connection.
                if (null == selectedForWareHouse) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.please_select_warehouse), ReceiveProductActivity.this, null);
                } else {

                    if (CheckInternet.isInternetOn(ReceiveProductActivity.this)) {
                        dialog.dismiss();
                        getViewDataBinding().selectWareHouse.setText(selectedForWareHouse.getName());
                        wareHouseID = selectedForWareHouse.getWarehouseId();
                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                                getStringResource(R.string.internet_connection_error), ReceiveProductActivity.this, null);
                    }
                }

            }
        });
        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();

        wareHouseAdapter.setOnItemClickedListener(position -> {
            // Clears every flag before setting one, so only the tapped warehouse is marked.
            for (int i = 0; i < wareHouseBeanArrayList.size(); i++) {
                wareHouseBeanArrayList.get(i).setSelected(false);
            }

            // set selected object
            wareHouseBeanArrayList.get(position).setSelected(true);
            wareHouseAdapter.notifyDataSetChanged();

            selectedForWareHouse = wareHouseBeanArrayList.get(position);
        });

        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }

    @Override
    public void openWareHouseList() {
        // With no warehouses loaded, this fetches them instead of opening the dialog;
        // setUpWareHouseList only preselects, so the user has to tap again to see the list.
        if (!wareHouseBeanArrayList.isEmpty()) {
            showDialogForWareHouses();
        } else {
            if (CheckInternet.isInternetOn(ReceiveProductActivity.this)) {
                mReceiveProductViewModel.requestForWareHouse(AppPreference.getInstance(ReceiveProductActivity.this), ReceiveProductActivity.this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), ReceiveProductActivity.this, null);
            }
        }
    }

    @Override
    public void addProduct() {

        HelperMethods.hideKeyboard(ReceiveProductActivity.this);

        // Passes the raw entered text, the current warehouse ID and the remaining count to the
        // view model; nothing is added or counted unless it returns true.
        if (mReceiveProductViewModel.checkQuantityWareHouseID(getViewDataBinding().enterQuantity.getText().toString(), wareHouseID, finalRemainingQty)) {

            // Read before the field is cleared below, because the counter update further down
            // needs this value.
            String enteredQuantity = getViewDataBinding().enterQuantity.getText().toString();

            getViewDataBinding().noProductsLayout.setVisibility(View.GONE);
            getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);

            ReceiveProductBean receiveProductBean = new ReceiveProductBean();
            receiveProductBean.setIngredientName(ingredientsDetailProductBean.getIngredientName());
            receiveProductBean.setBarCode(ingredientsDetailProductBean.getLotCode());
            receiveProductBean.setWareHouseID(wareHouseID);
            // The warehouse name comes from the label, which is set at the same time as
            // wareHouseID.
            receiveProductBean.setWareHouseName(getViewDataBinding().selectWareHouse.getText().toString());
            receiveProductBean.setAddQuantity(getViewDataBinding().enterQuantity.getText().toString());

            receiveProductBean.setConvertLbs(ingredientsDetailProductBean.getConvertLbs());
            receiveProductBean.setUnitID(ingredientsDetailProductBean.getUnitId());
            receiveProductBean.setUnit(ingredientsDetailProductBean.getUnit());
            receiveProductBean.setTotalOrderLbs(ingredientsDetailProductBean.getTotalOrderLBS());
            receiveProductBean.setTotalOrderQty(ingredientsDetailProductBean.getTotalOrderQty());

            // Adds to the list shared with the adapter and, for an ID restored from the map, with
            // the map entry.
            mReceiveProductViewModel.receiveProductBeanArrayList.add(receiveProductBean);

            receiveProductListAdapter.notifyDataSetChanged();

            getViewDataBinding().nextBtnLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().enterQuantity.setText("");

            HelperMethods.hideKeyboard(ReceiveProductActivity.this);

            getViewDataBinding().scrollView.fullScroll(ScrollView.FOCUS_DOWN);

            try {
                // Example: with 6 received and 4 remaining, entering "3" gives 9 received and 1
                // remaining.
                int addQty = Integer.parseInt(enteredQuantity);

                finalReceiveQty = finalReceiveQty + addQty;

                getViewDataBinding().quantityValue.setText(finalReceiveQty + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));

                double convertLbs = Double.parseDouble(ingredientsDetailProductBean.getConvertLbs());
                double receivedLbs = convertLbs * finalReceiveQty;
                getViewDataBinding().unitValue.setText(receivedLbs + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));

                finalRemainingQty = finalRemainingQty - addQty;
                getViewDataBinding().remainingQuantityValue.setText(finalRemainingQty + "");

            } catch (Exception e) {
                Log.e("Xotile", "Error: " + e);
            }
        }
    }


    @Override
    public void submitRawMaterial() {
        submitQty();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, and it leaves through submitQty like back does; true is
        // returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                submitQty();
                break;
        }
        return true;
    }

    /**
     * Overridden so that back also returns the map as the result, with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        submitQty();
    }

    /**
     * Both branches return the map with RESULT_OK. Only the non-empty branch stores this ID's
     * list, so with no lines the ID stays absent or keeps whatever entry it has.
     */
    private void submitQty() {
        if (!mReceiveProductViewModel.receiveProductBeanArrayList.isEmpty()) {
            hashMap.put(postOrderDetailID, (ArrayList<ReceiveProductBean>) mReceiveProductViewModel.receiveProductBeanArrayList);
            Intent in = new Intent();
            in.putExtra("HashMap", hashMap);
            setResult(RESULT_OK, in);
            finish();
        } else {
            Intent in = new Intent();
            in.putExtra("HashMap", hashMap);
            setResult(RESULT_OK, in);
            finish();
        }
    }

}
