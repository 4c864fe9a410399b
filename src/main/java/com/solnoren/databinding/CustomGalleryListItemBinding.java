/*
 * Holds typed references to six views of the row_custom_gallery layout and the CustomGalleryBean
 * bound to that row, on top of the androidx ViewDataBinding base. Instances come from the inflate
 * or bind helpers. These resolve R.layout.row_custom_gallery and return the subclass that the
 * binding runtime maps to it. The bean setter is abstract, so storing the bean and scheduling a
 * rebind are left to that subclass.
 */
package com.solnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;

public abstract class CustomGalleryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addProductBtn;

  @NonNull
  public final RelativeLayout addProductLayout;

  @NonNull
  public final ImageView deleteProductBtn;

  @NonNull
  public final FrameLayout itemLayut;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productsName;

  /**
   * Written through the abstract setter's implementation and read back by getCustomGalleryListVM.
   * It is null until a bean is set.
   */
  @Bindable
  protected CustomGalleryBean mCustomGalleryListVM;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order, or
   * fields receive the wrong views.
   */
  protected CustomGalleryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addProductBtn, RelativeLayout addProductLayout, ImageView deleteProductBtn,
      FrameLayout itemLayut, ImageView productImage, TextView productsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductBtn = addProductBtn;
    this.addProductLayout = addProductLayout;
    this.deleteProductBtn = deleteProductBtn;
    this.itemLayut = itemLayut;
    this.productImage = productImage;
    this.productsName = productsName;
  }

  /**
   * Left to the subclass, which decides how the bean is stored and when a rebind is requested.
   */
  public abstract void setCustomGalleryListVM(@Nullable CustomGalleryBean customGalleryListVM);

  @Nullable
  public CustomGalleryBean getCustomGalleryListVM() {
    // Returns the stored bean as is, or null if none has been set.
    return mCustomGalleryListVM;
  }

  @NonNull
  public static CustomGalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_custom_gallery and returns the binding mapped to it. component may be
    // null, and the overloads without a component pass the default one.
    return ViewDataBinding.<CustomGalleryListItemBinding>inflateInternal(inflater, R.layout.row_custom_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so a list adapter or other caller must attach
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGalleryListItemBinding>inflateInternal(inflater, R.layout.row_custom_gallery, null, false, component);
  }

  public static CustomGalleryListItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_custom_gallery layout that is already inflated;
    // no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGalleryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the subclass mapped to this layout id.
    return (CustomGalleryListItemBinding)bind(component, view, R.layout.row_custom_gallery);
  }
}
