/*
 * Base type for a shipment product row binding. It keeps final references to six views of
 * row_item_shipment_product, set once by the constructor, and one bindable
 * ShipmentDetailProductBean. A binding comes from an inflate overload, which inflates the layout
 * through the library, or from bind on an existing view. In both cases the library builds the
 * concrete subclass, and ShipmentProductListItemBindingImpl passes its mapped views into this
 * constructor. The bean is kept only for the caller to read back, since no view is bound to it.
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
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

/**
 * View references for row_item_shipment_product plus one bindable item, a
 * ShipmentDetailProductBean. The view fields are final and set once.
 */
public abstract class ShipmentProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveredQuantityValue;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView orderQuantityValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  /**
   * The summed shipped quantity of the row's picks, hidden while there are none.
   */
  @NonNull
  public final TextView productShipped;

  /**
   * Written only by the subclass setter and read back through getShipmentProductListVM; null is allowed.
   */
  @Bindable
  protected ShipmentDetailProductBean mShipmentProductListVM;

  /**
   * Parameters are sorted by field name. ShipmentProductListItemBindingImpl orders its slot casts
   * to match, so a renamed view can shift this order and the casts with it.
   */
  protected ShipmentProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveredQuantityValue, LinearLayout mainView, TextView orderQuantityValue,
      TextView productName, TextView productQuantity, TextView productShipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveredQuantityValue = deliveredQuantityValue;
    this.mainView = mainView;
    this.orderQuantityValue = orderQuantityValue;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productShipped = productShipped;
  }

  /**
   * ShipmentProductListItemBindingImpl's version assigns the field and nothing else, so views keep
   * whatever the caller last wrote into them.
   */
  public abstract void setShipmentProductListVM(@Nullable ShipmentDetailProductBean ShipmentProductListVM);

  @Nullable
  public ShipmentDetailProductBean getShipmentProductListVM() {
    // Null until a bean is set, and null again after a null is set.
    return mShipmentProductListVM;
  }

  @NonNull
  public static ShipmentProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, since the shown code never supplies its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the library builds. The returned type is this base
    // class, whatever the concrete subclass.
    return ViewDataBinding.<ShipmentProductListItemBinding>inflateInternal(inflater, R.layout.row_item_shipment_product, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, and its root layout attributes
    // have nothing to resolve against.
    return ViewDataBinding.<ShipmentProductListItemBinding>inflateInternal(inflater, R.layout.row_item_shipment_product, null, false, component);
  }

  public static ShipmentProductListItemBinding bind(@NonNull View view) {
    // Reuses the views of a row already inflated from row_item_shipment_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from row_item_shipment_product.
    return (ShipmentProductListItemBinding)bind(component, view, R.layout.row_item_shipment_product);
  }
}
