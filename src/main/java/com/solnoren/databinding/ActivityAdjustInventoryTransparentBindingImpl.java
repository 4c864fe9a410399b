/*
 * Binds the transparent adjust-inventory form: seven slots are mapped from the inflated root, four
 * EditTexts go to the base binding, and the root, close icon and save view are kept here. Five
 * click listeners, numbered 1 to 5, are attached on the first bind and route through
 * _internalCallbackOnClick to the view model: the close icon to closeWin, reasonType to
 * openReasonType, reasonTitle to openReasonTitle, selectWareHouse to openWareHouse and the save
 * view to saveInventory. Nothing is observed, so the dirty bits change only through invalidateAll
 * and setAddInventoryTransparentVM.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * Implements the click listener so the close icon, the three pickers and the save button dispatch
 * through _internalCallbackOnClick.
 */
public class ActivityAdjustInventoryTransparentBindingImpl extends ActivityAdjustInventoryTransparentBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Only enterQuantity is found by id, in slot 6. Slots 1 to 5 are the clickable views,
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enterQuantity, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;

    public ActivityAdjustInventoryTransparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 for the root, 1 to 5 for the tagged clickable views and 6 for
        // enterQuantity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The super call follows the base constructor's order: bindings 6, 3, 2 and 4 become
     * enterQuantity, reasonTitle, reasonType and selectWareHouse.
     */
    private ActivityAdjustInventoryTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // The root, the close icon and the save view have no fields in the base binding, so this
        // class holds them in order to attach listeners.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags are cleared on the tagged views only; enterQuantity, found by id, is not touched.
        this.reasonTitle.setTag(null);
        this.reasonType.setTag(null);
        this.selectWareHouse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        // Each listener's number equals the slot of the view it goes on, e.g. mCallback24 with 2
        // is attached to reasonType, which is slot 2.
        mCallback24 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.solnoren.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first bind, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 after a new view model, counts as pending until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the addInventoryTransparentVM variable id.
        if (16 == variableId) {
            setAddInventoryTransparentVM((com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel) variable);
        }
        else {
            // Any id other than 16, such as 19, returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddInventoryTransparentVM(@Nullable com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel AddInventoryTransparentVM) {
        this.mAddInventoryTransparentVM = AddInventoryTransparentVM;
        synchronized(this) {
            // Bit 0x1 is set, yet executeBindings tests only 0x2, so this pass changes no view;
            // the listeners already attached read mAddInventoryTransparentVM when tapped and so
            // reach the new model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change under id 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no change can arrive here to
        // mark bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
        // Only the 0x2 bit, set by invalidateAll, attaches listeners; a pass caused only by a new
        // view model skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback27);
            // The picker EditTexts are not focusable, so a tap reaches these listeners.
            this.reasonTitle.setOnClickListener(mCallback25);
            this.reasonType.setOnClickListener(mCallback24);
            this.selectWareHouse.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on the save view arrives as 5 and calls saveInventory, and a tap on reasonTitle
        // arrives as 3 and calls openReasonTitle. With no view model set, the tap is dropped.
        switch(sourceId) {
            case 1: {
                com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
                // addInventoryTransparentVM != null
                boolean addInventoryTransparentVMJavaLangObjectNull = false;



                addInventoryTransparentVMJavaLangObjectNull = (addInventoryTransparentVM) != (null);
                if (addInventoryTransparentVMJavaLangObjectNull) {



                    addInventoryTransparentVM.closeWin();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
                // addInventoryTransparentVM != null
                boolean addInventoryTransparentVMJavaLangObjectNull = false;



                addInventoryTransparentVMJavaLangObjectNull = (addInventoryTransparentVM) != (null);
                if (addInventoryTransparentVMJavaLangObjectNull) {



                    addInventoryTransparentVM.openReasonType();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
                // addInventoryTransparentVM != null
                boolean addInventoryTransparentVMJavaLangObjectNull = false;



                addInventoryTransparentVMJavaLangObjectNull = (addInventoryTransparentVM) != (null);
                if (addInventoryTransparentVMJavaLangObjectNull) {



                    addInventoryTransparentVM.openReasonTitle();
                }
                break;
            }
            case 4: {
                com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
                // addInventoryTransparentVM != null
                boolean addInventoryTransparentVMJavaLangObjectNull = false;



                addInventoryTransparentVMJavaLangObjectNull = (addInventoryTransparentVM) != (null);
                if (addInventoryTransparentVMJavaLangObjectNull) {



                    addInventoryTransparentVM.openWareHouse();
                }
                break;
            }
            case 5: {
                com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewModel addInventoryTransparentVM = mAddInventoryTransparentVM;
                // addInventoryTransparentVM != null
                boolean addInventoryTransparentVMJavaLangObjectNull = false;



                addInventoryTransparentVMJavaLangObjectNull = (addInventoryTransparentVM) != (null);
                if (addInventoryTransparentVMJavaLangObjectNull) {



                    addInventoryTransparentVM.saveInventory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addInventoryTransparentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
