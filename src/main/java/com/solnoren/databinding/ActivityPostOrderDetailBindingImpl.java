/*
 * Binds the post order detail layout to a PostOrderDetailViewModel: the constructor resolves views
 * from 19 binding slots, creates two click callbacks and marks everything dirty. Setters and
 * toolbar changes set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings later snapshots and clears those bits, attaching the click listeners only when
 * the invalidate-all bit is set, and then runs the included toolbar's bindings. Clicks come back
 * through _internalCallbackOnClick by source id and read the view model at click time, so a model
 * set after the listeners were attached is still used.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into this binding with the id
 * it was built with.
 */
public class ActivityPostOrderDetailBindingImpl extends ActivityPostOrderDetailBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots; slot 0, the root, includes the toolbar layout, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.solnoren.R.layout.toolbar});
        // Maps view ids to slots 4 to 18; slots 0 to 3 are not listed here, being the root, the
        // two clickable views and the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.work_order_id_label, 6);
        sViewsWithIds.put(R.id.post_order_id, 7);
        sViewsWithIds.put(R.id.created_date_layout, 8);
        sViewsWithIds.put(R.id.pick_up_date, 9);
        sViewsWithIds.put(R.id.pick_up_time, 10);
        sViewsWithIds.put(R.id.statusButton, 11);
        sViewsWithIds.put(R.id.IngredientsLayout, 12);
        sViewsWithIds.put(R.id.recyclerViewLayout, 13);
        sViewsWithIds.put(R.id.ingredientRecyclerView, 14);
        sViewsWithIds.put(R.id.noIngredientsLayout, 15);
        sViewsWithIds.put(R.id.no_record_found, 16);
        sViewsWithIds.put(R.id.try_again, 17);
        sViewsWithIds.put(R.id.next_btn_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Wraps source id 2, which dispatches to submitRawMaterial on the next button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Wraps source id 1, which dispatches to callTryAgain on the button held in mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityPostOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPostOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, the toolbar, tracked as local field 0; the array index
        // picks each view, so for example bindings[2] becomes nextBtn.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solnoren.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dd.ShadowLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Registering the toolbar as a contained binding routes its changes to onFieldChange as
        // local field 0.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist because the first executeBindings reads them to attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; for example, flags of 0x3
                // become 0x4, which already triggers every step executeBindings performs.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so its views are refreshed on the same pass.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included toolbar still has its
            // own.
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
        // Only the variable id 31 is handled, routing to setPostOrderDetailVM; any other id
        // returns false so the caller knows the variable is not used by this layout.
        if (31 == variableId) {
            setPostOrderDetailVM((com.solnoren.ui.postorderdetail.PostOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostOrderDetailVM(@Nullable com.solnoren.ui.postorderdetail.PostOrderDetailViewModel PostOrderDetailVM) {
        this.mPostOrderDetailVM = PostOrderDetailVM;
        synchronized(this) {
            // Marks the view-model bit under the lock so a concurrent executeBindings either sees
            // it or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar so its LiveData-backed bindings follow
        // the same lifecycle.
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; other field ids return false and
        // trigger no rebind.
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
        // Copying and clearing under the lock means changes made while binding runs set fresh bits
        // and are handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.postorderdetail.PostOrderDetailViewModel postOrderDetailVM = mPostOrderDetailVM;
        // Listeners are attached only on the invalidate-all bit; for example, after only
        // setPostOrderDetailVM the flags are 0x2 and this block is skipped, which is harmless
        // because the callbacks read the model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback73);
            this.nextBtn.setOnClickListener(mCallback74);
        }
        // Runs every pass, not only when bit 0x1 is set, so the toolbar's own pending changes are
        // always applied.
        executeBindingsOn(mainToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // postOrderDetailVM != null
                boolean postOrderDetailVMJavaLangObjectNull1 = false;
                // postOrderDetailVM
                com.solnoren.ui.postorderdetail.PostOrderDetailViewModel postOrderDetailVM1 = mPostOrderDetailVM;


                postOrderDetailVMJavaLangObjectNull1 = (postOrderDetailVM1) != (null);
                // With no model set, the click is ignored.
                if (postOrderDetailVMJavaLangObjectNull1) {




                    postOrderDetailVM1.callTryAgain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // postOrderDetailVM != null
                boolean postOrderDetailVMJavaLangObjectNull2 = false;
                // postOrderDetailVM
                com.solnoren.ui.postorderdetail.PostOrderDetailViewModel postOrderDetailVM2 = mPostOrderDetailVM;


                postOrderDetailVMJavaLangObjectNull2 = (postOrderDetailVM2) != (null);
                if (postOrderDetailVMJavaLangObjectNull2) {




                    postOrderDetailVM2.submitRawMaterial();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): postOrderDetailVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
