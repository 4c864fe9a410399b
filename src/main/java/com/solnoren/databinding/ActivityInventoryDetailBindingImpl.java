/*
 * Connects the inventory detail layout to its view model and to the included toolbar's own
 * binding. The constructor maps twelve slots, registers the toolbar binding as a child, creates
 * one click callback and calls invalidateAll. Dirty bits are 0x1 for a toolbar change, 0x2 for a
 * new view model and 0x4 for a full rebind; executeBindings acts only on 0x4, and every pass also
 * runs the toolbar's pending bindings. A click on the button in slot 1 calls callTryAgain on
 * whatever model is set at that moment.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityInventoryDetailBindingImpl extends ActivityInventoryDetailBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, and its binding lands in slot 2 under the
        // tag name toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Views found by id fill slots 3 to 11; together with the root at 0, the button at 1 and
        // the toolbar at 2, this uses all 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.work_order_id_label, 5);
        sViewsWithIds.put(R.id.barcode_value, 6);
        sViewsWithIds.put(R.id.recyclerViewLayout, 7);
        sViewsWithIds.put(R.id.inventoryDetailRecyclerView, 8);
        sViewsWithIds.put(R.id.noInventoryDetailLayout, 9);
        sViewsWithIds.put(R.id.no_record_found, 10);
        sViewsWithIds.put(R.id.try_again, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This plain button has no public field; it is the only view given a click listener here, not
     * the view held in tryAgain.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    public ActivityInventoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 accounts for mainToolbar, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.solnoren.databinding.ToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dd.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar as a child binding, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a single call refreshes both bindings.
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
        // Pending work in the child also counts, so anyone waiting on this binding also waits on
        // the toolbar.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setInventoryDetailVM((com.solnoren.ui.inventorydetail.InventoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryDetailVM(@Nullable com.solnoren.ui.inventorydetail.InventoryDetailViewModel InventoryDetailVM) {
        this.mInventoryDetailVM = InventoryDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 25 is the same id setVariable accepts; any other id makes setVariable return
        // false.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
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
        // Only a change reported for all fields sets 0x1; any other field id is ignored and
        // returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.inventorydetail.InventoryDetailViewModel inventoryDetailVM = mInventoryDetailVM;
        // 0x1 or 0x2 alone attach nothing, because the callback reads the model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
        }
        // Runs whatever the flags are, so the toolbar binding completes its own pending work in
        // the same pass.
        executeBindingsOn(mainToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solnoren.ui.inventorydetail.InventoryDetailViewModel inventoryDetailVM = mInventoryDetailVM;
        // inventoryDetailVM != null
        boolean inventoryDetailVMJavaLangObjectNull = false;



        inventoryDetailVMJavaLangObjectNull = (inventoryDetailVM) != (null);
        if (inventoryDetailVMJavaLangObjectNull) {




            inventoryDetailVM.callTryAgain();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
