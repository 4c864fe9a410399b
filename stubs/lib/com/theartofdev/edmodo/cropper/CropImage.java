// Small stand-in for the android-image-cropper library, which no registry serves (see README):
// only the image picker the app calls; it crops nothing.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** Picks a picture from the gallery or the camera. */
public final class CropImage {

    /** The request code {@link #startPickImageActivity} starts the picker with. */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    /** The file in the app's cache that the camera writes a capture into. */
    private static final String CAPTURE_FILE_NAME = "pickImageResult.jpeg";

    private CropImage() {
    }

    /**
     * Starts a chooser between the gallery (any image) and the camera, for a result with
     * {@link #PICK_IMAGE_CHOOSER_REQUEST_CODE}. The camera writes into the app's cache through the
     * FileProvider whose authority is the package name (the app's manifest declares it).
     */
    public static void startPickImageActivity(Activity activity) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        Uri outputUri = FileProvider.getUriForFile(activity, activity.getPackageName(),
                getCaptureFile(activity));
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent chooser = Intent.createChooser(galleryIntent, "Select source");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        activity.startActivityForResult(chooser, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * The picked picture's Uri from the result {@code data}; when it has none (the camera answers
     * with no data, or with no Uri) the file the camera wrote, as a file: Uri.
     */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return Uri.fromFile(getCaptureFile(context));
    }

    private static File getCaptureFile(Context context) {
        return new File(context.getCacheDir(), CAPTURE_FILE_NAME);
    }
}
