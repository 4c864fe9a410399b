/*
 * Edits a list of image entries received in the launching intent: a three-column grid shows them,
 * a dialog adds one from the gallery or the camera, and a delete button removes one. The view
 * model owns the list, and the grid adapter holds the same list object. Each add or remove
 * therefore mutates that list here and then calls notifyDataSetChanged. Both pickers return
 * through request code 200, where the chosen image is decoded, passed through the helper methods
 * and appended as a uri string. Save hands the list back as the activity result only when it is
 * not empty.
 */
package com.solnoren.ui.customgallery;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.databinding.ActivityCustomGalleryBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.customgallery.adapter.CustomGalleryGridAdapter;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;
import com.solnoren.utils.SpacesItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CustomGalleryActivity extends BaseActivity<ActivityCustomGalleryBinding, CustomGalleryViewModel> implements CustomGalleryNavigator {

    /**
     * Created with the activity; onCreate attaches this activity as its navigator before anything
     * calls into it.
     */
    private CustomGalleryViewModel mCustomGalleryViewModel = new CustomGalleryViewModel();
    private CustomGalleryGridAdapter customGalleryGridAdapter;
    /**
     * Cache file that the camera writes into. Gallery picks set it to null, which tells
     * onActivityResult whether a file fallback exists.
     */
    File filePath;
    /**
     * Name for the next image: img_ followed by the millisecond time and .png, built when a dialog
     * button is pressed.
     */
    String imageName;

    @Override
    public int getBindingVariable() {
        return BR.customGalleryVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_gallery;
    }

    @Override
    public CustomGalleryViewModel getViewModel() {
        return mCustomGalleryViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomGalleryViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.product_image));
        // The list must be taken from the intent before init, because init builds the adapter
        // around this exact list object. getSerializableExtra yields null when the extra is
        // absent.
        mCustomGalleryViewModel.cutomGalleryBeanArrayList = (ArrayList<CustomGalleryBean>) getIntent().getSerializableExtra("CustomGalleryBeanArrayList");
        // Calls back into initRecyclerView through the navigator set above.
        mCustomGalleryViewModel.init();
        // Asks for storage and camera access with request code 1; the flow below does not wait for
        // the answer.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            // The result is not used.
            int result = grantResults[0];
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        {
            startDialog();
        }
    }


    /**
     * Select image from gallery or camera.
     */
    private void startDialog() {
        AlertDialog.Builder myalertdialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        myalertdialog.setTitle("Add Image");
        myalertdialog.setMessage("From Gallery or Camera?");
        myalertdialog.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                imageName = "img_" + System.currentTimeMillis() + ".png";
                // Clearing the camera file makes a failed decode in onActivityResult rethrow
                // instead of falling back to an earlier capture.
                filePath = null;
                selectGalleryImage();
            }
        });
        myalertdialog.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                imageName = "img_" + System.currentTimeMillis() + ".png";
                openCameraIntent();

            }
        });
        myalertdialog.show();
    }

    /**
     * camera intent for capture image.
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        //Create a file to store the image
        filePath = new File(getCacheDir(), imageName);
        // The authority is the package name, so a FileProvider with that authority must be
        // declared and must cover the cache directory. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), filePath);

        // The camera app writes the full image to this uri instead of returning it in the result
        // data.
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Shares request code 200 with the gallery pick, so onActivityResult handles both sources
        // through one path.
        startActivityForResult(pictureIntent, 200);
    }

    /**
     * gallery intent for pick image.
     */
    private void selectGalleryImage() {
        try {
            // ACTION_PICK on the external images collection returns the chosen image's content uri
            // in the result data.
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            // Resolved before resultCode is checked; the CropImage helper derives the uri from the
            // returned data.
            Uri photoFile = CropImage.getPickImageResultUri(this, data);

            if (resultCode == RESULT_OK) {
                try {
                    CustomGalleryBean customGalleryBean = new CustomGalleryBean();
                    Bitmap bitmap;
                    try {
                        // Reading through the resolved uri is tried first for both sources.
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Without a camera file, as after a gallery pick, the failure goes to the
                        // outer catch and no image is added.
                        if (filePath == null) {
                            throw e;
                        }
                        // Camera fallback: decodes the cached file directly and points the uri at
                        // that file, so the rotation step uses the same source.
                        bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
                        photoFile = Uri.fromFile(filePath);

                    }
                    // The bitmap and uri go through rotateImageIfRequired, then getImageUri with
                    // imageName; the uri this returns is what the entry stores.
                    photoFile = HelperMethods.getImageUri(this, HelperMethods.rotateImageIfRequired(bitmap, this, photoFile), imageName);
                    customGalleryBean.setImageUri(photoFile.toString());
                    // Appends to the list the adapter also holds, so the new image appears last,
                    // just before the add cell.
                    mCustomGalleryViewModel.cutomGalleryBeanArrayList.add(customGalleryBean);
                    customGalleryGridAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any failure drops this image, leaves the list unchanged and says so.
                    Log.e("Xotile", "Error=============" + e);
                    showMessage("Could not add the selected image.");
                }


            }
        }
    }

    @Override
    public void initRecyclerView() {
        getViewDataBinding().cutomGalleryRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the view model's list object, so the adds and removes made here are
        // what it renders.
        customGalleryGridAdapter = new CustomGalleryGridAdapter(mCustomGalleryViewModel.cutomGalleryBeanArrayList);
        getViewDataBinding().cutomGalleryRecyclerView.setAdapter(customGalleryGridAdapter);
        getViewDataBinding().cutomGalleryRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        customGalleryGridAdapter.setOnItemListClickListener(new CustomGalleryGridAdapter.OnItemListClickListener() {
            @Override
            public void onRemoveItem(View v, int position) {
                // position is the bind-time index of a delete button, which only image cells show,
                // so it falls inside the list.
                mCustomGalleryViewModel.cutomGalleryBeanArrayList.remove(position);
                customGalleryGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem(View v, int position) {
                startCropImageActivity(null);

            }

            @Override
            public void viewImages(View v, int position) {
                Intent intent = new Intent(CustomGalleryActivity.this, ImagePreviewActivity.class);
                System.out.println("====imageUrl==123=455=====" + mCustomGalleryViewModel.cutomGalleryBeanArrayList.get(position).getImagePath());
                // Passes the stored uri string, which ImagePreviewActivity parses back with
                // Uri.parse.
                intent.putExtra("imagePreviewUri", mCustomGalleryViewModel.cutomGalleryBeanArrayList.get(position).getImageUri());
                startActivity(intent);
            }
        });
    }

    @Override
    public void save() {
        // An empty list is refused with a toast, and the activity stays open.
        if (!mCustomGalleryViewModel.cutomGalleryBeanArrayList.isEmpty()) {
            Intent in = new Intent();
            // The result uses a different key from the one read in onCreate.
            in.putExtra("CustomGalleryImageArrayList", mCustomGalleryViewModel.cutomGalleryBeanArrayList);
            setResult(RESULT_OK, in);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.please_add_product_image), Toast.LENGTH_SHORT).show();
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
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    @Override
    public String getStringResource(int field) {
        return getResources().getString(field);
    }

    @Override
    public int getIntegerResource(int field) {
        return getResources().getInteger(field);
    }
}
