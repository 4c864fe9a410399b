/*
 * Holds typed references to the views of the activity_transfer_inventory_to_warehouse layout, plus
 * a bindable TransferInventoryToWarehouseViewModel field. The static inflate and bind factories
 * build instances through ViewDataBinding, using the default binding component unless one is
 * given. Subclasses supply the view model setter, and the getter returns whatever that setter last
 * stored.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel;

public abstract class ActivityTransferInventoryToWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeWin;

  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final EditText warehouseName;

  /**
   * Written only through setTransferInventoryWareHouseVM in the subclass; may be null until a view
   * model is set.
   */
  @Nullable
  @Bindable
  protected TransferInventoryToWarehouseViewModel mTransferInventoryWareHouseVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments are stored as they are, without null checks.
   */
  protected ActivityTransferInventoryToWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeWin, EditText enterQuantity, TextView title,
      TextView transferBtn, EditText warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeWin = closeWin;
    this.enterQuantity = enterQuantity;
    this.title = title;
    this.transferBtn = transferBtn;
    this.warehouseName = warehouseName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setTransferInventoryWareHouseVM(
      @Nullable TransferInventoryToWarehouseViewModel transferInventoryWareHouseVM);

  @Nullable
  public TransferInventoryToWarehouseViewModel getTransferInventoryWareHouseVM() {
    return mTransferInventoryWareHouseVM;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityTransferInventoryToWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_transfer_inventory_to_warehouse and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferInventoryToWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferInventoryToWarehouseBinding>inflateInternal(inflater, R.layout.activity_transfer_inventory_to_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferInventoryToWarehouseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is never attached to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferInventoryToWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferInventoryToWarehouseBinding>inflateInternal(inflater, R.layout.activity_transfer_inventory_to_warehouse, null, false, component);
  }

  /**
   * Binds an existing view already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityTransferInventoryToWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferInventoryToWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_transfer_inventory_to_warehouse.
    return (ActivityTransferInventoryToWarehouseBinding)bind(component, view, R.layout.activity_transfer_inventory_to_warehouse);
  }
}
