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
import com.solnoren.ui.adjustinventory.model.ProductInventoryBean;

/**
 * Binding for row_item_product_inventory. The adapter writes the texts through the view fields;
 * the row's variable is a ProductInventoryBean that nothing in the layout reads.
 */
public abstract class ProductInventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adjustInventoryProductView;

  @NonNull
  public final TextView availableQuantity;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView productName;

  @Bindable
  protected ProductInventoryBean mProductInventoryListVM;

  /**
   * Views arrive in field order, so each argument must land on the field of the same name.
   */
  protected ProductInventoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adjustInventoryProductView, TextView availableQuantity,
      TextView barcodeValue, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustInventoryProductView = adjustInventoryProductView;
    this.availableQuantity = availableQuantity;
    this.barcodeValue = barcodeValue;
    this.productName = productName;
  }

  public abstract void setProductInventoryListVM(
      @Nullable ProductInventoryBean ProductInventoryListVM);

  @Nullable
  public ProductInventoryBean getProductInventoryListVM() {
    return mProductInventoryListVM;
  }

  @NonNull
  public static ProductInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductInventoryListItemBinding>inflateInternal(inflater, R.layout.row_item_product_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ProductInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductInventoryListItemBinding>inflateInternal(inflater, R.layout.row_item_product_inventory, null, false, component);
  }

  public static ProductInventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProductInventoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_item_product_inventory.
    return (ProductInventoryListItemBinding)bind(component, view, R.layout.row_item_product_inventory);
  }
}
