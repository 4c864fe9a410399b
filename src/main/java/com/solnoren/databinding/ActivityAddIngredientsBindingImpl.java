/*
 * Concrete binding for the add-ingredients screen: it pulls the layout's views out of a 13-slot
 * array, creates eight click listeners that each carry their own id, and forwards each click to a
 * method of the current view model. Two dirty bits steer rebinding: 0x2 means the listeners still
 * need attaching, 0x1 means the view model was replaced. Only the 0x2 bit makes executeBindings
 * attach anything, and clicks read the view model at click time, so swapping the model needs no
 * reattachment.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityAddIngredientsBindingImpl extends ActivityAddIngredientsBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 9 to 12; slots 0 to 8 hold the
        // bound views, giving the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_product_text, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.show_quantity_added, 11);
        sViewsWithIds.put(R.id.enter_quantity, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAddIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to react to; the
        // slot numbers here decide which view lands in which superclass field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views keep no
        // binding-internal tag.
        this.addSubmitButton.setTag(null);
        this.checkInventory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanBarCode.setTag(null);
        this.selectIngredients.setTag(null);
        this.selectLotcode.setTag(null);
        this.selectPackage.setTag(null);
        this.selectWareHouse.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.solnoren.generated.callback.OnClickListener(this, 7);
        // Each listener remembers only its numeric id; the switch in _internalCallbackOnClick maps
        // that id to a view-model method.
        mCallback8 = new com.solnoren.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.solnoren.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.solnoren.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // The field initializer left mDirtyFlags all ones; this call replaces that with 0x2 and
        // schedules the first pass, which attaches the eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings acts only on 0x2.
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
        // 15 is the same id the setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setAddIngredientsVM((com.solnoren.ui.addingredient.AddIngredientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddIngredientsVM(@Nullable com.solnoren.ui.addingredient.AddIngredientsViewModel AddIngredientsVM) {
        this.mAddIngredientsVM = AddIngredientsVM;
        synchronized(this) {
            // Marks the model as changed; executeBindings attaches nothing for this bit, since
            // clicks look the model up when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.addingredient.AddIngredientsViewModel addIngredientsVM = mAddIngredientsVM;
        // True only after invalidateAll, so listeners are attached on the first pass and not again
        // when only the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: a tap on selectLotcode fires mCallback6, whose id 6 reaches case 6 below
            // and calls clickSelectLotCode; the ImageView in slot 1 gets id 1, which calls
            // closeWin.
            this.addSubmitButton.setOnClickListener(mCallback8);
            this.checkInventory.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.scanBarCode.setOnClickListener(mCallback3);
            this.selectIngredients.setOnClickListener(mCallback4);
            this.selectLotcode.setOnClickListener(mCallback6);
            this.selectPackage.setOnClickListener(mCallback5);
            this.selectWareHouse.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; if none is set, every case does nothing, so clicks before
        // setAddIngredientsVM are ignored.
        com.solnoren.ui.addingredient.AddIngredientsViewModel addIngredientsVM = mAddIngredientsVM;
        // addIngredientsVM != null
        boolean addIngredientsVMJavaLangObjectNull = false;



        switch(sourceId) {
            case 7: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.clickSelectWareHouse();
                }
                break;
            }
            case 8: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.clickSaveIngredients();
                }
                break;
            }
            case 5: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.clickSelectPackage();
                }
                break;
            }
            case 6: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.clickSelectLotCode();
                }
                break;
            }
            case 3: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.openScanBarCode();
                }
                break;
            }
            case 4: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.clickSelectIngredients();
                }
                break;
            }
            case 1: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.closeWin();
                }
                break;
            }
            case 2: {
                // addIngredientsVM != null
                addIngredientsVMJavaLangObjectNull = (addIngredientsVM) != (null);
                if (addIngredientsVMJavaLangObjectNull) {



                    addIngredientsVM.openInventoryList();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addIngredientsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
