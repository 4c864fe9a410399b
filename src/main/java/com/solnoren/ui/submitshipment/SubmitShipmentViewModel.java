/*
 * Backs the submit-shipment screen: it forwards clicks to the navigator, validates input, and
 * builds and sends the submission. requestForSubmitShipment decodes each selected image,
 * re-encodes it as base64 JPEG into parts named image_1 to image_n, and serialises the quantity
 * map with Gson. It then passes everything to SubmitShipmentResponse. Each callback outcome hides
 * the progress indicator, then either shows a message or delivers the reply JSON. Every method
 * calls getNavigator, so a navigator must be attached first.
 */
package com.solnoren.ui.submitshipment;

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
import com.solnoren.ui.submitshipmentreason.model.FinalHashMapShipmentReasonBean;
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

public class SubmitShipmentViewModel extends BaseViewModel<SubmitShipmentNavigator> {
    public void closeWin() {
        getNavigator().closeWin();
    }

    public void openCameraORGallery() {
        getNavigator().openCameraORGallery();
    }

    public void clickSubmitShipment() {
        getNavigator().clickSubmitShipment();
    }

    /**
     * Returns true only when the note is not exactly "" and imageCount is not 0. The note is
     * checked first, so a blank note with no images shows only the comment message. A
     * whitespace-only note passes. A null note throws inside the try, so the method logs it and
     * returns false without a message.
     */
    public boolean checkImageCaptured(String note, int imageCount) {
        try {
            //Check for comment is blank or empty
            if (note.equals("")) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_enter_comment));
                return false;
            }
            //Check if image has been taken or not
            else if (imageCount == 0) {
                getNavigator().showMessage(getNavigator().getStringResource(R.string.please_capture_bol_image));
                return false;
            } else {
                return true;

            }
        } catch (Exception e) {
            Log.e("Xotile", "==========<< Exception >>============" + e.toString());
            return false;
        }
    }

    //Converting image to base 64
    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line
        // breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Runs on the calling thread until the request is enqueued. All image decoding and compression
     * happens here, before the progress indicator appears.
     */
    public void requestForSubmitShipment(AppPreference appPreference, Context context, String orderShipmentID, String note, Map<String, ArrayList<FinalHashMapShipmentReasonBean>> poQuantityData, List<CustomGalleryBean> customGalleryBeanArrayList) {
        HashMap<String, Object> requestParam = new HashMap<>();

//        Key: note
        requestParam.put("note", note);

//        Key: image_count
        requestParam.put("image_count", customGalleryBeanArrayList.size());
//        Key: order_shippment_id
        requestParam.put("order_shippment_id", orderShipmentID);

        /* this is the json pretty format using GSON lib*/
        Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = prettyGson.toJson(poQuantityData);
        // The brackets make the server receive an array holding one object. For example,
        // {"A":[...]} becomes [{"A":[...]}]. Pretty printing adds newlines and indentation.
        String prettyJsonInArray = "[" + prettyJson + "]";
        Log.e("Xotile", "=============<<   PREVIOUS HASH MAP JSON PRETTY ON MODEL    >>=======================" + prettyJsonInArray);
        requestParam.put("product_quantity_data", prettyJsonInArray);


        Map<String, RequestBody> map = new HashMap<>();
        // Part names are 1-based: the image at index 0 becomes image_1, and index 2 becomes
        // image_3.
        for (int i = 0; i < customGalleryBeanArrayList.size(); i++) {
            int imageCount = i + 1;

            try {
                Uri uri = Uri.parse(customGalleryBeanArrayList.get(i).getImageUri());
                // Decodes the full image from the content resolver. getImageUri must hold a URI
                // the resolver can open.
                Bitmap bitmapProfilePic = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

                //image upload
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The JPEG is re-compressed at quality 70, so the upload is smaller than the
                // decoded bitmap.
                bitmapProfilePic.compress(Bitmap.CompressFormat.JPEG, 70, baos);

                //Converting bitmap to base64
                String encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                // Create request body with a global variable as name Key: image_1, imageCount NUMBER OF KEY " image_1, image_2, image_3 " to give multiple images as body param
                String part = "image_" + imageCount;

                // The part content is base64 text, not raw image bytes.
                RequestBody base64RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), encodedImage);
                //Adding to map of request body
                map.put(part, base64RequestBody);
            } catch (Exception e) {
                // A failed image is logged and skipped. The map can then hold fewer parts than
                // image_count, with a gap in the keys. For example, with three images and the
                // second failing, the map holds image_1 and image_3 while image_count is 3.
                Log.e("Xotile", "Error: " + e);
            }

        }
        requestParam.put("imageBase64Encode", map);
        getNavigator().showProgressForNetworkCall();

        // A new response object is used for each request, so the callback and context stored on it
        // belong to this call only.
        new SubmitShipmentResponse().doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<SubmitShipmentResponse>() {
            @Override
            public void onTrueResponseFromServer(SubmitShipmentResponse object) {
                getNavigator().hideProgressForNetworkCall();
                // Passes the whole reply JSON, including responseCode, to the screen.
                getNavigator().submitShipment(object.getJsonObject());
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures reuse the false-response path: progress is hidden and the
                // throwable's message is shown.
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
