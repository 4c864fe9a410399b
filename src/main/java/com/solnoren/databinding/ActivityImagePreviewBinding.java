/*
 * Exposes the activity_image_preview layout as typed fields: the ImageView, the included toolbar's
 * binding and a view model slot. The static factories all pass this layout's id to the base
 * class's inflateInternal or bind. The binding returned there fills the final fields via the
 * protected constructor. The overloads without a component use DataBindingUtil's default. The
 * concrete subclass implements the setter and decides what a new view model triggers.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.customgallery.ImagePreviewViewModel;

/**
 * Abstract binding for activity_image_preview: the included toolbar and the picture.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ToolbarBinding mainToolbar;

  @Bindable
  protected ImagePreviewViewModel mImagePreviewVM;

  /**
   * The base class sizes its watched-object slots from _localFieldCount.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePreview, ToolbarBinding mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setImagePreviewVM(@Nullable ImagePreviewViewModel imagePreviewVM);

  @Nullable
  public ImagePreviewViewModel getImagePreviewVM() {
    return mImagePreviewVM;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding belongs to the inflated root of activity_image_preview.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of activity_image_preview; another layout's root fails the cast.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
