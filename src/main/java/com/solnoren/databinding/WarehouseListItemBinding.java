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
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;

/**
 * Binding for row_item_warehouse_transfer. The adapter writes the texts through the view fields;
 * the row's variable is a TransferWareHouseBean that nothing in the layout reads.
 */
public abstract class WarehouseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView warehouseQuantity;

  @NonNull
  public final LinearLayout warehouseView;

  @Bindable
  protected TransferWareHouseBean mWarehouseListVM;

  /**
   * Views arrive in field order, so each argument must land on the field of the same name.
   */
  protected WarehouseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView warehouseName, TextView warehouseQuantity,
      LinearLayout warehouseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warehouseName = warehouseName;
    this.warehouseQuantity = warehouseQuantity;
    this.warehouseView = warehouseView;
  }

  public abstract void setWarehouseListVM(
      @Nullable TransferWareHouseBean WarehouseListVM);

  @Nullable
  public TransferWareHouseBean getWarehouseListVM() {
    return mWarehouseListVM;
  }

  @NonNull
  public static WarehouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WarehouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarehouseListItemBinding>inflateInternal(inflater, R.layout.row_item_warehouse_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static WarehouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WarehouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarehouseListItemBinding>inflateInternal(inflater, R.layout.row_item_warehouse_transfer, null, false, component);
  }

  public static WarehouseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WarehouseListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_item_warehouse_transfer.
    return (WarehouseListItemBinding)bind(component, view, R.layout.row_item_warehouse_transfer);
  }
}
