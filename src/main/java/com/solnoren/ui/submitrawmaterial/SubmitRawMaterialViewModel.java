/*
 * Holds the logic of the submit-raw-material screen behind SubmitRawMaterialNavigator. Click
 * handlers forward straight to the navigator. checkImageCaptured validates the input, and
 * requestForSaveReceivedIngredient builds the request map and hands it to
 * SubmitRawMaterialResponse. Each image URI is decoded, recompressed as JPEG and Base64-encoded
 * into its own part. Every callback outcome hides the progress shown at the start before
 * reporting, so the navigator must be set before these methods run.
 */
package com.solnoren.ui.submitrawmaterial;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;
import com.solnoren.ui.submitrawmaterial.model.FinalProductOrderBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class SubmitRawMaterialViewModel extends BaseViewModel<SubmitRawMaterialNavigator> {
    /**
     * click close button
     */
    public void closeWin() {
        getNavigator().closeWin();
    }

    /**
     * open camera or Gallery
     */
    public void openCameraORGallery() {
        getNavigator().openCameraORGallery();
    }

    public void submitRawMaterial() {
        getNavigator().submitRawMaterial();
    }


    /**
     * Check comment entered and pic selected
     *
     * @return true if both are present
     */
    public boolean checkImageCaptured(String temp_note, int imageCount) {

        // Returns at the first failed check, so only one message is shown, and the note is checked
        // before the images.
        boolean isCaptured = true;
        try {

            // A note of only spaces passes. A null note throws inside the try and ends as false
            // with no message shown.
            if (temp_note.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_comment));
                isCaptured = false;
                return isCaptured;
            }

            if (imageCount == 0) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_capture_bol_image));
                isCaptured = false;
                return isCaptured;
            }
        } catch (Exception e) {
            // This exception path returns false without telling the user why.
            Log.e("Xotile", "Error: " + e);
            isCaptured = false;
        }


        return isCaptured;
    }

    // convert image to base64

    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT also inserts
        // line breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    //save received ingredient request

    public void requestForSaveReceivedIngredient(AppPreference appPreference, Context context, String postOrderID, String note, Map<String, ArrayList<FinalProductOrderBean>> poQuantityData, List<CustomGalleryBean> customGalleryBeanArrayList) {
        /*Show Progress Dialog*/
        getNavigator().showProgressForNetworkCall();


        Map<String, Object> requestParam = new HashMap<>();


        requestParam.put("note", note);
        // Set from the list size before any encoding, so it counts every selected entry.
        requestParam.put("image_count", customGalleryBeanArrayList.size());
        requestParam.put("post_order_id", postOrderID);
        Gson _Gson = new GsonBuilder().setPrettyPrinting().create();
        String jsonPrevious = _Gson.toJson(poQuantityData);
        // Gson writes the map as one JSON object, and the brackets make it a one-element array;
        // for example {"k":[...]} becomes [{"k":[...]}].
        jsonPrevious = "[" + jsonPrevious + "]";
        Log.e("Xotile", "=============<<   PREVIOUS HASH MAP JSON PRETTY ON MODEL    >>=======================" + jsonPrevious);
        requestParam.put("poQuantityData", jsonPrevious);

        Map<String, RequestBody> map = new HashMap<>();


        for (int i = 0; i < customGalleryBeanArrayList.size(); i++) {

            // Parts are numbered from one: list index 0 becomes "image_1" and index 2 becomes
            // "image_3".
            int imageCount = i + 1;

            try {

                Uri uri = Uri.parse(customGalleryBeanArrayList.get(i).getImageUri());
                Bitmap bitmapProfilePic = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Lossy JPEG at quality 70, unlike the PNG used by bitmapToBase64.
                bitmapProfilePic.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                byte[] byteArrayImage = baos.toByteArray();

                String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

                String part = "image_" + imageCount;
                RequestBody base64RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), encodedImage);
                map.put(part, base64RequestBody);


            } catch (Exception e) {
                // A failed image is logged and skipped. Its part name is then absent, while later
                // images keep their index-based names.
                Log.e("Xotile", "Error: " + e);
            }
        }


        requestParam.put("imageBase64Encode", map);

        // The call is enqueued and this method returns at once, with progress still shown until
        // one of the callbacks below runs.
        new SubmitRawMaterialResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<SubmitRawMaterialResponse>() {
            @Override
            public void onTrueResponseFromServer(SubmitRawMaterialResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().saveReceivedSuccess(object.getJsonObject());

            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();

                getNavigator().showMessage(message);

            }

            @Override
            public void onRetrofitFailure(String message) {
                // A transport failure reuses the false-response handling: progress is hidden and
                // the throwable's message is shown.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);
            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }


}
