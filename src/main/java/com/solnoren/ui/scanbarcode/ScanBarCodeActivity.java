package com.solnoren.ui.scanbarcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityScanBarCodeBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.utils.AppConstants;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import camera.CameraPreview;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Scans a barcode and hands its text back to the screen that started this one: RESULT_OK with the
 * text under PreferenceKeys.BARCODE. The camera preview fills the content frame; a picture picked
 * from the gallery is decoded too.
 */
public class ScanBarCodeActivity extends BaseActivity<ActivityScanBarCodeBinding, ScanBarCodeViewModel>
        implements ScanBarCodeNavigator, CameraPreview.FrameCallback {

    private ScanBarCodeViewModel mScanBarCodeViewModel = new ScanBarCodeViewModel();
    private CameraPreview mCameraPreview;
    private boolean mFlash;
    private boolean mAutoFocus = true;
    private int mCameraId = CameraPreview.CAMERA_BACK;

    @Override
    public int getBindingVariable() {
        return BR.scanBarCodeVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bar_code;
    }

    @Override
    public ScanBarCodeViewModel getViewModel() {
        return mScanBarCodeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScanBarCodeViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        // AddIngredientsActivity sends "scanLotCode" to scan a lot code; the other callers send
        // nothing and scan a product barcode.
        if ("scanLotCode".equals(getIntent().getStringExtra(AppConstants.SCREEN_TITLE))) {
            setTitle(getString(R.string.scan_lot_code_title));
        } else {
            setTitle(getString(R.string.scan_bar_code_title));
        }
        // Flash, focus and the camera chosen survive the screen being recreated, e.g. on rotation.
        if (savedInstanceState != null) {
            mFlash = savedInstanceState.getBoolean(PreferenceKeys.FLASH.getKey(), false);
            mAutoFocus = savedInstanceState.getBoolean(PreferenceKeys.FOCUS.getKey(), true);
            mCameraId = savedInstanceState.getInt(PreferenceKeys.CAM_ID.getKey(), CameraPreview.CAMERA_BACK);
        }
        mCameraPreview = new CameraPreview(this);
        mCameraPreview.setFrameCallback(this);
        getViewDataBinding().contentFrame.addView(mCameraPreview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is open only while the screen is in front.
        mCameraPreview.startCamera(mCameraId);
        mCameraPreview.setFlash(mFlash);
        mCameraPreview.setAutoFocus(mAutoFocus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraPreview.stopCamera();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PreferenceKeys.FLASH.getKey(), mFlash);
        outState.putBoolean(PreferenceKeys.FOCUS.getKey(), mAutoFocus);
        outState.putInt(PreferenceKeys.CAM_ID.getKey(), mCameraId);
    }

    @Override
    public void toggleFlash() {
        mFlash = !mFlash;
        mCameraPreview.setFlash(mFlash);
    }

    @Override
    public void toggleFocus() {
        mAutoFocus = !mAutoFocus;
        mCameraPreview.setAutoFocus(mAutoFocus);
    }

    @Override
    public void toggleCamera() {
        // Back and front in turn; the new camera opens with the same flash and focus.
        mCameraId = (mCameraId + 1) % CameraPreview.NUMBER_OF_CAMERAS;
        mCameraPreview.stopCamera();
        mCameraPreview.startCamera(mCameraId);
        mCameraPreview.setFlash(mFlash);
        mCameraPreview.setAutoFocus(mAutoFocus);
    }

    @Override
    public void openSystemAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, AppConstants.REQUEST_SYSTEM_PICTURE);
    }

    /**
     * A frame without a barcode is passed over: the camera keeps looking.
     */
    @Override
    public void onPreviewFrame(Bitmap frame) {
        String barcode = decodeBarcode(frame);
        if (barcode != null) {
            returnBarcode(barcode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. A picture without a barcode hands nothing back: the
        // screen stays, with a message.
        if (requestCode == AppConstants.REQUEST_SYSTEM_PICTURE && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            // The shrunk copy first; while it holds no barcode, a copy twice as large, up to full size.
            String barcode = null;
            for (int sampleSize = pictureSampleSize(data.getData()); barcode == null && sampleSize > 0; sampleSize /= 2) {
                Bitmap picture = loadPicture(data.getData(), sampleSize);
                barcode = picture == null ? null : decodeBarcode(picture);
            }
            if (barcode != null) {
                returnBarcode(barcode);
            } else {
                Toast.makeText(this, getString(R.string.no_barcode_in_picture), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void returnBarcode(String barcode) {
        Intent intent = new Intent();
        intent.putExtra(PreferenceKeys.BARCODE.getKey(), barcode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The sample size that scales the picture down to about MAX_PICTURE_PIXEL on its longer side
     * (up to twice that), far less memory than a photo at full size; 0 when it can't be read.
     */
    private int pictureSampleSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.e(AppConstants.LOG_CAT, AppConstants.ERROR_MESSAGE + e);
            return 0;
        }
        return Math.max(1, Math.max(options.outWidth, options.outHeight) / AppConstants.MAX_PICTURE_PIXEL);
    }

    /** Loads the picture scaled down by the sample size; null when it can't be read. */
    private Bitmap loadPicture(Uri uri, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.e(AppConstants.LOG_CAT, AppConstants.ERROR_MESSAGE + e);
            return null;
        }
    }

    /**
     * The text of the barcode (any format ZXing reads) in the picture, or null when there is none.
     */
    private String decodeBarcode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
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
