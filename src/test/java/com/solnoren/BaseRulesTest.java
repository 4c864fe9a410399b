/*
 * Checks two base rules through the AppPreference singleton and HelperMethods under Robolectric.
 * The first covers how stored values read when unset, saved, removed and cleared. The second
 * covers what the login answer leaves behind in the preferences.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;



import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.utils.HelperMethods;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The base's rules that every job rests on: stored session and login data. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unsetPreferencesReadEmptyAndFalseAndClearWipesEverything() {
        // Unset text must read as "" and an unset flag as false, not as null or an error.
        AppPreference preference = AppPreference.getInstance(context);
        assertEquals("", preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
        assertFalse(preference.getBoolean(PreferenceKeys.ACCESS_SHIPMENT));

        preference.addValue(PreferenceKeys.USER_ACCESS_TOKEN, "abc");
        Map<String, ArrayList<ShipmentDetailProductBean>> picks = new HashMap<>();
        picks.put("EN", new ArrayList<>());
        preference.saveHashMap("7", picks, context);
        // A second getInstance call must still see the token written through the first reference.
        assertEquals("abc", AppPreference.getInstance(context).getValue(PreferenceKeys.USER_ACCESS_TOKEN));
        assertTrue(preference.getHashMap("7", context).containsKey("EN"));
        // A key never saved reads as null, not as an empty map.
        assertNull(preference.getHashMap("8", context));

        // removeValue takes the same key the map was saved under, and afterwards the map reads as
        // null.
        preference.removeValue("7");
        assertNull(preference.getHashMap("7", context));
        // Clearing must wipe plain values as well as maps, so the token reads "" again.
        preference.clearSharedPreference();
        assertEquals("", preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
    }

    @Test
    public void loginDataStoresTokenNameRoleAndOnlyTheFlagsThatAreOn() throws Exception {
        AppPreference preference = AppPreference.getInstance(context);
        // The answer leaves out user_id, email and the other fields; saveLoggedInUserData stores
        // those as the empty text optString gives.
        HelperMethods.saveLoggedInUserData(new JSONObject("{\"access_token\":\"t1\",\"first_name\":\"Ana\","
                + "\"last_name\":\"Ruiz\",\"role\":\"Supervisor\",\"access_work_order\":\"1\","
                + "\"access_post_order\":\"0\",\"access_shipment\":\"1\"}"), preference);
        assertEquals("t1", preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
        // First and last names are joined by one space.
        assertEquals("Ana Ruiz", preference.getValue(PreferenceKeys.USER_FIRST_LAST_NAME));
        assertEquals("Supervisor", preference.getValue(PreferenceKeys.USER_ROLE));
        assertTrue(preference.getBoolean(PreferenceKeys.ACCESS_WORK_ORDER));
        // Only the text "1" turns a flag on, so "0" stores false.
        assertFalse(preference.getBoolean(PreferenceKeys.ACCESS_POST_ORDER));
        assertTrue(preference.getBoolean(PreferenceKeys.ACCESS_SHIPMENT));
    }
}
