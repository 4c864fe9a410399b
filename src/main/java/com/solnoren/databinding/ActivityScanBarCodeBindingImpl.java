/*
 * Connects the bar-code scanning screen's layout to its ScanBarCodeViewModel through the Android
 * data binding library. The public constructor maps the inflated view tree into a seven-slot
 * array, passes the four floating action buttons, the content frame and the included toolbar
 * binding to the parent class, and builds one click wrapper per button. Clicks return through
 * _internalCallbackOnClick, which reads the current view model at click time and calls the
 * matching action. Setters and executeBindings share the mDirtyFlags bit mask, guarded by
 * synchronizing on this, and every invalidate, pending check and execute pass also reaches the
 * nested toolbar binding.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * Implements the Listener interface so each of the four OnClickListener wrappers can hand a click
 * back to this object with its own numeric source id.
 */
public class ActivityScanBarCodeBindingImpl extends ActivityScanBarCodeBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover every view mapBindings fills, as the casts in the private constructor
        // read them: the root at 0, the four buttons at 1 to 4, the toolbar binding at 5 and the
        // content frame at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.solnoren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame has an id but no binding expression, so it is located by id and stored
        // in slot 6.
        sViewsWithIds.put(R.id.content_frame, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback field wraps this object with an id that matches a case in
     * _internalCallbackOnClick: mCallback15 is 1 for flash, mCallback16 is 2 for focus,
     * mCallback17 is 3 for camera and mCallback18 is 4 for gallery.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once, using sIncludes and sViewsWithIds, and returns the filled
     * array that the private constructor unpacks by slot.
     */
    public ActivityScanBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the toolbar binding, which
        // onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.solnoren.databinding.ToolbarBinding) bindings[5]
            );
        this.camera.setTag(null);
        this.flash.setTag(null);
        this.focus.setTag(null);
        this.gallery.setTag(null);
        // Registers the toolbar as a child binding so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        // This must stay after the listener fields are assigned, because the 0x4 pass it schedules
        // attaches those listeners to the buttons.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4 rather than adding to them, which also drops the all-ones
     * starting value of mDirtyFlags, then invalidates the toolbar as well and schedules a rebind.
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
     * Returns false only when this binding's own flags are zero and the toolbar also reports
     * nothing pending.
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

    /**
     * Accepts only variable id 35 and returns false for any other id; a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setScanBarCodeVM((com.solnoren.ui.scanbarcode.ScanBarCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies id 35, but executeBindings acts only on 0x4, so no listener
     * changes here; the clicks still reach the new model, or do nothing when it is null, because
     * the handler reads mScanBarCodeVM when the click happens.
     */
    @Override
    public void setScanBarCodeVM(@Nullable com.solnoren.ui.scanbarcode.ScanBarCodeViewModel ScanBarCodeVM) {
        this.mScanBarCodeVM = ScanBarCodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding shares this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the toolbar binding registered through setContainedBinding; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; a change to one named field of the
     * toolbar returns false.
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
     * Bits in mDirtyFlags: 0x1 toolbar changed, 0x2 view model replaced, 0x4 full rebind. They are
     * copied and cleared under the lock, so a change that arrives during this pass sets fresh bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.scanbarcode.ScanBarCodeViewModel mScanBarCodeVM = this.mScanBarCodeVM;
        // The listeners never change, so attaching them on a full rebind is enough; a pass that
        // carries only 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.camera.setOnClickListener(mCallback17);
            this.flash.setOnClickListener(mCallback15);
            this.focus.setOnClickListener(mCallback16);
            this.gallery.setOnClickListener(mCallback18);
        }
        // Runs the toolbar's own pending bindings after this binding's own work.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id chooses the action: a flash click arrives with id 1 from mCallback15 and calls
        // toggleFlashClick. An id that no case matches does nothing, and when the view model is
        // null each case skips its call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ScanBarCodeVM != null
                boolean scanBarCodeVMJavaLangObjectNull = false;
                // ScanBarCodeVM
                com.solnoren.ui.scanbarcode.ScanBarCodeViewModel scanBarCodeVM = mScanBarCodeVM;



                scanBarCodeVMJavaLangObjectNull = (scanBarCodeVM) != (null);
                if (scanBarCodeVMJavaLangObjectNull) {


                    scanBarCodeVM.toggleFlashClick();
                }
                break;
            }
            // Id 2 comes from mCallback16 on the focus button.
            case 2: {
                // localize variables for thread safety
                // ScanBarCodeVM != null
                boolean scanBarCodeVMJavaLangObjectNull = false;
                // ScanBarCodeVM
                com.solnoren.ui.scanbarcode.ScanBarCodeViewModel scanBarCodeVM = mScanBarCodeVM;



                scanBarCodeVMJavaLangObjectNull = (scanBarCodeVM) != (null);
                if (scanBarCodeVMJavaLangObjectNull) {


                    scanBarCodeVM.toggleFocusClick();
                }
                break;
            }
            // Id 3 comes from mCallback17 on the camera button.
            case 3: {
                // localize variables for thread safety
                // ScanBarCodeVM != null
                boolean scanBarCodeVMJavaLangObjectNull = false;
                // ScanBarCodeVM
                com.solnoren.ui.scanbarcode.ScanBarCodeViewModel scanBarCodeVM = mScanBarCodeVM;



                scanBarCodeVMJavaLangObjectNull = (scanBarCodeVM) != (null);
                if (scanBarCodeVMJavaLangObjectNull) {


                    scanBarCodeVM.toggleCameraClick();
                }
                break;
            }
            // Id 4 comes from mCallback18 on the gallery button.
            case 4: {
                // localize variables for thread safety
                // ScanBarCodeVM != null
                boolean scanBarCodeVMJavaLangObjectNull = false;
                // ScanBarCodeVM
                com.solnoren.ui.scanbarcode.ScanBarCodeViewModel scanBarCodeVM = mScanBarCodeVM;



                scanBarCodeVMJavaLangObjectNull = (scanBarCodeVM) != (null);
                if (scanBarCodeVMJavaLangObjectNull) {


                    scanBarCodeVM.galleryClick();
                }
                break;
            }
        }
    }

}
