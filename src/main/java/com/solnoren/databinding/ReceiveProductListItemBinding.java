/*
 * Holds typed references to the views of one received-product row, including the delete ImageView,
 * and to the row's single ReceiveProductBean, with static factories that inflate or bind
 * row_item_receive_product. The non-deprecated factories look up DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with the layout id
 * and cast the result. ReceiveProductListItemBindingImpl supplies the views to the constructor
 * here in field order, taking them from its slot array.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;

/**
 * Binding for the row_item_receive_product layout: one quantity entered for receipt into a
 * warehouse. Each final field is a view with an id in that layout, and the row's one variable is a
 * ReceiveProductBean.
 */
public abstract class ReceiveProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addQuantity;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final TextView ingredientsName;

  @NonNull
  public final TextView unitDescription;

  @NonNull
  public final TextView weightValue;

  /**
   * Set only through the abstract setter and handed back unchanged by the getter; null is allowed
   * and no view in this class reads it.
   */
  @Bindable
  protected ReceiveProductBean mReceiveProductListVM;

  /**
   * View parameters follow the field order, not the order of the views in the layout.
   */
  protected ReceiveProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addQuantity, TextView barcodeNumber, ImageView deleteProduct,
      TextView ingredientsName, TextView unitDescription, TextView weightValue) {
    // The superclass must be constructed before the view fields are assigned; the Impl passes 0,
    // meaning no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantity = addQuantity;
    this.barcodeNumber = barcodeNumber;
    this.deleteProduct = deleteProduct;
    this.ingredientsName = ingredientsName;
    this.unitDescription = unitDescription;
    this.weightValue = weightValue;
  }

  /**
   * In ReceiveProductListItemBindingImpl this only keeps the reference; no flag is set and no
   * rebind is requested.
   */
  public abstract void setReceiveProductListVM(@Nullable ReceiveProductBean ReceiveProductListVM);

  @Nullable
  public ReceiveProductBean getReceiveProductListVM() {
    // Returns null until a bean has been set.
    return mReceiveProductListVM;
  }

  @NonNull
  public static ReceiveProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveProductListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false builds the row detached, so its layout_
    // attributes are not resolved against any parent.
    return (ReceiveProductListItemBinding)inflateInternal(inflater, R.layout.row_item_receive_product, null, false, component);
  }

  /**
   * In a RecyclerView adapter, attachToRoot must be false, because the RecyclerView attaches rows
   * itself.
   */
  @NonNull
  public static ReceiveProductListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveProductListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ReceiveProductListItemBinding)inflateInternal(inflater, R.layout.row_item_receive_product, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from row_item_receive_product.
    return (ReceiveProductListItemBinding)bind(component, view, R.layout.row_item_receive_product);
  }
}
