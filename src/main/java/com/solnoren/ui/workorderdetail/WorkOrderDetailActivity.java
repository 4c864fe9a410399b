/*
 * Shows one work order passed in as a JSON intent extra and lets the user manage its products,
 * ingredients, production line and pending/started/finished status. onCreate makes this activity
 * the view model's navigator, then setProductDetail parses the extra and asks the view model for
 * the order's ingredient and product data, which comes back through navigator callbacks such as
 * setUpIngredientRecyclerViewAndShowPdf. The item lists live on the view model and are shared by
 * reference with the list adapters, so they are replaced and refilled when an add or edit screen
 * returns RESULT_OK. workOrderStatus and statusUpdate decide which buttons show and whether the
 * caller receives RESULT_OK on exit. Finishing runs as a chain: note dialog, ingredient update
 * request, then the finish request.
 */
package com.solnoren.ui.workorderdetail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityWorkOrderDetailsBinding;
import com.solnoren.ui.addingredient.AddIngredientsActivity;
import com.solnoren.ui.addproductforworkorder.AddProductActivityForWorkOrder;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.workorderdetail.adapter.IngredientListAdapter;
import com.solnoren.ui.workorderdetail.adapter.ProductListAdapter;
import com.solnoren.ui.workorderdetail.adapter.ProductionLineAdapter;
import com.solnoren.ui.workorderdetail.model.ProductionLineBean;
import com.solnoren.ui.workorderlist.model.WorkOrderBean;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.FileDownloader;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class WorkOrderDetailActivity extends BaseActivity<ActivityWorkOrderDetailsBinding, WorkOrderDetailViewModel>
        implements WorkOrderDetailNavigator {
    /**
     * Created directly rather than through a factory; it is the instance returned by getViewModel,
     * and it holds the ingredient, product and production line lists that this activity and its
     * adapters read and write.
     */
    private WorkOrderDetailViewModel mWorkOrderDetailViewModel = new WorkOrderDetailViewModel();
    /**
     * Taken from the parsed work order in setProductDetail and sent with every request and child
     * screen; it stays null until that parse succeeds.
     */
    private String workOrderID = null;
    /**
     * Filled from "wo_pdf_url" in the ingredient response; the toolbar download icon is shown only
     * when this is non-empty.
     */
    private String workOrderPdfUrl = null;
    /**
     * The chosen production line; onStartClick refuses to start while it is null, and it is set
     * from the work order, from setUpProductionLine or from the dialog's Done button.
     */
    private String productionLineID = null;
    /**
     * Set when the product screen returns RESULT_OK, so the next data callback opens the products
     * tab; setUpIngredientRecyclerViewAndShowPdf clears it again.
     */
    private boolean addProductSuccess = false;
    /**
     * Becomes true only after a successful start; it stops setProductDetail from redrawing the
     * older status held in the intent extra and makes back navigation return RESULT_OK.
     */
    private boolean statusUpdate = false;
    Dialog dialog;
    /**
     * The line currently highlighted in the dialog or matched by setUpProductionLine; it can
     * differ from productionLineID until Done is pressed.
     */
    private ProductionLineBean productionLineBean;
    private ArrayList<WorkOrderBean> workOrderBeanArrayList = new ArrayList<>();
    /**
     * 1 for pending, 2 for started and 3 for finished, as set in setProductDetail; it stays 0
     * until a status is parsed, and the adapters and productionClick read it.
     */
    private int workOrderStatus;

    @Override
    public int getBindingVariable() {
        return BR.workOrderDetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_details;
    }

    @Override
    public WorkOrderDetailViewModel getViewModel() {
        return mWorkOrderDetailViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any request below, since the view model reports results
        // through it.
        mWorkOrderDetailViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.work_order_title));
        setToolBarMenuItem();
        mWorkOrderDetailViewModel.initView();
        // Without a connection the production line list is not fetched here; productionClick
        // fetches it later on demand.
        if (CheckInternet.isInternetOn(this)) {
            mWorkOrderDetailViewModel.requestForProductionLine(AppPreference.getInstance(this), this, false);
        }
        // getSerializableExtra returns null when the extra is absent, and that null is stored as
        // is; only a failed cast reaches the catch, and then the empty list from the field
        // initializer is kept.
        try {
            workOrderBeanArrayList = (ArrayList<WorkOrderBean>) getIntent().getSerializableExtra("WORK_ORDER_LIST");
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
        setProductDetail();
    }

    /**
     * Reads the work order again from the unchanged intent extra each time it is called, so it
     * serves both the first load and every reload after a child screen returns.
     */
    private void setProductDetail() {
        Gson gson = new Gson();
        String str_data_to_parse = getIntent().getStringExtra("WORK_ORDER_DETAIL");
        // A missing extra makes fromJson return null, and the whole method then does nothing,
        // including the network request.
        WorkOrderBean workOrderBean = gson.fromJson(str_data_to_parse,
                new TypeToken<WorkOrderBean>() {
                }.getType());
        if (workOrderBean != null) {
            // After a start, the extra still holds the old status, so this guard keeps the
            // "started" state applied by startWorkOrderSuccess from being overwritten on reload.
            if (!statusUpdate) {
                // Status strings "1", "2" and "3" each pick a background, text color, label and
                // button set; any other value leaves the status views and workOrderStatus as they
                // were.
                if (workOrderBean.getWorkOrderStatus().equalsIgnoreCase("1")) {
                    getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.pending_status_button));
                    getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_pending_font_color));
                    getViewDataBinding().statusButton.setText(getResources().getString(R.string.pending_text));
                    workOrderStatus = 1;
                    getViewDataBinding().finishWoBtn.setVisibility(View.GONE);
                    getViewDataBinding().startWoBtn.setVisibility(View.VISIBLE);
                } else if (workOrderBean.getWorkOrderStatus().equalsIgnoreCase("2")) {
                    getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.started_status_button));
                    getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_started_font_color));
                    getViewDataBinding().statusButton.setText(getResources().getString(R.string.started_text));
                    workOrderStatus = 2;
                    // Mirrors the started state into the view model so its own logic sees the
                    // order as in progress.
                    mWorkOrderDetailViewModel.isStartProcessing = true;
                    getViewDataBinding().finishWoBtn.setVisibility(View.VISIBLE);
                    getViewDataBinding().startWoBtn.setVisibility(View.GONE);
                } else if (workOrderBean.getWorkOrderStatus().equalsIgnoreCase("3")) {
                    getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.finished_status_button));
                    getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_finished_font_color));
                    getViewDataBinding().statusButton.setText(getResources().getString(R.string.finished_text));
                    // A finished order hides the add button and the start/finish area, and
                    // setUpIngredientRecyclerViewAndShowPdf keeps them hidden while
                    // workOrderStatus is 3.
                    workOrderStatus = 3;
                    getViewDataBinding().addIngredientsFab.setVisibility(View.GONE);
                    getViewDataBinding().startWoLayout.setVisibility(View.GONE);
                    getViewDataBinding().addIngredientsFab.setVisibility(View.GONE);
                }
            }
            // Both a JSON null and the literal text "null" leave productionLineID unset, so the
            // user must then choose a line before starting.
            if (workOrderBean.getProduction_line_id() != null && !workOrderBean.getProduction_line_id().equalsIgnoreCase("null")) {
                productionLineID = workOrderBean.getProduction_line_id();
            }
            getViewDataBinding().productName.setText(workOrderBean.getProduct_name());
            // The id must be numeric or parseLong throws; the shown number is offset by 10000, so
            // an id of "25" displays as 10025, while workOrderID keeps the raw "25".
            long workOrderIDStr = Long.parseLong(workOrderBean.getWork_order_id()) + 10000;
            getViewDataBinding().customerPoValue.setText("" + workOrderIDStr);
            getViewDataBinding().languageValue.setText(workOrderBean.getLanguage_code());
            getViewDataBinding().quantityValue.setText(workOrderBean.getQty());
            // A placeholder until the ingredient response supplies "created_by".
            getViewDataBinding().processedValue.setText("-");
            getViewDataBinding().barcodeIdValue.setText(workOrderBean.getBarcode());
            getViewDataBinding().skuIdValue.setText(workOrderBean.getSku());
            // Expects a date part and a time part separated by a space; with no space the array
            // has one element and reading index 1 throws.
            String[] ceateDate = workOrderBean.getCreate_date().split(" ");
            getViewDataBinding().createdDate.setText(ceateDate[0]);
            getViewDataBinding().createdTime.setText(ceateDate[1]);
            String[] scheduledDate = workOrderBean.getScheduled_date().split(" ");
            getViewDataBinding().scheduledDate.setText(scheduledDate[0]);
            getViewDataBinding().scheduledTime.setText(scheduledDate[1]);
            workOrderID = workOrderBean.getWork_order_id();
            // This request refills the view model lists, which must be empty beforehand because
            // the callback appends to them.
            if (CheckInternet.isInternetOn(this)) {
                mWorkOrderDetailViewModel.requestForIngredientItem(AppPreference.getInstance(this), this, workOrderID);
            } else {
                getViewDataBinding().noWorkOrderDetailLayout.setVisibility(View.VISIBLE);
                DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void updateIngredientToWorkOrder(JSONObject jsonObject, String noteText) {
        if (jsonObject.optBoolean("responseData")) {
            if (CheckInternet.isInternetOn(this)) {
                mWorkOrderDetailViewModel.requestForFinishWorkOrder(AppPreference.getInstance(this),
                        noteText, this, workOrderID);
            } else {
                DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
            }
        }
    }

    @Override
    public void callTryAgain() {
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noWorkOrderDetailLayout.setVisibility(View.GONE);
            mWorkOrderDetailViewModel.requestForIngredientItem(AppPreference.getInstance(this), this, workOrderID);
        } else {
            getViewDataBinding().noWorkOrderDetailLayout.setVisibility(View.VISIBLE);
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
        }
    }

    /**
     * Method for setting tool bar Menu Item
     */
    private void setToolBarMenuItem() {
        // The download icon starts hidden and is shown later by downloadIconVisibility once a PDF
        // URL is known; tapping it starts the permission check, whose outcome arrives in the
        // invoked callbacks below.
        getRightToolbarView().setVisibility(View.VISIBLE);
        getFilterIconView().setVisibility(View.GONE);
        getSearchIconView().setVisibility(View.GONE);
        getDownloadIconView().setVisibility(View.GONE);
        getDownloadIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRequiredPermission(AppConstants.READ_WRITE_PDF_PERMISSION);
            }
        });
    }

    @Override
    protected void invokedWhenPermissionGranted() {
        super.invokedWhenPermissionGranted();
        Intent intentToBarCodePreviewActivity = new Intent(this, BarCodePreviewActivity.class);
        intentToBarCodePreviewActivity.putExtra("SCREEN_TITLE", getStringResource(R.string.work_order_pdf));
        intentToBarCodePreviewActivity.putExtra("po_pdf_url", workOrderPdfUrl);
        startActivity(intentToBarCodePreviewActivity);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    protected void invokedWhenNoOrAlreadyPermissionGranted() {
        super.invokedWhenNoOrAlreadyPermissionGranted();
        Intent intentToBarCodePreviewActivity = new Intent(this, BarCodePreviewActivity.class);
        intentToBarCodePreviewActivity.putExtra("SCREEN_TITLE", getStringResource(R.string.work_order_pdf));
        intentToBarCodePreviewActivity.putExtra("po_pdf_url", workOrderPdfUrl);
        startActivity(intentToBarCodePreviewActivity);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    protected void invokedWhenDeniedWithResult(int[] grantResults) {
        super.invokedWhenDeniedWithResult(grantResults);
        DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.please_allow_permission_for_pdf), this, null);
    }

    /**
     * Downloads a file into a folder on external storage, then calls showPdf; it expects exactly
     * two arguments, the URL and then the file name.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];   // -> url
            String fileName = strings[1];  // -> .pdf
            String extStorageDirectory = Environment.getExternalStorageDirectory()
                    .toString();
            File folder = new File(extStorageDirectory, "Xchotilepdf");
            // mkdir failing because the folder already exists is ignored, and createNewFile's
            // failure is only logged, so the download is still attempted.
            folder.mkdir();
            File pdfFile = new File(folder, fileName);
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                Log.e("Xotile", "Error: " + e);
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // showPdf opens a fixed file name in the same folder, so the downloaded file is
            // displayed only when strings[1] equals that name.
            showPdf();
        }
    }

    /**
     * Wraps the file in a FileProvider content URI with read permission granted, because another
     * app opens it; the chooser lets the user pick a viewer, and the absence of any viewer ends in
     * a toast instead of a crash.
     */
    public void showPdf() {
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/Xchotilepdf/Xchotile.pdf");
        Uri photoURI = FileProvider.getUriForFile(this, "com.xochitle.provider", pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(photoURI, "application/pdf");
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intent = Intent.createChooser(pdfIntent, "Open File");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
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
        // This one server message gets a confirm action that switches to the products tab so the
        // user can add one; it matches by exact text ignoring case, so a reworded message falls
        // through to the plain alert.
        if (message.equalsIgnoreCase("Please add product before finishing work order")) {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    message, this, new DialogConstant.OnConfirmedListener() {
                        @Override
                        public void onConfirmed() {
                            productTabClick();
                        }
                    });
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    message, this, null);
        }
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
    public void setUpIngredientRecyclerViewAndShowPdf(WorkOrderIngredientItemResponse workOrderIngredientItemResponse) {
        JSONObject jsonObject = workOrderIngredientItemResponse.getWorkOrderDataJsonObject();
        workOrderPdfUrl = jsonObject.optString("wo_pdf_url");
        String workOrderProcessedBy = jsonObject.optString("created_by");
        getViewDataBinding().processedValue.setText(workOrderProcessedBy);
        downloadIconVisibility(workOrderPdfUrl);
        getViewDataBinding().noWorkOrderDetailLayout.setVisibility(View.GONE);
        // Without products, adding ingredients and starting are hidden and only the add products
        // prompt shows; with products, those controls show unless the order is finished, status 3.
        if (!workOrderIngredientItemResponse.getProductBeanArrayList().isEmpty()) {
            getViewDataBinding().addProducts.setVisibility(View.GONE);
            getViewDataBinding().switchArea.setVisibility(View.VISIBLE);
            if (workOrderStatus != 3) {
                getViewDataBinding().addIngredientsFab.setVisibility(View.VISIBLE);
                getViewDataBinding().startWoLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().ingredientLayout.setVisibility(View.VISIBLE);
            } else {
                getViewDataBinding().addIngredientsFab.setVisibility(View.GONE);
                getViewDataBinding().startWoLayout.setVisibility(View.GONE);
                getViewDataBinding().ingredientLayout.setVisibility(View.GONE);
            }
        } else {
            getViewDataBinding().addProducts.setVisibility(View.VISIBLE);
            getViewDataBinding().switchArea.setVisibility(View.GONE);
            getViewDataBinding().addIngredientsFab.setVisibility(View.GONE);
            getViewDataBinding().startWoLayout.setVisibility(View.GONE);
            getViewDataBinding().ingredientLayout.setVisibility(View.GONE);
        }
        if (!workOrderIngredientItemResponse.getProductBeanArrayList().isEmpty()) {
            getViewDataBinding().productLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().productRecyclerView.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().productLayout.setVisibility(View.GONE);
            getViewDataBinding().productRecyclerView.setVisibility(View.GONE);
        }
        // addAll appends, so callers reset both lists before requesting again; onActivityResult
        // does this, and otherwise items would appear twice.
        mWorkOrderDetailViewModel.ingredientBeanArrayList.addAll(workOrderIngredientItemResponse.getIngredientItemBeanArrayList());
        mWorkOrderDetailViewModel.productBeanArrayList.addAll(workOrderIngredientItemResponse.getProductBeanArrayList());
        // The ingredients tab is kept only when no product was just added, the products tab was
        // not open and the ingredient view is visible; every other case opens the products tab.
        if (!addProductSuccess && !mWorkOrderDetailViewModel.isProductOpen
                && getViewDataBinding().ingredientView.getVisibility() == View.VISIBLE) {
            ingredientTabClick();
        } else {
            productTabClick();
        }
        // A product just added forces the products tab and consumes the flag, so the next reload
        // follows the normal rule above.
        if (addProductSuccess) {
            productTabClick();
            addProductSuccess = false;
        }
    }

    @Override
    public void initProductRecyclerView() {
        ProductListAdapter mProductListAdapter = new ProductListAdapter(mWorkOrderDetailViewModel.productBeanArrayList,
                workOrderStatus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().productRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().productRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().productRecyclerView.setAdapter(mProductListAdapter);
        // Tapping a product opens the product screen in UPDATE mode with that row's fields; its
        // RESULT_OK arrives under ADD_PRODUCT_REQUEST_CODE and triggers a full reload.
        mProductListAdapter.setOnItemListClickListener((view, position) -> {
            Intent intentToAddProductActivityForWorkOrder = new Intent(this, AddProductActivityForWorkOrder.class);
            intentToAddProductActivityForWorkOrder.putExtra("TYPE", PreferenceKeys.UPDATE.getKey());
            intentToAddProductActivityForWorkOrder.putExtra("work_order_id", workOrderID);
            intentToAddProductActivityForWorkOrder.putExtra("productBarCode",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getProductBarcode());
            intentToAddProductActivityForWorkOrder.putExtra("productName",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getProductName());
            intentToAddProductActivityForWorkOrder.putExtra("languagePackaging",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getProductLanguagePackaging());
            intentToAddProductActivityForWorkOrder.putExtra("wareHouseID",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getWareHouseID());
            intentToAddProductActivityForWorkOrder.putExtra("productID",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getProductId());
            intentToAddProductActivityForWorkOrder.putExtra("Quantity",
                    mWorkOrderDetailViewModel.productBeanArrayList.get(position).getProductQuantity());
            intentToAddProductActivityForWorkOrder.putExtra("WORK_ORDER_LIST", workOrderBeanArrayList);
            startActivityForResult(intentToAddProductActivityForWorkOrder, AppConstants.ADD_PRODUCT_REQUEST_CODE);
            HelperMethods.animateBottomToTop(this);
        });
    }

    @Override
    public void initIngredientRecyclerView() {
        IngredientListAdapter mIngredientListAdapter = new IngredientListAdapter(mWorkOrderDetailViewModel.ingredientBeanArrayList,
                workOrderStatus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().ingredientRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().ingredientRecyclerView.setAdapter(mIngredientListAdapter);
        // Tapping an ingredient opens the ingredient screen in UPDATE mode, passing that row's
        // ids, names, lot code, quantity, unit and pound conversion.
        mIngredientListAdapter.setOnItemListClickListener((view, position) -> {
            Intent intentToAddIngredientsActivity = new Intent(this, AddIngredientsActivity.class);
            intentToAddIngredientsActivity.putExtra("TYPE", PreferenceKeys.UPDATE.getKey());
            intentToAddIngredientsActivity.putExtra("work_order_id", "" + workOrderID);
            intentToAddIngredientsActivity.putExtra("ingredientID",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getIngredient_id());
            intentToAddIngredientsActivity.putExtra("ingredientName",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getIngredient_name());
            intentToAddIngredientsActivity.putExtra("ingredientPackagingID",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getIngredient_package_id());
            intentToAddIngredientsActivity.putExtra("packageName",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getPackage_name());
            intentToAddIngredientsActivity.putExtra("wareHouseID",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getWarehouse_id());
            intentToAddIngredientsActivity.putExtra("lotCode",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getLot_code());
            intentToAddIngredientsActivity.putExtra("Quantity",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getQuantity());
            intentToAddIngredientsActivity.putExtra("unit",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getUnit());
            intentToAddIngredientsActivity.putExtra("convertLbs",
                    mWorkOrderDetailViewModel.ingredientBeanArrayList.get(position).getConvert_lbs());
            // ADD_INGREDIENT_REQUEST_CODE is the ingredient branch in onActivityResult.
            startActivityForResult(intentToAddIngredientsActivity, AppConstants.ADD_INGREDIENT_REQUEST_CODE);
            HelperMethods.animateBottomToTop(this);
        });
    }

    /**
     * An empty or null URL hides the download icon; any other text shows it.
     */
    private void downloadIconVisibility(String workOrderPdfUrl) {
        if (workOrderPdfUrl != null && !workOrderPdfUrl.equalsIgnoreCase(""))
            getDownloadIconView().setVisibility(View.VISIBLE);
        else {
            getDownloadIconView().setVisibility(View.GONE);
        }
    }

    @Override
    public void addIngredients() {
        if (mWorkOrderDetailViewModel.isProductOpen) {
            Intent intentToAddProductActivityForWorkOrder = new Intent(this, AddProductActivityForWorkOrder.class);
            intentToAddProductActivityForWorkOrder.putExtra("TYPE", PreferenceKeys.ADD.getKey());
            intentToAddProductActivityForWorkOrder.putExtra("work_order_id", "" + workOrderID);
            intentToAddProductActivityForWorkOrder.putExtra("WORK_ORDER_LIST", workOrderBeanArrayList);
            startActivityForResult(intentToAddProductActivityForWorkOrder, AppConstants.ADD_PRODUCT_REQUEST_CODE);
            HelperMethods.animateBottomToTop(this);
        } else {
            Intent intentToAddIngredientsActivity = new Intent(this, AddIngredientsActivity.class);
            intentToAddIngredientsActivity.putExtra("work_order_id", "" + workOrderID);
            intentToAddIngredientsActivity.putExtra("TYPE", PreferenceKeys.ADD.getKey());
            startActivityForResult(intentToAddIngredientsActivity, AppConstants.ADD_INGREDIENT_REQUEST_CODE);
            HelperMethods.animateBottomToTop(this);
        }
    }

    @Override
    public void addProducts() {
        Intent intentToAddProductActivityForWorkOrder = new Intent(this, AddProductActivityForWorkOrder.class);
        intentToAddProductActivityForWorkOrder.putExtra("TYPE", PreferenceKeys.ADD.getKey());
        intentToAddProductActivityForWorkOrder.putExtra("work_order_id", "" + workOrderID);
        intentToAddProductActivityForWorkOrder.putExtra("WORK_ORDER_LIST", workOrderBeanArrayList);
        startActivityForResult(intentToAddProductActivityForWorkOrder, AppConstants.ADD_PRODUCT_REQUEST_CODE);
        HelperMethods.animateBottomToTop(this);
    }

    @Override
    public void onStartClick() {
        if (productionLineID != null) {
            if (!mWorkOrderDetailViewModel.ingredientBeanArrayList.isEmpty()) {
                if (CheckInternet.isInternetOn(this)) {
                    mWorkOrderDetailViewModel.requestForStartWorkOrder(AppPreference.getInstance(this), this, workOrderID,
                            productionLineID);
                } else {
                    DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
                }
            } else {
                DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.please_add_ingredient_items), this, null);
            }
        } else {
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.please_select_production_line_validation), this, null);
        }
    }

    @Override
    public void onFinishClick() {
        DialogConstant.showDialogForAskQuestion(getStringResource(R.string.finish_wo_alert),
                getStringResource(R.string.yes_text), getStringResource(R.string.no_text),
                this, new DialogConstant.OnAskQuestionListener() {
                    @Override
                    public void onAccepted() {
                        DialogConstant.showDialogForEnterNote(getStringResource(R.string.finish_wo_alert),
                                getStringResource(R.string.yes_text), getStringResource(R.string.no_text),
                                WorkOrderDetailActivity.this, new DialogConstant.OnAskNoteListener() {
                                    @Override
                                    public void onAccepted(String noteText, Dialog dialog) {
                                        // Only a zero-length note is rejected; a note of spaces
                                        // passes, and the note dialog stays open until a non-empty
                                        // note is accepted.
                                        if (!noteText.equalsIgnoreCase("") && !noteText.isEmpty()) {
                                            dialog.dismiss();
                                            if (CheckInternet.isInternetOn(WorkOrderDetailActivity.this)) {
                                                // The current ingredient list is sent with the note,
                                                // and the result comes back through
                                                // updateIngredientToWorkOrder.
                                                mWorkOrderDetailViewModel.requestForUpdateIngredientToWorkOrder(AppPreference.getInstance(WorkOrderDetailActivity.this), noteText, WorkOrderDetailActivity.this,
                                                        workOrderID, mWorkOrderDetailViewModel.ingredientBeanArrayList);
                                            } else {
                                                DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading),
                                                        getString(R.string.internet_connection_error), WorkOrderDetailActivity.this, null);
                                            }
                                        } else {
                                            Toast.makeText(WorkOrderDetailActivity.this, getString(R.string.please_add_note), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onDeclined() {

                    }
                });
    }

    @Override
    public void finishWorkOrderSuccess(FinishWorkOrderResponse finishWorkOrderResponse) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                getStringResource(R.string.finish_wo_success), this, () -> {
                    Intent in = new Intent();
                    setResult(RESULT_OK, in);
                    finish();
                });
    }

    @Override
    public void onBackPressed() {
        if (statusUpdate) {
            Intent in = new Intent();
            setResult(RESULT_OK, in);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled, with the same result rule as back; other items
        // are consumed with true and do nothing.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (statusUpdate) {
                    Intent in = new Intent();
                    setResult(RESULT_OK, in);
                    finish();
                } else {
                    finish();
                }
                break;
        }
        return true;
    }

    @Override
    public void startWorkOrderSuccess(StartWorkOrderResponse startWorkOrderResponse) {
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                getStringResource(R.string.start_wo_success), this, () -> {
                    statusUpdate = true;
                    workOrderStatus = 2;
                    getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.started_status_button));
                    getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_started_font_color));
                    getViewDataBinding().statusButton.setText(getResources().getString(R.string.started_text));
                    mWorkOrderDetailViewModel.isStartProcessing = true;
                    getViewDataBinding().finishWoBtn.setVisibility(View.VISIBLE);
                    getViewDataBinding().startWoBtn.setVisibility(View.GONE);
                });
    }

    @Override
    public void productTabClick() {
        mWorkOrderDetailViewModel.isProductOpen = true;
        getViewDataBinding().ingredientView.setVisibility(View.GONE);
        getViewDataBinding().productView.setVisibility(View.VISIBLE);
        getViewDataBinding().productsTab.setTextColor(getResources().getColor(R.color.black));
        getViewDataBinding().ingredientsTab.setTextColor(getResources().getColor(R.color.light_gray));
        getViewDataBinding().ingredientLayout.setVisibility(View.GONE);
        // The product layout is shown only when products exist; otherwise its earlier visibility
        // is left unchanged.
        if (!mWorkOrderDetailViewModel.productBeanArrayList.isEmpty()) {
            getViewDataBinding().productLayout.setVisibility(View.VISIBLE);
        }
        initProductRecyclerView();
    }

    @Override
    public void ingredientTabClick() {
        mWorkOrderDetailViewModel.isProductOpen = false;
        getViewDataBinding().ingredientView.setVisibility(View.VISIBLE);
        getViewDataBinding().productView.setVisibility(View.GONE);
        getViewDataBinding().productsTab.setTextColor(getResources().getColor(R.color.light_gray));
        getViewDataBinding().ingredientsTab.setTextColor(getResources().getColor(R.color.black));
        getViewDataBinding().ingredientLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().productLayout.setVisibility(View.GONE);
        initIngredientRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches replace the lists instead of clearing them, so the adapters still hold the
        // old lists until rebuilt; the ingredient branch rebinds at once, while the product branch
        // relies on the tab click in the data callback.
        if (resultCode == RESULT_OK && requestCode == AppConstants.ADD_INGREDIENT_REQUEST_CODE) {
            mWorkOrderDetailViewModel.ingredientBeanArrayList = new ArrayList<>();
            mWorkOrderDetailViewModel.productBeanArrayList = new ArrayList<>();
            initIngredientRecyclerView();
            setProductDetail();
        } else if (resultCode == RESULT_OK && requestCode == AppConstants.ADD_PRODUCT_REQUEST_CODE) {
            // Set before reloading so setUpIngredientRecyclerViewAndShowPdf returns the user to
            // the products tab.
            addProductSuccess = true;
            mWorkOrderDetailViewModel.ingredientBeanArrayList = new ArrayList<>();
            mWorkOrderDetailViewModel.productBeanArrayList = new ArrayList<>();
            setProductDetail();
        }
    }

    @Override
    public void productionClick() {
        if (workOrderStatus != 2 && workOrderStatus != 3) {
            if (!mWorkOrderDetailViewModel.productionLineBeanArrayList.isEmpty()) {
                showProductionLineDialog();
            } else if (CheckInternet.isInternetOn(this)) {
                mWorkOrderDetailViewModel.requestForProductionLine(AppPreference.getInstance(this), this, true);
            } else {
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
            }
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                    getStringResource(R.string.you_can_not_select_production_after_started), this, null);
        }
    }

    @Override
    public void setUpProductionLine() {
        if (!mWorkOrderDetailViewModel.productionLineBeanArrayList.isEmpty()) {
            if (productionLineID != null) {
                for (int i = 0; i < mWorkOrderDetailViewModel.productionLineBeanArrayList.size(); i++) {
                    if (productionLineID.equalsIgnoreCase(mWorkOrderDetailViewModel.productionLineBeanArrayList.get(i).getProductionLineId())) {
                        productionLineBean = mWorkOrderDetailViewModel.productionLineBeanArrayList.get(i);
                        getViewDataBinding().selectProduction.setText(productionLineBean.getTitle());
                        productionLineID = productionLineBean.getProductionLineId();
                        productionLineBean.setSelected(true);
                    }
                }
            } else {
                productionLineBean = mWorkOrderDetailViewModel.productionLineBeanArrayList.get(0);
                getViewDataBinding().selectProduction.setText(productionLineBean.getTitle());
                productionLineID = productionLineBean.getProductionLineId();
                productionLineBean.setSelected(true);
            }
        }
    }

    @Override
    public void showProductionLineDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_warehouse_list);
        TextView textViewHeader = (TextView) dialog.findViewById(R.id.textViewHeader);
        textViewHeader.setText(getStringResource(R.string.please_select_production_line));
        RecyclerView serviceRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);
        AppCompatImageView cancelDialog = (AppCompatImageView) dialog.findViewById(R.id.cancelDialog);
        // Cancel closes without changing productionLineID, but the highlight flags and
        // productionLineBean keep the last tapped item, so reopening shows that item selected.
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AppCompatTextView doneButton = (AppCompatTextView) dialog.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productionLineBean is null only when no line was matched, defaulted or tapped;
                // Done also requires a connection before it applies the choice.
                if (productionLineBean == null) {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.select_production_line), WorkOrderDetailActivity.this, null);
                } else if (CheckInternet.isInternetOn(WorkOrderDetailActivity.this)) {
                    dialog.dismiss();
                    getViewDataBinding().selectProduction.setText(productionLineBean.getTitle());
                    productionLineID = productionLineBean.getProductionLineId();
                } else {
                    DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading),
                            getStringResource(R.string.internet_connection_error), WorkOrderDetailActivity.this, null);
                }
            }
        });
        ProductionLineAdapter mProductionLineAdapter = new ProductionLineAdapter(mWorkOrderDetailViewModel.productionLineBeanArrayList);
        serviceRecyclerView.setAdapter(mProductionLineAdapter);
        mProductionLineAdapter.notifyDataSetChanged();
        // Clears every flag and then sets the tapped one, keeping exactly one line highlighted.
        mProductionLineAdapter.setOnItemClickedListener(position -> {
            for (int i = 0; i < mWorkOrderDetailViewModel.productionLineBeanArrayList.size(); i++) {
                mWorkOrderDetailViewModel.productionLineBeanArrayList.get(i).setSelected(false);
            }
            mWorkOrderDetailViewModel.productionLineBeanArrayList.get(position).setSelected(true);
            mProductionLineAdapter.notifyDataSetChanged();
            productionLineBean = mWorkOrderDetailViewModel.productionLineBeanArrayList.get(position);
        });
        // A failure to show the dialog is only logged, leaving the screen as it was.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Xotile", "Error: " + e);
        }
    }
}
