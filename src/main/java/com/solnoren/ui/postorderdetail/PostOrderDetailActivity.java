/*
 * Shows one post order's header from the launching intent extras and loads its ingredient list
 * through the view model. The view model reports back through the navigator callbacks: the
 * progress and error methods around the request, and setUpIngredientList when data arrives. A map
 * of received products, keyed by post-order-detail ID, is shared with the adapter. The map is sent
 * to the receive and submit screens, and their results replace or clear it. Once a receive result
 * fills the map, the next button appears and leaving the screen asks for confirmation.
 */
package com.solnoren.ui.postorderdetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityPostOrderDetailBinding;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.postorderdetail.adapter.IngredientsListAdapter;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;
import com.solnoren.ui.receiveingredients.ReceiveProductActivity;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.ui.submitrawmaterial.SubmitRawMaterialActivity;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class PostOrderDetailActivity extends BaseActivity<ActivityPostOrderDetailBinding, PostOrderDetailViewModel> implements PostOrderDetailNavigator {

    /**
     * getViewModel returns this same instance, so the navigator set on it in onCreate is the one
     * the bound layout's view model calls.
     */
    private PostOrderDetailViewModel mPostOrderDetailViewModel = new PostOrderDetailViewModel();
    private IngredientsListAdapter ingredientsListAdapter;

    private String postOrderID;
    /**
     * Request codes that let onActivityResult tell a receive-product result from a submit result.
     */
    private static final int REQUEST_CODE_RECEIVE_PRODUCT = 458;
    private static final int REQUEST_CODE_FOR_SUBMIT = 354;
    /**
     * Received products per ingredient row, keyed by getPostOrderDetailId(). The adapter holds
     * this reference, so whenever the field is replaced the adapter has to be rebuilt, which
     * initRecyclerView does.
     */
    private HashMap<String, ArrayList<ReceiveProductBean>> hashMap = new HashMap<>();

    @Override
    public int getBindingVariable() {
        return BR.postOrderDetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_order_detail;
    }

    @Override
    public PostOrderDetailViewModel getViewModel() {
        return mPostOrderDetailViewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before setDetail starts the request, because the request's
        // callbacks reach this activity through it.
        mPostOrderDetailViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.post_order_title));

        setDetail();
        mPostOrderDetailViewModel.initViews();
        // The right toolbar stays hidden until a response carries a po_pdf_url; setToolBarMenuItem
        // shows it then.
        getRightToolbarView().setVisibility(View.GONE);
    }


    @SuppressLint("SetTextI18n")
    private void setDetail() {

        getViewDataBinding().name.setText(getIntent().getStringExtra("name"));
        getViewDataBinding().postOrderId.setText(getIntent().getStringExtra("post_order_id"));
        postOrderID = getIntent().getStringExtra("post_order_id");
        // created_date must contain a space between its date and time parts: "D T" splits into
        // ["D","T"] for the two labels below.
        String[] separated = getIntent().getStringExtra("created_date").split(" ");

        getViewDataBinding().pickUpDate.setText("" + separated[0]);
        getViewDataBinding().pickUpTime.setText("" + separated[1]);

        // is_closed is parsed from a string extra: 0 gives the pending style and 1 the received
        // style. Any other value leaves the button as the layout defines it.
        int isClosed = Integer.parseInt(getIntent().getStringExtra("is_closed"));

        if (isClosed == 0) {
            getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.pending_status_button));
            getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_pending_font_color));
            getViewDataBinding().statusButton.setText(getResources().getString(R.string.pending_text));
        } else if (isClosed == 1) {
            getViewDataBinding().statusButton.setBackground(getResources().getDrawable(R.drawable.finished_status_button));
            getViewDataBinding().statusButton.setTextColor(getResources().getColor(R.color.work_status_finished_font_color));
            getViewDataBinding().statusButton.setText(getResources().getString(R.string.receive_text));
        }

        // When offline, no request is made and the empty panel shows the connection error in place
        // of the list.
        if (CheckInternet.isInternetOn(this)) {
            getViewDataBinding().noIngredientsLayout.setVisibility(View.GONE);
            mPostOrderDetailViewModel.requestForPostOrderIngredientListOPT(postOrderID, AppPreference.getInstance(this), this);
        } else {
            getViewDataBinding().noIngredientsLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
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
        // Parser reports the failed response, and the list area is then swapped for the empty
        // panel.
        Parser.responseNotSuccessful(error, this);

        getViewDataBinding().noIngredientsLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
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
    public void initRecyclerView() {
        // The adapter gets the view model's list and the map by reference, so appending to that
        // list and calling notifyDataSetChanged shows the new rows.
        ingredientsListAdapter = new IngredientsListAdapter(mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList, hashMap);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().ingredientRecyclerView.setLayoutManager(mLayoutManager);
        getViewDataBinding().ingredientRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().ingredientRecyclerView.setAdapter(ingredientsListAdapter);

        ingredientsListAdapter.setOnItemListClickListener(new IngredientsListAdapter.OnItemListClickListener() {
            @Override
            public void onReceiveItemClicked(View view, int position) {

                // The position indexes the same view model list the adapter displays; the chosen
                // bean goes to the receive screen as a Parcelable.
                IngredientsDetailProductBean ingredientsDetailProductBean = mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList.get(position);

                Bundle bundle = new Bundle();
                bundle.putParcelable("ingredientsDetailProductBean", ingredientsDetailProductBean);
                Intent intentToReceiveProductActivity = new Intent(PostOrderDetailActivity.this, ReceiveProductActivity.class);
                intentToReceiveProductActivity.putExtras(bundle);
                intentToReceiveProductActivity.putExtra("postOrderID", postOrderID);
                // The map travels as a Serializable extra under "HashMap", and the receive screen
                // returns its updated map under the same key.
                intentToReceiveProductActivity.putExtra("HashMap", hashMap);
                startActivityForResult(intentToReceiveProductActivity, REQUEST_CODE_RECEIVE_PRODUCT);
                HelperMethods.animateRightToLeft(PostOrderDetailActivity.this);
            }

            @Override
            public void onCheckProductAdded(View view, int position) {
                try {
                    // The dialog appears only when this row's ID already has received entries.
                    // Three entries, for example, show "3 " followed by the product_added text.
                    // Errors such as a stale position are only logged.
                    if (hashMap.size() > 0 && hashMap.containsKey(mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList.get(position).getPostOrderDetailId())) {
                        ArrayList<ReceiveProductBean> receiveProductBeanArrayList =
                                hashMap.get(mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList.get(position).getPostOrderDetailId());

                        DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), receiveProductBeanArrayList.size()
                                + " " + getStringResource(R.string.product_added), PostOrderDetailActivity.this, null);
                    }
                } catch (Exception e) {
                    Log.e("Xotile", "Error:" + e);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECEIVE_PRODUCT) {
            if (resultCode == RESULT_OK) {
                // The returned map replaces the field, so initRecyclerView rebuilds the adapter
                // around the new reference. The next button is shown only if at least one
                // ingredient has entries.
                hashMap = (HashMap<String, ArrayList<ReceiveProductBean>>) data.getSerializableExtra("HashMap");
                if (hashMap.size() > 0) {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.VISIBLE);
                    initRecyclerView();
                } else {
                    getViewDataBinding().nextBtnLayout.setVisibility(View.GONE);
                    initRecyclerView();
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_SUBMIT) {
            if (resultCode == RESULT_OK) {
                // After a successful submission, local state is reset, RESULT_OK is reported to
                // the caller and the screen closes.
                getViewDataBinding().nextBtnLayout.setVisibility(View.GONE);
                hashMap = new HashMap<>();
                mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList = new ArrayList<>();
                ingredientsListAdapter.notifyDataSetChanged();
                Intent in = new Intent();
                // -1 is the value of RESULT_OK.
                setResult(-1, in);
                finish();
            }
        }
    }

    @Override
    public void callTryAgain() {
        if (CheckInternet.isInternetOn(this)) {
            // The list is cleared first because setUpIngredientList appends with addAll; a retry
            // would otherwise repeat every row.
            mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList.clear();
            getViewDataBinding().noIngredientsLayout.setVisibility(View.GONE);
            mPostOrderDetailViewModel.requestForPostOrderIngredientListOPT(postOrderID, AppPreference.getInstance(this), this);
        } else {
            getViewDataBinding().noIngredientsLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().noRecordFound.setText(getStringResource(R.string.internet_connection_error));
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpIngredientList(PostOrderDetailResponse postOrderDetailResponse) {

        getViewDataBinding().noIngredientsLayout.setVisibility(View.GONE);
        getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);

        // An empty ingredient list shows the no_record_found message instead of the list area.
        if (postOrderDetailResponse.getIngredientsDetailProductBeanArrayList().isEmpty()) {
            getViewDataBinding().recyclerViewLayout.setVisibility(View.GONE);
            getViewDataBinding().noIngredientsLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().noRecordFound.setText(getStringResource(R.string.no_record_found));
        } else {
            getViewDataBinding().recyclerViewLayout.setVisibility(View.VISIBLE);
        }
        // Rows are appended rather than replacing the list, so each caller that reloads must clear
        // the list beforehand, as callTryAgain does.
        mPostOrderDetailViewModel.ingredientsDetailProductBeanArrayList.addAll(postOrderDetailResponse.getIngredientsDetailProductBeanArrayList());
        ingredientsListAdapter.notifyDataSetChanged();

        JSONObject jsonObject = postOrderDetailResponse.getPostOrderData();
        // The download icon is set up only when the post-order data contains the po_pdf_url key.
        if (jsonObject.has("po_pdf_url")) {
            String pdfLink = jsonObject.optString("po_pdf_url");
            setToolBarMenuItem(pdfLink);
        }
    }

    /**
     * Leaves only the download icon visible in the right toolbar; tapping it opens
     * BarCodePreviewActivity with the PDF URL under the "Bill Of Lading" title.
     */
    private void setToolBarMenuItem(final String poPdfUrl) {
        getRightToolbarView().setVisibility(View.VISIBLE);
        getFilterIconView().setVisibility(View.GONE);
        getSearchIconView().setVisibility(View.GONE);
        getDownloadIconView().setVisibility(View.VISIBLE);
        getDownloadIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentToBarCodePreviewActivity = new Intent(PostOrderDetailActivity.this, BarCodePreviewActivity.class);
                intentToBarCodePreviewActivity.putExtra("SCREEN_TITLE", "Bill Of Lading");
                intentToBarCodePreviewActivity.putExtra("po_pdf_url", poPdfUrl);
                intentToBarCodePreviewActivity.putExtra(PreferenceKeys.ACTIVITY_TYPE.getKey(), "ProductDetail");
                startActivity(intentToBarCodePreviewActivity);
                HelperMethods.animateRightToLeft(PostOrderDetailActivity.this);
            }
        });
    }

    @Override
    public void submitRawMaterial() {
        Intent intentToSubmitRawMaterialActivity = new Intent(this, SubmitRawMaterialActivity.class);
        intentToSubmitRawMaterialActivity.putExtra("postOrderID", postOrderID);
        // The submit screen receives the whole map; its RESULT_OK arrives under
        // REQUEST_CODE_FOR_SUBMIT, which clears local state and closes this screen.
        intentToSubmitRawMaterialActivity.putExtra("HashMap", hashMap);
        startActivityForResult(intentToSubmitRawMaterialActivity, REQUEST_CODE_FOR_SUBMIT);
        HelperMethods.animateBottomToTop(PostOrderDetailActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home arrow takes the same path as the back key. Every item returns true,
            // including unhandled ones.
            case android.R.id.home:
                askQuestionForFinishWhenProductIsAdded();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        askQuestionForFinishWhenProductIsAdded();
    }

    private void askQuestionForFinishWhenProductIsAdded() {
        // If any received products are recorded, the user must confirm before leaving: yes
        // finishes the screen, no keeps it open. An empty map finishes at once.
        if (hashMap.size() > 0) {
            DialogConstant.showDialogForAskQuestion(getStringResource(R.string.continue_finish_raw_material_when_product_added_message),
                    getStringResource(R.string.yes_text), getStringResource(R.string.no_text), this, new DialogConstant.OnAskQuestionListener() {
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
