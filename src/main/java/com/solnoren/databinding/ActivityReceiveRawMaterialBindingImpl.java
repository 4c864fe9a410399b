/*
 * Binds the receive-raw-material layout to a ReceiverRawMaterialViewModel and forwards two clicks
 * to it. The constructor maps the view tree into a 13-slot array, hands the typed views to the
 * superclass and creates two id-tagged click listeners. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings consumes them under the instance lock. Only a full invalidation
 * attaches the listeners. A click dispatches through _internalCallbackOnClick to whichever view
 * model is stored when it happens. The included toolbar is invalidated, rebound and given the
 * lifecycle owner alongside this binding.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceiveRawMaterialBindingImpl extends ActivityReceiveRawMaterialBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots (0 to 12), matching the count passed to mapBindings. The toolbar include
        // under the root goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.solnoren.R.layout.toolbar});
        // Ids fill slots 4 to 12. Slots 0 to 2 (root, bar-code layout, button) are not taken from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnoren.R.id.download_menu, 4);
        sViewsWithIds.put(com.solnoren.R.id.receiveOrderLayout, 5);
        sViewsWithIds.put(com.solnoren.R.id.recyclerViewLayout, 6);
        sViewsWithIds.put(com.solnoren.R.id.receiveOrderRecyclerView, 7);
        sViewsWithIds.put(com.solnoren.R.id.loadMoreData, 8);
        sViewsWithIds.put(com.solnoren.R.id.progressbar, 9);
        sViewsWithIds.put(com.solnoren.R.id.noReceiveOrderLayout, 10);
        sViewsWithIds.put(com.solnoren.R.id.no_record_found, 11);
        sViewsWithIds.put(com.solnoren.R.id.try_again, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button at slot 2 has no public field; it is kept here only to receive the try-again
     * listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * mCallback78 carries id 1 (bar-code layout to clickOnProductBarCode) and mCallback79 id 2
     * (slot-2 button to callTryAgain).
     */
    private final android.view.View.OnClickListener mCallback79;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReceiveRawMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveRawMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar, local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.solnoren.databinding.ToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dd.ShadowLayout) bindings[12]
            );
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.productBarCodeLayout.setTag(null);
        // The tags on the root, the button and the bar-code layout are cleared once the views are
        // mapped.
        setRootTag(root);
        // listeners
        mCallback78 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because 0x4 alone covers everything executeBindings
                // does.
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
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; other ids return false.
        if (33 == variableId) {
            setReceiveOrderVM((com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveOrderVM(@Nullable com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel ReceiveOrderVM) {
        this.mReceiveOrderVM = ReceiveOrderVM;
        synchronized(this) {
            // Bit 0x2 does not gate any step in executeBindings. The handlers read mReceiveOrderVM
            // when clicked, so a new view model applies from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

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
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets 0x1; other ids report no change.
        if (fieldId == 0) {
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
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel receiveOrderVM = mReceiveOrderVM;

        // After setReceiveOrderVM alone the flags are 0x2, and 0x2 & 0x4 is 0, so the listeners
        // are not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback79);
            this.productBarCodeLayout.setOnClickListener(mCallback78);
        }
        // The toolbar is rebound on every pass.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read into a local once per click, so the null check and the call act
        // on the same object. With no view model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // receiveOrderVM
                com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel receiveOrderVM = mReceiveOrderVM;
                // receiveOrderVM != null
                boolean receiveOrderVMJavaLangObjectNull = (receiveOrderVM) != (null);
                if (receiveOrderVMJavaLangObjectNull) {
                    receiveOrderVM.clickOnProductBarCode();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.receiverawmaterial.ReceiverRawMaterialViewModel receiveOrderVM = mReceiveOrderVM;
                boolean receiveOrderVMJavaLangObjectNull = (receiveOrderVM) != (null);
                if (receiveOrderVMJavaLangObjectNull) {
                    receiveOrderVM.callTryAgain();
                }
                break;
            }
        }
    }
}
