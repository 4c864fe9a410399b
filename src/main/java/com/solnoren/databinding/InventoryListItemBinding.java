/*
 * Holds typed references to the fourteen views of row_item_inventory and a nullable ShipmentBean
 * under the name inventoryListItemVM, with static factories that inflate that layout or wrap an
 * existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * passes the layout id to the ViewDataBinding helper and casts the result to this type. The
 * constructor fixes the views; a subclass implements the setter, and the getter returns the shared
 * protected field.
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
import com.solnoren.ui.shipment.model.ShipmentBean;

@SuppressWarnings("unchecked")
public abstract class InventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInventory;

  @NonNull
  public final TextView barcodeIdLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView descLable;

  @NonNull
  public final LinearLayout desciptionLayout;

  @NonNull
  public final TextView ingredientDescription;

  @NonNull
  public final TextView ingredientType;

  @NonNull
  public final TextView inventoryName;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView orderLevelValue;

  @NonNull
  public final TextView pickupOnLabel;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as ShipmentBean; it is null until the subclass setter stores a bean, and
   * getInventoryListItemVM returns it unchanged.
   */
  @Bindable
  protected ShipmentBean mInventoryListItemVM;

  /**
   * Subclasses must pass the views in exactly this order. Many neighbouring parameters share the
   * TextView type, so a swap would compile and store the wrong view in a field.
   */
  protected InventoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInventory, TextView barcodeIdLabel, LinearLayout bottomLayout, TextView descLable,
      LinearLayout desciptionLayout, TextView ingredientDescription, TextView ingredientType,
      TextView inventoryName, LinearLayout mainView, TextView orderLevelValue,
      TextView pickupOnLabel, TextView quantityLabel, TextView quantityValue,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInventory = addInventory;
    this.barcodeIdLabel = barcodeIdLabel;
    this.bottomLayout = bottomLayout;
    this.descLable = descLable;
    this.desciptionLayout = desciptionLayout;
    this.ingredientDescription = ingredientDescription;
    this.ingredientType = ingredientType;
    this.inventoryName = inventoryName;
    this.mainView = mainView;
    this.orderLevelValue = orderLevelValue;
    this.pickupOnLabel = pickupOnLabel;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.topLayout = topLayout;
  }

  /**
   * Whether this also marks the binding dirty or schedules a rebind depends on the implementing
   * subclass.
   */
  public abstract void setInventoryListItemVM(@Nullable ShipmentBean InventoryListItemVM);

  @Nullable
  public ShipmentBean getInventoryListItemVM() {
    return mInventoryListItemVM;
  }

  /**
   * Delegates with the default component to the overload below, which inflates the row with no
   * parent.
   */
  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is not added to any
    // ViewGroup.
    return (InventoryListItemBinding)inflateInternal(inflater, R.layout.row_item_inventory, null, false, component);
  }

  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the container adds the row itself; root still supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root before being returned.
    return (InventoryListItemBinding)inflateInternal(inflater, R.layout.row_item_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the view must come from row_item_inventory,
    // because that layout id is passed on.
    return (InventoryListItemBinding)bind(component, view, R.layout.row_item_inventory);
  }
}
