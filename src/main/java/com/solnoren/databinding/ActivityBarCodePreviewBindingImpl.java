/*
 * Keeps the bar code preview layout's included toolbar binding current, because this layout binds
 * no expression of its own. The constructor maps the inflated views into a three-slot array and
 * registers the toolbar binding as observed field 0. It then marks the binding for a full rebind.
 * A whole-binding change reported by the toolbar sets bit 0x1, which lets the base class schedule
 * a rebind. executeBindings takes and clears the flags under the lock and then runs the toolbar's
 * pending bindings. Invalidation and the lifecycle owner are both passed down, so the two bindings
 * stay in step.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;

/**
 * Concrete binding. The layout binds no expression: the view model is only stored.
 */
public class ActivityBarCodePreviewBindingImpl extends ActivityBarCodePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included toolbar, 2 the PDF view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that holds the include; the toolbar layout's binding is placed at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.solnoren.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The PDF view is found by its id and stored at slot 2.
        sViewsWithIds.put(R.id.pdfView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBarCodePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 3 in which index i holds
        // the view or included binding for slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBarCodePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnoren.databinding.ToolbarBinding) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        // Registers the toolbar binding as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 toolbar changed, 0x2 full rebind.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        // When this binding has no flags set, the toolbar's pending work still counts.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // has no such variable; an object of the wrong type fails the cast.
        boolean variableSet = true;
        // 20 is the id of the barCodePreviewVM variable.
        if (20 == variableId) {
            setBarCodePreviewVM((com.solnoren.ui.barcodepreview.BarCodePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarCodePreviewVM(@Nullable com.solnoren.ui.barcodepreview.BarCodePreviewViewModel BarCodePreviewVM) {
        // No expression reads the view model, so storing it is all there is to do.
        this.mBarCodePreviewVM = BarCodePreviewVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding observes the same owner as this one.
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
        // Only a whole-binding change (BR._all) marks bit 0x1, and returning true lets the base
        // class request a rebind; any other field id is ignored.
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
        // Reading and clearing under the lock means bits set while binding runs are kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run in the same pass, after this binding's own step.
        executeBindingsOn(mainToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
