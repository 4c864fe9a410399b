/*
 * Binds the add-ingredient form layout to an InventoryListAddIngredientViewModel. The constructor
 * reads ten binding slots, creates three click callbacks and marks the binding dirty. The first
 * binding pass then attaches those callbacks to the close icon, the scan link and the save button.
 * Each later click reads the current view model and calls its matching method, doing nothing while
 * no model is set. One dirty-flag word, guarded by synchronizing on this binding, is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

/**
 * Implements the click listener so the close icon, the scan link and the save button dispatch
 * through _internalCallbackOnClick.
 */
public class ActivityInventoryListAddIngredientBindingImpl extends ActivityInventoryListAddIngredientBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 4 to 9 are views with ids only; slots 1 to 3 are the clickable views, found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills, and the
        // constructor casts by those slots; for example, addProductText lands in slot 4, and
        // bindings[4] is the first view passed to the superclass, as a TextView.
        sViewsWithIds.put(R.id.addProductText, 4);
        sViewsWithIds.put(R.id.barcodeText, 5);
        sViewsWithIds.put(R.id.lotcodeText, 6);
        sViewsWithIds.put(R.id.languageText, 7);
        sViewsWithIds.put(R.id.selectWareHouse, 8);
        sViewsWithIds.put(R.id.enterQuantity, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The close icon in slot 1, held here only so that executeBindings can attach mCallback36 to
     * it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the inflated root once and returns the ten-slot array that the private
     * constructor casts from.
     */
    public ActivityInventoryListAddIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryListAddIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located these views are cleared only after each view is held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanBarCode.setTag(null);
        this.transferBtn.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback36 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        // Runs last, after all three callbacks exist, so the pass it requests attaches non-null
        // listeners.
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
        // True from any setter call or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 29 returns false, and the value is ignored.
        boolean variableSet = true;
        // 29 is the listAddIngredientVM variable id.
        if (29 == variableId) {
            setListAddIngredientVM((com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListAddIngredientVM(@Nullable com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel ListAddIngredientVM) {
        // The field is written outside the lock. Bit 0x1 is never tested in executeBindings, so
        // setting a model attaches nothing, and clicks pick up the model by reading this field
        // when they happen.
        this.mListAddIngredientVM = ListAddIngredientVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel listAddIngredientVM = mListAddIngredientVM;
        // Example: after construction the flags are 0x2, so the first pass sets all three
        // listeners; a later setListAddIngredientVM leaves 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback36);
            this.scanBarCode.setOnClickListener(mCallback37);
            this.transferBtn.setOnClickListener(mCallback38);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor: 1 for the
        // close icon, 2 for the scan link and 3 for the save button.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null test and the call see the same
                // model; with no model set, a click does nothing.
                com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel listAddIngredientVM = mListAddIngredientVM;
                // listAddIngredientVM != null
                boolean listAddIngredientVMJavaLangObjectNull = false;



                listAddIngredientVMJavaLangObjectNull = (listAddIngredientVM) != (null);
                if (listAddIngredientVMJavaLangObjectNull) {



                    listAddIngredientVM.closeWin();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel listAddIngredientVM = mListAddIngredientVM;
                // listAddIngredientVM != null
                boolean listAddIngredientVMJavaLangObjectNull = false;



                listAddIngredientVMJavaLangObjectNull = (listAddIngredientVM) != (null);
                if (listAddIngredientVMJavaLangObjectNull) {



                    listAddIngredientVM.openScanBarCode();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.inventorylistaddingredient.InventoryListAddIngredientViewModel listAddIngredientVM = mListAddIngredientVM;
                // listAddIngredientVM != null
                boolean listAddIngredientVMJavaLangObjectNull = false;



                listAddIngredientVMJavaLangObjectNull = (listAddIngredientVM) != (null);
                if (listAddIngredientVMJavaLangObjectNull) {



                    listAddIngredientVM.clickSaveIngredients();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listAddIngredientVM
        flag 1 (0x2L): null
    flag mapping end*/
}
