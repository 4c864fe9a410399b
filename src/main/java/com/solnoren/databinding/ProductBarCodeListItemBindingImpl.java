/*
 * Binds the product barcode row: a root LinearLayout around an inner LinearLayout and the barcode
 * name TextView. invalidateAll sets a dirty bit and requests a rebind. executeBindings then clears
 * the bits without touching any view.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Concrete binding for the product barcode row. No view reads the bean here; the adapter sets the
 * name itself, so executeBindings only takes and clears the dirty flags.
 */
public class ProductBarCodeListItemBindingImpl extends ProductBarCodeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.barcode_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductBarCodeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids. This count must grow if the map grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductBarCodeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false. The casts follow
        // the parent's parameter order: bindings[2] (barcode_name) comes first, then bindings[1]
        // (rootView).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding, so bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of ProductBarCodeListVM
        if (4 == variableId) {
            setProductBarCodeListVM((com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean) variable);
        }
        else {
            // Any other id leaves the bean unchanged and returns false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductBarCodeListVM(@Nullable com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean ProductBarCodeListVM) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mProductBarCodeListVM = ProductBarCodeListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
