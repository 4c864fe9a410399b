package com.solnoren.ui.splash;

import android.os.Handler;

import com.solnoren.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    public String version = "Version 3.0";

    /**
     * accessToken must not be null. An empty token goes to sign-in and any other value to home,
     * both after 2000 ms.
     */
    public void navigateUser(String accessToken) {
        if (accessToken.equals("")) {
            new Handler().postDelayed(getNavigator()::navigateToSignIn, 2000L);
        } else if (!accessToken.equals("")) {
            new Handler().postDelayed(getNavigator()::navigateToHome, 2000L);
        }
    }
}
