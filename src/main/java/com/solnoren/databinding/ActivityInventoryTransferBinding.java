/*
 * Declares the view references and the view-model slot for the inventory transfer screen, plus the
 * static factories that produce a concrete binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_inventory_transfer, and both bind overloads end in the
 * library bind call for the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setInventoryVM, which writes the mInventoryVM field that getInventoryVM reads.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.inventorytransfer.InventoryTransferViewModel;

/**
 * Abstract binding for the activity_inventory_transfer layout. mainToolbar is a nested binding for
 * an included layout, not a plain view. The single bindable variable is the transfer view model.
 */
public abstract class ActivityInventoryTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText barCodeText;

  @NonNull
  public final ImageButton crossIcon;

  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final LinearLayout scanBarCodeView;

  @NonNull
  public final TextView selectWareHouseText;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RecyclerView wareHouseListRecyclerView;

  @NonNull
  public final LinearLayout warehouseView;

  /**
   * Null until a subclass setter writes it; the getter returns it as it stands.
   */
  @Bindable
  protected InventoryTransferViewModel mInventoryVM;

  /**
   * Arguments are stored by position, so a subclass must pass them in this order.
   */
  protected ActivityInventoryTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText barCodeText, ImageButton crossIcon, ToolbarBinding mainToolbar,
      LinearLayout scanBarCodeView, TextView selectWareHouseText, TextView submitBtn,
      RecyclerView wareHouseListRecyclerView, LinearLayout warehouseView) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeText = barCodeText;
    this.crossIcon = crossIcon;
    this.mainToolbar = mainToolbar;
    this.scanBarCodeView = scanBarCodeView;
    this.selectWareHouseText = selectWareHouseText;
    this.submitBtn = submitBtn;
    this.wareHouseListRecyclerView = wareHouseListRecyclerView;
    this.warehouseView = warehouseView;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setInventoryVM(@Nullable InventoryTransferViewModel inventoryVM);

  @Nullable
  public InventoryTransferViewModel getInventoryVM() {
    return mInventoryVM;
  }

  @NonNull
  public static ActivityInventoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return (ActivityInventoryTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is added to no
    // parent.
    return (ActivityInventoryTransferBinding)ViewDataBinding.<ActivityInventoryTransferBinding>inflateInternal(inflater, R.layout.activity_inventory_transfer, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the cast in the overload below fails.
   */
  public static ActivityInventoryTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_inventory_transfer.
    return (ActivityInventoryTransferBinding)bind(component, view, R.layout.activity_inventory_transfer);
  }
}
