/*
 * Holds typed references to the views of activity_add_products_for_work_order and one bindable
 * AddProductViewModelForWorkOrder slot, with static ways to create the binding. The factories pass
 * R.layout.activity_add_products_for_work_order to ViewDataBinding.inflateInternal or bind, and
 * supply DataBindingUtil's default component when none is given. Besides the product, barcode,
 * quantity and warehouse fields, it exposes language views and a quantity-added label, all set
 * once through the protected constructor.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder;

public abstract class ActivityAddProductsForWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addProductText;

  @NonNull
  public final EditText barcodeText;

  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView productLanguagePackaging;

  @NonNull
  public final EditText productName;

  @NonNull
  public final TextView scanBarCode;

  @NonNull
  public final TextView showQuantityAdded;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final EditText warehouseName;

  /**
   * The model that click handlers call into. The subclass setter writes it and the getter returns
   * it; it is null until set.
   */
  @Bindable
  protected AddProductViewModelForWorkOrder mAddProductWorkOrderVM;

  /**
   * Eleven views arrive in declaration order, and the subclass must pass them in exactly this
   * order, since same-typed neighbours could be swapped without a compile error.
   */
  protected ActivityAddProductsForWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addProductText, EditText barcodeText, EditText enterQuantity,
      TextView languageLabel, LinearLayout languageLayout, TextView productLanguagePackaging,
      EditText productName, TextView scanBarCode, TextView showQuantityAdded, TextView transferBtn,
      EditText warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductText = addProductText;
    this.barcodeText = barcodeText;
    this.enterQuantity = enterQuantity;
    this.languageLabel = languageLabel;
    this.languageLayout = languageLayout;
    this.productLanguagePackaging = productLanguagePackaging;
    this.productName = productName;
    this.scanBarCode = scanBarCode;
    this.showQuantityAdded = showQuantityAdded;
    this.transferBtn = transferBtn;
    this.warehouseName = warehouseName;
  }

  /**
   * Implemented by the subclass so that a new model marks the binding dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setAddProductWorkOrderVM(
      @Nullable AddProductViewModelForWorkOrder addProductWorkOrderVM);

  @Nullable
  public AddProductViewModelForWorkOrder getAddProductWorkOrderVM() {
    return mAddProductWorkOrderVM;
  }

  @NonNull
  public static ActivityAddProductsForWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that one overload holds the inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsForWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the cast assumes the result
    // is this layout's binding type.
    return (ActivityAddProductsForWorkOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_products_for_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductsForWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsForWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view stands alone until the caller adds it.
    return (ActivityAddProductsForWorkOrderBinding)ViewDataBinding.<ActivityAddProductsForWorkOrderBinding>inflateInternal(inflater, R.layout.activity_add_products_for_work_order, null, false, component);
  }

  public static ActivityAddProductsForWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductsForWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of this layout for the cast to hold.
    return (ActivityAddProductsForWorkOrderBinding)bind(component, view, R.layout.activity_add_products_for_work_order);
  }
}
