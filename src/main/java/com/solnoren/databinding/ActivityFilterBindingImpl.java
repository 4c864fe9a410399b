/*
 * Wires each clickable view of the filter screen to a FilterViewModel action through numbered
 * click callbacks, and tracks pending work in a dirty-flag mask. The constructor maps the layout's
 * views into an array, hands them to the parent, creates eight callbacks numbered 1 to 8 and calls
 * invalidateAll. Bit 0x2 of mDirtyFlags marks a full rebind and bit 0x1 a new view model;
 * executeBindings attaches listeners only when 0x2 is set. A click reaches
 * _internalCallbackOnClick with its callback's number, which reads mFilterVM at that moment and
 * calls the matching model method.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id and placed at slots 9 and 10; slots 0 to 8
        // hold the views located by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sort_by_text, 9);
        sViewsWithIds.put(R.id.filter_by_date, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 to 10, the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false. Slots pair with views in parameter order; for
        // example, bindings[9] becomes sortByText and bindings[10] becomes filterByDate, matching
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the tag-located views once they are mapped; sortByText and
        // filterByDate are not touched here because they were found by id.
        this.crossIv.setTag(null);
        this.endDate.setTag(null);
        this.finishButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingButton.setTag(null);
        this.resetText.setTag(null);
        this.startDate.setTag(null);
        this.startedOrReceivedButton.setTag(null);
        this.transferBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.solnoren.generated.callback.OnClickListener(this, 7);
        // The number passed to each callback is the sourceId later seen by
        // _internalCallbackOnClick, not the suffix of the field name; for example, mCallback47
        // carries 7.
        mCallback48 = new com.solnoren.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.solnoren.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.solnoren.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // This call must follow the callback creation, because the rebind it requests is what
        // attaches these callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing
                // since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted and routed to setFilterVM; any other id returns false and changes
        // nothing, and an object of the wrong type fails at the cast.
        if (22 == variableId) {
            setFilterVM((com.solnoren.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterVM(@Nullable com.solnoren.ui.filter.FilterViewModel FilterVM) {
        this.mFilterVM = FilterVM;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the mask,
            // so a model set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing means flags raised while views are being updated
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // Listeners are attached only on a full rebind; a new model sets only 0x1 and needs no
        // reattachment, because each callback looks up mFilterVM when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crossIv.setOnClickListener(mCallback42);
            this.endDate.setOnClickListener(mCallback47);
            this.finishButton.setOnClickListener(mCallback45);
            this.pendingButton.setOnClickListener(mCallback43);
            this.resetText.setOnClickListener(mCallback41);
            this.startDate.setOnClickListener(mCallback46);
            this.startedOrReceivedButton.setOnClickListener(mCallback44);
            this.transferBtn.setOnClickListener(mCallback48);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback47;
    /**
     * These are final and built once, so each view keeps the same listener object across every
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers map to views and model calls as follows: 1 resetText resetClick, 2 crossIv
        // closeWin, 3 pendingButton sortByPending, 4 startedOrReceivedButton sortByReceived, 5
        // finishButton sortByFinished, 6 startDate selectStartDate, 7 endDate selectEndDate, 8
        // transferBtn applyFilter. Any other number matches no case and does nothing.
        switch(sourceId) {
        case 1: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        // With no model set the click is silently dropped instead of throwing.
        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.resetClick();
        }
        break;
        }
        case 2: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.closeWin();
        }
        break;
        }
        case 3: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.sortByPending();
        }
        break;
        }
        case 4: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.sortByReceived();
        }
        break;
        }
        case 5: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.sortByFinished();
        }
        break;
        }
        case 6: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.selectStartDate();
        }
        break;
        }
        case 7: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            filterVM.selectEndDate();
        }
        break;
        }
        case 8: {
        com.solnoren.ui.filter.FilterViewModel filterVM = mFilterVM;
        // filterVM != null
        boolean filterVMJavaLangObjectNull = false;



        filterVMJavaLangObjectNull = (filterVM) != (null);
        if (filterVMJavaLangObjectNull) {




            // A tap on transferBtn arrives here with sourceId 8 through mCallback48.
            filterVM.applyFilter();
        }
        break;
        }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
