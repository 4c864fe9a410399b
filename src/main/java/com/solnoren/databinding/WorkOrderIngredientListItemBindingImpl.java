/*
 * Fills the fields of WorkOrderIngredientListItemBinding. It collects the inflated row's views
 * into an array and passes them to the base constructor in parameter order. A dirty-flag word,
 * touched only while holding this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings takes and clears it, and
 * hasPendingBindings reports it. The bean setter only stores the reference, and no view content is
 * set from the bean in this class.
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
import com.solnoren.ui.workorderdetail.model.IngredientItemBean;

public class WorkOrderIngredientListItemBindingImpl extends WorkOrderIngredientListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so 7 ids
   * plus the root give the array size of 8 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.ingredient_name, 2);
    sViewsWithIds.put(R.id.edit_ingredient_btn, 3);
    sViewsWithIds.put(R.id.delete_ingredient_btn, 4);
    sViewsWithIds.put(R.id.ingredient_lot_code, 5);
    sViewsWithIds.put(R.id.bottom_layout, 6);
    sViewsWithIds.put(R.id.ingredient_quantity_value, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public WorkOrderIngredientListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WorkOrderIngredientListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false. Each index must match its slot in sViewsWithIds; for example, bindings[6] is
    // bottom_layout because that id was put at 6.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, and setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a bind pending immediately after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Afterwards mDirtyFlags is 2, so hasPendingBindings returns true until executeBindings
        // resets the value to 0.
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
    // Only variable id 2 is accepted. Any other id returns false, so the caller can tell that the
    // variable does not belong to this layout.
    if (2 == variableId) {
      setIngredientListVM((com.solnoren.ui.workorderdetail.model.IngredientItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIngredientListVM(@Nullable IngredientItemBean IngredientListVM) {
    this.mIngredientListVM = IngredientListVM;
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
      // Clearing inside the same lock as the read means an invalidateAll racing with this either
      // happens before the read or leaves a fresh pending flag behind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
