package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;
import com.solnoren.ui.shipment.model.ShipmentBean;

/**
 * Binding for row_item_inventory with one variable and no observed fields. Nothing here writes to
 * the views; callers set them through the public fields.
 */
public class InventoryListItemBindingImpl extends InventoryListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index in the bindings array. Slot 0 is the root, so the fourteen ids take
   * slots 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.inventory_name, 3);
    sViewsWithIds.put(R.id.add_inventory, 4);
    sViewsWithIds.put(R.id.desciption_layout, 5);
    sViewsWithIds.put(R.id.desc_lable, 6);
    sViewsWithIds.put(R.id.ingredient_description, 7);
    sViewsWithIds.put(R.id.bottom_layout, 8);
    sViewsWithIds.put(R.id.barcode_id_label, 9);
    sViewsWithIds.put(R.id.order_level_value, 10);
    sViewsWithIds.put(R.id.pickup_on_label, 11);
    sViewsWithIds.put(R.id.ingredient_type, 12);
    sViewsWithIds.put(R.id.quantity_label, 13);
    sViewsWithIds.put(R.id.quantity_value, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public InventoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots are the root plus the fourteen ids above. Adding an id means raising this count and
    // extending the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InventoryListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields. The casts follow the parent constructor's parameter order,
    // not slot order; for example, bindings[4] is addInventory and bindings[2] is topLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; requestRebind schedules
        // executeBindings.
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
    // 26 is this variable's id. Other ids return false, so a caller can tell the variable was not
    // taken.
    if (26 == variableId) {
      setInventoryListItemVM((com.solnoren.ui.shipment.model.ShipmentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInventoryListItemVM(@Nullable ShipmentBean InventoryListItemVM) {
    // Stores the reference only. It sets no dirty flag and requests no rebind.
    this.mInventoryListItemVM = InventoryListItemVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock shared with invalidateAll and
    // hasPendingBindings. No view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
