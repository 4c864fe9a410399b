/*
 * Holds compile-time string and int constants shared across the app: intent extra keys and screen
 * tags, camel-case request names, JSON key names, activity request codes, permission arrays for
 * storage and camera, and fixed texts such as preview titles. The class is final and has only
 * static final fields, so there is no state to set up and nothing changes at runtime. Static final
 * strings and primitives are compile-time constants, so callers get the value copied in when they
 * are compiled.
 */
package com.solnoren.utils;

import android.Manifest;

public final class AppConstants {

    /**
     * Extra keys, so the sender and the receiver must use the same constant for a lookup to find
     * the value.
     */
    public static final String SCREEN_FROM = "SCREEN_FROM";
    public static final String SCREEN_TITLE = "SCREEN_TITLE";
    public static final String IMAGE_PREVIEW_URI = "imagePreviewUri";
    /**
     * Upper-case values such as this one read as tags, while the camel-case values that follow are
     * a separate family, so a tag and a request name with similar wording are not interchangeable.
     */
    public static final String RECEIVE_RAW_MATERIAL = "RECEIVE_RAW_MATERIAL";
    public static final String WORK_ORDER_LIST = "WORK_ORDER_LIST";
    public static final String WORK_ORDER_DETAIL = "WORK_ORDER_DETAIL";
    public static final String WORK_ORDER_PROCESSING = "WORK_ORDER_PROCESSING";
    /**
     * Only the string value matters at runtime: the Java name can be renamed freely, but editing
     * the value, including letter case, changes what every user of it sees.
     */
    public static final String ADD_INGREDIENT_TO_WORK_ORDER = "addIngredientToWorkOrder";
    public static final String CREATE_PRODUCT_OF_WORK_ORDER = "createProductOfWorkOrder";
    public static final String UPDATE_INGREDIENT_TO_WORK_ORDER = "updateIngredientToWorkOrder";
    public static final String GET_INGREDIENT_USED_IN_WORK_ORDER = "getIngredientUsedInWorkOrder";
    public static final String GET_WORK_ORDER_LIST = "getWorkOrderList";
    public static final String ADJUST_PRODUCT_INVENTORY = "adjustProductInventory";
    public static final String GET_PRODUCT_INVENTORY = "getProductInventory";
    public static final String GET_ALL_MANUFACTURED_PRODUCT = "getAllManufacturedProduct";
    public static final String GET_ALL_NON_MANUFACTURED_PRODUCT = "getAllNonManufacturedProduct";
    public static final String PRODUCT_INVENTORY_TRANSFER = "productInventoryTransfer";
    public static final String GET_POST_ORDER_INGREDIENT_LIST_OPT = "getPostOrderIngradientListOPT";
    /**
     * ADD_SHIPMENT and ADD_SHIPMENT_API hold different strings, so using one in place of the other
     * yields a different key.
     */
    public static final String ADD_SHIPMENT = "ADD_SHIPMENT";
    public static final String ADD_SHIPMENT_API = "addShipment";
    public static final String GET_ALL_WAREHOUSE_LIST = "getAllWarehouseList";
    public static final String FINISH_WORK_ORDER = "finishWorkOrder";
    public static final String GET_ALL_PACKAGE_BY_INGREDIENT_ID = "getAllPackageByIngredientId";
    public static final String GET_INGREDIENT_LOT_CODE_BY_INGREDIENT_ID = "getIngredientLotCodeByIngredientId";
    public static final String GET_LIST_OF_PRODUCTION_LINE = "getListofProductionLine";
    public static final String SAVE_RECEIVED_INGREDIENT = "saveRecievedIngredient";
    public static final String GET_ALL_INGREDIENT_LIST_WITH_LOT_CODE = "getAllIngredientListWithLotCode";
    public static final String GET_INGREDIENT_BY_LOT_CODE = "getIngredientByLotcode";
    public static final String START_WORK_ORDER = "startWorkOrder";
    public static final String GET_AVAILABLE_BAR_CODE_TO_SHIP = "getAvailableBarCodeToShip";
    public static final String GET_AVAILABLE_QTY_IN_WAREHOUSE_BY_BAR_CODE = "getAvailableQtyInWarehouseByBarcode";
    public static final String GET_ALL_LANGUAGE_LIST = "getAllLanguageList";
    public static final String GET_PRODUCT_INFO_BY_BARCODE = "getProductInfoByBarcode";
    public static final String GET_ALL_OPEN_POST_ORDER = "getAllOpenPostOrder";
    public static final String GET_PRODUCT_INVENTORY_DETAIL = "getProductInventoryDetial";
    public static final String GET_ALL_SHIPMENT = "getAllShipmentList";
    public static final String UPDATE_SHIPMENT = "UPDATE_SHIPMENT";
    public static final String GET_PRODUCT_INVENTORY_ADJUST_REASON = "getProductInventoryAdjustReason";
    public static final String GET_ALL_SHIPMENT_SHORT_REASON_LIST = "getAllShipmentShortReasonList";
    public static final String GET_ALL_SHIPMENT_DETAIL = "shipmentDetail";
    public static final String DOWNLOAD_BAR_CODE_PDF_BY_PRODUCT_ID = "downloadBarcodePdfByProductid";




