/*
 * Builds a WorkOrderProductListItemBinding from an inflated row_product_item view. It maps twelve
 * view ids plus the root into a 13-slot array, then casts each slot into the matching base
 * constructor parameter. A dirty-flag word guarded by the object's lock tracks pending work:
 * invalidateAll sets it to 2 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings checks it. setVariable routes one variable id to the ProductBean setter,
 * which only stores the reference.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.workorderdetail.model.ProductBean;

public class WorkOrderProductListItemBindingImpl extends WorkOrderProductListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 12 go to views by id, and slot 0 holds the root. That gives the 13 entries
   * requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.products_name, 2);
    sViewsWithIds.put(R.id.edit_product_btn, 3);
    sViewsWithIds.put(R.id.language_layout, 4);
    sViewsWithIds.put(R.id.language_label, 5);
    sViewsWithIds.put(R.id.language_packaging_value, 6);
    sViewsWithIds.put(R.id.barcode_layout, 7);
    sViewsWithIds.put(R.id.barcode_label, 8);
    sViewsWithIds.put(R.id.barcode_value, 9);
    sViewsWithIds.put(R.id.qty_layout, 10);
    sViewsWithIds.put(R.id.qty_label, 11);
    sViewsWithIds.put(R.id.qty_value, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public WorkOrderProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WorkOrderProductListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. barcodeLabel comes first, so
    // bindings[8] leads because barcode_label was put at 8. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so that the first frame is processed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the whole word to 2. hasPendingBindings then returns true until executeBindings
        // sets it back to 0.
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
    // Only id 6 maps to a variable here. Any other id makes the method return false.
    if (6 == variableId) {
      setProductListVM((com.solnoren.ui.workorderdetail.model.ProductBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductListVM(@Nullable ProductBean ProductListVM) {
    // Stores the reference only. Nothing in this class reads the bean to update views.
    this.mProductListVM = ProductListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The read and the reset share one lock, so a concurrent invalidateAll cannot slip in
      // between them and be lost.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
