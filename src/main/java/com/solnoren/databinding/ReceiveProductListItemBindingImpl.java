/*
 * Wraps one inflated received product row, a product line with a delete icon and quantity and
 * weight text. Construction maps the root and six id-carrying views into slots 0 to 6, hands slots
 * 1 to 6 to the parent's fields and then calls invalidateAll. The dirty flags only move between
 * 0x2 and 0: invalidateAll sets that bit and asks for a pass, and executeBindings clears it. The
 * ReceiveProductBean given through setVariable id 8 or the setter is stored and read by no view
 * here.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Concrete binding for the received product row. No view reads the bean here; the adapter sets
 * the views itself, so executeBindings only takes and clears the dirty flags.
 */
public class ReceiveProductListItemBindingImpl extends ReceiveProductListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ingredients_name, 1);
        sViewsWithIds.put(R.id.delete_product, 2);
        sViewsWithIds.put(R.id.barcode_number, 3);
        sViewsWithIds.put(R.id.unit_description, 4);
        sViewsWithIds.put(R.id.add_quantity, 5);
        sViewsWithIds.put(R.id.weight_value, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReceiveProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids put in the static block. Adding an id there means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiveProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the row's root view.
        setRootTag(root);
        // The field initializer has already set every bit by this point, so this call narrows the
        // word to the single bit 0x2 and requests the first pass.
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
            // Stays true from invalidateAll until executeBindings runs. Setting a bean alone never
            // makes it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of ReceiveProductListVM
        if (8 == variableId) {
            // Null is accepted and stored. A value of another type fails the cast with
            // ClassCastException.
            setReceiveProductListVM((com.solnoren.ui.receiveingredients.model.ReceiveProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveProductListVM(@Nullable com.solnoren.ui.receiveingredients.model.ReceiveProductBean ReceiveProductListVM) {
        // Only the reference is kept. No flag is set and no rebind is requested.
        this.mReceiveProductListVM = ReceiveProductListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the parent got a local field count of 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the word for 0 inside the lock keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
