package com.solnoren.ui.splash;

import android.os.Handler;

import com.solnoren.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    public String version = "Version 3.0";

    private final Handler handler = new Handler();

    /**
     * accessToken must not be null. An empty token goes to sign-in and any other value to home,
     * both after 2000 ms, unless cancelNavigation runs first.
     */
    public void navigateUser(String accessToken) {
        if (accessToken.equals("")) {
            handler.postDelayed(getNavigator()::navigateToSignIn, 2000L);
        } else if (!accessToken.equals("")) {
            handler.postDelayed(getNavigator()::navigateToHome, 2000L);
        }
    }

    /** Drops the move that navigateUser set, for a splash that is destroyed before it fires. */
    public void cancelNavigation() {
        handler.removeCallbacksAndMessages(null);
    }
}
