/*
 * Exposes the views of the activity_inventory_detail layout, including a nested ToolbarBinding for
 * the included toolbar, together with a slot for an InventoryDetailViewModel. The static inflate
 * and bind factories obtain instances from ViewDataBinding using this layout id, with the
 * component defaulting to DataBindingUtil.getDefaultComponent(). A subclass passes the views to
 * the protected constructor and implements setInventoryDetailVM to fill mInventoryDetailVM, which
 * getInventoryDetailVM returns.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.inventorydetail.InventoryDetailViewModel;

public abstract class ActivityInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final RecyclerView inventoryDetailRecyclerView;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views and variables are reached through it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  /**
   * These empty-state views sit beside recyclerViewLayout, but this class only holds references
   * and does not switch their visibility.
   */
  @NonNull
  public final RelativeLayout noInventoryDetailLayout;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final com.dd.ShadowLayout tryAgain;

  @NonNull
  public final TextView workOrderIdLabel;

  /**
   * It stays null until the setter runs, so any code reading it must allow for null.
   */
  @Bindable
  protected InventoryDetailViewModel mInventoryDetailVM;

  protected ActivityInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeValue, RecyclerView inventoryDetailRecyclerView, ToolbarBinding mainToolbar,
      RelativeLayout noInventoryDetailLayout, AppCompatTextView noRecordFound, TextView productName,
      RelativeLayout recyclerViewLayout, LinearLayout topLayout,
      com.dd.ShadowLayout tryAgain, TextView workOrderIdLabel) {
    // _localFieldCount is forwarded unchanged; the subclass passes the number of objects it
    // watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeValue = barcodeValue;
    this.inventoryDetailRecyclerView = inventoryDetailRecyclerView;
    this.mainToolbar = mainToolbar;
    this.noInventoryDetailLayout = noInventoryDetailLayout;
    this.noRecordFound = noRecordFound;
    this.productName = productName;
    this.recyclerViewLayout = recyclerViewLayout;
    this.topLayout = topLayout;
    this.tryAgain = tryAgain;
    this.workOrderIdLabel = workOrderIdLabel;
  }

  public abstract void setInventoryDetailVM(@Nullable InventoryDetailViewModel InventoryDetailVM);

  @Nullable
  public InventoryDetailViewModel getInventoryDetailVM() {
    return mInventoryDetailVM;
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, null, false, component);
  }

  public static ActivityInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInventoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_inventory_detail, the layout
    // id given here.
    return (ActivityInventoryDetailBinding)bind(component, view, R.layout.activity_inventory_detail);
  }
}
