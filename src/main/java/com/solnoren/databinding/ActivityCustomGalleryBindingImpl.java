/*
 * Binds the custom gallery layout and routes taps on its save button to the view model. The
 * constructor maps four slots, registers the toolbar binding as observed field 0 and creates one
 * click listener. It then requests a full rebind (bit 0x4). The first executeBindings attaches
 * that listener and runs the toolbar's pending bindings. Later view model changes set bit 0x2 and
 * request a rebind, but no view reads the model. The click handler looks the model up afresh on
 * each tap.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * Implements the callback listener interface so the click listener created in the constructor
 * reports back to _internalCallbackOnClick.
 */
public class ActivityCustomGalleryBindingImpl extends ActivityCustomGalleryBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 the save button, 2 the included toolbar, 3 the grid.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root (index 0), and the toolbar layout's binding lands at slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.solnoren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is found by its id and stored at slot 3.
        sViewsWithIds.put(R.id.cutomGalleryRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Created once in the constructor and reused on every full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 in which each index matches a slot described in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solnoren.databinding.ToolbarBinding) bindings[2]
            );
        // Makes the toolbar binding local field 0, which onFieldChange dispatches to
        // onChangeMainToolbar.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The save button has no id: its click calls saveClick on the view model.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Tags are cleared after mapping so the tags used to find views are not left on them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidating this binding does not reach the toolbar's flags, so the toolbar is
        // invalidated too.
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
        // Work still waiting in the toolbar also counts as pending.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the customGalleryVM variable.
        if (21 == variableId) {
            setCustomGalleryVM((com.solnoren.ui.customgallery.CustomGalleryViewModel) variable);
        }
        else {
            // Unknown ids report false instead of throwing; a value of another type still fails
            // the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomGalleryVM(@Nullable com.solnoren.ui.customgallery.CustomGalleryViewModel CustomGalleryVM) {
        // A null view model is accepted; clicks then do nothing.
        this.mCustomGalleryVM = CustomGalleryVM;
        synchronized(this) {
            // The listener reads the view model when clicked, so nothing is rebound for this bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the customGalleryVM property changed.
        notifyPropertyChanged(21);
        // For example, once the first pass has cleared the flags, this call leaves them at 0x2.
        // The next executeBindings finds 0x2 & 0x4 == 0 and does not reattach the listener.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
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
        // Only a whole-binding change sets bit 0x1 and returns true so a rebind is requested;
        // other field ids return false.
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
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.customgallery.CustomGalleryViewModel mCustomGalleryVM = this.mCustomGalleryVM;
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, a new binding whose view model was then set holds 0x6; 0x6 & 0x4 is
            // nonzero, so the button gets its listener.
            this.mboundView1.setOnClickListener(mCallback12);
        }
        // The toolbar's pending bindings always run, whichever bits were set.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CustomGalleryVM != null
        boolean customGalleryVMJavaLangObjectNull = false;
        // CustomGalleryVM
        com.solnoren.ui.customgallery.CustomGalleryViewModel customGalleryVM = mCustomGalleryVM;


        // A click while the view model is null does nothing.
        customGalleryVMJavaLangObjectNull = (customGalleryVM) != (null);
        if (customGalleryVMJavaLangObjectNull) {


            // The model is read once into a local, so the null check and this call use the same
            // reference even if the setter runs meanwhile; sourceId is not checked.
            customGalleryVM.saveClick();
        }
    }

}
