/*
 * Binds the shipment list layout to a ShipmentViewModel through the Android data binding library.
 * The public constructor maps an eleven-slot view array, passes the typed views and the included
 * toolbar binding to the parent class, and keeps the root layout and a button at slot 1 as private
 * fields. A single click wrapper on that button routes back through _internalCallbackOnClick to
 * callTryAgain on the current view model. mDirtyFlags, guarded by synchronizing on this, records
 * changes between the setters and executeBindings, and each invalidate, pending check and execute
 * pass also covers the toolbar binding.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * Implements Listener so the one click wrapper can report clicks back to this object.
 */
public class ActivityShipmentBindingImpl extends ActivityShipmentBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the button at 1, the toolbar binding at 2, and the views
        // from slot 3 to slot 10 that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.solnoren.R.layout.toolbar});
        // Each id-only view gets a fixed slot, for example the recycler view at 5 and the
        // try-again layout at 10, and the private constructor reads them from those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipmentLayout, 3);
        sViewsWithIds.put(R.id.recyclerViewLayout, 4);
        sViewsWithIds.put(R.id.shipmentRecyclerView, 5);
        sViewsWithIds.put(R.id.loadMoreData, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.noShipmentLayout, 8);
        sViewsWithIds.put(R.id.no_record_found, 9);
        sViewsWithIds.put(R.id.try_again, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button at slot 1 has no public field; it is the only view that gets a listener here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Wraps this object with source id 1, the one wrapper _internalCallbackOnClick serves.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills the eleven-slot array that the private constructor unpacks.
     */
    public ActivityShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solnoren.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dd.ShadowLayout) bindings[10]
            );
        // Registers the toolbar as a child binding so its changes arrive through onFieldChange.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Kept after mCallback58 is created so that the scheduled 0x4 pass has a listener to
        // attach.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, discarding the all-ones starting value, then invalidates the
     * toolbar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the toolbar has any.
     */
    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Only id 37 is accepted; any other id returns false and leaves the binding unchanged.
        if (37 == variableId) {
            setShipmentVM((com.solnoren.ui.shipment.ShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies id 37; no binding is redone for it, because clicks read
     * mShipmentVM at the moment they happen.
     */
    @Override
    public void setShipmentVM(@Nullable com.solnoren.ui.shipment.ShipmentViewModel ShipmentVM) {
        this.mShipmentVM = ShipmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The toolbar follows the same lifecycle owner as this binding.
     */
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
    /**
     * Only BR._all marks bit 0x1; a change to one named field returns false.
     */
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 model replaced, 0x4 full rebind. The snapshot is taken and
     * cleared under the lock so that changes made during the pass are kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.shipment.ShipmentViewModel mShipmentVM = this.mShipmentVM;
        // Only a full rebind attaches the listener; the listener object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ShipmentVM != null
        boolean shipmentVMJavaLangObjectNull = false;
        // ShipmentVM
        com.solnoren.ui.shipment.ShipmentViewModel shipmentVM = mShipmentVM;


        // sourceId is not checked because only one wrapper exists; a click with a null model does
        // nothing.
        shipmentVMJavaLangObjectNull = (shipmentVM) != (null);
        if (shipmentVMJavaLangObjectNull) {


            shipmentVM.callTryAgain();
        }
    }

}
