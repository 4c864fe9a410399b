/*
 * Holds typed references to the views of the work-order details layout, plus the bound
 * WorkOrderDetailViewModel, on top of the androidx ViewDataBinding base. Callers get an instance
 * through inflate or bind. Both resolve R.layout.activity_work_order_details and return the
 * concrete subclass that the data binding runtime maps to that layout. The view fields are final
 * and are set once in the constructor. The view model lives in a protected field that is written
 * through the abstract setter, so the rebinding work for it is in the subclass. The inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel;

public abstract class ActivityWorkOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIngredientsFab;

  @NonNull
  public final TextView addProducts;

  @NonNull
  public final TextView barcodeIdLabel;

  @NonNull
  public final TextView barcodeIdValue;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView customerPoValue;

  @NonNull
  public final TextView finishWoBtn;

  @NonNull
  public final RelativeLayout ingredientLayout;

  @NonNull
  public final RecyclerView ingredientRecyclerView;

  @NonNull
  public final View ingredientView;

  @NonNull
  public final TextView ingredientsTab;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final RelativeLayout lineView;

  @Bindable
  protected WorkOrderDetailViewModel mWorkOrderDetailVM;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view. The subclass
   * passes invalidation, the lifecycle owner and pending-binding checks on to it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout noWorkOrderDetailLayout;

  @NonNull
  public final TextView pickupOnLabel;

  @NonNull
  public final TextView processedByLabel;

  @NonNull
  public final LinearLayout processedByLayout;

  @NonNull
  public final TextView processedValue;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final View productView;

  @NonNull
  public final TextView productsTab;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView scheduleDateLabel;

  @NonNull
  public final LinearLayout scheduleDateLayout;

  @NonNull
  public final TextView scheduledDate;

  @NonNull
  public final TextView scheduledTime;

  /**
   * Although this is an EditText, the subclass attaches a click listener to it that calls the view
   * model's productionClick.
   */
  @NonNull
  public final EditText selectProduction;

  @NonNull
  public final TextView skuIdLabel;

  @NonNull
  public final TextView skuIdValue;

  @NonNull
  public final TextView startWoBtn;

  @NonNull
  public final RelativeLayout startWoLayout;

  @NonNull
  public final AppCompatTextView statusButton;

  @NonNull
  public final LinearLayout switchArea;

  /**
   * The retry click listener in the subclass goes on a separate private button, not on this field.
   */
  @NonNull
  public final ShadowLayout tryAgain;

  @NonNull
  public final TextView workOrderIdLabel;

  /**
   * _localFieldCount is the number of observable members the subclass tracks; it passes 1, for the
   * toolbar binding. The views arrive already cast and are assigned in parameter order, so the
   * subclass must pass its arguments in exactly this order, or fields end up holding the wrong
   * views.
   */
  protected ActivityWorkOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIngredientsFab, TextView addProducts,
      TextView barcodeIdLabel, TextView barcodeIdValue, LinearLayout bottomLayout,
      TextView createdDate, LinearLayout createdDateLayout, TextView createdTime,
      TextView customerPoValue, TextView finishWoBtn, RelativeLayout ingredientLayout,
      RecyclerView ingredientRecyclerView, View ingredientView, TextView ingredientsTab,
      LinearLayout innerLayout, TextView languageLabel, TextView languageValue,
      RelativeLayout lineView, ToolbarBinding mainToolbar, AppCompatTextView noRecordFound,
      RelativeLayout noWorkOrderDetailLayout, TextView pickupOnLabel, TextView processedByLabel,
      LinearLayout processedByLayout, TextView processedValue, RelativeLayout productLayout,
      TextView productName, RecyclerView productRecyclerView, View productView,
      TextView productsTab, TextView quantityLabel, TextView quantityValue,
      TextView scheduleDateLabel, LinearLayout scheduleDateLayout, TextView scheduledDate,
      TextView scheduledTime, EditText selectProduction, TextView skuIdLabel, TextView skuIdValue,
      TextView startWoBtn, RelativeLayout startWoLayout, AppCompatTextView statusButton,
      LinearLayout switchArea, ShadowLayout tryAgain, TextView workOrderIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIngredientsFab = addIngredientsFab;
    this.addProducts = addProducts;
    this.barcodeIdLabel = barcodeIdLabel;
    this.barcodeIdValue = barcodeIdValue;
    this.bottomLayout = bottomLayout;
    this.createdDate = createdDate;
    this.createdDateLayout = createdDateLayout;
    this.createdTime = createdTime;
    this.customerPoValue = customerPoValue;
    this.finishWoBtn = finishWoBtn;
    this.ingredientLayout = ingredientLayout;
    this.ingredientRecyclerView = ingredientRecyclerView;
    this.ingredientView = ingredientView;
    this.ingredientsTab = ingredientsTab;
    this.innerLayout = innerLayout;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.lineView = lineView;
    this.mainToolbar = mainToolbar;
    this.noRecordFound = noRecordFound;
    this.noWorkOrderDetailLayout = noWorkOrderDetailLayout;
    this.pickupOnLabel = pickupOnLabel;
    this.processedByLabel = processedByLabel;
    this.processedByLayout = processedByLayout;
    this.processedValue = processedValue;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productRecyclerView = productRecyclerView;
    this.productView = productView;
    this.productsTab = productsTab;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.scheduleDateLabel = scheduleDateLabel;
    this.scheduleDateLayout = scheduleDateLayout;
    this.scheduledDate = scheduledDate;
    this.scheduledTime = scheduledTime;
    this.selectProduction = selectProduction;
    this.skuIdLabel = skuIdLabel;
    this.skuIdValue = skuIdValue;
    this.startWoBtn = startWoBtn;
    this.startWoLayout = startWoLayout;
    this.statusButton = statusButton;
    this.switchArea = switchArea;
    this.tryAgain = tryAgain;
    this.workOrderIdLabel = workOrderIdLabel;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty, notifies observers and
   * schedules a rebind.
   */
  public abstract void setWorkOrderDetailVM(@Nullable WorkOrderDetailViewModel workOrderDetailVM);

  @Nullable
  public WorkOrderDetailViewModel getWorkOrderDetailVM() {
    return mWorkOrderDetailVM;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_work_order_details layout that is already
   * inflated; no new views are created.
   */
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the subclass mapped to this layout id for the given
    // view.
    return (ActivityWorkOrderDetailsBinding)bind(component, view, R.layout.activity_work_order_details);
  }
}
