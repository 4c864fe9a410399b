/*
 * Holds typed references to the views of the activity_work_order layout, including the included
 * toolbar as a ToolbarBinding. It also keeps a bindable WorkOrderListViewModel field. The static
 * inflate and bind factories build instances through ViewDataBinding with the default or a given
 * binding component, and a subclass implements the view model setter.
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
import com.solnoren.ui.workorderlist.WorkOrderListViewModel;

public abstract class ActivityWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadMoreData;

  /**
   * The binding of the included toolbar layout rather than a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout noWorkOrderLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  /**
   * A ShadowLayout, separate from the button inside the layout that the subclass wires to the
   * try-again action.
   */
  @NonNull
  public final ShadowLayout tryAgain;

  @NonNull
  public final RelativeLayout workOrderLayout;

  @NonNull
  public final RecyclerView workOrderRecyclerView;

  /**
   * Set through setWorkOrderVM and may be null until a view model is supplied.
   */
  @Nullable
  @Bindable
  protected WorkOrderListViewModel mWorkOrderVM;

  /**
   * Stores each view reference as given; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected ActivityWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadMoreData, ToolbarBinding mainToolbar,
      AppCompatTextView noRecordFound, RelativeLayout noWorkOrderLayout, ProgressBar progressbar,
      RelativeLayout recyclerViewLayout, ShadowLayout tryAgain, RelativeLayout workOrderLayout,
      RecyclerView workOrderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreData = loadMoreData;
    this.mainToolbar = mainToolbar;
    this.noRecordFound = noRecordFound;
    this.noWorkOrderLayout = noWorkOrderLayout;
    this.progressbar = progressbar;
    this.recyclerViewLayout = recyclerViewLayout;
    this.tryAgain = tryAgain;
    this.workOrderLayout = workOrderLayout;
    this.workOrderRecyclerView = workOrderRecyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setWorkOrderVM(@Nullable WorkOrderListViewModel workOrderVM);

  @Nullable
  public WorkOrderListViewModel getWorkOrderVM() {
    return mWorkOrderVM;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the layout is added to root.
   */
  @NonNull
  public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_work_order and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityWorkOrderBinding>inflateInternal(inflater, R.layout.activity_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderBinding>inflateInternal(inflater, R.layout.activity_work_order, null, false, component);
  }

  /**
   * Binds an already inflated activity_work_order view instead of inflating a new one.
   */
  public static ActivityWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_work_order.
    return (ActivityWorkOrderBinding)bind(component, view, R.layout.activity_work_order);
  }
}
