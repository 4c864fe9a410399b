/*
 * Binds the image preview layout and turns a tap on the picture into a call on the view model. The
 * constructor maps three slots, registers the toolbar binding as observed field 0 and creates one
 * click listener. It then invalidates everything. The first executeBindings, seeing bit 0x4, sets
 * that listener on the ImageView and runs the toolbar's bindings. Setting a new view model sets
 * bit 0x2, notifies property observers and requests a rebind. The listener reads the current model
 * at click time, so no view needs updating.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * The callback listener interface lets the shared OnClickListener class report clicks back to
 * _internalCallbackOnClick.
 */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 the picture (bound, so found by its binding_1 tag), 2 the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include belongs to the root (index 0), and the toolbar's binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.solnoren.R.layout.toolbar});
        // No view here is found by plain id; the picture is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 matching the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.solnoren.databinding.ToolbarBinding) bindings[2]
            );
        // The picture's tag is cleared once mapping has used it.
        this.imagePreview.setTag(null);
        // Registers the toolbar binding as local field 0 for onFieldChange.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        // The toolbar's own flags must be invalidated separately.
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
        // Pending work inside the toolbar also makes this binding pending.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the imagePreviewVM variable.
        if (24 == variableId) {
            setImagePreviewVM((com.solnoren.ui.customgallery.ImagePreviewViewModel) variable);
        }
        else {
            // Any other id is reported as not set; a value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePreviewVM(@Nullable com.solnoren.ui.customgallery.ImagePreviewViewModel ImagePreviewVM) {
        this.mImagePreviewVM = ImagePreviewVM;
        synchronized(this) {
            // The listener reads the view model when clicked, so nothing is rebound for this bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 24 changed.
        notifyPropertyChanged(24);
        // For example, setting a model after the first pass leaves 0x2. Since 0x2 & 0x4 == 0, the
        // next pass does not reset the listener, and the existing one picks up the new model on
        // the next tap.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on this binding's lifecycle owner.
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
        // Only BR._all marks bit 0x1 and asks for a rebind by returning true; other field ids
        // return false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during this pass for the following
            // one.
            mDirtyFlags = 0;
        }
        com.solnoren.ui.customgallery.ImagePreviewViewModel mImagePreviewVM = this.mImagePreviewVM;
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is the only thing attached to the picture here, and it calls into
            // whatever model is current at click time.
            this.imagePreview.setOnClickListener(mCallback13);
        }
        // The toolbar's pending bindings run on every pass.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ImagePreviewVM != null
        boolean imagePreviewVMJavaLangObjectNull = false;
        // ImagePreviewVM
        com.solnoren.ui.customgallery.ImagePreviewViewModel imagePreviewVM = mImagePreviewVM;


        // Tapping the picture closes the preview; a click while the view model is null does
        // nothing.
        imagePreviewVMJavaLangObjectNull = (imagePreviewVM) != (null);
        if (imagePreviewVMJavaLangObjectNull) {


            // The model was copied into a local above, so the null check and this call use the
            // same reference; sourceId is not consulted, since this binding creates only one
            // listener.
            imagePreviewVM.navigateToPreviousScreen();
        }
    }

}
