/*
 * Holds typed references to the views of activity_adjust_inventory, including the binding of an
 * included toolbar layout, plus one bindable AdjustInventoryViewModel slot. Static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_adjust_inventory, using DataBindingUtil's default component when none is
 * passed. A subclass supplies the views through the protected constructor and implements
 * setAdjustInventoryVM.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.adjustinventory.AdjustInventoryViewModel;

public abstract class ActivityAdjustInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjustInventoryBtn;

  @NonNull
  public final EditText barcodeText;

  @NonNull
  public final ImageButton crossIcon;

  /**
   * The binding object for the included toolbar layout, not a plain view; reach the toolbar's own
   * views through it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final RecyclerView productInventoryListRecyclerView;

  @NonNull
  public final ScrollView productInventoryView;

  @NonNull
  public final TextView scanBarCode;

  @NonNull
  public final LinearLayout scanBarCodeView;

  @NonNull
  public final TextView submitBtn;

  /**
   * Model slot read by getAdjustInventoryVM; it is null until the subclass setter is called.
   */
  @Bindable
  protected AdjustInventoryViewModel mAdjustInventoryVM;

  /**
   * Nine views in the order the subclass must supply them. Same-typed neighbours, such as the
   * TextViews adjustInventoryBtn, scanBarCode and submitBtn, would compile if swapped but land in
   * the wrong fields.
   */
  protected ActivityAdjustInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustInventoryBtn, EditText barcodeText,
      ImageButton crossIcon, ToolbarBinding mainToolbar,
      RecyclerView productInventoryListRecyclerView, ScrollView productInventoryView,
      TextView scanBarCode, LinearLayout scanBarCodeView, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustInventoryBtn = adjustInventoryBtn;
    this.barcodeText = barcodeText;
    this.crossIcon = crossIcon;
    this.mainToolbar = mainToolbar;
    this.productInventoryListRecyclerView = productInventoryListRecyclerView;
    this.productInventoryView = productInventoryView;
    this.scanBarCode = scanBarCode;
    this.scanBarCodeView = scanBarCodeView;
    this.submitBtn = submitBtn;
  }

  /**
   * Left to the subclass, which decides how a new or null model is recorded and rebound.
   */
  public abstract void setAdjustInventoryVM(
      @Nullable AdjustInventoryViewModel adjustInventoryVM);

  @Nullable
  public AdjustInventoryViewModel getAdjustInventoryVM() {
    return mAdjustInventoryVM;
  }

  @NonNull
  public static ActivityAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root; the cast assumes this layout
    // yields an ActivityAdjustInventoryBinding.
    return (ActivityAdjustInventoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_adjust_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view itself.
    return (ActivityAdjustInventoryBinding)ViewDataBinding.<ActivityAdjustInventoryBinding>inflateInternal(inflater, R.layout.activity_adjust_inventory, null, false, component);
  }

  public static ActivityAdjustInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of this layout, or the cast to
    // ActivityAdjustInventoryBinding fails.
    return (ActivityAdjustInventoryBinding)bind(component, view, R.layout.activity_adjust_inventory);
  }
}
