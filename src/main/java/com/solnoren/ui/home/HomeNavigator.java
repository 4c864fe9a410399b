/*
 * Extends the shared navigator with one call that returns the user to sign-in.
 */
package com.solnoren.ui.home;

import com.solnoren.utils.CommonNavigator;

public interface HomeNavigator extends CommonNavigator {

    void moveToSignIn();
}
