package com.solnoren.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's stored values, in one shared-preferences file. getInstance is called from field
 * initialisers, before an activity has its base context, so the file is opened on first use.
 */
public class AppPreference {
    private static final String PREFERENCE_NAME = "solnoren_preference";
    private Context context;

    public AppPreference() {
    }

    public static AppPreference getInstance(Context context) {
        AppPreference appPreference = new AppPreference();
        appPreference.context = context;
        return appPreference;
    }

    private SharedPreferences preferences() {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** An unset key reads as "". */
    public String getValue(PreferenceKeys key) {
        return preferences().getString(key.getKey(), "");
    }

    public void addValue(PreferenceKeys key, String value) {
        preferences().edit().putString(key.getKey(), value).apply();
    }

    /** An unset key reads as false. */
    public boolean getBoolean(PreferenceKeys key) {
        return preferences().getBoolean(key.getKey(), false);
    }

    public void addBoolean(PreferenceKeys key, boolean value) {
        preferences().edit().putBoolean(key.getKey(), value).apply();
    }

    public void removeValue(PreferenceKeys key) {
        removeValue(key.getKey());
    }

    public void removeValue(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clearSharedPreference() {
        preferences().edit().clear().apply();
    }

    /** Keeps the picks of a shipment, by language, between visits. */
    public void saveHashMap(String key, Map<String, ArrayList<ShipmentDetailProductBean>> hashMap, Context context) {
        preferences().edit().putString(key, new Gson().toJson(hashMap)).apply();
    }

    /** Null when nothing is kept under the key. */
    public Map<String, ArrayList<ShipmentDetailProductBean>> getHashMap(String key, Context context) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, ArrayList<ShipmentDetailProductBean>>>() {
        }.getType());
    }
}