    public static final String RESPONSE_CODE_STRING = "responseCode";
    public static final String RESPONSE_DATA_STRING = "responseData";

    /**
     * Request codes for activity results; the six int codes here (1, 4, 5, 7, 237, 963) are all
     * distinct so a result handler can tell them apart, and a new code should avoid them.
     */
    public static final int REQUEST_SYSTEM_PICTURE = 4;
    public static final int REQUEST_BAR_CODE = 5;
    public static final int REQUEST_FILTER = 7;
    public static final int ADD_INGREDIENT_REQUEST_CODE = 1;
    /**
     * Kept as the text "10" rather than an int; parse it before doing arithmetic.
     */
    public static final String PAGE_SIZE = "10";

    public static final int ADD_PRODUCT_REQUEST_CODE = 963;
    public static final int REQUEST_CODE_FOR_SUBMIT_SHIPMENT__ON_DETAIL = 237;
    //================================     PERMISSIONS ARRAY FOR WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE =====================//
    public static final String[] READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * The same storage pair as the array above, without CAMERA.
     */
    public static final String[] READ_WRITE_PDF_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String TYPE = "TYPE";
    public static final String EMPTY = "";
    public static final String CONTENT_TYPE = "multipart/form-data";
    public static final String LOG_CAT = "Xotile";
    /**
     * Ends with a slash, so appending a relative name such as LOGIN_API gives a full path with no
     * separator to add.
     */
    public static final String BASE_URL = "https://xrp.inventory-app.example/";
    public static final String LOGOUT_API = "logoutUser";
    public static final String LOGIN_API = "login";
    /**
     * Prefixed to an exception in log lines, with LOG_CAT as the tag, as ClearPreference does.
     */
    public static final String ERROR_MESSAGE = "Error: ";
    public static final int MAX_PICTURE_PIXEL = 256;
    public static final String ERROR = "ERROR :";

    public static final String HASH_MAP = "HashMap";
    public static final String SHIPMENT_DETAIL_PRODUCT_BEAN_ARRAY_LIST_HASH_MAP = "ShipmentDetailProductBeanArrayListHashMap";
    public static final String SHIPMENT_DETAIL_PRODUCT_BEAN_ARRAY_LIST = "ShipmentDetailProductBeanArrayList";
    public static final String BARCODE_TEXT = "barcodeText";
    public static final String SHIPMENT_BOL_PREVIEW_TITLE = "Bill Of Lading";
    public static final String SHIPMENT_BAR_CODE_PREVIEW_TITLE = "Barcode Preview";
    public static final String PO_PDF_URL = "po_pdf_url";
    public static final String SHIPMENT_LIST = "SHIPMENT_LIST";
}
