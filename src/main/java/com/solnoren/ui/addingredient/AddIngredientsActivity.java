/*
 * Runs a screen that adds an ingredient line to a work order, or updates a line passed in through
 * the launching intent, by collecting an ingredient, lot code, package, warehouse and quantity.
 * The ingredient comes from InventoryListActivity or from a scanned lot code. Each new ingredient
 * starts lot code and package requests on AddIngredientsViewModel, and the navigator callbacks
 * that handle those lists either match the current value or pick the first entry, and may open a
 * picker dialog. The committed ids live in this activity's fields, the lists live in the view
 * model, and callFromUpdate tells the callbacks whether a match should open its dialog.
 * saveIngredients validates the values and submits them, and a true responseData finishes the
 * screen with RESULT_OK.
 */
package com.solnoren.ui.addingredient;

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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityAddIngredientsBinding;
import com.solnoren.ui.addingredient.adapter.GetAllPackageListAdapter;
import com.solnoren.ui.addingredient.adapter.GetLotCodeListAdapter;
import com.solnoren.ui.addingredient.model.PackageBean;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.inventorylist.InventoryListActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.warehouse.WareHouseAdapter;
import com.solnoren.ui.warehouse.WareHouseBean;
import com.solnoren.ui.warehouse.WareHouseResponse;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements AddIngredientsNavigator, so everything the view model asks of the screen (progress,
 * errors, list results, dialogs, resources) goes through the overrides below.
 */
public class AddIngredientsActivity extends BaseActivity<ActivityAddIngredientsBinding, AddIngredientsViewModel> implements AddIngredientsNavigator {

    /**
     * Created in the constructor, so getViewModel never returns null, even before onCreate runs.
     */
    private AddIngredientsViewModel mAddIngredientsViewModel;
    /**
     * Request code for InventoryListActivity, which lets onActivityResult tell an ingredient pick
     * apart from a barcode scan sent under AppConstants.REQUEST_BAR_CODE.
     */
    public static final int REQUEST_CODE = 101;
    public static final int RESULT_CODE_WHEN_ADD = 201;
    public static final int RESULT_CODE_WHEN_BACK = 901;
    /**
     * Read from the work_order_id extra in onCreate and sent unchanged with every save request.
     */
    private String workOrderId;
    /**
     * Holds whichever picker dialog was opened last, because each show method replaces it. The
     * Cancel and Done listeners dismiss through this field.
     */
    Dialog dialog;
    /**
     * Holds the ADD or UPDATE key chosen in init, which is passed as the mode argument of
     * requestForAddIngredientToWorkOrder.
     */
    private String screenForAddUpdateIngredient;
    /**
     * Committed lot code. Null makes setLotCodeValue pick the first list entry, and a non-null
     * value makes it search the list for a match.
     */
    private String lotCode = null;
    /**
     * Lot code tapped in the open lot code dialog, which is copied into lotCode only when Done is
     * pressed.
     */
    private String pickedLotCode = null;
    /**
     * Stays null until an ingredient comes from the intent, the inventory list or a scan.
     * selectPackage and selectLotCode refuse to fetch while it is null.
     */
    private String ingredientID = null;
    /**
     * Package row last matched, defaulted or tapped. The package dialog's Done reads it, and
     * nothing resets it when the ingredient changes.
     */
    PackageBean packageBean;
    /**
     * Committed package id. Null makes setUpPackageList select the first package, and a non-null
     * value makes it look for a match.
     */
    private String ingredientPackagingID = null;
    /**
     * Snapshot of the three ids passed in for an update. The current values are compared against
     * them to decide whether the quantity already added should still be shown.
     */
    private String lotCodeComingAtUpdate = null, ingredientIDComingAtUpdate = null, ingredientPackagingIDComingAtUpdate = null;
    /**
     * Created during construction on the main thread, so the delayed warehouse request runs on the
     * UI thread.
     */
    private final Handler handler = new Handler();

