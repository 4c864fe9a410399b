/*
 * Connects the transfer layout to a TransferInventoryToWarehouseViewModel by routing clicks on
 * three views (close icon, warehouse field, transfer button) to view-model methods. The
 * constructor maps a 6-slot view array, gives typed views to the base class, creates listeners
 * with source ids 1 to 3 and calls invalidateAll so the first pass attaches them. mDirtyFlags uses
 * 0x1 for the view model and 0x2 for a full rebind, under synchronized(this). There are no
 * included layouts or observed fields, so bound state comes only from these flags.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityTransferInventoryToWarehouseBindingImpl extends ActivityTransferInventoryToWarehouseBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no child bindings are managed.
        sIncludes = null;
        // title and enter_quantity take slots 4 and 5; slots 1 to 3 (close icon, warehouse field,
        // transfer button) are placed by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.enter_quantity, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener transferCallback;
    private final android.view.View.OnClickListener closeCallback;
    /**
     * Each of the three callbacks calls _internalCallbackOnClick with its own source id.
     */
    private final android.view.View.OnClickListener warehouseCallback;

    public ActivityTransferInventoryToWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: root at 0, tagged views at 1 to 3 and id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransferInventoryToWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the binding tags on the tagged views once they are captured.
        this.closeWin.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transferBtn.setTag(null);
        this.warehouseName.setTag(null);
        setRootTag(root);
        // listeners
        transferCallback = new com.solnoren.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 calls closeWin, 2 calls showDialogForWareHouses and 3 calls
        // transferInventory.
        closeCallback = new com.solnoren.generated.callback.OnClickListener(this, 1);
        warehouseCallback = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Must follow the listener creation, because the 0x2 pass it schedules attaches these
        // three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers all the work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; other ids return false.
        if (44 == variableId) {
            setTransferInventoryWareHouseVM((com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInventoryWareHouseVM(@Nullable com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel TransferInventoryWareHouseVM) {
        this.mTransferInventoryWareHouseVM = TransferInventoryWareHouseVM;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so changing the model does not re-register
            // the listeners; they read the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel transferInventoryWareHouseVM = mTransferInventoryWareHouseVM;
        // Example: right after construction the flags are 0x2, so all three listeners are
        // attached; a later setter call leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeWin.setOnClickListener(closeCallback);
            this.transferBtn.setOnClickListener(transferCallback);
            // Clicking the warehouse EditText runs showDialogForWareHouses rather than only
            // focusing the field.
            this.warehouseName.setOnClickListener(warehouseCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 to 3 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel transferInventoryWareHouseVM = mTransferInventoryWareHouseVM;
                // transferInventoryWareHouseVM != null
                boolean transferInventoryWareHouseVMJavaLangObjectNull = false;



                // A null view model makes the close click a no-op.
                transferInventoryWareHouseVMJavaLangObjectNull = (transferInventoryWareHouseVM) != (null);
                if (transferInventoryWareHouseVMJavaLangObjectNull) {



                    transferInventoryWareHouseVM.closeWin();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel transferInventoryWareHouseVM = mTransferInventoryWareHouseVM;
                // transferInventoryWareHouseVM != null
                boolean transferInventoryWareHouseVMJavaLangObjectNull = false;



                // Same null guard for the warehouse field click.
                transferInventoryWareHouseVMJavaLangObjectNull = (transferInventoryWareHouseVM) != (null);
                if (transferInventoryWareHouseVMJavaLangObjectNull) {



                    transferInventoryWareHouseVM.showDialogForWareHouses();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseViewModel transferInventoryWareHouseVM = mTransferInventoryWareHouseVM;
                // transferInventoryWareHouseVM != null
                boolean transferInventoryWareHouseVMJavaLangObjectNull = false;



                // Same null guard for the transfer button click.
                transferInventoryWareHouseVMJavaLangObjectNull = (transferInventoryWareHouseVM) != (null);
                if (transferInventoryWareHouseVMJavaLangObjectNull) {



                    transferInventoryWareHouseVM.transferInventory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferInventoryWareHouseVM
        flag 1 (0x2L): null
    flag mapping end*/
}
