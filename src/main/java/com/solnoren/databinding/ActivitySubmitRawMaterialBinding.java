/*
 * Gives typed access to the views of the activity_submit_raw_material layout and to the
 * SubmitRawMaterialViewModel bound to it. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component when the caller passes none. The view fields are fixed when
 * the binding is constructed. The view model is attached later through the abstract setter that a
 * concrete subclass implements.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.submitrawmaterial.SubmitRawMaterialViewModel;

public abstract class ActivitySubmitRawMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final EditText comments;

  @NonNull
  public final EditText imageCount;

  @NonNull
  public final RelativeLayout selectedImageCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferBtn;

  /**
   * Starts null and stays null until setSubmitRawMaterialVM assigns it, and the getter returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected SubmitRawMaterialViewModel mSubmitRawMaterialVM;

  /**
   * Lets ViewDataBinding record the root view and the number of observable fields to track, then
   * stores each view argument in its final field.
   */
  protected ActivitySubmitRawMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage, EditText comments, EditText imageCount,
      RelativeLayout selectedImageCount, TextView title, TextView transferBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.comments = comments;
    this.imageCount = imageCount;
    this.selectedImageCount = selectedImageCount;
    this.title = title;
    this.transferBtn = transferBtn;
  }

  /**
   * The concrete subclass stores the model, sets its dirty flag and schedules a rebind; null is
   * accepted.
   */
  public abstract void setSubmitRawMaterialVM(@Nullable SubmitRawMaterialViewModel submitRawMaterialVM);

  @Nullable
  public SubmitRawMaterialViewModel getSubmitRawMaterialVM() {
    return mSubmitRawMaterialVM;
  }

  @NonNull
  public static ActivitySubmitRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated layout is added to root.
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
  public static ActivitySubmitRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitRawMaterialBinding>inflateInternal(inflater, R.layout.activity_submit_raw_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitRawMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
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
  public static ActivitySubmitRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitRawMaterialBinding>inflateInternal(inflater, R.layout.activity_submit_raw_material, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_submit_raw_material, using the default
   * component.
   */
  public static ActivitySubmitRawMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubmitRawMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding through this layout id, and the cast narrows its general
    // ViewDataBinding result.
    return (ActivitySubmitRawMaterialBinding)bind(component, view, R.layout.activity_submit_raw_material);
  }
}
