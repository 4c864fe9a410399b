/*
 * Logs the user out: clears stored preferences, opens the sign-in screen, finishes every activity
 * in the task and plays a left-to-right transition, with any exception only logged.
 */
package com.solnoren.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.signin.SignInActivity;

public class ClearPreference {



    public static void clearDataLogout(Context context) {
        clearingValues(context);
    }




    private static void clearingValues(Context context) {
        try {
            AppPreference.getInstance(context).clearSharedPreference();
            Intent intentToSignIn = new Intent(context, SignInActivity.class);
            // Sign-in is started before finishAffinity; the context must be an AppCompatActivity,
            // or the cast fails after this start and the catch only logs it.
            context.startActivity(intentToSignIn);
            ((AppCompatActivity) context).finishAffinity();
            HelperMethods.animateLeftToRight(context);

        } catch (Exception w) {
            Log.e(AppConstants.LOG_CAT, AppConstants.ERROR_MESSAGE + w);
        }
    }
}
