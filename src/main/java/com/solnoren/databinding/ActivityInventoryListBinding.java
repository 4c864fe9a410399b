/*
 * Declares the typed binding for activity_inventory_list. The implementation passes in four
 * relative layouts, the recycler view, the empty-state text and the toolbar include's own binding,
 * and it implements the view-model setter. The inflate and bind overloads all resolve to the
 * activity_inventory_list layout id, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.inventorylist.InventoryViewModel;

/**
 * This is the binding for activity_inventory_list. It exposes the ingredient list, the empty-state
 * views and the included toolbar as fields.
 */
public abstract class ActivityInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addInventoryLayout;

  @NonNull
  public final RecyclerView inventoryRecyclerView;

  @NonNull
  public final RelativeLayout loadMoreData;

  /**
   * The include is exposed as its binding, not as a view. The implementation runs the toolbar's
   * bindings in each of its own passes.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final RelativeLayout noInventoryLayout;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  /**
   * Read by getInventoryListVM. It is written by the implementation's setter, which also notifies
   * property id 27.
   */
  @Nullable
  @Bindable
  protected InventoryViewModel mInventoryListVM;

  /**
   * Four RelativeLayout parameters share one type, so a swapped argument compiles but binds the
   * wrong view. The order must match the implementation's casts from its slots.
   */
  protected ActivityInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addInventoryLayout, RecyclerView inventoryRecyclerView,
      RelativeLayout loadMoreData, ToolbarBinding mainToolbar, RelativeLayout noInventoryLayout,
      AppCompatTextView noRecordFound, RelativeLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInventoryLayout = addInventoryLayout;
    this.inventoryRecyclerView = inventoryRecyclerView;
    this.loadMoreData = loadMoreData;
    this.mainToolbar = mainToolbar;
    this.noInventoryLayout = noInventoryLayout;
    this.noRecordFound = noRecordFound;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  public abstract void setInventoryListVM(@Nullable InventoryViewModel inventoryListVM);

  @Nullable
  public InventoryViewModel getInventoryListVM() {
    return mInventoryListVM;
  }

  /**
   * With attachToRoot false, the returned root view is not yet added to root, which then only
   * supplies the layout params.
   */
  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryListBinding>inflateInternal(inflater, R.layout.activity_inventory_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view are ignored.
   */
  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryListBinding>inflateInternal(inflater, R.layout.activity_inventory_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_inventory_list instead of inflating a new one.
   */
  public static ActivityInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_inventory_list for the cast to succeed.
    return (ActivityInventoryListBinding)bind(component, view, R.layout.activity_inventory_list);
  }
}
