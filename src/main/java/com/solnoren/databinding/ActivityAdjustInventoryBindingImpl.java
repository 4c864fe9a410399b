/*
 * Binds the adjust-inventory activity layout: mapBindings fills ten slots from the inflated root,
 * the constructor hands them to the base binding, and then a full bind is scheduled.
 * executeBindings attaches four click listeners, each built with a source number from 1 to 4, and
 * every click comes back through _internalCallbackOnClick, which calls the matching view model
 * method. State is a set of dirty bits guarded by this object's lock. The included toolbar binding
 * is kept in step: it is invalidated, given the lifecycle owner, checked for pending work and
 * bound in the same passes.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * Implements the click listener so the four clickable views dispatch through
 * _internalCallbackOnClick to the adjust-inventory view model.
 */
public class ActivityAdjustInventoryBindingImpl extends ActivityAdjustInventoryBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 (the root) holds one include tagged "toolbar", placed in slot 5 and
        // inflated from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Slots 6 to 9 are views with ids only; slots 1 to 4 are the clickable views, found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanBarCodeView, 6);
        sViewsWithIds.put(R.id.barcodeText, 7);
        sViewsWithIds.put(R.id.productInventoryView, 8);
        sViewsWithIds.put(R.id.productInventoryListRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityAdjustInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 10 objects, indexed by the slot
        // numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdjustInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is mainToolbar, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (com.solnoren.databinding.ToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each tagged view has its tag cleared once it is mapped; the views found by id are not
        // touched.
        this.adjustInventoryBtn.setTag(null);
        this.crossIcon.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanBarCode.setTag(null);
        this.submitBtn.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later getBinding on the
        // same view finds it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // The second argument is the source number _internalCallbackOnClick switches on: 1 for
        // crossIcon, 2 for scanBarCode, 3 for submitBtn and 4 for adjustInventoryBtn, as
        // executeBindings assigns them.
        mCallback20 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        // The field initialiser left every dirty bit set; invalidateAll narrows that to 0x4 and
        // requests the first bind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the adjustInventoryVM variable id.
        if (19 == variableId) {
            setAdjustInventoryVM((com.solnoren.ui.adjustinventory.AdjustInventoryViewModel) variable);
        }
        else {
            // Any other id, such as 16, is refused with false, and the stored view model stays
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdjustInventoryVM(@Nullable com.solnoren.ui.adjustinventory.AdjustInventoryViewModel AdjustInventoryVM) {
        this.mAdjustInventoryVM = AdjustInventoryVM;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, but executeBindings acts only on 0x4, so
            // the pass this triggers attaches nothing new and clicks simply start reaching the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change under id 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle as
        // this one.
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
        // Only a whole-object change (id 0) sets bit 0x1 and returns true; a change to any single
        // property of the toolbar returns false and marks nothing.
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.adjustinventory.AdjustInventoryViewModel adjustInventoryVM = mAdjustInventoryVM;
        // The listeners are attached only on a full refresh; a click reads the view model at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.adjustInventoryBtn.setOnClickListener(mCallback22);
            this.crossIcon.setOnClickListener(mCallback19);
            this.scanBarCode.setOnClickListener(mCallback20);
            this.submitBtn.setOnClickListener(mCallback21);
        }
        // The toolbar's bindings run on every pass, whichever bits were set here.
        executeBindingsOn(mainToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; a tap on submitBtn
        // arrives as 3 and calls submitInventory. When no view model has been set, every case does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.solnoren.ui.adjustinventory.AdjustInventoryViewModel adjustInventoryVM = mAdjustInventoryVM;
                // adjustInventoryVM != null
                boolean adjustInventoryVMJavaLangObjectNull = false;



                adjustInventoryVMJavaLangObjectNull = (adjustInventoryVM) != (null);
                if (adjustInventoryVMJavaLangObjectNull) {



                    adjustInventoryVM.crossIcon();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.adjustinventory.AdjustInventoryViewModel adjustInventoryVM = mAdjustInventoryVM;
                // adjustInventoryVM != null
                boolean adjustInventoryVMJavaLangObjectNull = false;



                adjustInventoryVMJavaLangObjectNull = (adjustInventoryVM) != (null);
                if (adjustInventoryVMJavaLangObjectNull) {



                    adjustInventoryVM.scanBarCode();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.adjustinventory.AdjustInventoryViewModel adjustInventoryVM = mAdjustInventoryVM;
                // adjustInventoryVM != null
                boolean adjustInventoryVMJavaLangObjectNull = false;



                adjustInventoryVMJavaLangObjectNull = (adjustInventoryVM) != (null);
                if (adjustInventoryVMJavaLangObjectNull) {



                    adjustInventoryVM.submitInventory();
                }
                break;
            }
            case 4: {
                com.solnoren.ui.adjustinventory.AdjustInventoryViewModel adjustInventoryVM = mAdjustInventoryVM;
                // adjustInventoryVM != null
                boolean adjustInventoryVMJavaLangObjectNull = false;



                adjustInventoryVMJavaLangObjectNull = (adjustInventoryVM) != (null);
                if (adjustInventoryVMJavaLangObjectNull) {



                    adjustInventoryVM.adjustInventory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): adjustInventoryVM
        flag 2 (0x4L): null
    flag mapping end*/
}
