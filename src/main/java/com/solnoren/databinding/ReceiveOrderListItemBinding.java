/*
 * Holds typed references to the views of one receive-order row and to the row's single
 * ReceiveRawMaterial, and gives static factories that inflate or bind
 * row_item_receive_raw_material. Each non-deprecated factory fetches DataBindingUtil's default
 * component and hands it to its deprecated twin, which calls into ViewDataBinding with the layout
 * id and casts the result to this type. A subclass such as ReceiveOrderListItemBindingImpl maps
 * the layout's views to slots and passes them to the constructor here in parameter order.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial;

/**
 * Binding for the row_item_receive_raw_material layout: one open post order per row. Each final
 * field is a view with an id in that layout, and the row's one variable is a ReceiveRawMaterial.
 */
public abstract class ReceiveOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView postOrderId;

  @NonNull
  public final AppCompatTextView statusButton;

  /**
   * Written only through the abstract setter and returned as is by the getter; it may be null, and
   * nothing in this class reads its fields.
   */
  @Bindable
  protected ReceiveRawMaterial mReceiveOrderListVM;

  /**
   * View parameters follow the field order, not the order of the views in the layout.
   */
  protected ReceiveOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainView, TextView orderName, TextView pickUpDate,
      TextView pickUpTime, TextView postOrderId, AppCompatTextView statusButton) {
    // The superclass constructor must run before any field is set; the Impl passes 0 here, so no
    // observable fields are tracked for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.orderName = orderName;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.postOrderId = postOrderId;
    this.statusButton = statusButton;
  }

  /**
   * ReceiveOrderListItemBindingImpl overrides this to store the reference only, with no dirty flag
   * and no rebind.
   */
  public abstract void setReceiveOrderListVM(@Nullable ReceiveRawMaterial ReceiveOrderListVM);

  @Nullable
  public ReceiveRawMaterial getReceiveOrderListVM() {
    // Returns null until a bean has been set.
    return mReceiveOrderListVM;
  }

  @NonNull
  public static ReceiveOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is built detached, so its layout_
    // attributes have no parent to be resolved against.
    return (ReceiveOrderListItemBinding)inflateInternal(inflater, R.layout.row_item_receive_raw_material, null, false, component);
  }

  /**
   * In a RecyclerView adapter, attachToRoot must be false, because the RecyclerView attaches rows
   * itself.
   */
  @NonNull
  public static ReceiveOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ReceiveOrderListItemBinding)inflateInternal(inflater, R.layout.row_item_receive_raw_material, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from row_item_receive_raw_material.
    return (ReceiveOrderListItemBinding)bind(component, view, R.layout.row_item_receive_raw_material);
  }
}
