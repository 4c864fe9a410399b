/*
 * Typed holder for the views of the activity_add_ingredients layout: each field is a final
 * reference to one view, fixed at construction, plus a bindable view-model slot. The static
 * inflate and bind factories all end in ViewDataBinding calls that name that same layout id, and
 * the concrete subclass they return fills the view fields and supplies the setter.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.addingredient.AddIngredientsViewModel;

public abstract class ActivityAddIngredientsBinding extends ViewDataBinding {

  @NonNull
  public final TextView addProductText;

  @NonNull
  public final TextView addSubmitButton;

  @NonNull
  public final TextView checkInventory;

  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final TextView scanBarCode;

  @NonNull
  public final EditText selectIngredients;

  @NonNull
  public final EditText selectLotcode;

  @NonNull
  public final EditText selectPackage;

  @NonNull
  public final EditText selectWareHouse;

  @NonNull
  public final TextView showQuantityAdded;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Holds the view model the layout reads; null until the concrete setter assigns it, and
   * getAddIngredientsVM just returns it.
   */
  @Bindable
  protected AddIngredientsViewModel mAddIngredientsVM;

  /**
   * The view arguments must come in exactly this order, because each is assigned to the field at
   * the matching position; the subclass casts them out of its bindings array.
   */
  protected ActivityAddIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addProductText, TextView addSubmitButton, TextView checkInventory,
      EditText enterQuantity, TextView scanBarCode, EditText selectIngredients,
      EditText selectLotcode, EditText selectPackage, EditText selectWareHouse,
      TextView showQuantityAdded, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductText = addProductText;
    this.addSubmitButton = addSubmitButton;
    this.checkInventory = checkInventory;
    this.enterQuantity = enterQuantity;
    this.scanBarCode = scanBarCode;
    this.selectIngredients = selectIngredients;
    this.selectLotcode = selectLotcode;
    this.selectPackage = selectPackage;
    this.selectWareHouse = selectWareHouse;
    this.showQuantityAdded = showQuantityAdded;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setAddIngredientsVM(@Nullable AddIngredientsViewModel addIngredientsVM);

  @Nullable
  public AddIngredientsViewModel getAddIngredientsVM() {
    return mAddIngredientsVM;
  }

  @NonNull
  public static ActivityAddIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ActivityAddIngredientsBinding>inflateInternal(inflater, R.layout.activity_add_ingredients, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and any layout parameters it declares are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityAddIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddIngredientsBinding>inflateInternal(inflater, R.layout.activity_add_ingredients, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component and casts the result
   * to this type.
   */
  public static ActivityAddIngredientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddIngredientsBinding)bind(component, view, R.layout.activity_add_ingredients);
  }
}