    public AddIngredientsActivity() {
        this.mAddIngredientsViewModel = new AddIngredientsViewModel();
    }

    @Override
    public int getBindingVariable() {
        return BR.addIngredientsVM;
    }

    @Override
    public int getLayoutId() {
        // Android accepts requestWindowFeature only before content is added, so this relies on the
        // layout id being asked for before the view is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_add_ingredients;
    }

    @Override
    public AddIngredientsViewModel getViewModel() {
        return mAddIngredientsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before init, because in update mode init starts view model
        // requests right away.
        mAddIngredientsViewModel.setNavigator(this);
        workOrderId = getIntent().getStringExtra("work_order_id");
        init();
    }

    private void init() {
        // The TYPE extra must be present: if it is missing, getStringExtra returns null and this
        // call throws. Any value other than the UPDATE key, ignoring case, selects add mode.
        if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
            screenForAddUpdateIngredient = PreferenceKeys.UPDATE.getKey();
            // Stored early so that the warehouse callback can preselect the warehouse of the line
            // being updated.
            wareHouseID = getIntent().getStringExtra("wareHouseID");
            ingredientID = getIntent().getStringExtra("ingredientID");
            String ingredientName = getIntent().getStringExtra("ingredientName");
            ingredientPackagingID = getIntent().getStringExtra("ingredientPackagingID");
            lotCode = getIntent().getStringExtra("lotCode");
            String unit = getIntent().getStringExtra("unit");
            String quantity = getIntent().getStringExtra("Quantity");
            String convertLbs = getIntent().getStringExtra("convertLbs");
            String packageName = getIntent().getStringExtra("packageName");
            // The label joins convertLbs, unit and package name with single spaces; for example
            // 50, kg and Bag show as "50 kg Bag". The package callback and the package dialog use
            // the same format.
            getViewDataBinding().selectPackage.setText(convertLbs + " " + unit + " " + packageName);
            getViewDataBinding().selectIngredients.setText(ingredientName);
            getViewDataBinding().selectLotcode.setText(lotCode);
            getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
            // The quantity is appended directly after the resource text, and no separator is added
            // here.
            getViewDataBinding().showQuantityAdded.setText(getStringResource(R.string.added_qty) + quantity);
            if (CheckInternet.isInternetOn(this)) {
                // True means a lot code or package from the intent that is found in the fetched
                // list is selected silently, without opening its picker.
                callFromUpdate = true;
                mAddIngredientsViewModel.requestForLotCode(AppPreference.getInstance(this), this, ingredientID);
                mAddIngredientsViewModel.requestForPackageList(AppPreference.getInstance(this), this, ingredientID);
            } else {
                Toast.makeText(this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
            // These snapshots stay fixed for the life of the screen. All three update-mode
            // visibility checks compare against them.
            lotCodeComingAtUpdate = (lotCode);
            ingredientIDComingAtUpdate = (ingredientID);
            ingredientPackagingIDComingAtUpdate = (ingredientPackagingID);

        } else {
            // In add mode there is no earlier quantity to show and the snapshots stay null. The
            // visibility checks run only when TYPE is UPDATE, so they never read the null
            // snapshots.
            screenForAddUpdateIngredient = PreferenceKeys.ADD.getKey();
            getViewDataBinding().showQuantityAdded.setVisibility(View.GONE);

        }
        // The warehouse list is requested one second after init in both modes, unless onDestroy
        // drops the request first. In update mode wareHouseID already holds the intent value, so
        // setUpWareHouseList selects the matching entry. In add mode it selects the first entry.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckInternet.isInternetOn(AddIngredientsActivity.this)) {
                    mAddIngredientsViewModel.requestForWareHouse(AppPreference.getInstance(AddIngredientsActivity.this), AddIngredientsActivity.this);
                } else {
                    Toast.makeText(AddIngredientsActivity.this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message of this handler, so the delayed
        // warehouse request cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void closeWin() {
        // 0 equals Activity.RESULT_CANCELED, so the caller sees the same outcome as after a back
        // press.
        setResult(0);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openInventoryList() {
        Intent intentToAddInventoryListActivity = new Intent(this, InventoryListActivity.class);
        // The chosen ingredient comes back in onActivityResult under REQUEST_CODE.
        startActivityForResult(intentToAddInventoryListActivity, REQUEST_CODE);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. An ingredient pick must come with a data intent that
        // holds ingredient_id and ingredient_name.
        if ((resultCode == RESULT_OK) && (requestCode == REQUEST_CODE)) {
            ingredientID = data.getStringExtra("ingredient_id");
            getViewDataBinding().selectIngredients.setText(data.getStringExtra("ingredient_name"));
            // A new ingredient makes both lists and both committed ids stale, so they are emptied
            // here. The callbacks then append to empty lists and, because the ids are null, select
            // the first lot code and the first package without opening a dialog.
            mAddIngredientsViewModel.packageBeanArrayList = new ArrayList<>();
            mAddIngredientsViewModel.lotCodeBeanArrayList = new ArrayList<>();
            getViewDataBinding().selectPackage.setText("");
            getViewDataBinding().selectLotcode.setText("");
            lotCode = null;
            ingredientPackagingID = null;
            if (CheckInternet.isInternetOn(this)) {
                // False would open a picker after a match, but the ids were just cleared, so the
                // callbacks take their default-first path.
                callFromUpdate = false;
                mAddIngredientsViewModel.requestForLotCode(AppPreference.getInstance(this), this, ingredientID);
                mAddIngredientsViewModel.requestForPackageList(AppPreference.getInstance(this), this, ingredientID);
            } else {
                Toast.makeText(this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
            // Shows the earlier quantity only when lot code, ingredient and package all equal the
            // update snapshot, ignoring case. equalsIgnoreCase returns false for a null argument,
            // so the quantity stays hidden while lotCode or ingredientPackagingID is null.
            if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
                if (lotCodeComingAtUpdate.equalsIgnoreCase(lotCode) && ingredientIDComingAtUpdate.equalsIgnoreCase(ingredientID) && ingredientPackagingIDComingAtUpdate.equalsIgnoreCase(ingredientPackagingID)) {
                    getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
                } else {
                    getViewDataBinding().showQuantityAdded.setVisibility(View.GONE);
                }
            }
        }else if(resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_BAR_CODE){
            scanLotCode=data.getStringExtra(PreferenceKeys.BARCODE.getKey());
            playScanTone();
            if (CheckInternet.isInternetOn(this)) {
                mAddIngredientsViewModel.requestForGetIngredientByScanLotCode(AppPreference.getInstance(this),this,scanLotCode);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this,null);
            }
        }
    }

    WareHouseBean selectedForWareHouse;
    private String wareHouseID = null;
    private Boolean callFromUpdate = false;

    @Override
    public void scanBarCodeResultSuccess(GetAllIngredientByLotCodeResponse getAllIngredientByLotCodeResponse) {
        // optJSONObject returns null when responseData is missing or is not an object, and that
        // case leads to the try-again alert below.
        JSONObject ingredientData = getAllIngredientByLotCodeResponse.getJsonObject().optJSONObject("responseData");
        if (ingredientData != null) {
            // optString returns an empty string for a missing key, so in that case ingredientID
            // and lotCode become empty rather than null.
            ingredientID = ingredientData.optString("ingredient_id");
            getViewDataBinding().selectIngredients.setText(ingredientData.optString("ingredient_name"));
            // Unlike an inventory pick, the scanned lot code is kept. setLotCodeValue then matches
            // it against the new list, or clears it with a toast if the list does not contain it.
            lotCode = ingredientData.optString("lot_code");
            getViewDataBinding().selectLotcode.setText(lotCode);
            getViewDataBinding().selectPackage.setText("");
            // The package is cleared so that the package callback selects the first package of the
            // scanned ingredient.
            ingredientPackagingID = null;
            mAddIngredientsViewModel.packageBeanArrayList = new ArrayList<>();
            mAddIngredientsViewModel.lotCodeBeanArrayList = new ArrayList<>();
            if (CheckInternet.isInternetOn(this)) {
                // True keeps the matched lot code from opening its dialog, because the scan has
                // already chosen it.
                callFromUpdate = true;
                mAddIngredientsViewModel.requestForLotCode(AppPreference.getInstance(this), this, ingredientID);
                mAddIngredientsViewModel.requestForPackageList(AppPreference.getInstance(this), this, ingredientID);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
            }
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getString(R.string.try_again), this, null);
        }
    }

    @Override
    public void openScanBarCode() {
        Intent intentToScanBarCodeActivity = new Intent(this, ScanBarCodeActivity.class);
        // The result comes back under AppConstants.REQUEST_BAR_CODE, with the code in the BARCODE
        // extra.
        intentToScanBarCodeActivity.putExtra("SCREEN_TITLE", "scanLotCode");
        startActivityForResult(intentToScanBarCodeActivity, AppConstants.REQUEST_BAR_CODE);
        HelperMethods.animateRightToLeft(this);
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

    /**
     * The resource lookups are part of the navigator contract, so code that holds only the
     * navigator can still read strings and integers.
     */
    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    @Override
    public void selectPackage() {
        // An empty list means no package response has been kept yet. If there is also no
        // ingredient, there is nothing to fetch, so the user is asked to pick an ingredient first.
        if (!mAddIngredientsViewModel.packageBeanArrayList.isEmpty()) {
            //Package List Received
            showDialogForPackage();
        } else {
            //Package List Not Received
            if (ingredientID != null) {
                if (CheckInternet.isInternetOn(this)) {
                    // False here means that a committed package found in the fetched list opens
                    // the dialog the user asked for. With no committed package, the first one is
                    // selected and no dialog opens.
                    callFromUpdate = false;
                    mAddIngredientsViewModel.requestForPackageList(AppPreference.getInstance(this), this, ingredientID);
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
                }
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.select_ingredient), this, null);
            }
        }
    }

    @Override
    public void setUpPackageList(GetAllPackageResponse getAllPackageResponse) {
        // Results are appended, so any caller that wants a fresh list must empty
        // packageBeanArrayList before requesting, as onActivityResult and scanBarCodeResultSuccess
        // do.
        mAddIngredientsViewModel.packageBeanArrayList.addAll(getAllPackageResponse.getPackageBeanArrayList());
        if (!mAddIngredientsViewModel.packageBeanArrayList.isEmpty()) {
            if (ingredientPackagingID != null) {
                //Match Ingredient Packaging Id wth List given
                Boolean matchIngredientPackagingID = false;
                // The loop does not stop at the first hit. Every matching row is marked selected,
                // and when ids repeat, the last match sets the label and packageBean.
                for (int i = 0; i < mAddIngredientsViewModel.packageBeanArrayList.size(); i++) {
                    if (ingredientPackagingID.equalsIgnoreCase(mAddIngredientsViewModel.packageBeanArrayList.get(i).getIngredient_package_id())) {
                        //Match ,Set selected True
                        matchIngredientPackagingID = true;
                        // Takes the list's spelling of the id, because the comparison ignores
                        // case; an intent value pk7 that matches PK7 becomes PK7.
                        ingredientPackagingID = mAddIngredientsViewModel.packageBeanArrayList .get(i).getIngredient_package_id();
                        getViewDataBinding().selectPackage.setText(mAddIngredientsViewModel.packageBeanArrayList.get(i).getConvert_lbs() + " " + mAddIngredientsViewModel.packageBeanArrayList.get(i).getUnit() + " " + mAddIngredientsViewModel.packageBeanArrayList.get(i).getName());
                        mAddIngredientsViewModel.packageBeanArrayList.get(i).setSelected(true);
                        packageBean = mAddIngredientsViewModel.packageBeanArrayList.get(i);
                    }
                }
                // A match opens the dialog only when callFromUpdate is false, which is the case
                // when the user asked for the list through selectPackage.
                if (matchIngredientPackagingID) {
                    //Open Dialog
                    if (!callFromUpdate) {
                        showDialogForPackage();
                    }
                } else {
                    // With no match, the label and the id are cleared, but packageBean keeps
                    // whatever it held before.
                    getViewDataBinding().selectPackage.setText("");
                    ingredientPackagingID = null;
                    Toast.makeText(this, getStringResource(R.string.no_package_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                //Set Default Value at first
                ingredientPackagingID = mAddIngredientsViewModel.packageBeanArrayList.get(0).getIngredient_package_id();
                // With no committed package, the first entry becomes the default, whatever
                // callFromUpdate holds, and no dialog opens.
                getViewDataBinding().selectPackage.setText(mAddIngredientsViewModel.packageBeanArrayList.get(0).getConvert_lbs() + " " + mAddIngredientsViewModel.packageBeanArrayList.get(0).getUnit() + " " + mAddIngredientsViewModel.packageBeanArrayList.get(0).getName());
                mAddIngredientsViewModel.packageBeanArrayList.get(0).setSelected(true);
                packageBean = mAddIngredientsViewModel.packageBeanArrayList.get(0);
            }
        }
    }

    @Override
    public void showDialogForPackage() {
        // The adapter and the tap handler work on the view model's own list, so selection flags
        // set here are still there in the next dialog and the next callback.
        ArrayList<PackageBean> packageBeanArrayList = mAddIngredientsViewModel.packageBeanArrayList;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Touching outside the dialog closes it without applying anything, the same as the cancel
        // icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_package));
        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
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
                // packageBean is null only if no package has yet been matched, defaulted or tapped
                // on this screen.
                if (packageBean == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_package), AddIngredientsActivity.this, null);
                } else {
                    // Done applies only while online. When offline, the alert shows and the dialog
                    // stays open with the tapped row still selected.
                    if (CheckInternet.isInternetOn(AddIngredientsActivity.this)) {
                        dialog.dismiss();
                        // Committing updates ingredientPackagingID, which the update-mode check
                        // below then compares with the snapshot.
                        ingredientPackagingID = packageBean.getIngredient_package_id();
                        getViewDataBinding().selectPackage.setText(packageBean.getConvert_lbs() + " " + packageBean.getUnit() + " " + packageBean.getName());
                        //Check For Update
                        if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
                            if (lotCodeComingAtUpdate.equalsIgnoreCase(lotCode) && ingredientIDComingAtUpdate.equalsIgnoreCase(ingredientID) && ingredientPackagingIDComingAtUpdate.equalsIgnoreCase(ingredientPackagingID)) {
                                getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
                            } else {
                                getViewDataBinding().showQuantityAdded.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), AddIngredientsActivity.this, null);
                    }
                }
            }
        });
        GetAllPackageListAdapter getAllPackageListAdapter = new GetAllPackageListAdapter(packageBeanArrayList);
        serviceRecyclerView.setAdapter(getAllPackageListAdapter);
        getAllPackageListAdapter.notifyDataSetChanged();
        // A tap clears every flag, marks the tapped row and stores it in packageBean at once. A
        // later cancel therefore leaves packageBean on the tapped row, while ingredientPackagingID
        // and the label keep the committed package.
        getAllPackageListAdapter.setOnItemClickedListener(position -> {
            for (int i = 0; i < packageBeanArrayList.size(); i++) {
                packageBeanArrayList.get(i).setSelected(false);
            }
            packageBean = packageBeanArrayList.get(position);
            packageBeanArrayList.get(position).setSelected(true);
            getAllPackageListAdapter.notifyDataSetChanged();
        });
        // Any exception from show is logged and swallowed, so the screen keeps running without the
        // dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
        }
    }

    @Override
    public void selectLotCode() {
        // Follows the same rules as selectPackage: show the list if it has been kept, otherwise
        // fetch it for the current ingredient, or ask for an ingredient first.
        if (!mAddIngredientsViewModel.lotCodeBeanArrayList.isEmpty()) {
            //Lot Code List Received
            showDialogForLotCode();
        } else {
            //Lot Code List Not Received
            if (ingredientID != null) {
                if (CheckInternet.isInternetOn(this)) {
                    // False means that a committed lot code found in the fetched list opens the
                    // dialog. With none committed, the first lot code is selected silently.
                    callFromUpdate = false;
                    mAddIngredientsViewModel.requestForLotCode(AppPreference.getInstance(this), this, ingredientID);
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
                }
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.select_ingredient), this, null);
            }
        }

    }

    @Override
    public void showDialogForLotCode() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_lotcode));
        // The dialog starts from the committed value, so pressing Done without tapping a row keeps
        // the current lot code.
        pickedLotCode = lotCode;
        // The rows mark the lot code in use, not one tapped before an earlier cancel.
        for (int i = 0; i < mAddIngredientsViewModel.lotCodeBeanArrayList.size(); i++) {
            mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).setSelected(mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).getLotCode().equalsIgnoreCase(lotCode));
        }
        RecyclerView serviceRecyclerView = dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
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
                // pickedLotCode is null only when nothing was preselected, matched or tapped.
                if (pickedLotCode == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_lotcode), AddIngredientsActivity.this, null);
                } else {
                    // When offline, Done leaves the dialog open and lotCode unchanged.
                    if (CheckInternet.isInternetOn(AddIngredientsActivity.this)) {
                        dialog.dismiss();
                        lotCode = pickedLotCode;
                        getViewDataBinding().selectLotcode.setText(lotCode);
                        //Check For Update
                        if (getIntent().getStringExtra("TYPE").equalsIgnoreCase(PreferenceKeys.UPDATE.getKey())) {
                            if (lotCodeComingAtUpdate.equalsIgnoreCase(lotCode) && ingredientIDComingAtUpdate.equalsIgnoreCase(ingredientID) && ingredientPackagingIDComingAtUpdate.equalsIgnoreCase(ingredientPackagingID)) {
                                getViewDataBinding().showQuantityAdded.setVisibility(View.VISIBLE);
                            } else {
                                getViewDataBinding().showQuantityAdded.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), AddIngredientsActivity.this, null);
                    }
                }
            }
        });
        GetLotCodeListAdapter getLotCodeListAdapter = new GetLotCodeListAdapter(mAddIngredientsViewModel.lotCodeBeanArrayList);
        serviceRecyclerView.setAdapter(getLotCodeListAdapter);
        getLotCodeListAdapter.notifyDataSetChanged();
        getLotCodeListAdapter.setOnItemClickedListener(position -> {
            for (int i = 0; i < mAddIngredientsViewModel.lotCodeBeanArrayList.size(); i++) {
                mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).setSelected(false);
            }
            mAddIngredientsViewModel.lotCodeBeanArrayList.get(position).setSelected(true);
            getLotCodeListAdapter.notifyDataSetChanged();
            // As in the package dialog, lotCode and the label wait for Done, so cancelling after a
            // tap leaves them as they were.
            pickedLotCode = mAddIngredientsViewModel.lotCodeBeanArrayList.get(position).getLotCode();
        });
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
        }

    }

    @Override
    public void selectWareHouse() {
        // If the list is empty it is fetched. The warehouse callback only selects an entry and
        // never opens this dialog, so the user must tap again to pick a warehouse.
        if (!mAddIngredientsViewModel.wareHouseBeanArrayList.isEmpty()) {
            showDialogForWareHouses();
        } else {
            if (CheckInternet.isInternetOn(AddIngredientsActivity.this)) {
                mAddIngredientsViewModel.requestForWareHouse(AppPreference.getInstance(AddIngredientsActivity.this), AddIngredientsActivity.this);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives the default canceled result.
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void setUpWareHouseList(WareHouseResponse wareHouseResponse) {
        // Rows are appended like the package list. Nothing in this activity empties
        // wareHouseBeanArrayList, so a second response adds its rows after those of the first.
        mAddIngredientsViewModel.wareHouseBeanArrayList.addAll(wareHouseResponse.getWareHouseBeanArrayList());
        if (!mAddIngredientsViewModel.wareHouseBeanArrayList.isEmpty()) {
            // With an id from the intent, every matching entry is selected and the last match
            // wins. With no match, the label and selectedForWareHouse stay as they were, and
            // wareHouseID keeps the intent value.
            if (wareHouseID != null) {
                for (int i = 0; i < mAddIngredientsViewModel.wareHouseBeanArrayList.size(); i++) {
                    if (wareHouseID.equalsIgnoreCase(mAddIngredientsViewModel.wareHouseBeanArrayList.get(i).getWarehouseId())) {
                        getViewDataBinding().selectWareHouse.setText(mAddIngredientsViewModel.wareHouseBeanArrayList.get(i).getName());
                        wareHouseID = mAddIngredientsViewModel.wareHouseBeanArrayList.get(i).getWarehouseId();
                        mAddIngredientsViewModel.wareHouseBeanArrayList.get(i).setSelected(true);
                        selectedForWareHouse = mAddIngredientsViewModel.wareHouseBeanArrayList.get(i);
                    }
                }
            } else {
                // With no id, the first warehouse becomes the default without a dialog. This is
                // the add-mode path taken after the delayed request in init.
                getViewDataBinding().selectWareHouse.setText(mAddIngredientsViewModel.wareHouseBeanArrayList.get(0).getName());
                wareHouseID = mAddIngredientsViewModel.wareHouseBeanArrayList.get(0).getWarehouseId();
                mAddIngredientsViewModel.wareHouseBeanArrayList.get(0).setSelected(true);
                selectedForWareHouse = mAddIngredientsViewModel.wareHouseBeanArrayList.get(0);
            }
        }
    }

    public void showDialogForWareHouses() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        AppCompatTextView doneButton = dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedForWareHouse stays null only until the warehouse callback has matched or
                // defaulted an entry, or the user has tapped one.
                if (selectedForWareHouse == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.please_select_warehouse), AddIngredientsActivity.this, null);
                } else {
                    // As in the other pickers, the choice is committed only while online, and
                    // otherwise the dialog stays open.
                    if (CheckInternet.isInternetOn(AddIngredientsActivity.this)) {
                        dialog.dismiss();
                        getViewDataBinding().selectWareHouse.setText(selectedForWareHouse.getName());
                        wareHouseID = selectedForWareHouse.getWarehouseId();
                    } else {
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), AddIngredientsActivity.this, null);
                    }
                }
            }
        });
        WareHouseAdapter wareHouseAdapter = new WareHouseAdapter(mAddIngredientsViewModel.wareHouseBeanArrayList);
        serviceRecyclerView.setAdapter(wareHouseAdapter);
        wareHouseAdapter.notifyDataSetChanged();
        // A tap changes only selectedForWareHouse. wareHouseID and the label wait for Done, so
        // Cancel keeps the committed warehouse, although the tapped row stays flagged for the next
        // opening.
        wareHouseAdapter.setOnItemClickedListener(position -> {
            for (int i = 0; i < mAddIngredientsViewModel.wareHouseBeanArrayList.size(); i++) {
                mAddIngredientsViewModel.wareHouseBeanArrayList.get(i).setSelected(false);
            }
            mAddIngredientsViewModel.wareHouseBeanArrayList.get(position).setSelected(true);
            wareHouseAdapter.notifyDataSetChanged();
            selectedForWareHouse = mAddIngredientsViewModel.wareHouseBeanArrayList.get(position);
        });
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "ERROR :" + e);
        }
    }

    /**
     * Last scanned barcode value, set in onActivityResult and sent to
     * requestForGetIngredientByScanLotCode.
     */
    String scanLotCode=null;
    @Override
    public void saveIngredients() {
        //Code to Check Edit text and Save Update And Also Check Network
        HelperMethods.hideKeyboard(this);
        // The quantity is read as raw text and checked together with the four ids. Only a true
        // result from checkAddIngredientValidation leads to a network request.
        if (mAddIngredientsViewModel.checkAddIngredientValidation(ingredientID, ingredientPackagingID, lotCode, wareHouseID, getViewDataBinding().enterQuantity.getText().toString())) {
            if (CheckInternet.isInternetOn(this)) {
                // screenForAddUpdateIngredient carries the ADD or UPDATE key, so the same call
                // serves both modes.
                mAddIngredientsViewModel.requestForAddIngredientToWorkOrder(AppPreference.getInstance(this), this, screenForAddUpdateIngredient, workOrderId, ingredientID, ingredientPackagingID, lotCode, wareHouseID, getViewDataBinding().enterQuantity.getText().toString());
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void setLotCodeValue() {
        // Works on lotCodeBeanArrayList as it stands when called. An empty list leaves lotCode and
        // the label untouched.
        if (!mAddIngredientsViewModel.lotCodeBeanArrayList.isEmpty()) {
            if (lotCode != null) {
                //Match Lot Code wth List given
                Boolean matchLotCode = false;
                // Uses the same match without a break as for packages: every matching row is
                // flagged, and lotCode takes the list's spelling, so abc-1 becomes ABC-1 when the
                // list holds that form.
                for (int i = 0; i < mAddIngredientsViewModel.lotCodeBeanArrayList.size(); i++) {
                    if (lotCode.equalsIgnoreCase(mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).getLotCode())) {
                        //Match ,Set selected True
                        matchLotCode = true;
                        mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).setSelected(true);
                        getViewDataBinding().selectLotcode.setText(mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).getLotCode());
                        lotCode = mAddIngredientsViewModel.lotCodeBeanArrayList.get(i).getLotCode();
                    }
                }
                // A match opens the lot code dialog only when callFromUpdate is false, which is
                // the case after the user pressed selectLotCode with an empty list.
                if (matchLotCode) {
                    //Open Dialog
                    if (!callFromUpdate) {
                        showDialogForLotCode();
                    }
                } else {
                    // An unmatched lot code is cleared and a toast is shown, so the user has to
                    // choose a lot code again.
                    getViewDataBinding().selectLotcode.setText("");
                    lotCode = null;
                    Toast.makeText(this, "" + getStringResource(R.string.no_lotcode_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                //Set Default Value
                mAddIngredientsViewModel.lotCodeBeanArrayList.get(0).setSelected(true);
                // With no committed lot code, the first entry becomes the default, whatever
                // callFromUpdate holds.
                getViewDataBinding().selectLotcode.setText(mAddIngredientsViewModel.lotCodeBeanArrayList.get(0).getLotCode());
                lotCode = mAddIngredientsViewModel.lotCodeBeanArrayList.get(0).getLotCode();
            }
        }
    }

    @Override
    public void addIngredientToWorkOrderSuccess(JSONObject jsonObject) {
        // optBoolean yields false when responseData is missing or not true. In that case nothing
        // is shown and the screen stays open.
        Boolean responseData = jsonObject.optBoolean("responseData");
        if (responseData) {
            // The screen finishes only after the user closes the success alert, returning
            // RESULT_OK with an empty intent.
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.ingredient_added_successfully), this, () -> {
                Intent in = new Intent();
                setResult(RESULT_OK, in);
                finish();
                HelperMethods.animateTopToBottom(this);
            });
        }
    }

}
