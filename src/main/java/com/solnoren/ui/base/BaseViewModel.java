package com.solnoren.ui.base;

import java.lang.ref.WeakReference;

/**
 * Base of the screens' view models: holds the screen that the view model calls back, its
 * navigator.
 */
public abstract class BaseViewModel<N> {
    private WeakReference<N> mNavigator;

    public N getNavigator() {
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }
}
