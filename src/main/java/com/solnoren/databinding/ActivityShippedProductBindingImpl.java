/*
 * Binds the activity_shipped_product layout: a root LinearLayout, an included toolbar, a product
 * name TextView and a RecyclerView. Dirty bits record why a pass is due: 0x1 for a toolbar change,
 * 0x2 for a new view model and 0x4 for a full invalidation. executeBindings takes and clears the
 * bits under the lock, then hands the pass to the toolbar. The toolbar is also checked for pending
 * work and given the lifecycle owner.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * Concrete binding for activity_shipped_product. The layout binds no expression and no click, so
 * a pass only runs the included toolbar's bindings.
 */
public class ActivityShippedProductBindingImpl extends ActivityShippedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 the included toolbar, 2 and 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 makes the root the parent of the include; its binding fills slot 1 and is
        // inflated from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.solnoren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.shipped_product_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShippedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShippedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the toolbar at local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.solnoren.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the toolbar as a child binding of this one; local field 0 refers to it.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding, so bind(view) on the root
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, so any earlier 0x1 or 0x2 bit is replaced; the
                // toolbar is invalidated too.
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
        // Pending toolbar work counts as pending here even when this binding's own bits are clear.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the shippedProductVM variable id. Other ids return false and leave state unchanged.
        if (38 == variableId) {
            setShippedProductVM((com.solnoren.ui.shippedproductlist.ShippedProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippedProductVM(@Nullable com.solnoren.ui.shippedproductlist.ShippedProductListViewModel ShippedProductVM) {
        // No view reads the view model, so the 0x2 bit gates no work in executeBindings.
        this.mShippedProductVM = ShippedProductVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings use the same owner as this binding.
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
        // Only a change to the whole toolbar binding sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set during the pass waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbar);
    }
}
