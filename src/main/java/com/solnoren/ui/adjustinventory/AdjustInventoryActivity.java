/*
 * Runs the adjust-inventory screen. The user types or scans a barcode and the screen looks up its
 * inventory, lists the products, and then either opens a product's details or starts an
 * adjustment. submitInventory validates the text, checks connectivity and asks the view model for
 * inventory; the result comes back through setUpInventoryInformation, which fills the shared
 * product list and rebuilds the adapter. adjustInventory fetches adjustment reasons, and
 * OpenAdjustInventoryScreen passes them to the adjustment screen along with the barcode and
 * products. A successful result there leads to a confirmation dialog and then the detail screen.
 */
package com.solnoren.ui.adjustinventory;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityAdjustInventoryBinding;
import com.solnoren.ui.adjustinventory.adapter.ProductInventoryAdapter;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorydetail.InventoryDetailActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AdjustInventoryActivity extends BaseActivity<ActivityAdjustInventoryBinding,
        AdjustInventoryViewModel> implements AdjustInventoryNavigator {
    /**
     * Request code for the adjustment screen; onActivityResult uses it to tell that result apart
     * from the scanner's REQUEST_BAR_CODE.
     */
    public static final int REQUEST_CODE = 451;
    /**
     * getViewModel returns this same instance, and this activity reads and replaces its product
     * and reason lists directly.
     */
    private AdjustInventoryViewModel mAdjustInventoryViewModel = new AdjustInventoryViewModel();
    /**
     * The barcode of the current lookup. It is copied from the field on submit and again when
     * results arrive, and cleared by crossIcon. Later screens receive this value rather than the
     * live field text.
     */
    private String barcodeText1 = "";

    @Override
    public int getBindingVariable() {
        return BR.adjustInventoryVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_inventory;
    }

    @Override
    public AdjustInventoryViewModel getViewModel() {
        return mAdjustInventoryViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdjustInventoryViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.adjust_inventory_title));
        // AllCaps upper-cases letters as they are entered, so typed barcodes reach checkBarCode
        // and the lookup in capitals.
        getViewDataBinding().barcodeText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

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
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message,
                this, null);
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
    public void submitInventory() {
        HelperMethods.hideKeyboard(this);
        // The lookup goes ahead only when the view model's checkBarCode accepts the current text.
        if (mAdjustInventoryViewModel.checkBarCode(getViewDataBinding().barcodeText.getText().toString())) {
            if (CheckInternet.isInternetOn(this)) {
                barcodeText1 = getViewDataBinding().barcodeText.getText().toString();
                // A fresh list is needed because setUpInventoryInformation appends with addAll;
                // reusing the old list would mix the previous barcode's products into the new
                // results.
                mAdjustInventoryViewModel.productInventoryBeanArrayList = new ArrayList<>();
                mAdjustInventoryViewModel.requestForGetInventoryInformation(
                        AppPreference.getInstance(this), this, barcodeText1);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                        getStringResource(R.string.internet_connection_error), this, null);
            }
        }

    }

    @Override
    public void scanBarCode() {

        Intent intentToScanBarCodeActivity = new Intent(this,
                ScanBarCodeActivity.class);
        // REQUEST_BAR_CODE is matched in onActivityResult, which copies the scanned barcode into the
        // text field.
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    public void crossIcon() {
        // Empties the list the current adapter holds, then binds a new adapter to a new empty
        // list. Together with the visibility changes, this returns the screen to its entry state.
        mAdjustInventoryViewModel.productInventoryBeanArrayList.clear();
        mAdjustInventoryViewModel.productInventoryBeanArrayList = new ArrayList<>();
        getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
        getViewDataBinding().submitBtn.setVisibility(View.VISIBLE);
        getViewDataBinding().productInventoryView.setVisibility(View.GONE);
        getViewDataBinding().crossIcon.setVisibility(View.GONE);
        getViewDataBinding().barcodeText.setText("");
        barcodeText1 = "";
        initRecyclerView();

    }

    @Override
    public void adjustInventory() {
        if (CheckInternet.isInternetOn(this)) {
            // Reset before the request so the reasons from a previous attempt are not carried into
            // this one.
            mAdjustInventoryViewModel.inventoryReasonBeanArrayList = new ArrayList<>();
            mAdjustInventoryViewModel.requestForGetProductInventoryAdjustReason(AppPreference.getInstance(this), this);
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    getStringResource(R.string.internet_connection_error), this, null);
        }

    }

    /**
     * Called with the fetched reasons. Hands the adjustment screen the current barcode, products
     * and reasons, and waits for its result under REQUEST_CODE.
     */
    @Override
    public void OpenAdjustInventoryScreen(AdjustInventoryReasonResponse adjustInventoryReasonResponse) {
        Intent intentToAdjustInventoryTransparentViewActivity = new Intent(this,
                AdjustInventoryTransparentViewActivity.class);
        intentToAdjustInventoryTransparentViewActivity.putExtra("barcodeText", barcodeText1);
        // The cast lets putExtra take the list as a Serializable ArrayList. Every assignment of
        // this list in this class creates an ArrayList.
        intentToAdjustInventoryTransparentViewActivity.putExtra("ProductInventoryBeanArrayList",
                (ArrayList) mAdjustInventoryViewModel.productInventoryBeanArrayList);
        intentToAdjustInventoryTransparentViewActivity.putExtra("InventoryReasonBeanArrayList",
                adjustInventoryReasonResponse.getInventoryReasonBeanArrayList());
        startActivityForResult(intentToAdjustInventoryTransparentViewActivity, REQUEST_CODE);
        HelperMethods.animateBottomToTop(this);
    }

    /**
     * Each call builds a new adapter over the current product list. The tap listener uses the
     * tapped position on that same list to pick the product name for the detail screen.
     */
    @Override
    public void initRecyclerView() {
        ProductInventoryAdapter productInventoryAdapter =
                new ProductInventoryAdapter(mAdjustInventoryViewModel.productInventoryBeanArrayList);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        getViewDataBinding().productInventoryListRecyclerView.
                setLayoutManager(linearLayoutManager);
        getViewDataBinding().productInventoryListRecyclerView.
                setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().productInventoryListRecyclerView.
                setAdapter(productInventoryAdapter);
        productInventoryAdapter.setOnItemListClickListener((view, position) -> {
            Intent intentToInventoryDetailActivity = new Intent(this,
                    InventoryDetailActivity.class);
            intentToInventoryDetailActivity.putExtra("barcodeText", barcodeText1);
            intentToInventoryDetailActivity.putExtra("productName",
                    mAdjustInventoryViewModel.productInventoryBeanArrayList.get(position).getProductName());

            startActivity(intentToInventoryDetailActivity);
            HelperMethods.animateRightToLeft(this);
        });
    }

    @Override
    public void setUpInventoryInformation(AdjustInventoryResponse adjustInventoryResponse) {
        getViewDataBinding().scanBarCodeView.setVisibility(View.GONE);
        getViewDataBinding().submitBtn.setVisibility(View.GONE);
        getViewDataBinding().productInventoryView.setVisibility(View.VISIBLE);
        getViewDataBinding().crossIcon.setVisibility(View.VISIBLE);
        // The field is read again here, so it matches the submitted barcode unless the text
        // changed while the request was pending.
        barcodeText1 = getViewDataBinding().barcodeText.getText().toString();
        if (adjustInventoryResponse.getProductInventoryBeanArrayList().isEmpty()) {
            getViewDataBinding().scanBarCodeView.setVisibility(View.VISIBLE);
            getViewDataBinding().submitBtn.setVisibility(View.VISIBLE);
            getViewDataBinding().productInventoryView.setVisibility(View.GONE);
            getViewDataBinding().crossIcon.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().productInventoryView.setVisibility(View.VISIBLE);
            getViewDataBinding().crossIcon.setVisibility(View.VISIBLE);
        }
        // Appends to the list that submitInventory reset just before the request, then rebinds the
        // RecyclerView so it shows the new contents.
        mAdjustInventoryViewModel.productInventoryBeanArrayList.addAll(adjustInventoryResponse.getProductInventoryBeanArrayList());
        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful adjustment, the dialog's action opens the detail screen for the first
        // product in the list (index 0), using the barcode of this lookup.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    getStringResource(R.string.successfully_adjust_inventory), this, () -> {
                        Intent intentToInventoryDetailActivity = new Intent(this,
                                InventoryDetailActivity.class);
                        intentToInventoryDetailActivity.putExtra("barcodeText",
                                barcodeText1);
                        intentToInventoryDetailActivity.putExtra("productName",
                                mAdjustInventoryViewModel.productInventoryBeanArrayList.get(0).getProductName());

                        startActivity(intentToInventoryDetailActivity);
                        HelperMethods.animateRightToLeft(this);
                    });
        } else if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_BAR_CODE) {
            // The scanner returns the barcode under the BARCODE preference key. The scan tone
            // confirms the value was filled in.
            getViewDataBinding().barcodeText.setText(data.getStringExtra(PreferenceKeys.BARCODE.getKey()));
            playScanTone();
        }
    }

}
