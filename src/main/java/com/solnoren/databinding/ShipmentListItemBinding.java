/*
 * Base type for the shipment row binding. It holds one final reference per id-carrying view of
 * row_item_shipment, the current ShipmentBean, and static factories that inflate or bind that
 * layout. The factories never construct a subclass themselves: inflateInternal and bind pass the
 * layout id to the data binding library, and ShipmentListItemBindingImpl's constructor is what
 * fills these fields. Callers store the bean with setShipmentListVM and read it back with
 * getShipmentListVM, and no binding expression writes to the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.shipment.model.ShipmentBean;

/**
 * View references for row_item_shipment plus one bindable item, a ShipmentBean. The view fields
 * are final and set once.
 */
public abstract class ShipmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerValue;

  @NonNull
  public final TextView customerPoValue;

  /**
   * Marks a shipment whose picks are kept in preferences.
   */
  @NonNull
  public final ImageView dataAvailable;

  @NonNull
  public final ImageView downloadBolPdf;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView shipOnDate;

  @NonNull
  public final TextView shipOnTime;

  /**
   * The shipped-on block, shown only for shipped rows.
   */
  @NonNull
  public final LinearLayout shipmentLayout;

  @NonNull
  public final AppCompatTextView statusButton;

  /**
   * Written only by the subclass setter and read back through getShipmentListVM; null is allowed.
   */
  @Bindable
  protected ShipmentBean mShipmentListVM;

  /**
   * Views arrive in alphabetical order of field name, not in layout order.
   * ShipmentListItemBindingImpl's casts must list its slots in this same order, or a view lands in
   * the wrong field or fails its cast.
   */
  protected ShipmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView containerValue, TextView customerPoValue, ImageView dataAvailable,
      ImageView downloadBolPdf, LinearLayout mainView, TextView name, TextView pickUpDate,
      TextView pickUpTime, TextView shipOnDate, TextView shipOnTime, LinearLayout shipmentLayout,
      AppCompatTextView statusButton) {
    // The count sizes the parent's table of observed fields. ShipmentListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerValue = containerValue;
    this.customerPoValue = customerPoValue;
    this.dataAvailable = dataAvailable;
    this.downloadBolPdf = downloadBolPdf;
    this.mainView = mainView;
    this.name = name;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.shipOnDate = shipOnDate;
    this.shipOnTime = shipOnTime;
    this.shipmentLayout = shipmentLayout;
    this.statusButton = statusButton;
  }

  /**
   * In ShipmentListItemBindingImpl this only stores the reference and schedules no rebind.
   */
  public abstract void setShipmentListVM(@Nullable ShipmentBean ShipmentListVM);

  @Nullable
  public ShipmentBean getShipmentListVM() {
    // Returns the last bean set, or null before any has been set.
    return mShipmentListVM;
  }

  @NonNull
  public static ShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so the row's root gets layout params from it. With attachToRoot
    // true, the row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShipmentListItemBinding>inflateInternal(inflater, R.layout.row_item_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes have no parent to apply to. A row
    // meant for a list should use the overload that takes the parent.
    return ViewDataBinding.<ShipmentListItemBinding>inflateInternal(inflater, R.layout.row_item_shipment, null, false, component);
  }

  public static ShipmentListItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from row_item_shipment. It wraps the existing views
    // instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from row_item_shipment.
    return (ShipmentListItemBinding)bind(component, view, R.layout.row_item_shipment);
  }
}
