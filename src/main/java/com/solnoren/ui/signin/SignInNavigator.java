package com.solnoren.ui.signin;

import com.solnoren.utils.CommonNavigator;

/**
 * Class represents Navigator interface as a listener
 *
 */
public interface SignInNavigator extends CommonNavigator {
    /**
     * Invoked from the login success callback, after user data is saved.
     */
    void moveToHomeAfterLogin();

    void makeApiCallForLogin();
}
