/*
 * Screen for adding an ingredient. It builds its view model in the constructor, registers itself
 * as that model's navigator in onCreate, and forces the barcode field to upper case. The view
 * model's actions come back here either to close the screen with a top-to-bottom animation or to
 * start the barcode scanner for a result. When a scan returns RESULT_OK, the barcode field is
 * filled from the intent extra keyed by PreferenceKeys.BARCODE.
 */
package com.solnoren.ui.inventorylistaddingredient;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Window;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityInventoryListAddIngredientBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.HelperMethods;

public class InventoryListAddIngredientActivity extends BaseActivity<ActivityInventoryListAddIngredientBinding, InventoryListAddIngredientViewModel> implements InventoryListAddIngredientNavigator {

    InventoryListAddIngredientViewModel mInventoryListAddIngredientViewModel;


    public InventoryListAddIngredientActivity() {
        // Created in the constructor, so getViewModel already has an instance whenever it is
        // called.
        this.mInventoryListAddIngredientViewModel = new InventoryListAddIngredientViewModel();
    }

    @Override
    public int getBindingVariable() {
        return BR.listAddIngredientVM;
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before content is added, so this getter has to be
        // read before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_inventory_list_add_ingredient;
    }

    @Override
    public InventoryListAddIngredientViewModel getViewModel() {
        return mInventoryListAddIngredientViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so navigator calls from the view model can only succeed once
        // onCreate has run.
        mInventoryListAddIngredientViewModel.setNavigator(this);
        // Input filters also run on text passed to setText, so a scanned barcode placed in this
        // field is upper-cased as well as typed text.
        getViewDataBinding().barcodeText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    }


    @Override
    public void closeWin() {
        finish();
        // The transition is applied right after finish so that this screen's exit uses it.
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openScanBarCode() {
        Intent intentToScanBarCodeActivity = new Intent(InventoryListAddIngredientActivity.this, ScanBarCodeActivity.class);
        // REQUEST_BAR_CODE must match the check in onActivityResult.
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(InventoryListAddIngredientActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code leaves the field unchanged.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_BAR_CODE) {
            getViewDataBinding().barcodeText.setText(data.getStringExtra(PreferenceKeys.BARCODE.getKey()));
                                // Beeps to confirm the scan.
                                playScanTone();


        }
    }
}
