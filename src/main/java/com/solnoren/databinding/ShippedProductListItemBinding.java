/*
 * Holds the six text views of row_shipped_product and one nullable ShipmentDetailProductBean, and
 * offers static factories that inflate or bind that layout. Each short inflate or bind overload
 * adds DataBindingUtil's default component and calls the matching deprecated overload. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.row_shipped_product. The abstract setter
 * must write mShippedProductListVM, or the getter keeps returning the old value.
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

import com.solnoren.R;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

/**
 * View references for row_shipped_product, one pick of a shipment, plus one bindable item, a
 * ShipmentDetailProductBean. The view fields are final and set once.
 */
public abstract class ShippedProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final TextView deleteProduct;

  @NonNull
  public final TextView editProduct;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView shippedQty;

  @NonNull
  public final TextView warehouseName;

  /**
   * Written only by the subclass setter and read back through getShippedProductListVM; null is allowed.
   */
  @Bindable
  protected ShipmentDetailProductBean mShippedProductListVM;

  /**
   * Each argument is stored on the field of the same name, so a subclass must pass views in this
   * parameter order, which is alphabetical by field and not slot order; barcodeValue comes first
   * but is slot 2 in the subclass's bindings array.
   */
  protected ShippedProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeValue, TextView deleteProduct, TextView editProduct, TextView productName,
      TextView shippedQty, TextView warehouseName) {
    // super must run before the fields are set; _localFieldCount is how many observable fields
    // ViewDataBinding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeValue = barcodeValue;
    this.deleteProduct = deleteProduct;
    this.editProduct = editProduct;
    this.productName = productName;
    this.shippedQty = shippedQty;
    this.warehouseName = warehouseName;
  }

  /**
   * The subclass stores the value in mShippedProductListVM; this class never writes it.
   */
  public abstract void setShippedProductListVM(@Nullable ShipmentDetailProductBean ShippedProductListVM);

  @Nullable
  public ShipmentDetailProductBean getShippedProductListVM() {
    // Returns what the setter last stored, or null if it has never been called.
    return mShippedProductListVM;
  }

  /**
   * With attachToRoot false, the row is not added to root; root only supplies layout params.
   */
  @NonNull
  public static ShippedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_shipped_product under root as attachToRoot says and returns the
    // binding made for that layout, cast to this type.
    return ViewDataBinding.<ShippedProductListItemBinding>inflateInternal(inflater, R.layout.row_shipped_product, root, attachToRoot, component);
  }

  @NonNull
  public static ShippedProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippedProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<ShippedProductListItemBinding>inflateInternal(inflater, R.layout.row_shipped_product, null, false, component);
  }

  public static ShippedProductListItemBinding bind(@NonNull View view) {
    // Adds the default component and calls the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippedProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from row_shipped_product.
    return (ShippedProductListItemBinding)bind(component, view, R.layout.row_shipped_product);
  }
}
