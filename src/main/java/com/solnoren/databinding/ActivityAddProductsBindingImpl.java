/*
 * Connects the add-products screen's four clickable views to whatever AddProductViewModel is
 * current. The constructor maps the view tree into a ten-slot array, hands the typed views to the
 * parent, and creates four OnClickListener objects numbered 1 to 4 that all route back to
 * _internalCallbackOnClick; it then marks everything dirty. executeBindings attaches the listeners
 * only while flag 0x2 is pending. A later model change sets only flag 0x1, which needs no
 * rebinding work because each click reads mAddProductVM when it fires and calls the matching
 * method, or does nothing while the model is null.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.R;

public class ActivityAddProductsBindingImpl extends ActivityAddProductsBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_product_text, 5);
        sViewsWithIds.put(R.id.scanBarCodeView, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.barcode_text, 8);
        sViewsWithIds.put(R.id.enter_quantity, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;

    public ActivityAddProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots cover indexes 0 to 9. Views without binding expressions are placed by
        // sViewsWithIds (slots 5 to 9); the rest are found by the tags in the layout (slots 0 to
        // 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // bindings[2] is scanBarCode, bindings[4] is submitBtn and bindings[3] is warehouseName:
        // the three parent views that later get listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, now that direct
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanBarCode.setTag(null);
        this.submitBtn.setTag(null);
        this.warehouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.solnoren.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value, leaving only
                // flag 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is recognised, and any other id returns false. A value of the wrong type
        // passed with id 17 throws ClassCastException at the cast.
        if (17 == variableId) {
            setAddProductVM((com.solnoren.ui.addshipment.AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddProductVM(@Nullable com.solnoren.ui.addshipment.AddProductViewModel AddProductVM) {
        this.mAddProductVM = AddProductVM;
        synchronized(this) {
            // executeBindings acts only on 0x2, so a model change alone reattaches no listener.
            // Clicks still reach the new model because they read the field when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, since it was built with a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so flags set while binding runs are kept
        // for the next pass. Example: construction sets 0x2 and a model set ORs in 0x1, giving
        // 0x3; the pass clears it to 0, and because 0x3 & 0x2 is nonzero the listeners are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.addshipment.AddProductViewModel addProductVM = mAddProductVM;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.scanBarCode.setOnClickListener(mCallback55);
            this.submitBtn.setOnClickListener(mCallback57);
            this.warehouseName.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the number given to each OnClickListener: 1 is mboundView1 calling
        // closeWin, 2 is scanBarCode calling openScanBarCode, 3 is warehouseName calling
        // openWareHouseList, and 4 is submitBtn calling addProduct.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addProductVM
                com.solnoren.ui.addshipment.AddProductViewModel addProductVM = mAddProductVM;
                // addProductVM != null
                boolean addProductVMJavaLangObjectNull = false;



                // The field is read into a local once, so the null check and the call see the same
                // object; a click made while no model is set is ignored.
                addProductVMJavaLangObjectNull = (addProductVM) != (null);
                if (addProductVMJavaLangObjectNull) {



                    addProductVM.closeWin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addProductVM
                com.solnoren.ui.addshipment.AddProductViewModel addProductVM = mAddProductVM;
                // addProductVM != null
                boolean addProductVMJavaLangObjectNull = false;



                addProductVMJavaLangObjectNull = (addProductVM) != (null);
                if (addProductVMJavaLangObjectNull) {



                    addProductVM.openScanBarCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // addProductVM
                com.solnoren.ui.addshipment.AddProductViewModel addProductVM = mAddProductVM;
                // addProductVM != null
                boolean addProductVMJavaLangObjectNull = false;



                addProductVMJavaLangObjectNull = (addProductVM) != (null);
                if (addProductVMJavaLangObjectNull) {



                    addProductVM.openWareHouseList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // addProductVM
                com.solnoren.ui.addshipment.AddProductViewModel addProductVM = mAddProductVM;
                // addProductVM != null
                boolean addProductVMJavaLangObjectNull = false;



                addProductVMJavaLangObjectNull = (addProductVM) != (null);
                if (addProductVMJavaLangObjectNull) {



                    addProductVM.addProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addProductVM
        flag 1 (0x2L): null
    flag mapping end*/
}
