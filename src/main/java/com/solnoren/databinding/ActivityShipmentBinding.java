/*
 * Declares the typed handle for the shipment list layout. It exposes final fields for the views
 * that callers use, the included toolbar's own binding and a bindable ShipmentViewModel slot. The
 * static inflate and bind methods resolve the activity_shipment layout through the data binding
 * library and return this type, while the concrete subclass implements setShipmentVM.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.ShadowLayout;
import com.solnoren.R;
import com.solnoren.ui.shipment.ShipmentViewModel;

/**
 * A subclass fills the fields once in the constructor and never reassigns them.
 */
public abstract class ActivityShipmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout noShipmentLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final RelativeLayout shipmentLayout;

  @NonNull
  public final RecyclerView shipmentRecyclerView;

  @NonNull
  public final ShadowLayout tryAgain;

  /**
   * Holds the model that the subclass's setter stores; getShipmentVM returns it and may return
   * null.
   */
  @Bindable
  protected ShipmentViewModel mShipmentVM;

  /**
   * A subclass passes the views already found in the inflated tree, and _localFieldCount tells the
   * parent class how many child bindings or observables it tracks.
   */
  protected ActivityShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadMoreData, ToolbarBinding mainToolbar, AppCompatTextView noRecordFound,
      RelativeLayout noShipmentLayout, ProgressBar progressbar, RelativeLayout recyclerViewLayout,
      RelativeLayout shipmentLayout, RecyclerView shipmentRecyclerView, ShadowLayout tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreData = loadMoreData;
    this.mainToolbar = mainToolbar;
    this.noRecordFound = noRecordFound;
    this.noShipmentLayout = noShipmentLayout;
    this.progressbar = progressbar;
    this.recyclerViewLayout = recyclerViewLayout;
    this.shipmentLayout = shipmentLayout;
    this.shipmentRecyclerView = shipmentRecyclerView;
    this.tryAgain = tryAgain;
  }

  /**
   * A subclass stores the model here, marks it dirty and requests a rebind.
   */
  public abstract void setShipmentVM(@Nullable ShipmentViewModel shipmentVM);

  @Nullable
  public ShipmentViewModel getShipmentVM() {
    return mShipmentVM;
  }

  /**
   * Uses the library's default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.
   */
  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is passed straight through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentBinding>inflateInternal(inflater, R.layout.activity_shipment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentBinding>inflateInternal(inflater, R.layout.activity_shipment, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static ActivityShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; casts the library's result to this type.
   */
  @Deprecated
  public static ActivityShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShipmentBinding)bind(component, view, R.layout.activity_shipment);
  }
}
