package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

/**
 * Binding for row_shipped_product with one variable and no observed fields. Nothing here writes
 * to the views; ShippedProductListAdapter sets them and wires the edit and delete taps.
 */
public class ShippedProductListItemBindingImpl extends ShippedProductListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index in the bindings array. Slot 0 is the root, so the six ids take slots
   * 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.product_name, 1);
    sViewsWithIds.put(R.id.barcode_value, 2);
    sViewsWithIds.put(R.id.warehouse_name, 3);
    sViewsWithIds.put(R.id.shipped_qty, 4);
    sViewsWithIds.put(R.id.edit_product, 5);
    sViewsWithIds.put(R.id.delete_product, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ShippedProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShippedProductListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields. The casts follow the parent constructor's parameter order,
    // not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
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
    // 12 is this variable's id. Other ids return false.
    if (12 == variableId) {
      setShippedProductListVM((com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShippedProductListVM(@Nullable ShipmentDetailProductBean ShippedProductListVM) {
    // The row's views are filled by the adapter, so only the reference is stored.
    this.mShippedProductListVM = ShippedProductListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // No view is bound to an expression, so a pass only clears the flags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
