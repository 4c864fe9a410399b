/*
 * Maps each constant to a fixed string that callers use as a storage or hand-off key; getKey and
 * toString both return that string, so printing or concatenating a constant yields the key rather
 * than the constant's name.
 */
package com.solnoren.data.local;

public enum PreferenceKeys {
    USER_ACCESS_TOKEN("ACCESS_TOKEN"),
    USER_DEVICE_ID("DEVICE_ID"),
    /**
     * Unlike most entries, the key string here differs from the constant's name, so values for
     * this constant are stored under KEY_USER_ID.
     */
    USER_ID("KEY_USER_ID"),
    USER_EMAIL("EMAIL"),
    USER_PHONE_NUMBER("USER_PHONE_NUMBER"),

    USER_NAME("USER_NAME"),

    USER_FIRST_LAST_NAME("USER_FIRST_LAST_NAME"),

    USER_IMAGE_URL("USER_IMAGE_URL"),
    USER_PASSWORD("USER_PASSWORD"),
    USER_STATUS("USER_STATUS"),
    USER_ROLE("USER_ROLE"),
    USER_IS_DELETED("USER_IS_DELETED"),
    ACCESS_WORK_ORDER("ACCESS_WORK_ORDER"),
    ACCESS_POST_ORDER("ACCESS_POST_ORDER"),
    ACCESS_SHIPMENT("ACCESS_SHIPMENT"),
    YES("YES"),
    NO("NO"),
    UPDATE("UPDATE"),
    ADD("ADD"),
    FLASH("FLASH"),
    FOCUS("FOCUS"),
    CAM_ID("CAM_ID"),
    RESULT_LIST("RESULT_LIST"),
    BARCODE("BARCODE"),
    IMAGE_PATH("IMAGE_PATH"),
    IMAGE_PATH_LIST("IMAGE_PATH_LIST"),
    SHIPMENT_FILTER("SHIPMENT_FILTER"),
    RAW_MATERIAL_FILTER("RAW_MATERIAL_FILTER"),
    WORK_ORDER_FILTER("WORK_ORDER_FILTER"),
    ACTIVITY_TYPE("ACTIVITY_TYPE"),
    SCREEN_FROM("SCREEN_FROM");



    private String text;


    /**
     * Runs once per constant when the enum class loads; text is not reassigned anywhere
     * afterwards.
     */
    PreferenceKeys(String text) {
        this.text = text;
    }

    /**
     * Use this as the preference key
     *
     * @return preference key
     */
    public String getKey() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }

}
