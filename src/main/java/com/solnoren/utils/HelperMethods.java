/*
 * Gathers static helpers that share no state: clean-up of text from the server, a conversion that
 * drops fractions, copying the login answer into AppPreference, slide transitions that cast the
 * given context to an Activity, hiding the soft keyboard, and picture handling. The picture
 * helpers form a chain a caller can follow. rotateImageIfRequired reads the EXIF orientation
 * through the content resolver and hands the quarter-turn cases to rotateImage. getImageUri then
 * writes a bitmap into the app's files folder as PNG and returns a file Uri.
 */
package com.solnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.exifinterface.media.ExifInterface;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers shared by the screens: text clean-up, screen transitions, the keyboard, pictures,
 * and storing the signed-in user.
 */
public class HelperMethods {

    /** Null and the text "null" (what optString gives for a JSON null) become "". */
    public static String ifNullReplace(String value) {
        // Only the exact lowercase text "null" is replaced, so "NULL" or " null" come back
        // unchanged.
        if (value == null || value.equals("null")) {
            return "";
        }
        return value;
    }

    public static String makeFirstLetterInUpperCase(String value) {
        // Null and empty text both give "", so callers never get null back.
        if (value == null || value.isEmpty()) {
            return "";
        }
        // Only the first character changes: "aBC" gives "ABC" and "hello world" gives "Hello
        // world". toUpperCase uses the device's default locale.
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /** Drops the fraction: only entries below one count as zero. */
    public static int convertToInteger(Double value) {
        // intValue truncates, so 2.9 gives 2. A null argument throws on unboxing.
        return value.intValue();
    }

    /** Stores what home and every later call read from the login answer's responseData. */
    public static void saveLoggedInUserData(JSONObject userData, AppPreference appPreference) {
        // optString gives "" for a missing key, so every key is written on each login. A field the
        // answer leaves out overwrites the earlier value with empty text.
        appPreference.addValue(PreferenceKeys.USER_ACCESS_TOKEN, userData.optString("access_token"));
        appPreference.addValue(PreferenceKeys.USER_ID, userData.optString("user_id"));
        appPreference.addValue(PreferenceKeys.USER_NAME, userData.optString("username"));
        // Trimming avoids a stray space: a first name alone gives just that name, and two empty
        // names give "".
        appPreference.addValue(PreferenceKeys.USER_FIRST_LAST_NAME,
                (userData.optString("first_name") + " " + userData.optString("last_name")).trim());
        appPreference.addValue(PreferenceKeys.USER_EMAIL, userData.optString("email"));
        appPreference.addValue(PreferenceKeys.USER_PHONE_NUMBER, userData.optString("phone_number"));
        appPreference.addValue(PreferenceKeys.USER_IMAGE_URL, userData.optString("image_url"));
        appPreference.addValue(PreferenceKeys.USER_ROLE, userData.optString("role"));
        appPreference.addValue(PreferenceKeys.USER_STATUS, userData.optString("status"));
        appPreference.addValue(PreferenceKeys.USER_IS_DELETED, userData.optString("is_deleted"));
        appPreference.addValue(PreferenceKeys.USER_DEVICE_ID, userData.optString("device_id"));
        // A flag is on only for the text "1". "0", "true" or a missing key all store false.
        appPreference.addBoolean(PreferenceKeys.ACCESS_WORK_ORDER, userData.optString("access_work_order").equals("1"));
        appPreference.addBoolean(PreferenceKeys.ACCESS_POST_ORDER, userData.optString("access_post_order").equals("1"));
        appPreference.addBoolean(PreferenceKeys.ACCESS_SHIPMENT, userData.optString("access_shipment").equals("1"));
    }

    /** Callers pass the activity itself or a view's context, which is the activity. */
    public static void animateRightToLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Mirrors animateRightToLeft: the entering screen slides in from the left while the leaving
     * one slides out to the right.
     */
    public static void animateLeftToRight(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The entering screen rises from the bottom while the leaving one exits at the top. Like the
     * other transitions, it throws ClassCastException for a context that is not an activity.
     */
    public static void animateBottomToTop(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    /**
     * Reverse of animateBottomToTop: the entering screen comes in from the top and the leaving one
     * exits at the bottom.
     */
    public static void animateTopToBottom(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no view to take a window token from, so a fresh view
        // stands in and the call below can still be made.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Turns the picture upright as its EXIF orientation says. */
    public static Bitmap rotateImageIfRequired(Bitmap bitmap, Context context, Uri imageUri) throws IOException {
        int orientation;
        // The stream is closed as soon as the orientation is read, before any rotation. A picture
        // without the tag counts as ORIENTATION_NORMAL.
        try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
            orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // Only the three pure quarter-turn values rotate. Mirrored and transposed orientations
        // fall to default.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                // When no rotation applies, the very bitmap passed in is returned.
                return bitmap;
        }
    }

    private static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap applies the rotation to the full bitmap, so 90 or 270 swaps the sides: a
        // picture 1600 wide and 1200 high comes back 1200 wide and 1600 high. The last argument
        // turns on filtering of the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Saves the picture as a PNG under imageName (a fresh name when null) in the app's files and returns its Uri. */
    public static Uri getImageUri(Context context, Bitmap bitmap, String imageName) throws IOException {
        // A given name always maps to the same file, so saving twice under one name replaces the
        // earlier picture. Without a name, the current time in milliseconds builds a new one.
        File file = new File(context.getFilesDir(), imageName != null ? imageName : "img_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The return comes after the try block has closed the stream, so the PNG behind the Uri is
        // fully written.
        return Uri.fromFile(file);
    }
}
