/*
 * Shows one shipment's header details and product list, and sends the user to the add-product,
 * shipped-product and submission screens. onCreate makes this activity the view model's navigator,
 * then setDetails fills the header from the ShipmentBean intent extra. It also restores the
 * barcode-to-products map saved in AppPreference under the shipment ID, and requests the product
 * list when online. The view model answers through navigator callbacks such as setUpProductList,
 * showMessage and showErrorOnNetworkCall, which switch between the list and the empty/error
 * layout. Child screens return an updated map that is saved under the same key and redrawn, and a
 * finished submission closes this screen with RESULT_OK.
 */
package com.solnoren.ui.shipmentdetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivityShipmentDetailsBinding;
import com.solnoren.ui.addshipment.AddProductActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.shipment.model.ShipmentBean;
import com.solnoren.ui.shipmentdetails.adpter.ShipmentDetailProductListAdapter;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.ui.shippedproductlist.ShippedProductListActivity;
import com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonActivity;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ShipmentDetailActivity extends BaseActivity<ActivityShipmentDetailsBinding, ShipmentDetailViewModel> implements
        ShipmentDetailNavigator {

    /**
     * Created eagerly and handed out by getViewModel, so the base class and this activity share
     * one instance, whose list and map fields hold all of the screen's product state.
     */
    private ShipmentDetailViewModel mShipmentDetailViewModel = new ShipmentDetailViewModel();

    /**
     * Request codes that onActivityResult uses to tell the three child screens apart, so their
     * values must stay distinct.
     */
    public static final int REQUEST_CODE_FOR_ADD_PRODUCT = 784;
    public static final int REQUEST_CODE_FOR_SHIPPED_PRODUCT = 423;
    public static final int REQUEST_CODE_FOR_SHIPMENT_SUBMISSION_DONE = 753;

    /**
     * Set only in setDetails; it is the AppPreference key for the saved map, the argument of each
     * product-list request and an extra for the submission screen.
     */
    private String orderShipmentID;

    @Override
    public int getBindingVariable() {
        return BR.shipmentDetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipment_details;
    }

    @Override
    public ShipmentDetailViewModel getViewModel() {
        return mShipmentDetailViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the view model is used, so any callback it makes has a navigator to reach.
        mShipmentDetailViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.shipment_detail_title));
        mShipmentDetailViewModel.initViews();
        // The launching intent must carry extras holding a ShipmentBean under "shipmentBean", or
        // this line or the next throws.
        ShipmentBean shipmentBean = getIntent().getExtras().getParcelable("shipmentBean");
        setDetails(shipmentBean, shipmentBean.getShippment_id());
    }

    private void setDetails(ShipmentBean shipmentBean, String orderShipmentID) {
        this.orderShipmentID = orderShipmentID;
        // A map already stored for this shipment replaces the view model's map, so products added
        // earlier reappear when the screen is reopened.
        if (AppPreference.getInstance(this).getHashMap(""+this.orderShipmentID, this)!=null && !AppPreference.getInstance(this).getHashMap(""+this.orderShipmentID, this).equals("")){
            mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap = AppPreference.getInstance(this).getHashMap(""+this.orderShipmentID, this);
        }
        getViewDataBinding().productListLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().noProductListLayout.setVisibility(View.GONE);
        getViewDataBinding().name.setText(HelperMethods.makeFirstLetterInUpperCase(shipmentBean.getName()));
        getViewDataBinding().containerValue.setText(shipmentBean.getContainer_number());
        // Removes repeated PO numbers while keeping their order. "A1,B2,A1" gives "A1", then
        // "A1,B2", and the third "A1" is skipped. Wrapping both sides in commas matches whole
        // entries only, so "A1" is not taken as already present in ",A12,".
        String[] separated = shipmentBean.getOrder_id_po().split(",");
        String joinPO = "";
        for (int i = 0; i < separated.length; i++) {
            if (!("," + joinPO + ",").contains("," + separated[i] + ",")){
                if (joinPO.equalsIgnoreCase(""))
                    joinPO = separated[i];
                else
                    joinPO = joinPO + "," + separated[i];
            }
        }
        getViewDataBinding().customerPoValue.setText(joinPO);
        // Pickup time must contain a space: the part before the first space is shown as the date,
        // the next part as the time, and a value without a space makes index 1 throw.
        String[] separatedPickupDate = shipmentBean.getPickup_time().split(" ");

        getViewDataBinding().pickUpDate.setText(""+separatedPickupDate[0]);
        getViewDataBinding().pickUpTime.setText(""+separatedPickupDate[1]);
        // Status "0" gets the pending look and "1" the shipped look; any other value leaves the
        // button as the layout defines it.
        if (shipmentBean.getStatus().equalsIgnoreCase("0")){
            getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.shipment_status_font_color));
            getViewDataBinding().statusButton.setText(getResources().getString(R.string.pending_text));
            getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.shipment_status_button));
        } else if (shipmentBean.getStatus().equalsIgnoreCase("1")){
            getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_finished_font_color));
            getViewDataBinding().statusButton.setText(getResources().getString(R.string.shipped_text));
            getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.finished_status_button));
        }
        // The list is cleared before the request because setUpProductList appends to it. Offline,
        // the empty layout shows the connection error instead.
        if (CheckInternet.isInternetOn(this)) {
            //Has Internet Connection call Server Url
            mShipmentDetailViewModel.shipmentDetailProductBeanArrayList = new ArrayList<>();
            getViewDataBinding().noProductListLayout.setVisibility(View.GONE);
            mShipmentDetailViewModel.requestForProductList(AppPreference.getInstance(this), this, orderShipmentID);
        } else {
            // No Internet Connection
            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().productListLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getStringResource(R.string.internet_connection_error));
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
        // Parser reports the failed response, then the list area is swapped for the empty layout.
        Parser.responseNotSuccessful(error, this);
        getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().productListLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Any message from the view model also forces the empty state with the "no record" text.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
        getViewDataBinding().productListLayout.setVisibility(View.GONE);
        getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().noRecordFound.setText(getStringResource(R.string.no_record_found));
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }


    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    /**
     * Builds a fresh adapter over the view model's current list and map each time. That is why it
     * is called again after the map is replaced: an old adapter would keep showing the old map.
     */
    @Override
    public void initRecyclerView() {
        final ShipmentDetailProductListAdapter shipmentDetailProductListAdapter = new
                ShipmentDetailProductListAdapter(mShipmentDetailViewModel.shipmentDetailProductBeanArrayList, mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap);
        // Specify a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().productListRecyclerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().productListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().productListRecyclerView.setAdapter(shipmentDetailProductListAdapter);
        // A row opens the shipped-product screen only when the map holds a non-empty product list
        // for that row's barcode; otherwise the click does nothing.
        shipmentDetailProductListAdapter.setOnItemListClickListener((v, position) -> {
            try {
                if (mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.size() > 0 && mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.containsKey(mShipmentDetailViewModel.shipmentDetailProductBeanArrayList.get(position).getBarcode())){
                    ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList = mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.get(mShipmentDetailViewModel.shipmentDetailProductBeanArrayList.get(position).getBarcode());
                    if (!shipmentDetailProductBeanArrayList.isEmpty()) {
                        Intent intentToShippedProductListActivity = new Intent(ShipmentDetailActivity.this, ShippedProductListActivity.class);
                        intentToShippedProductListActivity.putExtra("KeyBarcode", mShipmentDetailViewModel.shipmentDetailProductBeanArrayList.get(position).getBarcode());
                        intentToShippedProductListActivity.putExtra("orderShipmentID", "" + mShipmentDetailViewModel.shipmentDetailProductBeanArrayList.get(position).getOrder_shippment_id());
                        // The map travels as a serialized copy, so edits made in the other screen
                        // come back only through onActivityResult.
                        intentToShippedProductListActivity.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap)mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap);
                        startActivityForResult(intentToShippedProductListActivity, REQUEST_CODE_FOR_SHIPPED_PRODUCT);
                        HelperMethods.animateRightToLeft(this);
                    }
                }
            } catch (Exception ex){
                // Failures such as a barcode mapped to a null list are logged and the click is
                // dropped rather than crashing the screen.
                Log.e("Xotile", "Error: " + ex);
            }
        });
    }

    @Override
    public void callTryAgain() {
        // Same online/offline branch as setDetails, except that it also shows an alert dialog when
        // still offline.
        if (CheckInternet.isInternetOn(this)) {
            //Has Internet Connection call Server Url
            mShipmentDetailViewModel.shipmentDetailProductBeanArrayList = new ArrayList<>();
            getViewDataBinding().noProductListLayout.setVisibility(View.GONE);
            mShipmentDetailViewModel.requestForProductList(AppPreference.getInstance(this), this, orderShipmentID);
        } else {
            // No Internet Connection
            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().productListLayout.setVisibility(View.GONE);
            getViewDataBinding().noRecordFound.setText(getStringResource(R.string.internet_connection_error));
            DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.internet_connection_error), this, null);
        }
    }

    @Override
    public void setUpProductList(ShipmentDetailResponse shipmentDetailResponse) {
        getViewDataBinding().noProductListLayout.setVisibility(View.GONE);
        getViewDataBinding().productListLayout.setVisibility(View.VISIBLE);
        // An empty product response shows the "no record" state, yet the list is still added to
        // and the recycler view is still built.
        if (shipmentDetailResponse.getShipmentDetailProductBeanArrayList().isEmpty()){
            getViewDataBinding().productListLayout.setVisibility(View.GONE);
            getViewDataBinding().noProductListLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().noRecordFound.setText(getStringResource(R.string.no_record_found));
        } else {
            getViewDataBinding().productListLayout.setVisibility(View.VISIBLE);
        }
        // Appends to the list that was emptied just before the request, so a retry does not
        // duplicate rows.
        mShipmentDetailViewModel.shipmentDetailProductBeanArrayList.addAll(shipmentDetailResponse.getShipmentDetailProductBeanArrayList());
        initRecyclerView();
    }

    @Override
    public void addProduct() {
        // Hands the current list and map to the add-product screen; its result comes back under
        // REQUEST_CODE_FOR_ADD_PRODUCT.
        Intent intentToAddProductActivity = new Intent(ShipmentDetailActivity.this, AddProductActivity.class);
        intentToAddProductActivity.putExtra("SCREEN_FROM","ADD_SHIPMENT");
        intentToAddProductActivity.putExtra("ShipmentDetailProductBeanArrayList", (ArrayList)mShipmentDetailViewModel.shipmentDetailProductBeanArrayList);
        intentToAddProductActivity.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap)mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap);
        startActivityForResult(intentToAddProductActivity, REQUEST_CODE_FOR_ADD_PRODUCT);
        HelperMethods.animateBottomToTop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_ADD_PRODUCT){
            if (resultCode == RESULT_OK){
                // A RESULT_OK reply must carry the updated map under this key. It replaces the
                // view model's map and is saved under the shipment ID, so setDetails restores it
                // next time.
                mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap = (HashMap<String, ArrayList<ShipmentDetailProductBean>>) data.getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");
                AppPreference.getInstance(ShipmentDetailActivity.this).saveHashMap(""+orderShipmentID, mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap, this);
                // With products present, the next button is shown and the bottom-alignment rule on
                // the add-product view is cleared (a subject of 0 removes it). With none, the
                // button is hidden and the rule is set again.
                if (mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.size() > 0) {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams)getViewDataBinding().addProductWhenAvailable.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    initRecyclerView();
                } else {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams)getViewDataBinding().addProductWhenAvailable.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                    initRecyclerView();
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_SHIPPED_PRODUCT){
            // Handled the same way as the add-product reply, since the shipped-product screen
            // returns the same map extra.
            if (resultCode == RESULT_OK){
                mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap = (HashMap<String, ArrayList<ShipmentDetailProductBean>>) data.getSerializableExtra("ShipmentDetailProductBeanArrayListHashMap");
                AppPreference.getInstance(ShipmentDetailActivity.this).saveHashMap(""+orderShipmentID, mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap, this);
                if (mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.size() > 0) {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams)getViewDataBinding().addProductWhenAvailable.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    initRecyclerView();
                } else {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams)getViewDataBinding().addProductWhenAvailable.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                    initRecyclerView();
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_SHIPMENT_SUBMISSION_DONE){
            // Passes success back to whoever opened this screen, then closes it.
            if (resultCode == RESULT_OK){
                //Finish the shipment detail activity page
                Intent in = new Intent();
                setResult(RESULT_OK, in);
                finish();
            }
        }
    }

    @Override
    public void submitShipment() {
        Intent intentToSubmitShipmentReasonActivity = new Intent(ShipmentDetailActivity.this, SubmitShipmentReasonActivity.class);
        intentToSubmitShipmentReasonActivity.putExtra("orderShipmentID",orderShipmentID);
        intentToSubmitShipmentReasonActivity.putExtra("ShipmentDetailProductBeanArrayList", (ArrayList)mShipmentDetailViewModel.shipmentDetailProductBeanArrayList);
        intentToSubmitShipmentReasonActivity.putExtra("ShipmentDetailProductBeanArrayListHashMap", (HashMap)mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap);
        startActivityForResult(intentToSubmitShipmentReasonActivity, REQUEST_CODE_FOR_SHIPMENT_SUBMISSION_DONE);
        HelperMethods.animateRightToLeft(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through the same confirmation as the back key. True is
        // returned for every item, so no menu selection is passed on.
        switch (item.getItemId()) {
            case android.R.id.home:
                //Back button Action here
                askQuestionForFinishWhenProductIsAdded();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        askQuestionForFinishWhenProductIsAdded();
    }

    private void askQuestionForFinishWhenProductIsAdded() {
        // Leaving needs confirmation only when the map holds products. Declining keeps the screen
        // open, and accepting closes it without setting a result.
        if (mShipmentDetailViewModel.shipmentDetailProductBeanArrayListHashMap.size() > 0) {
            //Products have been added, so confirm before leaving the screen
            DialogConstant.showDialogForAskQuestion(getStringResource(R.string.continue_finish_when_product_added_message),
                    getStringResource(R.string.yes_text), getStringResource(R.string.no_text), this,
                    new DialogConstant.OnAskQuestionListener() {
                        @Override
                        public void onAccepted() {
                            finish();
                        }

                        @Override
                        public void onDeclined() {

                        }
                    });
        } else {
            finish();
        }
    }

}
