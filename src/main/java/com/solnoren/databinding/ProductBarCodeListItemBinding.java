/*
 * Abstract binding for one barcode row. Callers get typed access to the row's name text and its
 * inner LinearLayout through fields set once in the constructor. The inflate overloads without a
 * component fall back to DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass row_item_product_bar_code to inflateInternal and cast the result, and bind
 * does the same for an inflated view. A subclass implements setProductBarCodeListVM.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean;

/**
 * Binding for the row_item_product_bar_code layout: one product whose barcode can be opened. Each
 * final field is a view with an id in that layout, and the row's one variable is a
 * ManufacturedBean.
 */
public abstract class ProductBarCodeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeName;

  /**
   * This is the view with id rootView, taken from slot 1, not the binding's root. The outer layout
   * in slot 0 is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null until setProductBarCodeListVM stores a bean; only the subclass writes it.
   */
  @Bindable
  protected ManufacturedBean mProductBarCodeListVM;

  /**
   * The subclass supplies the views in this order: barcodeName from slot 2, then rootView from
   * slot 1.
   */
  protected ProductBarCodeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcodeName, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeName = barcodeName;
    this.rootView = rootView;
  }

  public abstract void setProductBarCodeListVM(@Nullable ManufacturedBean ProductBarCodeListVM);

  @Nullable
  public ManufacturedBean getProductBarCodeListVM() {
    return mProductBarCodeListVM;
  }

  @NonNull
  public static ProductBarCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBarCodeListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row, and its layout attributes get
    // no parent to apply them.
    return (ProductBarCodeListItemBinding)inflateInternal(inflater, R.layout.row_item_product_bar_code, null, false, component);
  }

  /**
   * In a RecyclerView adapter, attachToRoot must be false, because the RecyclerView attaches rows
   * itself.
   */
  @NonNull
  public static ProductBarCodeListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Unlike the one-argument inflate, a parent is required here, so the row's layout attributes
    // are applied against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBarCodeListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ProductBarCodeListItemBinding)inflateInternal(inflater, R.layout.row_item_product_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ProductBarCodeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBarCodeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_item_product_bar_code inflation for the cast to hold.
    return (ProductBarCodeListItemBinding)bind(component, view, R.layout.row_item_product_bar_code);
  }
}
