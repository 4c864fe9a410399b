/*
 * Declares the Retrofit calls to the backend: every method is a multipart POST to the same
 * relative path, services, and the param part tells the server which operation to run. Most
 * methods also send a token header; customerLogin1 and the three-part getAllReceivePostOrderList
 * do not. Each method returns an unexecuted Call whose raw ResponseBody the caller must read and
 * parse, and a Call runs only once, so retries need clone(). Part and header names are the wire
 * names, spelling included, so renaming one changes the request.
 */
package com.solnoren.data.remote;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface WebServiceInterface {
    /**
     * Login request without a token header; username, password and apnstoken travel as separate
     * parts, each a RequestBody the caller builds with its own media type.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> customerLogin1(
            @Part("param") RequestBody param,
            @Part("username") RequestBody username,
            @Part("password") RequestBody password,
            @Part("apnstoken") RequestBody apnstoken
    );

    /**
     * Retrofit skips a null header value, so a missing token yields a request without the header
     * rather than an error.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> logoutUser(
            @Header("token") String token,
            @Part("param") RequestBody param
    );

    /**
     * Same shape as logoutUser: only the token header and the param part.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllLanguageList(
            @Header("token") String token,
            @Part("param") RequestBody param
    );

    /**
     * Tokenless overload of the paged post-order list; Java picks an overload by argument count,
     * so passing exactly three bodies selects this one.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllReceivePostOrderList(
            @Part("param") RequestBody param,
            @Part("page") RequestBody page,
            @Part("page_size") RequestBody page_size

    );


    @Multipart
    @POST("services")
    Call<ResponseBody> getAllShipmentShortReasonList(
            @Header("token") String token,
            @Part("param") RequestBody param
    );



    /**
     * Filtered, paged variant: Retrofit drops a null search, status or date part from the body
     * instead of sending it empty, so unused filters can be passed as null.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllReceivePostOrderList(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("page") RequestBody page,
            @Part("page_size") RequestBody page_size,
            @Part("search") RequestBody search,
            @Part("status") RequestBody status,
            @Part("start_date") RequestBody start_date,
            @Part("end_date") RequestBody end_date

    );

    /**
     * Same parameter list and part names as the filtered post-order list, so the same
     * null-skipping rule applies to its filters.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllShipmentList(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("page") RequestBody page,
            @Part("page_size") RequestBody page_size,
            @Part("search") RequestBody search,
            @Part("status") RequestBody status,
            @Part("start_date") RequestBody start_date,
            @Part("end_date") RequestBody end_date

    );

    /**
     * Paged list with only a search filter; a null search is left out of the body.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllManufacturedProduct(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("page") RequestBody page,
            @Part("page_size") RequestBody page_size,
            @Part("search") RequestBody search

    );

    /**
     * The third argument is sent as the product_id part; the body comes back raw, so the caller
     * must stream or save whatever content it holds.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> downloadBarcodePdfByProductId(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("product_id") RequestBody page
    );

    /**
     * Takes the same page, page_size and search parts as getAllManufacturedProduct.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllIngredientListWithLotCode(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("page") RequestBody page,
            @Part("page_size") RequestBody page_size,
            @Part("search") RequestBody search
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getIngredientLotCodeByIngredientId(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("ingredient_id") RequestBody ingredient_id
    );

    /**
     * The Java parameter postOrderId goes out under the snake_case part name post_order_id.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getPostOrderIngredientListOPT(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("post_order_id") RequestBody postOrderId
    );

    /**
     * Same signature as getIngredientLotCodeByIngredientId; the two differ only in the param body
     * the caller supplies.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAllPackageByIngredientId(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("ingredient_id") RequestBody ingredient_id
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getAllIngredientByWorkOrderId(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id
    );


    /**
     * Identical signature to getProductInventory and getAvailableQtyInWarehouseByBarcode; which
     * operation runs depends solely on the param body.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getProductInventoryDetail(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("barcode") RequestBody barcode
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getProductInventory(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("barcode") RequestBody barcode
    );

    /**
     * Every value here, qty and the ids included, is a RequestBody, so the caller must turn
     * numbers into text bodies before the call.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getProductInventoryTransfer(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("barcode") RequestBody barcode,
            @Part("qty") RequestBody qty,
            @Part("product_packaging_id") RequestBody product_packaging_id,
            @Part("source") RequestBody source,
            @Part("destination") RequestBody destination
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getAvailableQtyInWarehouseByBarcode(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("barcode") RequestBody barcode
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getAvailableBarCodeToShip(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("barcode") RequestBody barcode,
            @Part("barcode_qty") RequestBody barcode_qty
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getListofProductionLine(
            @Header("token") String token,
            @Part("param") RequestBody param
    );

    @Multipart
    @POST("services")
    Call<ResponseBody> getProductInventoryAdjustReason(
            @Header("token") String token,
            @Part("param") RequestBody param
    );

    /**
     * Carries seven data parts besides param; a null part is omitted, so the server sees that
     * field as absent rather than empty.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getAdjustProductInventory(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("current_quantity") RequestBody current_quantity,
            @Part("barcode") RequestBody barcode,
            @Part("product_packaging_id") RequestBody product_packaging_id,
            @Part("adjust_qty") RequestBody adjust_qty,
            @Part("reason_type") RequestBody reason_type,
            @Part("warehouse_id") RequestBody warehouse_id,
            @Part("inventory_adjust_reason_id") RequestBody inventory_adjust_reason_id
    );



    /**
     * Each key of images becomes a part name. Retrofit throws IllegalArgumentException if the map
     * itself, any key or any value is null. Nothing here ties image_count to the number of entries
     * in images.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> saveRecievedIngredient(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("post_order_id") RequestBody postOrderId,
            @Part("poQuantityData") RequestBody poQuantityData,

            @Part("image_count") RequestBody image_count,
            @PartMap Map<String, RequestBody> images,

            @Part("note") RequestBody note


    );


    /**
     * Same layout as saveRecievedIngredient: fixed parts, then image_count, the images map whose
     * keys become part names, and note, so the same map rules hold.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> addShipment(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("order_shippment_id") RequestBody order_shippment_id,
            @Part("product_quantity_data") RequestBody productQuantityData,

            @Part("image_count") RequestBody image_count,
            @PartMap Map<String, RequestBody> images,

            @Part("note") RequestBody note
            );

    @Multipart
    @POST("services")
    Call<ResponseBody> getIngredientByLotcode(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("lot_code") RequestBody lot_code
    );


    /**
     * Uses the wire name order_shippment_id, spelled as in addShipment; both must keep the same
     * name.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> getShipmentDetail(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("order_shippment_id") RequestBody order_shippment_id

    );

    /**
     * All ingredient quantities go in the single ingredientQuantityData part, so the caller
     * serializes the whole collection into one body.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> addIngredientToWorkOrder(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id,
            @Part("ingredientQuantityData") RequestBody ingredientQuantityData

    );

    /**
     * Like addIngredientToWorkOrder, but the quantities go under product_quantity_data.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> createProductOfWorkOrder(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id,
            @Part("product_quantity_data") RequestBody product_quantity_data


            );

    /**
     * Sends production_line_id together with the work-order id and the ingredient quantities in
     * one request.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> startWorkOrder(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id,
            @Part("production_line_id") RequestBody production_line_id,
            @Part("ingredientQuantityData") RequestBody ingredientQuantityData

    );

    /**
     * Same parts as addIngredientToWorkOrder; only the caller's param tells an add from an update.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> updateIngredientToWorkOrder(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id,
            @Part("ingredientQuantityData") RequestBody ingredientQuantityData
    );

    /**
     * A null note is left out of the body rather than sent empty.
     */
    @Multipart
    @POST("services")
    Call<ResponseBody> finishWorkOrder(
            @Header("token") String token,
            @Part("param") RequestBody param,
            @Part("work_order_id") RequestBody work_order_id,
            @Part("note") RequestBody note

    );



}
