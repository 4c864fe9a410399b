/*
 * Gives typed access to the views of the row_product_item layout, which has three label/value
 * sections (language, barcode, quantity), each inside its own LinearLayout, plus one nullable
 * ProductBean. Each inflate or bind overload resolves to ViewDataBinding's inflateInternal or bind
 * with the same layout id. The overloads lacking a component substitute the default component.
 * View fields are final and fixed in the constructor, while the bean is assigned through a
 * subclass setter and read through the getter.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.workorderdetail.model.ProductBean;

public abstract class WorkOrderProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeLabel;

  /**
   * The container for the barcode label and value. Holding it separately allows the whole section
   * to be handled as one view, apart from its two text views.
   */
  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final ImageView editProductBtn;

  @NonNull
  public final TextView languageLabel;

  /**
   * The container grouping languageLabel and languagePackagingValue.
   */
  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languagePackagingValue;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView productsName;

  @NonNull
  public final TextView qtyLabel;

  /**
   * The container grouping qtyLabel and qtyValue.
   */
  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView qtyValue;

  /**
   * The row's product. It is null until a subclass setter stores one.
   */
  @Bindable
  protected ProductBean mProductListVM;

  /**
   * Twelve views follow the first three arguments. Each is assigned to the field of the same name,
   * so a subclass must pass them in this exact order.
   */
  protected WorkOrderProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcodeLabel, LinearLayout barcodeLayout,
      TextView barcodeValue, ImageView editProductBtn, TextView languageLabel,
      LinearLayout languageLayout, TextView languagePackagingValue, LinearLayout mainView,
      TextView productsName, TextView qtyLabel, LinearLayout qtyLayout, TextView qtyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeLabel = barcodeLabel;
    this.barcodeLayout = barcodeLayout;
    this.barcodeValue = barcodeValue;
    this.editProductBtn = editProductBtn;
    this.languageLabel = languageLabel;
    this.languageLayout = languageLayout;
    this.languagePackagingValue = languagePackagingValue;
    this.mainView = mainView;
    this.productsName = productsName;
    this.qtyLabel = qtyLabel;
    this.qtyLayout = qtyLayout;
    this.qtyValue = qtyValue;
  }

  /**
   * Left abstract, so the subclass defines how the bean is assigned.
   */
  public abstract void setProductListVM(@Nullable ProductBean ProductListVM);

  @Nullable
  public ProductBean getProductListVM() {
    return mProductListVM;
  }

  @NonNull
  public static WorkOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and serves only for layout parameters.
    return ViewDataBinding.<WorkOrderProductListItemBinding>inflateInternal(inflater, R.layout.row_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The row is not attached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkOrderProductListItemBinding>inflateInternal(inflater, R.layout.row_product_item, null, false, component);
  }

  public static WorkOrderProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderProductListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The layout id determines which binding the library builds.
    return (WorkOrderProductListItemBinding)bind(component, view, R.layout.row_product_item);
  }
}
