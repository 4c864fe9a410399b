/*
 * Concrete binding for the home header layout that builds three rows of two included home_button
 * layouts each and keeps the six resulting nested bindings in step with itself. The static block
 * describes where the includes go. The constructor maps ten slots, hands them to the parent class
 * and registers each nested binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all six children, so work pending in any
 * button is handled when this binding runs. onFieldChange turns a whole-object change report from
 * a child into one bit of the dirty-flag word.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnoren.BR;
import com.solnoren.R;

public class HomeHeaderButtonsBindingImpl extends HomeHeaderButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the outer container, 1 to 3 are the rows, and 4 to 9 are the six
        // included buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Row slot 1 holds the includes at slots 4 and 5, which the constructor passes as
        // ReceiveRawMaterial and WorkOrderProcessing. Row 2 holds slots 6 and 7, and row 3 holds
        // slots 8 and 9.
        sIncludes.setIncludes(1, 
            new String[] {"home_button", "home_button"},
            new int[] {4, 5},
            new int[] {R.layout.home_button,
                R.layout.home_button});
        sIncludes.setIncludes(2, 
            new String[] {"home_button", "home_button"},
            new int[] {6, 7},
            new int[] {R.layout.home_button,
                R.layout.home_button});
        sIncludes.setIncludes(3, 
            new String[] {"home_button", "home_button"},
            new int[] {8, 9},
            new int[] {R.layout.home_button,
                R.layout.home_button});
        // No extra id-to-slot entries are listed; every slot is described by the include table
        // above.
        sViewsWithIds = null;
    }

    public HomeHeaderButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeHeaderButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: slot 7 is AdjustInventory, 8
        // InventoryTransfer, 9 Logout, 4 ReceiveRawMaterial, 6 Shipment and 5 WorkOrderProcessing.
        // Slots 0, 3, 2 and 1 follow for the container and the bottom, middle and top rows.
        super(bindingComponent, root, 6
            , (com.solnoren.databinding.HomeButtonBinding) bindings[7]
            , (com.solnoren.databinding.HomeButtonBinding) bindings[8]
            , (com.solnoren.databinding.HomeButtonBinding) bindings[9]
            , (com.solnoren.databinding.HomeButtonBinding) bindings[4]
            , (com.solnoren.databinding.HomeButtonBinding) bindings[6]
            , (com.solnoren.databinding.HomeButtonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links each nested binding to this one so its rebinds are driven from this binding's
        // passes.
        setContainedBinding(this.homeButtonAdjustInventory);
        setContainedBinding(this.homeButtonInventoryTransfer);
        setContainedBinding(this.homeButtonLogout);
        setContainedBinding(this.homeButtonReceiveRawMaterial);
        setContainedBinding(this.homeButtonShipment);
        setContainedBinding(this.homeButtonWorkOrderProcessing);
        this.homeButtons.setTag(null);
        this.homeButtonsBottom.setTag(null);
        this.homeButtonsMiddle.setTag(null);
        this.homeButtonsTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full invalidate; each child is invalidated too, so the next
                // pass rebinds all six buttons.
                mDirtyFlags = 0x40L;
        }
        homeButtonReceiveRawMaterial.invalidateAll();
        homeButtonWorkOrderProcessing.invalidateAll();
        homeButtonShipment.invalidateAll();
        homeButtonAdjustInventory.invalidateAll();
        homeButtonInventoryTransfer.invalidateAll();
        homeButtonLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, the first child with pending work ends the
        // check with true.
        if (homeButtonReceiveRawMaterial.hasPendingBindings()) {
            return true;
        }
        if (homeButtonWorkOrderProcessing.hasPendingBindings()) {
            return true;
        }
        if (homeButtonShipment.hasPendingBindings()) {
            return true;
        }
        if (homeButtonAdjustInventory.hasPendingBindings()) {
            return true;
        }
        if (homeButtonInventoryTransfer.hasPendingBindings()) {
            return true;
        }
        if (homeButtonLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps any lifecycle-aware expressions in the children tied to the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeButtonReceiveRawMaterial.setLifecycleOwner(lifecycleOwner);
        homeButtonWorkOrderProcessing.setLifecycleOwner(lifecycleOwner);
        homeButtonShipment.setLifecycleOwner(lifecycleOwner);
        homeButtonAdjustInventory.setLifecycleOwner(lifecycleOwner);
        homeButtonInventoryTransfer.setLifecycleOwner(lifecycleOwner);
        homeButtonLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 Shipment, 1 ReceiveRawMaterial, 2 AdjustInventory, 3
        // InventoryTransfer, 4 WorkOrderProcessing, 5 Logout. An id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeButtonShipment((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeHomeButtonReceiveRawMaterial((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
            case 2 :
                return onChangeHomeButtonAdjustInventory((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
            case 3 :
                return onChangeHomeButtonInventoryTransfer((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
            case 4 :
                return onChangeHomeButtonWorkOrderProcessing((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
            case 5 :
                return onChangeHomeButtonLogout((com.solnoren.databinding.HomeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeButtonShipment(com.solnoren.databinding.HomeButtonBinding HomeButtonShipment, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other fieldId returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: Shipment reporting BR._all sets bit 0x1, so hasPendingBindings returns
                // true until the next executeBindings clears the word.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeButtonReceiveRawMaterial(com.solnoren.databinding.HomeButtonBinding HomeButtonReceiveRawMaterial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeButtonAdjustInventory(com.solnoren.databinding.HomeButtonBinding HomeButtonAdjustInventory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeButtonInventoryTransfer(com.solnoren.databinding.HomeButtonBinding HomeButtonInventoryTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeButtonWorkOrderProcessing(com.solnoren.databinding.HomeButtonBinding HomeButtonWorkOrderProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeButtonLogout(com.solnoren.databinding.HomeButtonBinding HomeButtonLogout, int fieldId) {
        // Logout uses bit 0x20, the highest per-child bit, just below the invalidate bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, and the children are then bound
            // whichever bits were set.
            mDirtyFlags = 0;
        }
        // Children run in slot order 4 through 9, row by row, the same order invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(homeButtonReceiveRawMaterial);
        executeBindingsOn(homeButtonWorkOrderProcessing);
        executeBindingsOn(homeButtonShipment);
        executeBindingsOn(homeButtonAdjustInventory);
        executeBindingsOn(homeButtonInventoryTransfer);
        executeBindingsOn(homeButtonLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeButtonShipment
        flag 1 (0x2L): homeButtonReceiveRawMaterial
        flag 2 (0x4L): homeButtonAdjustInventory
        flag 3 (0x8L): homeButtonInventoryTransfer
        flag 4 (0x10L): homeButtonWorkOrderProcessing
        flag 5 (0x20L): homeButtonLogout
        flag 6 (0x40L): null
    flag mapping end*/
}
