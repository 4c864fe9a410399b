/*
 * Holds typed references to the seventeen views of row_inventory_detail_item and one nullable
 * InventoryDetailBean, and offers static factories that inflate that layout or wrap an existing
 * view. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one. That overload calls the ViewDataBinding helper with
 * the layout id and casts the result. InventoryDetailListItemBindingImpl supplies the bean setter
 * and writes the bean's strings into the value views during a bind pass, while this class keeps
 * only the field and the getter.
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
import com.solnoren.ui.inventorydetail.model.InventoryDetailBean;

@SuppressWarnings("unchecked")
public abstract class InventoryDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * In InventoryDetailListItemBindingImpl's bind pass this view receives the bean's barcode.
   */
  @NonNull
  public final TextView customerPoValue;

  @NonNull
  public final TextView enteredBy;

  @NonNull
  public final TextView enteredByValue;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Receives the bean's productName in InventoryDetailListItemBindingImpl's bind pass.
   */
  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView pickUpDate;

  /**
   * Receives the bean's qty string in InventoryDetailListItemBindingImpl's bind pass.
   */
  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final TextView reasonNameValue;

  @NonNull
  public final TextView reasonType;

  @NonNull
  public final TextView reasonTypeValue;

  @NonNull
  public final AppCompatTextView statusButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView warehouseLabel;

  @NonNull
  public final TextView warehouseName;

  /**
   * Null until setInventoryDetailListVM runs; with a null bean, InventoryDetailListItemBindingImpl
   * writes null text to all eight of its value views.
   */
  @Bindable
  protected InventoryDetailBean mInventoryDetailListVM;

  /**
   * Views are taken in field-declaration order, and InventoryDetailListItemBindingImpl passes its
   * array slots in the same order. Reordering these parameters therefore requires reordering its
   * casts, because most of the arguments share the TextView type and a mismatch would still
   * compile.
   */
  protected InventoryDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView customerPoValue, TextView enteredBy,
      TextView enteredByValue, LinearLayout mainView, TextView orderName, TextView pickUpDate,
      TextView quantityValue, TextView reasonName, TextView reasonNameValue, TextView reasonType,
      TextView reasonTypeValue, AppCompatTextView statusButton, TextView statusLabel,
      TextView statusValue, TextView warehouseLabel, TextView warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.customerPoValue = customerPoValue;
    this.enteredBy = enteredBy;
    this.enteredByValue = enteredByValue;
    this.mainView = mainView;
    this.orderName = orderName;
    this.pickUpDate = pickUpDate;
    this.quantityValue = quantityValue;
    this.reasonName = reasonName;
    this.reasonNameValue = reasonNameValue;
    this.reasonType = reasonType;
    this.reasonTypeValue = reasonTypeValue;
    this.statusButton = statusButton;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.warehouseLabel = warehouseLabel;
    this.warehouseName = warehouseName;
  }

  /**
   * In InventoryDetailListItemBindingImpl this also sets a dirty bit, notifies property id 3 and
   * requests a rebind.
   */
  public abstract void setInventoryDetailListVM(@Nullable InventoryDetailBean InventoryDetailListVM);

  @Nullable
  public InventoryDetailBean getInventoryDetailListVM() {
    return mInventoryDetailListVM;
  }

  /**
   * Inflates the row with no parent, through the overload below and with the default component.
   */
  @NonNull
  public static InventoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is returned unattached.
    return (InventoryDetailListItemBinding)inflateInternal(inflater, R.layout.row_inventory_detail_item, null, false, component);
  }

  @NonNull
  public static InventoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row later.
    return (InventoryDetailListItemBinding)inflateInternal(inflater, R.layout.row_inventory_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the view must come from
    // row_inventory_detail_item, because that layout id is passed on.
    return (InventoryDetailListItemBinding)bind(component, view, R.layout.row_inventory_detail_item);
  }
}
