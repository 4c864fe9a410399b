/*
 * Declares the base binding type for the product barcode screen. The constructor sets its three
 * view references once, and they stay final. The view model slot is written by the subclass's
 * setProductBarCodeVM and read back by getProductBarCodeVM. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_product_bar_code layout. bind attaches to a
 * root that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnoren.R;
import com.solnoren.ui.productbarcode.ProductBarCodeViewModel;

/**
 * Abstract binding for activity_product_bar_code: the toolbar, the tab strip and the pager that
 * holds the manufactured and non-manufactured lists.
 */
public abstract class ActivityProductBarCodeBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view. The subclass registers it with setContainedBinding, so its
   * pending work and lifecycle owner follow this binding.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only the subclass writes this field, in its setter. The shown implementation stores the value
   * without requesting a rebind, because no view reads it.
   */
  @Bindable
  protected ProductBarCodeViewModel mProductBarCodeVM;

  protected ActivityProductBarCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding mainToolbar, TabLayout tabs, ViewPager viewpager) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the toolbar.
    super( _bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * Implementations decide whether a new model marks anything dirty.
   */
  public abstract void setProductBarCodeVM(@Nullable ProductBarCodeViewModel productBarCodeVM);

  /**
   * Null until setProductBarCodeVM is called, or after it is passed null.
   */
  @Nullable
  public ProductBarCodeViewModel getProductBarCodeVM() {
    return mProductBarCodeVM;
  }

  @NonNull
  public static ActivityProductBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the root element's layout params are applied only when root is
    // non-null, and attachToRoot has effect only then.
    return ViewDataBinding.<ActivityProductBarCodeBinding>inflateInternal(inflater, R.layout.activity_product_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityProductBarCodeBinding>inflateInternal(inflater, R.layout.activity_product_bar_code, null, false, component);
  }

  @NonNull
  public static ActivityProductBarCodeBinding bind(@NonNull View view) {
    // Works only on the root of an already inflated activity_product_bar_code. Any other view
    // fails the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBarCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_bar_code.
    return (ActivityProductBarCodeBinding)bind(component, view, R.layout.activity_product_bar_code);
  }
}
