/*
 * Exposes the activity_custom_gallery layout as typed fields: the grid's RecyclerView, the
 * included toolbar's binding and a view model slot. The static factories all reach the base
 * class's inflateInternal or bind with this layout's id, and the binding those produce runs the
 * protected constructor to fill the fields. The overloads without a component use the default one
 * from DataBindingUtil. The abstract setter leaves it to the concrete class to decide what a new
 * view model triggers.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.customgallery.CustomGalleryViewModel;

/**
 * Abstract binding for activity_custom_gallery: the included toolbar and the picture grid.
 */
public abstract class ActivityCustomGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cutomGalleryRecyclerView;

  @NonNull
  public final ToolbarBinding mainToolbar;

  @Bindable
  protected CustomGalleryViewModel mCustomGalleryVM;

  /**
   * _localFieldCount sizes the base class's slots for observed objects.
   */
  protected ActivityCustomGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cutomGalleryRecyclerView, ToolbarBinding mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutomGalleryRecyclerView = cutomGalleryRecyclerView;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setCustomGalleryVM(@Nullable CustomGalleryViewModel customGalleryVM);

  @Nullable
  public CustomGalleryViewModel getCustomGalleryVM() {
    return mCustomGalleryVM;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding built for the inflated root of this layout.
    return ViewDataBinding.<ActivityCustomGalleryBinding>inflateInternal(inflater, R.layout.activity_custom_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityCustomGalleryBinding>inflateInternal(inflater, R.layout.activity_custom_gallery, null, false, component);
  }

  public static ActivityCustomGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of activity_custom_gallery can be bound here; another layout's root fails
    // the cast.
    return (ActivityCustomGalleryBinding)bind(component, view, R.layout.activity_custom_gallery);
  }
}
