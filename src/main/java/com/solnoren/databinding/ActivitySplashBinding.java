/*
 * Abstract data binding for the activity_splash layout that carries the splash view model. The
 * inflate overloads without a component fill in DataBindingUtil's default component and pass to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads do the same for a view that is already inflated. The subclass implements setSplashVM
 * and reads mSplashVM when it rebinds.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.splash.SplashViewModel;

/**
 * This is the binding for activity_splash. It has no view fields: its one bound view shows the
 * splash view model's version text.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it. It stays null until setSplashVM stores a view
   * model.
   */
  @Nullable
  @Bindable
  protected SplashViewModel mSplashVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the splash subclass
   * passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also marks the binding dirty and requests a rebind, so the version text is
   * redrawn.
   */
  public abstract void setSplashVM(@Nullable SplashViewModel splashVM);

  @Nullable
  public SplashViewModel getSplashVM() {
    return mSplashVM;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and its layout attributes get no parent to
    // apply them.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash for the cast to succeed.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
