package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;

/**
 * Binding for row_custom_gallery with one variable and no observed fields. Nothing here writes to
 * the views: the adapter fills them through the public fields.
 */
public class CustomGalleryListItemBindingImpl extends CustomGalleryListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.itemLayut, 1);
    sViewsWithIds.put(R.id.productImage, 2);
    sViewsWithIds.put(R.id.deleteProductBtn, 3);
    sViewsWithIds.put(R.id.addProductLayout, 4);
    sViewsWithIds.put(R.id.addProductBtn, 5);
    sViewsWithIds.put(R.id.productsName, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CustomGalleryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CustomGalleryListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is this variable's id (CustomGalleryListVM).
    if (1 == variableId) {
      setCustomGalleryListVM((com.solnoren.ui.customgallery.model.CustomGalleryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomGalleryListVM(@Nullable CustomGalleryBean CustomGalleryListVM) {
    // Only stores the reference: no expression reads it.
    this.mCustomGalleryListVM = CustomGalleryListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
