/*
 * Holds nine final view references from the toolbar layout: six ImageView icons, one EditText, one
 * LinearLayout and one TextView title. It declares no bindable variable. Static factories inflate
 * R.layout.toolbar or bind an existing view of it. Each short overload adds DataBindingUtil's
 * default component and calls the matching deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Base binding for toolbar, the bar every screen includes as mainToolbar: back icon, title, search
 * field and the icons BaseActivity hands out through its toolbar getters.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final LinearLayout rightToolbarView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views arrive in parameter order, alphabetical by field name, and each is stored on the
   * field of the same name; a subclass must cast its slots to these types in this order, for
   * example editSearch is the fourth argument and must be an EditText.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView crossIcon, ImageView downloadIcon, EditText editSearch, ImageView filterIcon, ImageView resetIcon, LinearLayout rightToolbarView, ImageView searchIcon, TextView toolbarTitle) {
    // super must run before the fields are set; _localFieldCount is how many observable fields
    // ViewDataBinding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.crossIcon = crossIcon;
    this.downloadIcon = downloadIcon;
    this.editSearch = editSearch;
    this.filterIcon = filterIcon;
    this.resetIcon = resetIcon;
    this.rightToolbarView = rightToolbarView;
    this.searchIcon = searchIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar under root as attachToRoot says and returns the
    // binding made for it; with attachToRoot false the bar is not added to root.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and no attach mean the bar gets no layout params from a parent until it is added
    // to one.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    // Adds the default component and calls the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
