/*
 * Declares the typed references for the activity_scan_bar_code layout: four floating action
 * buttons, a content frame and the nested toolbar binding. It also holds a ScanBarCodeViewModel
 * variable that a subclass sets through setScanBarCodeVM. Static inflate and bind overloads
 * without a component argument forward to deprecated versions that take one, passing
 * DataBindingUtil's default component. The concrete binding for the layout id is created by
 * ViewDataBinding.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnoren.R;
import com.solnoren.ui.scanbarcode.ScanBarCodeViewModel;

public abstract class ActivityScanBarCodeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton camera;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FloatingActionButton flash;

  @NonNull
  public final FloatingActionButton focus;

  @NonNull
  public final FloatingActionButton gallery;

  /**
   * A binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  /**
   * The getter returns null until setScanBarCodeVM has stored a view model.
   */
  @Bindable
  protected ScanBarCodeViewModel mScanBarCodeVM;

  protected ActivityScanBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton camera, FrameLayout contentFrame, FloatingActionButton flash,
      FloatingActionButton focus, FloatingActionButton gallery, ToolbarBinding mainToolbar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.contentFrame = contentFrame;
    this.flash = flash;
    this.focus = focus;
    this.gallery = gallery;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setScanBarCodeVM(@Nullable ScanBarCodeViewModel scanBarCodeVM);

  @Nullable
  public ScanBarCodeViewModel getScanBarCodeVM() {
    return mScanBarCodeVM;
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityScanBarCodeBinding>inflateInternal(inflater, R.layout.activity_scan_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityScanBarCodeBinding>inflateInternal(inflater, R.layout.activity_scan_bar_code, null, false, component);
  }

  @NonNull
  public static ActivityScanBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_scan_bar_code.
    return (ActivityScanBarCodeBinding)bind(component, view, R.layout.activity_scan_bar_code);
  }
}
