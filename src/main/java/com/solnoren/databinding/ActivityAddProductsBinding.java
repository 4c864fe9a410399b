/*
 * Holds typed references to the views of the activity_add_products layout plus one bindable
 * AddProductViewModel slot, and offers static ways to build it. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_products, using
 * DataBindingUtil's default component when the caller passes none. A subclass fills the view
 * fields through the protected constructor and implements setAddProductVM.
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
import com.solnoren.ui.addshipment.AddProductViewModel;

public abstract class ActivityAddProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addProductText;

  @NonNull
  public final EditText barcodeText;

  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final EditText productName;

  @NonNull
  public final TextView scanBarCode;

  @NonNull
  public final LinearLayout scanBarCodeView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText warehouseName;

  /**
   * Current view model, read by getAddProductVM and written by the subclass's setAddProductVM; it
   * is null until a model is set.
   */
  @Bindable
  protected AddProductViewModel mAddProductVM;

  /**
   * Stores views the subclass has already located. The argument order must match the subclass's
   * call: several arguments share the EditText or TextView type, so a swap would still compile but
   * point a field at the wrong view.
   */
  protected ActivityAddProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addProductText, EditText barcodeText, EditText enterQuantity, EditText productName,
      TextView scanBarCode, LinearLayout scanBarCodeView, TextView submitBtn,
      EditText warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductText = addProductText;
    this.barcodeText = barcodeText;
    this.enterQuantity = enterQuantity;
    this.productName = productName;
    this.scanBarCode = scanBarCode;
    this.scanBarCodeView = scanBarCodeView;
    this.submitBtn = submitBtn;
    this.warehouseName = warehouseName;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind when the model
   * changes; null is accepted.
   */
  public abstract void setAddProductVM(@Nullable AddProductViewModel addProductVM);

  @Nullable
  public AddProductViewModel getAddProductVM() {
    return mAddProductVM;
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityAddProductsBinding)ViewDataBinding.<ActivityAddProductsBinding>inflateInternal(inflater, R.layout.activity_add_products, null, false, component);
  }

  public static ActivityAddProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast holds only if the view is the root of this
    // layout.
    return (ActivityAddProductsBinding)bind(component, view, R.layout.activity_add_products);
  }
}
