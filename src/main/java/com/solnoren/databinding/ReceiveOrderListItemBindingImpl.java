/*
 * Wraps one inflated open post order row. The public constructor walks the view tree once through
 * mapBindings into a seven-slot array, and the private constructor passes those slots to the
 * parent's view fields, tags the root and schedules a first pass. The bean arrives through
 * setVariable with id 7 or through the typed setter, and both only store it. The dirty-flag word
 * is the only state that invalidateAll, hasPendingBindings and executeBindings share, and each of
 * them touches it under this object's lock.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Concrete binding for the open post order row. No view reads the bean here; the adapter sets the
 * views itself, so executeBindings only takes and clears the dirty flags.
 */
public class ReceiveOrderListItemBindingImpl extends ReceiveOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.order_name, 2);
        sViewsWithIds.put(R.id.statusButton, 3);
        sViewsWithIds.put(R.id.post_order_id, 4);
        sViewsWithIds.put(R.id.pick_up_date, 5);
        sViewsWithIds.put(R.id.pick_up_time, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReceiveOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: slot 0 for the root plus the six mapped ids. A view that the
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiveOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the layout marker that mapBindings matched on. setRootTag then attaches this
        // binding to the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets. The setter sets none, so giving the
                // row a new bean never makes it pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of ReceiveOrderListVM
        if (7 == variableId) {
            // A null passes the cast and is stored. An object of any other type throws
            // ClassCastException here.
            setReceiveOrderListVM((com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveOrderListVM(@Nullable com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial ReceiveOrderListVM) {
        // Calls neither notifyPropertyChanged nor requestRebind, so storing a bean schedules no
        // pass.
        this.mReceiveOrderListVM = ReceiveOrderListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen as one step under the lock, so a racing invalidateAll is
        // either cleared by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
