/*
 * Declares the typed view references and the ReceiverRawMaterialViewModel variable for the
 * activity_receive_raw_material layout, and provides static factories that inflate or bind that
 * layout. A subclass supplies setReceiveOrderVM. The factories leave the choice of concrete class
 * to ViewDataBinding, keyed by the layout id. Each overload without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel;

public abstract class ActivityReceiveRawMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadMenu;

  @NonNull
  public final RelativeLayout loadMoreData;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own bindings
   * run through it.
   */
  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final RelativeLayout noReceiveOrderLayout;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final RelativeLayout productBarCodeLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout receiveOrderLayout;

  @NonNull
  public final RecyclerView receiveOrderRecyclerView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final ShadowLayout tryAgain;

  /**
   * Protected so that the subclass setter can store into it directly. The getter returns null
   * until a view model is set.
   */
  @Bindable
  protected ReceiverRawMaterialViewModel mReceiveOrderVM;

  protected ActivityReceiveRawMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downloadMenu, RelativeLayout loadMoreData,
      ToolbarBinding mainToolbar, RelativeLayout noReceiveOrderLayout,
      AppCompatTextView noRecordFound, RelativeLayout productBarCodeLayout, ProgressBar progressbar,
      RelativeLayout receiveOrderLayout, RecyclerView receiveOrderRecyclerView,
      RelativeLayout recyclerViewLayout, ShadowLayout tryAgain) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks by local
    // field id.
    super( _bindingComponent, _root, _localFieldCount);
    this.downloadMenu = downloadMenu;
    this.loadMoreData = loadMoreData;
    this.mainToolbar = mainToolbar;
    this.noReceiveOrderLayout = noReceiveOrderLayout;
    this.noRecordFound = noRecordFound;
    this.productBarCodeLayout = productBarCodeLayout;
    this.progressbar = progressbar;
    this.receiveOrderLayout = receiveOrderLayout;
    this.receiveOrderRecyclerView = receiveOrderRecyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.tryAgain = tryAgain;
  }

  /**
   * The implementation stores the view model and schedules a rebind.
   */
  public abstract void setReceiveOrderVM(@Nullable ReceiverRawMaterialViewModel receiveOrderVM);

  @Nullable
  public ReceiverRawMaterialViewModel getReceiveOrderVM() {
    return mReceiveOrderVM;
  }

  @NonNull
  public static ActivityReceiveRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveRawMaterialBinding>inflateInternal(inflater, R.layout.activity_receive_raw_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveRawMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
    // a view hierarchy.
    return ViewDataBinding.<ActivityReceiveRawMaterialBinding>inflateInternal(inflater, R.layout.activity_receive_raw_material, null, false, component);
  }

  @NonNull
  public static ActivityReceiveRawMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRawMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout. The cast assumes the view came from
    // activity_receive_raw_material.
    return (ActivityReceiveRawMaterialBinding)bind(component, view, R.layout.activity_receive_raw_material);
  }
}
