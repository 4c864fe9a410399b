/*
 * Base type for one row of the shipment reason list. It holds final references to the six
 * id-carrying views of row_submit_shipment_reason and the row's ShipmentDetailProductBean. The
 * static factories either inflate that layout or wrap an already inflated view, leaving the
 * library to build the concrete subclass. ShipmentReasonListItemBindingImpl fills the view fields
 * once in its constructor and stores the bean on set. The root LinearLayout has no field here and
 * is reached through getRoot.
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
 * View references for row_submit_shipment_reason, one product language of a shipment, plus one
 * bindable item, a ShipmentDetailProductBean. The view fields are final and set once.
 */
public abstract class ShipmentReasonListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageValue;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView productName;

  /**
   * The reason picker, shown only for a short-shipped row.
   */
  @NonNull
  public final TextView selectShipmentReason;

  @NonNull
  public final TextView shippedQtyValue;

  @NonNull
  public final TextView totalQuantityValue;

  /**
   * Written only by the subclass setter and read back through getShipmentReasonListVM; null is allowed.
   */
  @Bindable
  protected ShipmentDetailProductBean mShipmentReasonListVM;

  /**
   * Views come in alphabetical order of field name. ShipmentReasonListItemBindingImpl maps its
   * slots 3, 2, 1, 6, 5, 4 onto this order, so both lists must change together.
   */
  protected ShipmentReasonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageValue, TextView productId, TextView productName,
      TextView selectShipmentReason, TextView shippedQtyValue, TextView totalQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageValue = languageValue;
    this.productId = productId;
    this.productName = productName;
    this.selectShipmentReason = selectShipmentReason;
    this.shippedQtyValue = shippedQtyValue;
    this.totalQuantityValue = totalQuantityValue;
  }

  /**
   * The implementation stores the bean without requesting a rebind, so the caller fills the text
   * views itself.
   */
  public abstract void setShipmentReasonListVM(@Nullable ShipmentDetailProductBean ShipmentReasonListVM);

  @Nullable
  public ShipmentDetailProductBean getShipmentReasonListVM() {
    // Returns the stored bean, or null before the first set.
    return mShipmentReasonListVM;
  }

  @NonNull
  public static ShipmentReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to it, which is what a list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_submit_shipment_reason and returns the binding the library built for it, typed
    // as this base class.
    return ViewDataBinding.<ShipmentReasonListItemBinding>inflateInternal(inflater, R.layout.row_submit_shipment_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout attributes cannot be resolved until the row is
    // attached somewhere.
    return ViewDataBinding.<ShipmentReasonListItemBinding>inflateInternal(inflater, R.layout.row_submit_shipment_reason, null, false, component);
  }

  public static ShipmentReasonListItemBinding bind(@NonNull View view) {
    // Wraps an existing row_submit_shipment_reason view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentReasonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from row_submit_shipment_reason.
    return (ShipmentReasonListItemBinding)bind(component, view, R.layout.row_submit_shipment_reason);
  }
}
