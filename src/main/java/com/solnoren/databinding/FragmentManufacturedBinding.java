/*
 * Declares the abstract binding for the manufactured fragment layout: typed references to its
 * list, load-more, progress and empty-state views, plus a slot for a ManufacturedViewModel. The
 * static inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind with
 * this layout's id. The library then picks the concrete subclass that fills the fields. Callers
 * set the view model through the abstract setter, which the subclass implements to flag the change
 * and schedule a rebind.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.ShadowLayout;
import com.solnoren.R;
import com.solnoren.ui.productbarcode.fragments.ManufacturedViewModel;

public abstract class FragmentManufacturedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView barCodeRecyclerView;

  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout noRecordFoundView;

  @NonNull
  public final RelativeLayout productBarCodeLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ShadowLayout tryAgain;

  /**
   * Held here so getManufacturedfragmentVM can read it; in the code shown, only the concrete
   * subclass's setter writes it.
   */
  @Bindable
  protected ManufacturedViewModel mManufacturedfragmentVM;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 0.
   */
  protected FragmentManufacturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView barCodeRecyclerView, RelativeLayout loadMoreData,
      AppCompatTextView noRecordFound, RelativeLayout noRecordFoundView,
      RelativeLayout productBarCodeLayout, ProgressBar progressbar, ShadowLayout tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeRecyclerView = barCodeRecyclerView;
    this.loadMoreData = loadMoreData;
    this.noRecordFound = noRecordFound;
    this.noRecordFoundView = noRecordFoundView;
    this.productBarCodeLayout = productBarCodeLayout;
    this.progressbar = progressbar;
    this.tryAgain = tryAgain;
  }

  public abstract void setManufacturedfragmentVM(@Nullable ManufacturedViewModel manufacturedfragmentVM);

  @Nullable
  public ManufacturedViewModel getManufacturedfragmentVM() {
    return mManufacturedfragmentVM;
  }

  @NonNull
  public static FragmentManufacturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so normal callers never need the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentManufacturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManufacturedBinding>inflateInternal(inflater, R.layout.fragment_manufactured, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManufacturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentManufacturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root into a view tree itself.
    return ViewDataBinding.<FragmentManufacturedBinding>inflateInternal(inflater, R.layout.fragment_manufactured, null, false, component);
  }

  @NonNull
  public static FragmentManufacturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentManufacturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a fragment_manufactured
    // layout.
    return (FragmentManufacturedBinding)bind(component, view, R.layout.fragment_manufactured);
  }
}
