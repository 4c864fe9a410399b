/*
 * Gives typed access to the views of the activity_submit_shipment layout, including a ProgressBar,
 * and to the SubmitShipmentViewModel bound to it. The inflate and bind overloads all reach
 * ViewDataBinding with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an Object. A
 * concrete subclass implements the view model setter.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.submitshipment.SubmitShipmentViewModel;

public abstract class ActivitySubmitShipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final EditText comments;

  @NonNull
  public final EditText imageCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout selectedImageCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferBtn;

  /**
   * Remains null until setSubmitShipmentVM is called, and getSubmitShipmentVM returns it as it is.
   */
  @Bindable
  protected SubmitShipmentViewModel mSubmitShipmentVM;

  /**
   * The superclass records the root and the number of observable fields first, and then the seven
   * views are kept as final fields.
   */
  protected ActivitySubmitShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage, EditText comments, EditText imageCount,
      ProgressBar progressBar, RelativeLayout selectedImageCount, TextView title,
      TextView transferBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.comments = comments;
    this.imageCount = imageCount;
    this.progressBar = progressBar;
    this.selectedImageCount = selectedImageCount;
    this.title = title;
    this.transferBtn = transferBtn;
  }

  /**
   * The concrete subclass stores the model, flags it and requests a rebind; null is accepted.
   */
  public abstract void setSubmitShipmentVM(@Nullable SubmitShipmentViewModel submitShipmentVM);

  @Nullable
  public SubmitShipmentViewModel getSubmitShipmentVM() {
    return mSubmitShipmentVM;
  }

  @NonNull
  public static ActivitySubmitShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the inflated view becomes a child of
    // root.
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
  public static ActivitySubmitShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_submit_shipment and returns the binding for its root view.
    return ViewDataBinding.<ActivitySubmitShipmentBinding>inflateInternal(inflater, R.layout.activity_submit_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root view is left unattached.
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
  public static ActivitySubmitShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitShipmentBinding>inflateInternal(inflater, R.layout.activity_submit_shipment, null, false, component);
  }

  /**
   * Binds an already inflated activity_submit_shipment view with the default component.
   */
  public static ActivitySubmitShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubmitShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id, then casts the general result to this type.
    return (ActivitySubmitShipmentBinding)bind(component, view, R.layout.activity_submit_shipment);
  }
}
