package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.shipment.model.ShipmentBean;

/**
 * Binding for row_item_shipment with one variable and no observed fields. Nothing here writes to
 * the views; ShipmentListAdapter sets them through the public fields.
 */
public class ShipmentListItemBindingImpl extends ShipmentListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index in the bindings array. Slot 0 is the root, so the twelve ids take slots
   * 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.statusButton, 3);
    sViewsWithIds.put(R.id.container_value, 4);
    sViewsWithIds.put(R.id.customer_po_value, 5);
    sViewsWithIds.put(R.id.pick_up_date, 6);
    sViewsWithIds.put(R.id.pick_up_time, 7);
    sViewsWithIds.put(R.id.shipment_layout, 8);
    sViewsWithIds.put(R.id.ship_on_date, 9);
    sViewsWithIds.put(R.id.ship_on_time, 10);
    sViewsWithIds.put(R.id.download_bol_pdf, 11);
    sViewsWithIds.put(R.id.data_available, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ShipmentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ShipmentListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields. The casts follow the parent constructor's parameter order,
    // not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
    // 9 is this variable's id. Other ids return false.
    if (9 == variableId) {
      setShipmentListVM((com.solnoren.ui.shipment.model.ShipmentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShipmentListVM(@Nullable ShipmentBean ShipmentListVM) {
    // The row's views are filled by the adapter, so only the reference is stored.
    this.mShipmentListVM = ShipmentListVM;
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
