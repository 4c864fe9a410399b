/*
 * Gives typed access to the activity_home layout: a RecyclerView, two TextViews found by id and a
 * slot for the home view model. Each static factory passes this layout's id to the base class's
 * inflateInternal or bind. The binding those return fills the final fields through the protected
 * constructor. Where no component is given, DataBindingUtil's default component is used. The
 * abstract setter leaves to the concrete class what storing a view model does.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.home.HomeViewModel;

/**
 * This is the binding for activity_home: the greeting and role texts that HomeActivity fills, and
 * the list that holds the panel of home buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProfile;

  @Nullable
  @Bindable
  protected HomeViewModel mHomeVM;

  /**
   * _localFieldCount sets how many observed objects the base class keeps listener slots for.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecyclerView, TextView userName, TextView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home under the given parent rules and returns the binding
    // made for its root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_home for the cast to succeed.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
