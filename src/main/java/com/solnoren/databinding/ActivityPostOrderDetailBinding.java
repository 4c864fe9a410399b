/*
 * Holds typed references to the views of the activity_post_order_detail layout and one bindable
 * PostOrderDetailViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The abstract setter leaves to a subclass how the view
 * model is stored and pushed to the views, so callers obtain a binding first and then set the
 * model.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.ShadowLayout;
import com.solnoren.R;
import com.solnoren.ui.postorderdetail.PostOrderDetailViewModel;

/**
 * Fields are final and assigned once in the constructor, so a binding always refers to the same
 * view instances for its whole life.
 */
public abstract class ActivityPostOrderDetailBinding extends ViewDataBinding {

	public final RelativeLayout IngredientsLayout;

	public final LinearLayout createdDateLayout;

	public final RecyclerView ingredientRecyclerView;

	public final LinearLayout innerLayout;

  /**
   * A nested binding for an included layout rather than a view, so its own pending bindings and
   * lifecycle have to be driven through the parent binding.
   */
  public final ToolbarBinding mainToolbar;

	public final TextView name;

	public final TextView nextBtn;

	public final LinearLayout nextBtnLayout;

	public final RelativeLayout noIngredientsLayout;

	public final AppCompatTextView noRecordFound;

	public final TextView pickUpDate;

	public final TextView pickUpTime;

	public final TextView postOrderId;

	public final RelativeLayout recyclerViewLayout;

	public final AppCompatTextView statusButton;

	public final ShadowLayout tryAgain;

	public final TextView workOrderIdLabel;

  @Bindable
  protected PostOrderDetailViewModel mPostOrderDetailVM;

  /**
   * The subclass passes the views in exactly this parameter order, and _localFieldCount tells
   * ViewDataBinding how many observable fields it will track.
   */
  protected ActivityPostOrderDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout IngredientsLayout,
      LinearLayout createdDateLayout, RecyclerView ingredientRecyclerView,
      LinearLayout innerLayout, ToolbarBinding mainToolbar, TextView name,
      TextView nextBtn, LinearLayout nextBtnLayout,
      RelativeLayout noIngredientsLayout, AppCompatTextView noRecordFound,
      TextView pickUpDate, TextView pickUpTime, TextView postOrderId,
      RelativeLayout recyclerViewLayout, AppCompatTextView statusButton,
      ShadowLayout tryAgain, TextView workOrderIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IngredientsLayout = IngredientsLayout;
    this.createdDateLayout = createdDateLayout;
    this.ingredientRecyclerView = ingredientRecyclerView;
    this.innerLayout = innerLayout;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.nextBtn = nextBtn;
    this.nextBtnLayout = nextBtnLayout;
    this.noIngredientsLayout = noIngredientsLayout;
    this.noRecordFound = noRecordFound;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.postOrderId = postOrderId;
    this.recyclerViewLayout = recyclerViewLayout;
    this.statusButton = statusButton;
    this.tryAgain = tryAgain;
    this.workOrderIdLabel = workOrderIdLabel;
  }

  /**
   * Implementations must store the model in mPostOrderDetailVM and schedule a rebind; null is
   * accepted and clears the model.
   */
  public abstract void setPostOrderDetailVM(@Nullable PostOrderDetailViewModel postOrderDetailVM);

  @Nullable
  public PostOrderDetailViewModel getPostOrderDetailVM() {
    // Returns whatever the setter last stored, which is null before any model is set.
    return mPostOrderDetailVM;
  }

  @NonNull
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether it
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the returned object is the concrete binding
    // registered for this layout id.
    return ViewDataBinding.<ActivityPostOrderDetailBinding>inflateInternal(inflater, R.layout.activity_post_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostOrderDetailBinding>inflateInternal(inflater, R.layout.activity_post_order_detail, null, false, component);
  }

  public static ActivityPostOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_post_order_detail.
    return (ActivityPostOrderDetailBinding)bind(component, view, R.layout.activity_post_order_detail);
  }
}
