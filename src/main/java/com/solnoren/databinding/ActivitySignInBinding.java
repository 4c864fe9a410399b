/*
 * Declares the base binding for the sign-in screen. The two text fields are fixed at construction,
 * and a nullable view model slot is written by the subclass's setSignInVM and read by getSignInVM.
 * The inflate overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads, which call inflateInternal with activity_sign_in.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.signin.SignInViewModel;

/**
 * This is the binding for activity_sign_in. It exposes the two fields SignInActivity reads; the
 * login button is bound to the view model's click handler.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * The subclass reads this from mapping slot 3 and userNameText from slot 2.
   */
  @NonNull
  public final EditText passwordText;

  @NonNull
  public final EditText userNameText;

  @Nullable
  @Bindable
  protected SignInViewModel mSignInVM;

  /**
   * Password comes before user name here, and the subclass passes its slots in that order (3, then
   * 2). Swapping them would cross the two fields.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordText, EditText userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordText = passwordText;
    this.userNameText = userNameText;
  }

  /**
   * The shown implementation stores the model and requests a rebind.
   */
  public abstract void setSignInVM(@Nullable SignInViewModel signInVM);

  @Nullable
  public SignInViewModel getSignInVM() {
    return mSignInVM;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and its layout params are not applied.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sign_in for the cast to succeed.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
