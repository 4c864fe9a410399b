/*
 * Concrete binding for the manufactured fragment layout that finds its nine views, keeps the
 * ManufacturedViewModel and wires one button click to that model. The constructor maps views into
 * a slot array, hands seven of them to the parent class, keeps the root and the button itself,
 * then calls invalidateAll. A dirty-flag word, read and written under synchronized blocks, records
 * what changed. executeBindings takes and clears that word and, when the invalidate bit is
 * present, installs the click listener. The listener's callback calls callTryAgain on whatever
 * view model is current at click time.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class FragmentManufacturedBindingImpl extends FragmentManufacturedBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here; they hold the root and the button, which are kept as private fields below.
        sViewsWithIds.put(R.id.productBarCodeLayout, 2);
        sViewsWithIds.put(R.id.barCodeRecyclerView, 3);
        sViewsWithIds.put(R.id.loadMoreData, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.noRecordFoundView, 6);
        sViewsWithIds.put(R.id.no_record_found, 7);
        sViewsWithIds.put(R.id.try_again, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public FragmentManufacturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: indexes 0 through 8 cover the root, the button and the seven id
        // entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManufacturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable is tracked, which matches onFieldChange
        // always returning false. Example: slot 3, mapped from barCodeRecyclerView's id, becomes
        // the first view argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dd.ShadowLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (30 == variableId) {
            setManufacturedfragmentVM((com.solnoren.ui.productbarcode.fragments.ManufacturedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManufacturedfragmentVM(@Nullable com.solnoren.ui.productbarcode.fragments.ManufacturedViewModel ManufacturedfragmentVM) {
        this.mManufacturedfragmentVM = ManufacturedfragmentVM;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving during binding sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.solnoren.ui.productbarcode.fragments.ManufacturedViewModel manufacturedfragmentVM = mManufacturedfragmentVM;
        // Only the invalidate bit attaches the listener. A new view model alone needs no rebind
        // here, because the callback reads mManufacturedfragmentVM when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // manufacturedfragmentVM
        com.solnoren.ui.productbarcode.fragments.ManufacturedViewModel manufacturedfragmentVM = mManufacturedfragmentVM;
        // manufacturedfragmentVM != null
        boolean manufacturedfragmentVMJavaLangObjectNull = false;



        manufacturedfragmentVMJavaLangObjectNull = (manufacturedfragmentVM) != (null);
        // A click before any view model is set, or after it is set to null, does nothing.
        if (manufacturedfragmentVMJavaLangObjectNull) {


            manufacturedfragmentVM.callTryAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manufacturedfragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
