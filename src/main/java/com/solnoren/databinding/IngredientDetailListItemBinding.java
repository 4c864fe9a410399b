/*
 * Holds typed references to the thirteen views of the row_item_ingredient_detail layout and one
 * nullable IngredientsDetailProductBean, and provides static entry points that create such a
 * holder. Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands the
 * layout id to the ViewDataBinding helpers and casts the result to this type. The views are fixed
 * once by the constructor, and afterwards only the bean reference changes, through the abstract
 * setter a subclass implements and the getter that reads the shared protected field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;

@SuppressWarnings("unchecked")
public abstract class IngredientDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeIdLabel;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final TextView ingredientDescription;

  @NonNull
  public final TextView ingredientsId;

  @NonNull
  public final TextView ingredientsName;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView productAdded;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView receiveIngredient;

  @NonNull
  public final AppCompatTextView statusButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView unitValue;

  /**
   * Shared with the subclass setter; it is null until a bean is set, and getIngredientListVM
   * returns whatever it currently holds.
   */
  @Bindable
  protected IngredientsDetailProductBean mIngredientListVM;

  /**
   * Views arrive in the same order as the fields are declared, and a subclass must pass each view
   * in this position. Swapping two neighbouring TextView arguments would still compile but would
   * point the fields at the wrong views.
   */
  protected IngredientDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcodeIdLabel, LinearLayout createdDateLayout,
      TextView ingredientDescription, TextView ingredientsId, TextView ingredientsName,
      LinearLayout mainView, ImageView productAdded, TextView quantityLabel,
      TextView quantityValue, TextView receiveIngredient, AppCompatTextView statusButton,
      LinearLayout statusLayout, TextView unitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIdLabel = barcodeIdLabel;
    this.createdDateLayout = createdDateLayout;
    this.ingredientDescription = ingredientDescription;
    this.ingredientsId = ingredientsId;
    this.ingredientsName = ingredientsName;
    this.mainView = mainView;
    this.productAdded = productAdded;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.receiveIngredient = receiveIngredient;
    this.statusButton = statusButton;
    this.statusLayout = statusLayout;
    this.unitValue = unitValue;
  }

  /**
   * The implementing subclass decides whether storing the bean also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setIngredientListVM(@Nullable IngredientsDetailProductBean IngredientListVM);

  @Nullable
  public IngredientsDetailProductBean getIngredientListVM() {
    return mIngredientListVM;
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned row is not added to any
   * ViewGroup.
   */
  @NonNull
  public static IngredientDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IngredientDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IngredientDetailListItemBinding)inflateInternal(inflater, R.layout.row_item_ingredient_detail, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself. With true, the row is added to root at once.
   */
  @NonNull
  public static IngredientDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IngredientDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (IngredientDetailListItemBinding)inflateInternal(inflater, R.layout.row_item_ingredient_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view must come from
   * row_item_ingredient_detail, because that layout id is passed on.
   */
  @NonNull
  public static IngredientDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IngredientDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IngredientDetailListItemBinding)bind(component, view, R.layout.row_item_ingredient_detail);
  }
}
