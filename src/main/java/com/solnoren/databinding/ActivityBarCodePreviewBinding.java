/*
 * Gives typed access to the activity_bar_code_preview layout: the included toolbar's own binding,
 * the PDF view and a slot for the view model. Every static factory ends in the base class's
 * inflateInternal or bind with this layout's id. The concrete subclass created there fills the
 * final fields through the protected constructor. The forms without a component pass
 * DataBindingUtil's default binding component. Setting the view model is left abstract, so the
 * concrete class decides whether a new value marks anything dirty.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.solnoren.R;
import com.solnoren.ui.barcodepreview.BarCodePreviewViewModel;

/**
 * Abstract binding for activity_bar_code_preview: the included toolbar and the PDF view.
 */
public abstract class ActivityBarCodePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final PDFView pdfView;

  @Bindable
  protected BarCodePreviewViewModel mBarCodePreviewVM;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the base class sizes its
   * listener slots from it.
   */
  protected ActivityBarCodePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding mainToolbar, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.pdfView = pdfView;
  }

  public abstract void setBarCodePreviewVM(@Nullable BarCodePreviewViewModel barCodePreviewVM);

  @Nullable
  public BarCodePreviewViewModel getBarCodePreviewVM() {
    return mBarCodePreviewVM;
  }

  @NonNull
  public static ActivityBarCodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarCodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<ActivityBarCodePreviewBinding>inflateInternal(inflater, R.layout.activity_bar_code_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarCodePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarCodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view stays detached and takes no layout parameters from a parent.
    return ViewDataBinding.<ActivityBarCodePreviewBinding>inflateInternal(inflater, R.layout.activity_bar_code_preview, null, false, component);
  }

  public static ActivityBarCodePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarCodePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bar_code_preview for the cast to succeed.
    return (ActivityBarCodePreviewBinding)bind(component, view, R.layout.activity_bar_code_preview);
  }
}
