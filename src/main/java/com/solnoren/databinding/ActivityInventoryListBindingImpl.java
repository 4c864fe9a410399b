/*
 * Implements the inventory-list binding, with the toolbar include as a contained child and one
 * click callback on the try-again button. mapBindings fills a nine-slot array, and the constructor
 * casts its entries into the parent's fields. invalidateAll then sets the full-rebind bit, so the
 * first executeBindings attaches the listener. Every pass also runs the toolbar's pending
 * bindings. A click calls callTryAgain on whichever view model is set at that moment.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * The Listener interface lets tryAgainCallback, created with id 1, call back into
 * _internalCallbackOnClick.
 */
public class ActivityInventoryListBindingImpl extends ActivityInventoryListBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots, matching mapBindings. The toolbar include at root slot 0 is placed
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.solnoren.R.layout.toolbar});
        // These views are found by id into slots 3 to 8. Slot 1, the try-again button, is found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addInventoryLayout, 3);
        sViewsWithIds.put(R.id.recyclerViewLayout, 4);
        sViewsWithIds.put(R.id.inventoryRecyclerView, 5);
        sViewsWithIds.put(R.id.loadMoreData, 6);
        sViewsWithIds.put(R.id.noInventoryLayout, 7);
        sViewsWithIds.put(R.id.no_record_found, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton tryAgainButton;
    // listeners
    private final android.view.View.OnClickListener tryAgainCallback;

    public ActivityInventoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the toolbar binding, which onFieldChange sees as local
        // field id 0. The slots are cast in the parent's parameter order, so recyclerViewLayout,
        // from slot 4, comes last.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solnoren.databinding.ToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.mainToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tryAgainButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // listeners
        tryAgainCallback = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // This call must come after tryAgainCallback is created. The 0x4 bit it sets makes the
        // first pass attach that listener, and it replaces the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR'd in. The dropped 0x1 and 0x2 bits gate nothing in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending even when this binding's own flags are zero.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 matches the id passed to notifyPropertyChanged in the setter.
        if (27 == variableId) {
            setInventoryListVM((com.solnoren.ui.inventorylist.InventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryListVM(@Nullable com.solnoren.ui.inventorylist.InventoryViewModel InventoryListVM) {
        this.mInventoryListVM = InventoryListVM;
        synchronized(this) {
            // Bit 0x2 gates nothing in executeBindings. The click reads mInventoryListVM when it
            // happens.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn of the new model before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // Field id 0 is BR._all, a change to the toolbar as a whole. Only that id sets 0x1, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits, and a later pass sees them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.inventorylist.InventoryViewModel inventoryListVM = mInventoryListVM;
        // For example, after the constructor the flags are 0x4, so the listener is attached.
        // setInventoryListVM alone leaves 0x2, so the listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tryAgainButton.setOnClickListener(tryAgainCallback);
        }
        // Runs on every pass, whatever bits triggered it.
        executeBindingsOn(mainToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same object.
        com.solnoren.ui.inventorylist.InventoryViewModel inventoryListVM = mInventoryListVM;
        // inventoryListVM != null
        boolean inventoryListVMJavaLangObjectNull = false;

        inventoryListVMJavaLangObjectNull = (inventoryListVM) != (null);
        if (inventoryListVMJavaLangObjectNull) {
            inventoryListVM.callTryAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): inventoryListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
