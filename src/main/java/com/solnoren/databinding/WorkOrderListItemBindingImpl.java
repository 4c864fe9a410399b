/*
 * Creates a WorkOrderListItemBinding from an inflated row_item_work_order view. It maps sixteen
 * ids plus the root into a 17-slot array and casts each slot into the base constructor's matching
 * parameter. One dirty-flag word, guarded by this object's lock, tracks pending rebinds:
 * invalidateAll sets it to 2 and requests a rebind, executeBindings swaps it to 0, and
 * hasPendingBindings tests it. setVariable accepts a single variable id and routes it to the
 * ShipmentBean setter, which stores the reference only.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.shipment.model.ShipmentBean;

public class WorkOrderListItemBindingImpl extends WorkOrderListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run 1 to 16, and slot 0 is reserved for the root view. That is why mapBindings is
   * told to allocate 17 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.productImage, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.work_order_id_label, 4);
    sViewsWithIds.put(R.id.customer_po_value, 5);
    sViewsWithIds.put(R.id.statusButton, 6);
    sViewsWithIds.put(R.id.quantity_value, 7);
    sViewsWithIds.put(R.id.quantity_label, 8);
    sViewsWithIds.put(R.id.barcode_id_value, 9);
    sViewsWithIds.put(R.id.barcode_id_label, 10);
    sViewsWithIds.put(R.id.sku_id_value, 11);
    sViewsWithIds.put(R.id.sku_id_label, 12);
    sViewsWithIds.put(R.id.bottom_layout, 13);
    sViewsWithIds.put(R.id.pickup_on_label, 14);
    sViewsWithIds.put(R.id.pick_up_date, 15);
    sViewsWithIds.put(R.id.pick_up_time, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public WorkOrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the views first, then passes the array to the private constructor, which does the
    // field assignment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WorkOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the base constructor, not the slot order. For example, the first view
    // argument is bindings[10] because barcode_id_label was put at 10 and barcodeIdLabel is the
    // first view parameter. The leading 0 says no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can associate the root view with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first frame has a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole flag word with 2, which hasPendingBindings then reports as pending (2
        // != 0).
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is taken under the lock, so it sees any value written by invalidateAll or
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 14 is handled. Any other id returns false, which signals that this layout does not
    // declare that variable.
    if (14 == variableId) {
      setWorkOrderListVM((com.solnoren.ui.shipment.model.ShipmentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkOrderListVM(@Nullable ShipmentBean WorkOrderListVM) {
    // Stores the reference only. No view is updated from the bean in this class.
    this.mWorkOrderListVM = WorkOrderListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing observable was registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed together under the lock, so a concurrent invalidateAll
      // cannot be lost between the read and the reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
