/*
 * Declares the typed handle for the shipment details layout. It holds final references to the
 * header, label, value, list, empty-state and button views, the included toolbar's binding and a
 * bindable ShipmentDetailViewModel slot. The static inflate and bind methods resolve the
 * activity_shipment_details layout through the data binding library and return this type, while
 * the concrete subclass implements setShipmentDetailVM to store the model and request a rebind.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnoren.R;
import com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel;

/**
 * Each view field is set once, in the constructor, and callers read them directly instead of
 * looking views up by id.
 */
public abstract class ActivityShipmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addProductWhenAvailable;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView containerLabel;

  @NonNull
  public final TextView containerValue;

  @NonNull
  public final TextView customerPoLabel;

  @NonNull
  public final TextView customerPoValue;

  @NonNull
  public final RelativeLayout lineView;

  /**
   * The included toolbar is exposed as its own binding, not as a plain view, so its variables and
   * lifecycle can be handled through it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout nextBtnLayout;

  @NonNull
  public final RelativeLayout noProductListLayout;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView pickupOnLabel;

  @NonNull
  public final RelativeLayout productListLayout;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final TextView productsText;

  @NonNull
  public final AppCompatTextView statusButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ShadowLayout tryAgain;

  /**
   * Stored by the subclass's setter and returned by getShipmentDetailVM; it may be null until a
   * model is set.
   */
  @Bindable
  protected ShipmentDetailViewModel mShipmentDetailVM;

  /**
   * The parameters arrive in the same order as the fields; the parent constructor needs the
   * component, the root and the count of tracked local fields before the views are stored.
   */
  protected ActivityShipmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addProductWhenAvailable,
      LinearLayout bottomLayout, TextView containerLabel, TextView containerValue,
      TextView customerPoLabel, TextView customerPoValue, RelativeLayout lineView,
      ToolbarBinding mainToolbar, LinearLayout mainView, TextView name, TextView nextBtn,
      LinearLayout nextBtnLayout, RelativeLayout noProductListLayout,
      AppCompatTextView noRecordFound, TextView pickUpDate, TextView pickUpTime,
      TextView pickupOnLabel, RelativeLayout productListLayout,
      RecyclerView productListRecyclerView, TextView productsText,
      AppCompatTextView statusButton, RelativeLayout topLayout, ShadowLayout tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductWhenAvailable = addProductWhenAvailable;
    this.bottomLayout = bottomLayout;
    this.containerLabel = containerLabel;
    this.containerValue = containerValue;
    this.customerPoLabel = customerPoLabel;
    this.customerPoValue = customerPoValue;
    this.lineView = lineView;
    this.mainToolbar = mainToolbar;
    this.mainView = mainView;
    this.name = name;
    this.nextBtn = nextBtn;
    this.nextBtnLayout = nextBtnLayout;
    this.noProductListLayout = noProductListLayout;
    this.noRecordFound = noRecordFound;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.pickupOnLabel = pickupOnLabel;
    this.productListLayout = productListLayout;
    this.productListRecyclerView = productListRecyclerView;
    this.productsText = productsText;
    this.statusButton = statusButton;
    this.topLayout = topLayout;
    this.tryAgain = tryAgain;
  }

  /**
   * A subclass stores the model here and schedules the work needed to bind it.
   */
  public abstract void setShipmentDetailVM(@Nullable ShipmentDetailViewModel shipmentDetailVM);

  @Nullable
  public ShipmentDetailViewModel getShipmentDetailVM() {
    return mShipmentDetailVM;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do in LayoutInflater.
   */
  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the component directly to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes a null root and false for attachToRoot, along with the component.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; casts the library's bind result to this type.
   */
  @Deprecated
  public static ActivityShipmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShipmentDetailsBinding)bind(component, view, R.layout.activity_shipment_details);
  }
}
