/*
 * Declares the typed binding for the activity_adjust_inventory_transparent layout. A concrete
 * subclass passes the four EditText views to the protected constructor and implements the
 * view-model setter. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel;

/**
 * Binding for the activity_adjust_inventory_transparent layout: the four form fields plus the
 * addInventoryTransparentVM variable.
 */
public abstract class ActivityAdjustInventoryTransparentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor.
   */
  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final EditText reasonTitle;

  @NonNull
  public final EditText reasonType;

  @NonNull
  public final EditText selectWareHouse;

  /**
   * Null until setAddInventoryTransparentVM is called; the getter returns the last value set, null
   * included.
   */
  @Bindable
  protected AdjustInventoryTransparentViewModel mAddInventoryTransparentVM;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The four views share
   * one type, so swapping two arguments would still compile but would bind the wrong field.
   */
  protected ActivityAdjustInventoryTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText enterQuantity, EditText reasonTitle, EditText reasonType,
      EditText selectWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterQuantity = enterQuantity;
    this.reasonTitle = reasonTitle;
    this.reasonType = reasonType;
    this.selectWareHouse = selectWareHouse;
  }

  /**
   * The getter below reads mAddInventoryTransparentVM directly, so it shows a new model only if
   * the implementation of this setter writes that field.
   */
  public abstract void setAddInventoryTransparentVM(
      @Nullable AdjustInventoryTransparentViewModel addInventoryTransparentVM);

  @Nullable
  public AdjustInventoryTransparentViewModel getAddInventoryTransparentVM() {
    return mAddInventoryTransparentVM;
  }

  /**
   * root supplies the layout params. With attachToRoot false, the returned root view is not yet
   * added to root.
   */
  @NonNull
  public static ActivityAdjustInventoryTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAdjustInventoryTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustInventoryTransparentBinding>inflateInternal(inflater, R.layout.activity_adjust_inventory_transparent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view are ignored.
   */
  @NonNull
  public static ActivityAdjustInventoryTransparentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAdjustInventoryTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustInventoryTransparentBinding>inflateInternal(inflater, R.layout.activity_adjust_inventory_transparent, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAdjustInventoryTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAdjustInventoryTransparentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_adjust_inventory_transparent.
    return (ActivityAdjustInventoryTransparentBinding)bind(component, view, R.layout.activity_adjust_inventory_transparent);
  }
}
