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
import com.solnoren.ui.shippedproductlist.ShippedProductListViewModel;

/**
 * Base binding for the activity_shipped_product layout: the picks of one product of a shipment.
 * All view fields are non-null. The view model is nullable and is stored by the subclass's setter.
 */
public abstract class ActivityShippedProductBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView shippedProductRecyclerView;

  /**
   * Holds the value last given to setShippedProductVM. It is null until set.
   */
  @Bindable
  protected ShippedProductListViewModel mShippedProductVM;

  /**
   * Argument order must match the subclass's super call. _localFieldCount is the number of
   * observed fields.
   */
  protected ActivityShippedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding mainToolbar, TextView productName,
      RecyclerView shippedProductRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.productName = productName;
    this.shippedProductRecyclerView = shippedProductRecyclerView;
  }

  public abstract void setShippedProductVM(@Nullable ShippedProductListViewModel shippedProductVM);

  @Nullable
  public ShippedProductListViewModel getShippedProductVM() {
    return mShippedProductVM;
  }

  @NonNull
  public static ActivityShippedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as does every non-deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, layout params from the layout's root element are not applied.
    return ViewDataBinding.<ActivityShippedProductBinding>inflateInternal(inflater, R.layout.activity_shipped_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityShippedProductBinding>inflateInternal(inflater, R.layout.activity_shipped_product, null, false, component);
  }

  public static ActivityShippedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippedProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shipped_product layout. Any other view
    // makes the cast or the lookup fail.
    return (ActivityShippedProductBinding)bind(component, view, R.layout.activity_shipped_product);
  }
}
