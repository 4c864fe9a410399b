/*
 * Connects a layout with an included toolbar to a SubmitShipmentReasonViewModel and forwards two
 * button clicks to it. The constructor maps the inflated view tree into a 12-slot array and passes
 * the typed views to the base class. It then creates click listeners with source ids 1 and 2 and
 * calls invalidateAll, so the first executeBindings pass attaches those listeners. mDirtyFlags is
 * read and written under synchronized(this) and records what changed: 0x1 for the toolbar, 0x2 for
 * the view model and 0x4 for a full rebind. Clicks read the view model field when they happen, so
 * replacing the model later needs no listener work.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivitySubmitShipmentReasonBindingImpl extends ActivitySubmitShipmentReasonBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include: the view at slot 0 contains a "toolbar" layout whose binding goes into
     * slot 3 of the 12-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.solnoren.R.layout.toolbar});
        // Maps view ids to slots 4 through 11 of the bindings array; the private constructor casts
        // those slots to the base-class fields in its argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.shipment_reason_list_layout, 5);
        sViewsWithIds.put(R.id.shipped_product_recycler_view, 6);
        sViewsWithIds.put(R.id.finish_btn_layout, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.noProductListLayout, 9);
        sViewsWithIds.put(R.id.no_record_found, 10);
        sViewsWithIds.put(R.id.try_again, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Lives in slot 2. Like finishBtn in slot 1, it is not listed in sViewsWithIds, so mapBindings
     * places it by its binding tag, which the constructor then clears.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton tryAgainButton;
    // listeners
    private final android.view.View.OnClickListener tryAgainCallback;
    /**
     * Both callbacks call back into _internalCallbackOnClick with their source id, which picks the
     * view-model method to run.
     */
    private final android.view.View.OnClickListener finishCallback;

    /**
     * mapBindings walks the root view and fills an array of 12 slots, indexed by the two static
     * tables above, before the private constructor reads it.
     */
    public ActivitySubmitShipmentReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitShipmentReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.solnoren.databinding.ToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dd.ShadowLayout) bindings[11]
            );
        this.finishBtn.setTag(null);
        // Registers the included toolbar binding as a child, so a change in it reaches
        // onFieldChange and it is bound together with this binding.
        setContainedBinding(this.mainToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tryAgainButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.tryAgainButton.setTag(null);
        // Tags the root view so that a later bind on the same root finds this instance.
        setRootTag(root);
        // listeners
        tryAgainCallback = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Source id 1 maps to finishShipment and id 2 to callTryAgain in the switch of
        // _internalCallbackOnClick.
        finishCallback = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the 0x4 pass it schedules passes them to
        // setOnClickListener; with a null callback the clicks would not reach this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x4 branch already covers every step
                // executeBindings performs.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately to rerun its
        // bindings too.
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
        // The binding counts as pending while the included toolbar still has work, even if this
        // binding's flags are 0.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (42 == variableId) {
            setSubmitShipmentReasonVM((com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitShipmentReasonVM(@Nullable com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel SubmitShipmentReasonVM) {
        this.mSubmitShipmentReasonVM = SubmitShipmentReasonVM;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new view model only triggers a rebind pass;
            // the listeners stay as they are and read the new field on the next click.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable view model property changed.
        notifyPropertyChanged(42);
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
                // localFieldId 0 is the toolbar, the only observed field (count 1 in the
                // constructor).
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty; any other id returns false,
        // so no rebind follows.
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
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel submitShipmentReasonVM = mSubmitShipmentReasonVM;
        // Example: after the constructor the flags are 0x4, so the listeners are attached; a later
        // setSubmitShipmentReasonVM sets only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.finishBtn.setOnClickListener(finishCallback);
            this.tryAgainButton.setOnClickListener(tryAgainCallback);
        }
        // Runs on every pass, whichever flags were set, so pending toolbar changes are applied.
        executeBindingsOn(mainToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0, the clicked view, is not used by either case.
        switch(sourceId) {
            case 1: {
                com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel submitShipmentReasonVM = mSubmitShipmentReasonVM;
                // submitShipmentReasonVM != null
                boolean submitShipmentReasonVMJavaLangObjectNull = false;



                // With no view model set, the click is silently ignored.
                submitShipmentReasonVMJavaLangObjectNull = (submitShipmentReasonVM) != (null);
                if (submitShipmentReasonVMJavaLangObjectNull) {



                    submitShipmentReasonVM.finishShipment();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonViewModel submitShipmentReasonVM = mSubmitShipmentReasonVM;
                // submitShipmentReasonVM != null
                boolean submitShipmentReasonVMJavaLangObjectNull = false;



                // Same guard as case 1: a null view model means callTryAgain is not called.
                submitShipmentReasonVMJavaLangObjectNull = (submitShipmentReasonVM) != (null);
                if (submitShipmentReasonVMJavaLangObjectNull) {



                    submitShipmentReasonVM.callTryAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): submitShipmentReasonVM
        flag 2 (0x4L): null
    flag mapping end*/
}
