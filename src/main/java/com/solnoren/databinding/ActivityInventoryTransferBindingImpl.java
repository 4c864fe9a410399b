/*
 * Connects the inventory transfer layout to an InventoryTransferViewModel and to the binding of
 * the included toolbar. The constructor maps ten slots, one of which holds the toolbar binding,
 * registers that binding as contained and requests a first pass. executeBindings then attaches
 * three click listeners once and rebinds the toolbar on every pass. Clicks return through
 * _internalCallbackOnClick, which calls the matching model method only when a model is set. The
 * dirty-flag word is shared under a lock by the setter, the toolbar change handler, invalidateAll
 * and executeBindings, and invalidation, pending state and the lifecycle owner are also passed on
 * to the toolbar.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * Implements the click listener so the cross icon, the scan link and the submit button dispatch
 * through _internalCallbackOnClick to the transfer view model.
 */
public class ActivityInventoryTransferBindingImpl extends ActivityInventoryTransferBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 (the root) holds one include tagged "toolbar", placed in slot 4 and
        // inflated from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Slots 5 to 9 are views with ids only; slots 1 to 3 are the clickable views, found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores each view in its given slot; for example, slot 6 holds barCodeText,
        // which the constructor passes to the superclass as its barCodeText argument.
        sViewsWithIds.put(R.id.scanBarCodeView, 5);
        sViewsWithIds.put(R.id.barCodeText, 6);
        sViewsWithIds.put(R.id.selectWareHouseText, 7);
        sViewsWithIds.put(R.id.warehouseView, 8);
        sViewsWithIds.put(R.id.wareHouseListRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, the scan link, held here only so that mCallback60 can be attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings fills slot 4 with the included toolbar's binding, which the private constructor
     * casts to ToolbarBinding.
     */
    public ActivityInventoryTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is mainToolbar, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (com.solnoren.databinding.ToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root and the views in slots 1 to 3 have their locating tags cleared once each is
        // held in a field.
        this.crossIcon.setTag(null);
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        // Called last, so all three callbacks already exist when the requested pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the toolbar is invalidated too, so both rebind.
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set, or if the toolbar reports pending work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 28 returns false, and the value is dropped.
        boolean variableSet = true;
        // 28 is the inventoryVM variable id.
        if (28 == variableId) {
            setInventoryVM((com.solnoren.ui.inventorytransfer.InventoryTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryVM(@Nullable com.solnoren.ui.inventorytransfer.InventoryTransferViewModel InventoryVM) {
        // Bit 0x2 is never tested in executeBindings; it keeps hasPendingBindings true until the
        // next pass, and clicks read mInventoryVM directly.
        this.mInventoryVM = InventoryVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar registered in the constructor, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // BR._all means the whole toolbar binding changed; any other property id returns false, so
        // it does not rebind this binding.
        if (fieldId == com.solnoren.BR._all) {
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
        // Copying and clearing under the lock lets a setter that runs mid-pass mark the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.inventorytransfer.InventoryTransferViewModel inventoryVM = mInventoryVM;
        // The listeners are attached only on a full refresh; a click reads the view model at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.crossIcon.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
            this.submitBtn.setOnClickListener(mCallback61);
        }
        // Runs on every pass whatever the flags, so a toolbar change flagged by 0x1 is applied
        // here.
        executeBindingsOn(mainToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the 1, 2 or 3 passed to each OnClickListener in the constructor; for
        // example, tapping the scan link (mboundView2, mCallback60, id 2) reaches case 2 and calls
        // scanBarCode.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use one
                // reference; with no model set, a tap does nothing.
                com.solnoren.ui.inventorytransfer.InventoryTransferViewModel inventoryVM = mInventoryVM;
                // inventoryVM != null
                boolean inventoryVMJavaLangObjectNull = false;



                inventoryVMJavaLangObjectNull = (inventoryVM) != (null);
                if (inventoryVMJavaLangObjectNull) {



                    inventoryVM.crossIcon();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.inventorytransfer.InventoryTransferViewModel inventoryVM = mInventoryVM;
                // inventoryVM != null
                boolean inventoryVMJavaLangObjectNull = false;



                inventoryVMJavaLangObjectNull = (inventoryVM) != (null);
                if (inventoryVMJavaLangObjectNull) {



                    inventoryVM.scanBarCode();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.inventorytransfer.InventoryTransferViewModel inventoryVM = mInventoryVM;
                // inventoryVM != null
                boolean inventoryVMJavaLangObjectNull = false;



                inventoryVMJavaLangObjectNull = (inventoryVM) != (null);
                if (inventoryVMJavaLangObjectNull) {



                    inventoryVM.submitBarCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): inventoryVM
        flag 2 (0x4L): null
    flag mapping end*/
}
