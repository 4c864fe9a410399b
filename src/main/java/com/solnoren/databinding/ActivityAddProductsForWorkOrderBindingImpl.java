/*
 * Connects the work-order add-products screen's four clickable views to the current
 * AddProductViewModelForWorkOrder. The constructor maps the view tree into thirteen slots, passes
 * eleven typed views to the parent, and builds four OnClickListener objects numbered 1 to 4 that
 * call back into _internalCallbackOnClick; it then invalidates everything. executeBindings sets
 * the listeners only when flag 0x2 is pending. Setting a model raises only flag 0x1 and changes no
 * view, because each click looks up mAddProductWorkOrderVM at that moment and calls closeWin,
 * openScanBarCode, openWareHouseList or addProduct, skipping the call while the model is null.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityAddProductsForWorkOrderBindingImpl extends ActivityAddProductsForWorkOrderBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds assigns slots 5 to 12 to views found by id; slots 0 to 4 belong to views
     * tagged in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_product_text, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.language_layout, 7);
        sViewsWithIds.put(R.id.language_label, 8);
        sViewsWithIds.put(R.id.product_language_packaging, 9);
        sViewsWithIds.put(R.id.barcode_text, 10);
        sViewsWithIds.put(R.id.show_quantity_added, 11);
        sViewsWithIds.put(R.id.enter_quantity, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public ActivityAddProductsForWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12: the highest slot used in sViewsWithIds is 12, so the
        // array needs 12 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductsForWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // transferBtn is bindings[4], warehouseName is bindings[3] and scanBarCode is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the binding tags that mapBindings relied on, since the views are now held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanBarCode.setTag(null);
        this.transferBtn.setTag(null);
        this.warehouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Marks flag 0x2 and schedules the first pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so after this only 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is unconsumed, including the starting all-ones value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, and any other id returns false. A value of another type sent
        // with id 18 fails the cast with ClassCastException.
        if (18 == variableId) {
            setAddProductWorkOrderVM((com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddProductWorkOrderVM(@Nullable com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder AddProductWorkOrderVM) {
        this.mAddProductWorkOrderVM = AddProductWorkOrderVM;
        synchronized(this) {
            // Flag 0x1 alone never triggers listener work in executeBindings, which checks only
            // 0x2; the new model is picked up lazily at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock so changes made during the pass survive
        // for the next one. Example: 0x2 after construction plus 0x1 from a model set gives 0x3;
        // 0x3 & 0x2 is nonzero, so the four listeners are set and the flags become 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder addProductWorkOrderVM = mAddProductWorkOrderVM;
        if ((dirtyFlags & 0x2L) != 0) {

            // transferBtn receives case 4, so a tap on it calls addProduct on the model.
            this.mboundView1.setOnClickListener(mCallback28);
            this.scanBarCode.setOnClickListener(mCallback29);
            this.transferBtn.setOnClickListener(mCallback31);
            this.warehouseName.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case numbers come from the OnClickListener constructors: 1 is the image, 2 is
        // scanBarCode, 3 is warehouseName and 4 is transferBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addProductWorkOrderVM
                com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder addProductWorkOrderVM = mAddProductWorkOrderVM;
                // addProductWorkOrderVM != null
                boolean addProductWorkOrderVMJavaLangObjectNull = false;



                // The field is read into a local first so the check and the call use one object; a
                // tap with no model set does nothing.
                addProductWorkOrderVMJavaLangObjectNull = (addProductWorkOrderVM) != (null);
                if (addProductWorkOrderVMJavaLangObjectNull) {



                    addProductWorkOrderVM.closeWin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addProductWorkOrderVM
                com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder addProductWorkOrderVM = mAddProductWorkOrderVM;
                // addProductWorkOrderVM != null
                boolean addProductWorkOrderVMJavaLangObjectNull = false;



                addProductWorkOrderVMJavaLangObjectNull = (addProductWorkOrderVM) != (null);
                if (addProductWorkOrderVMJavaLangObjectNull) {



                    addProductWorkOrderVM.openScanBarCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // addProductWorkOrderVM
                com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder addProductWorkOrderVM = mAddProductWorkOrderVM;
                // addProductWorkOrderVM != null
                boolean addProductWorkOrderVMJavaLangObjectNull = false;



                addProductWorkOrderVMJavaLangObjectNull = (addProductWorkOrderVM) != (null);
                if (addProductWorkOrderVMJavaLangObjectNull) {



                    addProductWorkOrderVM.openWareHouseList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // addProductWorkOrderVM
                com.solnoren.ui.addproductforworkorder.AddProductViewModelForWorkOrder addProductWorkOrderVM = mAddProductWorkOrderVM;
                // addProductWorkOrderVM != null
                boolean addProductWorkOrderVMJavaLangObjectNull = false;



                addProductWorkOrderVMJavaLangObjectNull = (addProductWorkOrderVM) != (null);
                if (addProductWorkOrderVMJavaLangObjectNull) {



                    addProductWorkOrderVM.addProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addProductWorkOrderVM
        flag 1 (0x2L): null
    flag mapping end*/
}
