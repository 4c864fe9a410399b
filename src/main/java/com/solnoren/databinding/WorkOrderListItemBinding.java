/*
 * Gives typed access to the sixteen identified views of the row_item_work_order layout, plus one
 * nullable ShipmentBean for the row. The inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component fill in the
 * default component and then delegate. The view fields are final and set once in the protected
 * constructor. The bean is stored through a subclass setter and exposed through the getter.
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
import com.solnoren.ui.shipment.model.ShipmentBean;

public abstract class WorkOrderListItemBinding extends ViewDataBinding {
  /**
   * The label and value text views come in pairs (barcode, quantity, SKU), and each pair has its
   * own field. This lets code set a value without touching its label.
   */
  @NonNull
  public final TextView barcodeIdLabel;

  @NonNull
  public final TextView barcodeIdValue;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView customerPoValue;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView pickupOnLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView skuIdLabel;

  @NonNull
  public final TextView skuIdValue;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id statusButton in the
   * layout must be that class or a subclass, or the cast during construction fails.
   */
  @NonNull
  public final AppCompatTextView statusButton;

  @NonNull
  public final TextView workOrderIdLabel;

  /**
   * Holds a ShipmentBean, not a separate work-order type. It is null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected ShipmentBean mWorkOrderListVM;

  /**
   * Sixteen views follow the binding component, the root and the local field count. They are
   * assigned in this parameter order, so a subclass must pass each view in the matching position.
   */
  protected WorkOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeIdLabel, TextView barcodeIdValue, LinearLayout bottomLayout,
      TextView customerPoValue, LinearLayout mainView, TextView pickUpDate, TextView pickUpTime,
      TextView pickupOnLabel, ImageView productImage, TextView productName, TextView quantityLabel,
      TextView quantityValue, TextView skuIdLabel, TextView skuIdValue,
      AppCompatTextView statusButton, TextView workOrderIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIdLabel = barcodeIdLabel;
    this.barcodeIdValue = barcodeIdValue;
    this.bottomLayout = bottomLayout;
    this.customerPoValue = customerPoValue;
    this.mainView = mainView;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.pickupOnLabel = pickupOnLabel;
    this.productImage = productImage;
    this.productName = productName;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.skuIdLabel = skuIdLabel;
    this.skuIdValue = skuIdValue;
    this.statusButton = statusButton;
    this.workOrderIdLabel = workOrderIdLabel;
  }

  /**
   * Implemented by the subclass, which decides how the bean is stored and whether assigning it has
   * other effects.
   */
  public abstract void setWorkOrderListVM(@Nullable ShipmentBean WorkOrderListVM);

  @Nullable
  public ShipmentBean getWorkOrderListVM() {
    return mWorkOrderListVM;
  }

  @NonNull
  public static WorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root can be null. It then only informs layout parameters and the
    // row is not added to it.
    return ViewDataBinding.<WorkOrderListItemBinding>inflateInternal(inflater, R.layout.row_item_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned unattached with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkOrderListItemBinding>inflateInternal(inflater, R.layout.row_item_work_order, null, false, component);
  }

  public static WorkOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere. The layout id selects the binding class that the library
    // creates for it.
    return (WorkOrderListItemBinding)bind(component, view, R.layout.row_item_work_order);
  }
}
