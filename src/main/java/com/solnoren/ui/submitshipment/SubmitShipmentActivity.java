/*
 * Screen where a user attaches photos and a comment to a shipment and submits them through
 * SubmitShipmentViewModel. Pictures come from the camera or the gallery under request code 200,
 * are rotated and saved through HelperMethods, and are then handed to CustomGalleryActivity. The
 * list that activity returns becomes the working list used for submission. onCreate reads the
 * shipment ID and the reason map from intent extras, and both are passed on unchanged. On success,
 * the stored preference entry for the shipment is removed and RESULT_OK goes back to the caller.
 */
package com.solnoren.ui.submitshipment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.theartofdev.edmodo.cropper.CropImage;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ActivitySubmitShipmentBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.customgallery.CustomGalleryActivity;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;
import com.solnoren.ui.submitshipmentreason.model.FinalHashMapShipmentReasonBean;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SubmitShipmentActivity extends BaseActivity<ActivitySubmitShipmentBinding, SubmitShipmentViewModel> implements SubmitShipmentNavigator {

    /**
     * Created eagerly so that getViewModel can return it at any time; its navigator is set in
     * onCreate.
     */
    private SubmitShipmentViewModel mSubmitShipmentViewModel = new SubmitShipmentViewModel();
    /**
     * Working image list. It is swapped for an empty list after each hand-off to the gallery, and
     * replaced by the gallery's returned list on RESULT_OK.
     */
    private ArrayList<CustomGalleryBean> customGalleryBeanArrayList = new ArrayList<>();
    /**
     * Tells the gallery's result apart from code 200, which both camera and gallery picks share.
     */
    private static final int REQUEST_CODE_FOR_ADD_MORE_IMAGES = 235;
    private String orderShipmentID;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only works before the content view is set, so this relies on
        // getLayoutId being called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_submit_shipment;
    }

    @Override
    public int getBindingVariable() {
        return BR.submitShipmentVM;
    }

    @Override
    public SubmitShipmentViewModel getViewModel() {
        return mSubmitShipmentViewModel;
    }

    private HashMap<String, ArrayList<FinalHashMapShipmentReasonBean>> finalHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubmitShipmentViewModel.setNavigator(this);
        orderShipmentID = getIntent().getStringExtra("orderShipmentID");
        // Unchecked cast; a missing extra leaves the map null, and null is then passed to the
        // request as is.
        finalHashMap = (HashMap<String, ArrayList<FinalHashMapShipmentReasonBean>>) getIntent().getSerializableExtra("finalHashMap");

        Gson _Gson2 = new GsonBuilder().setPrettyPrinting().create();
        String jsonNew2 = _Gson2.toJson(finalHashMap);
        Log.e("Xotile", "=============<< COLLECTING DATA IN FORM OF HASH MAP  AND CONVERTED IN TO PRETTY JSON  >>=======================" + jsonNew2);

        // All three permissions are requested with code 1 every time the activity is created.
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }


    @Override
    public void closeWin() {
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void openCameraORGallery() {
        // A non-empty list means the gallery already returned images, so it is reopened with them
        // to add more; otherwise the user picks a source first.
        if (!customGalleryBeanArrayList.isEmpty()) {
            Intent intentToCustomGalleryActivity = new Intent(SubmitShipmentActivity.this, CustomGalleryActivity.class);
            intentToCustomGalleryActivity.putExtra("CustomGalleryBeanArrayList", customGalleryBeanArrayList);
            startActivityForResult(intentToCustomGalleryActivity, REQUEST_CODE_FOR_ADD_MORE_IMAGES);
            HelperMethods.animateRightToLeft(SubmitShipmentActivity.this);
        } else {
            startCropImageActivity(null);
        }
    }

    // asks whether to pick the image from the gallery or the camera
    private void startCropImageActivity(Uri imageUri) {
        startDialog();
    }

    private void startDialog() {
        AlertDialog.Builder myalertdialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        myalertdialog.setTitle("Add Image");
        myalertdialog.setMessage("From Gallery or Camera?");
        myalertdialog.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg, int id) {
                // Each pick gets a new timestamped name. Clearing filePath makes the camera-file
                // fallback in onActivityResult rethrow rather than reuse a stale file.
                imageName = "img_" + System.currentTimeMillis() + ".png";
                filePath = null;
                selectGalleryImage();
            }
        });
        myalertdialog.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg, int id) {
                imageName = "img_" + System.currentTimeMillis() + ".png";
                openCameraIntent();
            }
        });
        myalertdialog.show();
    }

    /**
     * Shared between the source dialog, the camera intent and onActivityResult; only the camera
     * path sets filePath.
     */
    String imageName;
    File filePath;

    private void openCameraIntent() {
        Intent pictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // The photo goes to the app's cache directory. FileProvider is looked up with the package
        // name as its authority, so the manifest must declare a provider with that authority that
        // covers this directory.
        filePath = new File(getCacheDir(), imageName);
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName(), filePath);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(pictureIntent, 200);
    }

    private void selectGalleryImage() {
        try {

            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Same request code as the camera, so onActivityResult handles both picks the same
            // way.
            startActivityForResult(intent, 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            // The URI is worked out before resultCode is checked, but it is only used when the
            // result is OK.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            if (resultCode == Activity.RESULT_OK) {
                try {
                    CustomGalleryBean customGalleryBean = new CustomGalleryBean();
                    Bitmap bitmap;
                    // If the returned URI cannot be read, the camera's cached file is decoded
                    // instead. imageUri then points at that file so the rotation step reads its
                    // orientation there.
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // fall back to the file written by the camera
                        if (filePath == null) throw e;
                        bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
                        imageUri = Uri.fromFile(filePath);
                    }

                    // The rotated bitmap is saved under imageName, and the URI it gets is what the
                    // list stores.
                    Uri imageUriToSave = HelperMethods.getImageUri(this, HelperMethods.rotateImageIfRequired(bitmap, this, imageUri), imageName);
                    customGalleryBean.setImageUri(imageUriToSave.toString());
                    customGalleryBeanArrayList.add(customGalleryBean);

                    Intent intentToCustomGalleryActivity = new Intent(SubmitShipmentActivity.this, CustomGalleryActivity.class);
                    intentToCustomGalleryActivity.putExtra("CustomGalleryBeanArrayList", customGalleryBeanArrayList);
                    startActivityForResult(intentToCustomGalleryActivity, REQUEST_CODE_FOR_ADD_MORE_IMAGES);
                    // The list is reset once it has been handed over. If the gallery comes back
                    // without RESULT_OK, it stays empty.
                    customGalleryBeanArrayList = new ArrayList<>();
                    HelperMethods.animateRightToLeft(SubmitShipmentActivity.this);

                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                    showMessage("Could not add the selected image.");
                }

            }

        } else if (requestCode == REQUEST_CODE_FOR_ADD_MORE_IMAGES) {

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The returned list replaces the working list entirely.
                    customGalleryBeanArrayList = (ArrayList<CustomGalleryBean>) data.getSerializableExtra("CustomGalleryImageArrayList");
                    // For example, three images give the selected-count text, then "3 , ", then
                    // the add-more prompt.
                    getViewDataBinding().imageCount.setText(getStringResource(R.string.selected_image_count) + customGalleryBeanArrayList.size() + " , " + getStringResource(R.string.click_to_add_more));
                } catch (Exception e) {
                    Log.e("Xotile", "Error: " + e);
                }
            }
        }
    }

    @Override
    public void clickSubmitShipment() {
        HelperMethods.hideKeyboard(this);
        // With images, the request goes straight out; with none, the user must confirm, and
        // declining opens the image picker.
        if (customGalleryBeanArrayList.size() > 0) {

            if (CheckInternet.isInternetOn(this)) {
                // The comment text is read at click time, and the network check runs before any
                // request is made.
                mSubmitShipmentViewModel.requestForSubmitShipment(AppPreference.getInstance(this), this, orderShipmentID, getViewDataBinding().comments.getText().toString(), finalHashMap, customGalleryBeanArrayList);
            } else
                DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), this, null);

        } else {
            DialogConstant.showDialogForAskQuestion(getString(R.string.confirm_to_continue_without_pictures), getString(R.string.proceed), getString(R.string.add_bol_image), this, new DialogConstant.OnAskQuestionListener() {
                @Override
                public void onAccepted() {
                    if (CheckInternet.isInternetOn(SubmitShipmentActivity.this)) {
                        mSubmitShipmentViewModel.requestForSubmitShipment(AppPreference.getInstance(SubmitShipmentActivity.this), SubmitShipmentActivity.this, orderShipmentID, getViewDataBinding().comments.getText().toString(), finalHashMap, customGalleryBeanArrayList);
                    } else
                        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), getStringResource(R.string.internet_connection_error), SubmitShipmentActivity.this, null);
                }

                @Override
                public void onDeclined() {
                    openCameraORGallery();
                }
            });
        }
    }

    @Override
    public void submitShipment(JSONObject jsonObject) {
        // Cleanup runs only when the success dialog is dismissed, not as soon as the reply
        // arrives.
        DialogConstant.showAlertDialog(getString(R.string.dialog_alert_heading), getString(R.string.submit_shipment_success_msg), this, () ->
        {
            // Removes the preference entry keyed by the shipment ID string.
            AppPreference.getInstance(this).removeValue("" + orderShipmentID);
            Intent in = new Intent();
            // The result intent carries no data; the caller only learns RESULT_OK.
            setResult(RESULT_OK, in);

            finish();
        });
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
        // Non-2xx responses are passed to Parser, which shows them using this activity.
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
