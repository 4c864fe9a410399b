/*
 * Gives typed access to the eight views of the activity_inventory_list_add_ingredient layout, plus
 * a slot for an InventoryListAddIngredientViewModel. Instances come from the static inflate and
 * bind factories, which pass this layout id to ViewDataBinding and use DataBindingUtil's default
 * component when none is given. A subclass supplies the views through the protected constructor
 * and implements setListAddIngredientVM to fill mListAddIngredientVM, which the getter returns.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel;

public abstract class ActivityInventoryListAddIngredientBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView addProductText;

  @NonNull
  public final EditText barcodeText;

  @NonNull
  public final EditText enterQuantity;

  @NonNull
  public final EditText languageText;

  @NonNull
  public final EditText lotcodeText;

  @NonNull
  public final TextView scanBarCode;

  @NonNull
  public final EditText selectWareHouse;

  @NonNull
  public final TextView transferBtn;

  /**
   * Null until the setter runs, so readers must check it before calling into the model.
   */
  @Bindable
  protected InventoryListAddIngredientViewModel mListAddIngredientVM;

  /**
   * The eight view arguments follow the component, root and local field count, and are stored
   * exactly as given, with no null checks.
   */
  protected ActivityInventoryListAddIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addProductText, EditText barcodeText, EditText enterQuantity,
      EditText languageText, EditText lotcodeText, TextView scanBarCode, EditText selectWareHouse,
      TextView transferBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductText = addProductText;
    this.barcodeText = barcodeText;
    this.enterQuantity = enterQuantity;
    this.languageText = languageText;
    this.lotcodeText = lotcodeText;
    this.scanBarCode = scanBarCode;
    this.selectWareHouse = selectWareHouse;
    this.transferBtn = transferBtn;
  }

  /**
   * The getter returns mListAddIngredientVM, so an implementation has to write that field for the
   * model to be visible.
   */
  public abstract void setListAddIngredientVM(
      @Nullable InventoryListAddIngredientViewModel ListAddIngredientVM);

  @Nullable
  public InventoryListAddIngredientViewModel getListAddIngredientVM() {
    return mListAddIngredientVM;
  }

  @NonNull
  public static ActivityInventoryListAddIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryListAddIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the root view to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityInventoryListAddIngredientBinding>inflateInternal(inflater, R.layout.activity_inventory_list_add_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryListAddIngredientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryListAddIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<ActivityInventoryListAddIngredientBinding>inflateInternal(inflater, R.layout.activity_inventory_list_add_ingredient, null, false, component);
  }

  public static ActivityInventoryListAddIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInventoryListAddIngredientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout; the cast assumes
    // the view was inflated from it.
    return (ActivityInventoryListAddIngredientBinding)bind(component, view, R.layout.activity_inventory_list_add_ingredient);
  }
}
