/*
 * Callbacks a splash view model uses to leave the splash screen.
 */
package com.solnoren.ui.splash;

public interface SplashNavigator {
    void navigateToHome();
    void navigateToSignIn();
}
