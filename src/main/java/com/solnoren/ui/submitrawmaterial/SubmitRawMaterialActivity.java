/*
 * Collects photos and a comment for submitting received raw material against an order. init
 * converts the per-key ReceiveProductBean lists passed in the intent into FinalProductOrderBean
 * lists kept for the upload. Photos move through an image picker and CustomGalleryActivity: the
 * gallery holds the list while it is open and hands back the final selection. submitRawMaterial
 * then sends that selection through the view model, together with the order id and the comment.
 * Once the user confirms the success dialog, RESULT_OK goes back to the caller.
 */
package com.solnoren.ui.submitrawmaterial;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.theartofdev.edmodo.cropper.CropImage;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivitySubmitRawMaterialBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.customgallery.CustomGalleryActivity;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.ui.submitrawmaterial.model.FinalProductOrderBean;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SubmitRawMaterialActivity extends BaseActivity<ActivitySubmitRawMaterialBinding, SubmitRawMaterialViewModel> implements SubmitRawMaterialNavigator {
    /**
     * The single view model instance; getViewModel returns it and onCreate makes this activity its
     * navigator.
     */
    private SubmitRawMaterialViewModel mSubmitRawMaterialViewModel = new SubmitRawMaterialViewModel();
    /**
     * Images chosen so far, as CustomGalleryBean entries. The list is replaced wholesale by what
     * the gallery returns and is sent with the submission.
     */
    private ArrayList<CustomGalleryBean> customGalleryBeanArrayList = new ArrayList<>();
    /**
     * Built once in init and keyed like the incoming intent map; each list holds the quantity,
     * unit and warehouse for each received product.
     */
    private HashMap<String, ArrayList<FinalProductOrderBean>> finalProductOrderBeanArrayListHashMap = new HashMap<>();
    private String postOrderID;
    /**
     * Request code for the gallery screen. It is distinct from the 1 used for permissions and the
     * 200 checked for the picker result.
     */
    private static final int REQUEST_CODE_FOR_ADD_MORE_IMAGES = 235;


    @Override
    public int getBindingVariable() {
        return BR.submitRawMaterialVM;
    }

    @Override
    public int getLayoutId() {
        // Android requires requestWindowFeature before the content is set, so the title bar is
        // dropped here, where the layout id is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_submit_raw_material;
    }

    @Override
    public SubmitRawMaterialViewModel getViewModel() {
        return mSubmitRawMaterialViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubmitRawMaterialViewModel.setNavigator(this);
        getViewDataBinding().title.setText(getString(R.string.submit_raw_material));
        init();
    }

    private void init() {
        // The caller must supply both extras; without the HashMap extra, hashMap is null and the
        // iteration below throws.
        postOrderID = getIntent().getStringExtra("postOrderID");
        HashMap<String, ArrayList<ReceiveProductBean>> hashMap = (HashMap<String, ArrayList<ReceiveProductBean>>) getIntent().getSerializableExtra("HashMap");
        Iterator itr = hashMap.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next().toString();
            ArrayList<ReceiveProductBean> receiveProductBeanArrayList = hashMap.get(key);
            ArrayList<FinalProductOrderBean> finalProductOrderBeanArrayList = new ArrayList<>();
            // Copies only the quantity, unit id and warehouse id from each received product.
            for (int i = 0; i < receiveProductBeanArrayList.size(); i++) {
                FinalProductOrderBean finalProductOrderBean = new FinalProductOrderBean();
                finalProductOrderBean.setQnty(receiveProductBeanArrayList.get(i).getAddQuantity());
                finalProductOrderBean.setUnit_id(receiveProductBeanArrayList.get(i).getUnitID());
                finalProductOrderBean.setWare_house_id(receiveProductBeanArrayList.get(i).getWareHouseID());
                finalProductOrderBeanArrayList.add(finalProductOrderBean);
            }
            finalProductOrderBeanArrayListHashMap.put(key, finalProductOrderBeanArrayList);
        }
        // The pretty JSON is built only for the log line below; the map itself is what gets
        // submitted.
        Gson prettyNewGson = new GsonBuilder().setPrettyPrinting().create();
        String prettyNewJson = prettyNewGson.toJson(finalProductOrderBeanArrayListHashMap);

        Log.e("Xotile", "================<< COLLECTING DATA IN FORM OF HASH MAP  AND CONVERTED IN TO PRETTY JSON  >>==============" + prettyNewJson);

        // Asks for storage and camera access up front with request code 1, which
        // onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 1);
        HelperMethods.hideKeyboard(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

    @Override
    public void closeWin() {
        HelperMethods.hideKeyboard(this);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openCameraORGallery() {
        // With images already chosen, the user goes to the gallery to review or add more; with
        // none, the picker opens directly.
        if (!customGalleryBeanArrayList.isEmpty()) {
            Intent intentToCustomGalleryActivity = new Intent(this, CustomGalleryActivity.class);
            intentToCustomGalleryActivity.putExtra("CustomGalleryBeanArrayList", customGalleryBeanArrayList);
            startActivityForResult(intentToCustomGalleryActivity, REQUEST_CODE_FOR_ADD_MORE_IMAGES);
            HelperMethods.animateRightToLeft(this);
        } else {
            startCropImageActivity(null);
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        // Opens the library's pick-image chooser; its result comes back through onActivityResult.
        CropImage.startPickImageActivity(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results with code 200 are read as a picked image through
        // CropImage.getPickImageResultUri.
        if (requestCode == 200) {
            Uri result = CropImage.getPickImageResultUri(this, data);
            if (resultCode == RESULT_OK) {
                try {
                    CustomGalleryBean customGalleryBean = new CustomGalleryBean();
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result);
                    // The bitmap is rotated by HelperMethods.rotateImageIfRequired and saved back
                    // to get a new Uri, and that new Uri is what gets stored.
                    Uri imgUri = HelperMethods.getImageUri(this, HelperMethods.rotateImageIfRequired(bitmap, this, result), null);
                    customGalleryBean.setImageUri(imgUri.toString());
                    customGalleryBeanArrayList.add(customGalleryBean);
                    Intent intentToCustomGalleryActivity = new Intent(this, CustomGalleryActivity.class);
                    intentToCustomGalleryActivity.putExtra("CustomGalleryBeanArrayList", customGalleryBeanArrayList);
                    startActivityForResult(intentToCustomGalleryActivity, REQUEST_CODE_FOR_ADD_MORE_IMAGES);
                    // The list was handed to the gallery in the intent, so it is reset here. It is
                    // refilled only when the gallery returns RESULT_OK; otherwise the selection
                    // stays empty.
                    customGalleryBeanArrayList = new ArrayList<>();
                    HelperMethods.animateRightToLeft(this);
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                    showMessage("Could not add the selected image.");
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_ADD_MORE_IMAGES) {
            if (resultCode == RESULT_OK) {
                try {
                    // The gallery's returned list replaces the local one outright, so removals
                    // made there take effect, and the count label is rebuilt from its size.
                    customGalleryBeanArrayList = (ArrayList<CustomGalleryBean>) data.getSerializableExtra("CustomGalleryImageArrayList");
                    getViewDataBinding().imageCount.setText(getStringResource(R.string.selected_image_count) + customGalleryBeanArrayList.size() + " , " + getStringResource(R.string.click_to_add_more));
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                }
            }
        }
    }

    @Override
    public void submitRawMaterial() {
        HelperMethods.hideKeyboard(this);
        // Without a connection nothing is sent and only an alert is shown.
        if (CheckInternet.isInternetOn(this)) {
            mSubmitRawMaterialViewModel.requestForSaveReceivedIngredient(AppPreference.getInstance(this), this, postOrderID,
                    getViewDataBinding().comments.getText().toString(), finalProductOrderBeanArrayListHashMap, customGalleryBeanArrayList);
        } else {
            DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);
        }
    }

    @Override
    public void saveReceivedSuccess(JSONObject jsonObject) {
        // The caller learns of success only after the user confirms this dialog, through
        // RESULT_OK.
        DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.submit_raw_material_success_msg), this, () -> {
            HelperMethods.hideKeyboard(this);
            Intent in = new Intent();
            setResult(RESULT_OK, in);
            finish();
            HelperMethods.animateTopToBottom(this);
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeWin, so the keyboard is hidden and the closing animation matches.
        closeWin();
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
        // Interpreting non-2xx responses is left to Parser.responseNotSuccessful, which is given
        // this activity as context.
        Parser.responseNotSuccessful(error, this);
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
    
}
