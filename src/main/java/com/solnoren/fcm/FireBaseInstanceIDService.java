package com.solnoren.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.solnoren.data.local.AppPreference;

/**
 * FireBase Instance ID Service.
 *
 */
public class FireBaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Receives the refreshed firebase notification token; it is not stored.
     */
    public static void saveToken(String token) {
        AppPreference appPreference;
        appPreference = new AppPreference();
    }

    /**
     * The Application's current Instance ID token is
     * no longer valid and thus a new one must be requested.
     */
    @Override
    public void onTokenRefresh() {
        // The token is passed on but never logged; only the fixed message below is written to the
        // log.
        String strToken = FirebaseInstanceId.getInstance().getToken();
        saveToken(strToken);
        Log.e("Xotile", "Refreshed token received");
    }

}
