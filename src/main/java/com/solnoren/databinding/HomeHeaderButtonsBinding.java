/*
 * Declares the abstract binding for the home header's button grid: six nested HomeButtonBinding
 * objects and the four LinearLayouts that hold them, an outer container with top, middle and
 * bottom rows. The static inflate and bind overloads all route through ViewDataBinding with the
 * home_header_buttons layout id. The concrete subclass supplies the nested bindings and forwards
 * invalidation, pending-binding checks and the lifecycle owner to them. Each button is a separate
 * binding, so its own views are reached through that binding's field rather than directly from
 * here.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * This class declares no binding variables of its own; its field values come from the six nested
 * button bindings and the rows holding them.
 */
public abstract class HomeHeaderButtonsBinding extends ViewDataBinding {
  @NonNull
  public final HomeButtonBinding homeButtonAdjustInventory;

  @NonNull
  public final HomeButtonBinding homeButtonInventoryTransfer;

  @NonNull
  public final HomeButtonBinding homeButtonLogout;

  @NonNull
  public final HomeButtonBinding homeButtonReceiveRawMaterial;

  @NonNull
  public final HomeButtonBinding homeButtonShipment;

  @NonNull
  public final HomeButtonBinding homeButtonWorkOrderProcessing;

  @NonNull
  public final LinearLayout homeButtons;

  @NonNull
  public final LinearLayout homeButtonsBottom;

  @NonNull
  public final LinearLayout homeButtonsMiddle;

  @NonNull
  public final LinearLayout homeButtonsTop;

  /**
   * The concrete subclass passes 6 for _localFieldCount, one tracked slot per nested button
   * binding.
   */
  protected HomeHeaderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeButtonBinding homeButtonAdjustInventory, HomeButtonBinding homeButtonInventoryTransfer,
      HomeButtonBinding homeButtonLogout, HomeButtonBinding homeButtonReceiveRawMaterial,
      HomeButtonBinding homeButtonShipment, HomeButtonBinding homeButtonWorkOrderProcessing,
      LinearLayout homeButtons, LinearLayout homeButtonsBottom, LinearLayout homeButtonsMiddle,
      LinearLayout homeButtonsTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButtonAdjustInventory = homeButtonAdjustInventory;
    this.homeButtonInventoryTransfer = homeButtonInventoryTransfer;
    this.homeButtonLogout = homeButtonLogout;
    this.homeButtonReceiveRawMaterial = homeButtonReceiveRawMaterial;
    this.homeButtonShipment = homeButtonShipment;
    this.homeButtonWorkOrderProcessing = homeButtonWorkOrderProcessing;
    this.homeButtons = homeButtons;
    this.homeButtonsBottom = homeButtonsBottom;
    this.homeButtonsMiddle = homeButtonsMiddle;
    this.homeButtonsTop = homeButtonsTop;
  }

  @NonNull
  public static HomeHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so normal callers never need the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HomeHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderButtonsBinding>inflateInternal(inflater, R.layout.home_header_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HomeHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<HomeHeaderButtonsBinding>inflateInternal(inflater, R.layout.home_header_buttons, null, false, component);
  }

  @NonNull
  public static HomeHeaderButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static HomeHeaderButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a home_header_buttons
    // layout.
    return (HomeHeaderButtonsBinding)bind(component, view, R.layout.home_header_buttons);
  }
}
