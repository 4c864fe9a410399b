/*
 * Gives typed access to the views of the row_ingredient_item layout, plus one nullable
 * IngredientItemBean for the row. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that same layout id, so each one returns an instance whose view
 * fields are already filled. The view fields are final and assigned once in the constructor. The
 * bean can be replaced later through the abstract setter, which a subclass implements, and read
 * back through the getter.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.workorderdetail.model.IngredientItemBean;

public abstract class WorkOrderIngredientListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteIngredientBtn;

  @NonNull
  public final ImageView editIngredientBtn;

  @NonNull
  public final TextView ingredientLotCode;

  @NonNull
  public final TextView ingredientName;

  @NonNull
  public final TextView ingredientQuantityValue;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The row's bean. It stays null until a subclass setter assigns it, and the getter hands it back
   * unchanged.
   */
  @Bindable
  protected IngredientItemBean mIngredientListVM;

  /**
   * Only subclasses can call this. Each view argument is stored exactly as given, so a caller that
   * passes views in a different order leaves fields pointing at the wrong views.
   */
  protected WorkOrderIngredientListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView deleteIngredientBtn,
      ImageView editIngredientBtn, TextView ingredientLotCode, TextView ingredientName,
      TextView ingredientQuantityValue, LinearLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.deleteIngredientBtn = deleteIngredientBtn;
    this.editIngredientBtn = editIngredientBtn;
    this.ingredientLotCode = ingredientLotCode;
    this.ingredientName = ingredientName;
    this.ingredientQuantityValue = ingredientQuantityValue;
    this.mainView = mainView;
  }

  /**
   * Abstract, so the subclass decides how the bean reaches mIngredientListVM and what else happens
   * when it is assigned.
   */
  public abstract void setIngredientListVM(@Nullable IngredientItemBean IngredientListVM);

  @Nullable
  public IngredientItemBean getIngredientListVM() {
    return mIngredientListVM;
  }

  @NonNull
  public static WorkOrderIngredientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers only choose the parent and the attach
    // mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderIngredientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root (possibly null)
    // only provides layout parameters.
    return ViewDataBinding.<WorkOrderIngredientListItemBinding>inflateInternal(inflater, R.layout.row_ingredient_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderIngredientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderIngredientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkOrderIngredientListItemBinding>inflateInternal(inflater, R.layout.row_ingredient_item, null, false, component);
  }

  public static WorkOrderIngredientListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderIngredientListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view that already exists. The layout id tells the library which
    // binding to create for it.
    return (WorkOrderIngredientListItemBinding)bind(component, view, R.layout.row_ingredient_item);
  }
}
