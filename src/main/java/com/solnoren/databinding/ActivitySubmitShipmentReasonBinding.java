/*
 * Gives typed access to the views of the activity_submit_shipment_reason layout and to the
 * SubmitShipmentReasonViewModel bound to it. The views are a RecyclerView, several containers and
 * text views, a ShadowLayout, and the binding of an included toolbar layout. The static inflate
 * and bind overloads all hand this layout id to ViewDataBinding. Overloads without a component
 * fall back to DataBindingUtil's default component. The view model is assigned later through an
 * abstract setter that a concrete subclass implements.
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
import com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel;

public abstract class ActivitySubmitShipmentReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout finishBtnLayout;

  @NonNull
  public final RelativeLayout lineView;

  /**
   * This is a nested binding object rather than a View, so the toolbar's own views are reached
   * through its fields and its root.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final RelativeLayout noProductListLayout;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout shipmentReasonListLayout;

  /**
   * The binding only holds this reference; adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView shippedProductRecyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ShadowLayout tryAgain;

  /**
   * Null until setSubmitShipmentReasonVM runs; the getter returns whatever is stored, including
   * null.
   */
  @Bindable
  protected SubmitShipmentReasonViewModel mSubmitShipmentReasonVM;

  /**
   * ViewDataBinding receives the root and the observable field count first; the ten remaining
   * arguments, which include the toolbar binding, are stored unchanged in final fields.
   */
  protected ActivitySubmitShipmentReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finishBtn, LinearLayout finishBtnLayout,
      RelativeLayout lineView, ToolbarBinding mainToolbar, RelativeLayout noProductListLayout,
      AppCompatTextView noRecordFound, RelativeLayout shipmentReasonListLayout,
      RecyclerView shippedProductRecyclerView, RelativeLayout topLayout, ShadowLayout tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.finishBtnLayout = finishBtnLayout;
    this.lineView = lineView;
    this.mainToolbar = mainToolbar;
    this.noProductListLayout = noProductListLayout;
    this.noRecordFound = noRecordFound;
    this.shipmentReasonListLayout = shipmentReasonListLayout;
    this.shippedProductRecyclerView = shippedProductRecyclerView;
    this.topLayout = topLayout;
    this.tryAgain = tryAgain;
  }

  /**
   * A concrete subclass implements this setter, and it must accept null.
   */
  public abstract void setSubmitShipmentReasonVM(
      @Nullable SubmitShipmentReasonViewModel submitShipmentReasonVM);

  @Nullable
  public SubmitShipmentReasonViewModel getSubmitShipmentReasonVM() {
    return mSubmitShipmentReasonVM;
  }

  @NonNull
  public static ActivitySubmitShipmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESIRED_XML, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitShipmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_submit_shipment_reason under root and returns the binding for its
    // top view.
    return ViewDataBinding.<ActivitySubmitShipmentReasonBinding>inflateInternal(inflater, R.layout.activity_submit_shipment_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitShipmentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESIRED_XML, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitShipmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitShipmentReasonBinding>inflateInternal(inflater, R.layout.activity_submit_shipment_reason, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivitySubmitShipmentReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubmitShipmentReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this
    // class.
    return (ActivitySubmitShipmentReasonBinding)bind(component, view, R.layout.activity_submit_shipment_reason);
  }
}
