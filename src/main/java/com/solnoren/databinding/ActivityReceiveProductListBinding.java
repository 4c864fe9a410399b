/*
 * Gives typed access to the views of the activity_receive_product_list layout, including the
 * included toolbar binding, two EditText inputs, a RecyclerView and a ScrollView, together with
 * one bindable ReceiveProductViewModel. Static inflate methods create the layout with
 * DataBindingUtil's default component unless one is passed, and the bind methods wrap a view
 * already inflated from that layout instead of creating one. The abstract setReceiveProductVM
 * leaves to a subclass how the model is stored and pushed into the views, while
 * getReceiveProductVM only returns what was last stored.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.receiveingredients.ReceiveProductViewModel;

/**
 * Every view field is final and set once by the constructor, so a binding keeps the same view
 * instances for its whole life.
 */
public abstract class ActivityReceiveProductListBinding extends ViewDataBinding {

	public final RelativeLayout IngredientsLayout;

	public final TextView barcodeIdLabel;

	public final TextView barcodeNumber;

	/**
	 * Holds user input; the binding exposes the widget, and any reading of its text happens in the
	 * code that uses the binding.
	 */
	public final EditText enterQuantity;

	public final TextView ingredientsName;

	public final LinearLayout innerLayout;

	public final RelativeLayout lineView;

  /**
   * A nested binding for the included toolbar, not a view, so its pending bindings and lifecycle
   * owner depend on the parent binding.
   */
  public final ToolbarBinding mainToolbar;

	public final LinearLayout mainView;

	public final TextView nextBtn;

	public final LinearLayout nextBtnLayout;

	public final RelativeLayout noProductsLayout;

	public final AppCompatTextView noRecordFound;

	public final TextView packageNameLabel;

	public final TextView packageNameValue;

	public final RecyclerView productListRecyclerView;

	public final TextView quantityLabel;

	public final TextView quantityValue;

	public final RelativeLayout recyclerViewLayout;

	/**
	 * Typed as a plain View, so only View methods such as visibility changes are available on it
	 * without a cast.
	 */
	public final View remainingQtyLineView;

	public final LinearLayout remainingQtyView;

	public final TextView remainingQuantityLabel;

	public final TextView remainingQuantityValue;

	public final ScrollView scrollView;

	/**
	 * An EditText rather than a TextView, so the binding exposes it as an input field.
	 */
	public final EditText selectWareHouse;

	public final TextView transferBtn;

	public final TextView unitDescription;

	public final TextView unitValue;

  @Bindable
  protected ReceiveProductViewModel mReceiveProductVM;

  /**
   * The subclass supplies the views in this exact parameter order, and _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ActivityReceiveProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout IngredientsLayout, TextView barcodeIdLabel,
      TextView barcodeNumber, EditText enterQuantity, TextView ingredientsName,
      LinearLayout innerLayout, RelativeLayout lineView, ToolbarBinding mainToolbar,
      LinearLayout mainView, TextView nextBtn, LinearLayout nextBtnLayout,
      RelativeLayout noProductsLayout, AppCompatTextView noRecordFound, TextView packageNameLabel,
      TextView packageNameValue, RecyclerView productListRecyclerView, TextView quantityLabel,
      TextView quantityValue, RelativeLayout recyclerViewLayout, View remainingQtyLineView,
      LinearLayout remainingQtyView, TextView remainingQuantityLabel,
      TextView remainingQuantityValue, ScrollView scrollView, EditText selectWareHouse,
      TextView transferBtn, TextView unitDescription, TextView unitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IngredientsLayout = IngredientsLayout;
    this.barcodeIdLabel = barcodeIdLabel;
    this.barcodeNumber = barcodeNumber;
    this.enterQuantity = enterQuantity;
    this.ingredientsName = ingredientsName;
    this.innerLayout = innerLayout;
    this.lineView = lineView;
    this.mainToolbar = mainToolbar;
    this.mainView = mainView;
    this.nextBtn = nextBtn;
    this.nextBtnLayout = nextBtnLayout;
    this.noProductsLayout = noProductsLayout;
    this.noRecordFound = noRecordFound;
    this.packageNameLabel = packageNameLabel;
    this.packageNameValue = packageNameValue;
    this.productListRecyclerView = productListRecyclerView;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.recyclerViewLayout = recyclerViewLayout;
    this.remainingQtyLineView = remainingQtyLineView;
    this.remainingQtyView = remainingQtyView;
    this.remainingQuantityLabel = remainingQuantityLabel;
    this.remainingQuantityValue = remainingQuantityValue;
    this.scrollView = scrollView;
    this.selectWareHouse = selectWareHouse;
    this.transferBtn = transferBtn;
    this.unitDescription = unitDescription;
    this.unitValue = unitValue;
  }

  /**
   * Implementations are expected to store the model in mReceiveProductVM and schedule a rebind; a
   * null argument is allowed and clears it.
   */
  public abstract void setReceiveProductVM(@Nullable ReceiveProductViewModel receiveProductVM);

  @Nullable
  public ReceiveProductViewModel getReceiveProductVM() {
    // Returns null before any model has been set.
    return mReceiveProductVM;
  }

  @NonNull
  public static ActivityReceiveProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding returns the concrete binding registered for this layout id, cast to this
    // abstract type.
    return ViewDataBinding.<ActivityReceiveProductListBinding>inflateInternal(inflater, R.layout.activity_receive_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityReceiveProductListBinding>inflateInternal(inflater, R.layout.activity_receive_product_list, null, false, component);
  }

  public static ActivityReceiveProductListBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_receive_product_list.
    return (ActivityReceiveProductListBinding)bind(component, view, R.layout.activity_receive_product_list);
  }
}
