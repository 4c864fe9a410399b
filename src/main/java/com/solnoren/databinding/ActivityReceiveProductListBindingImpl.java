/*
 * Binds the receive-product-list layout to a ReceiveProductViewModel and routes three button
 * clicks to it. The constructor fills a 29-slot array from the inflated view tree using the static
 * tables below, passes the typed views to the superclass and creates one click listener per
 * button. A bit mask in mDirtyFlags records what needs rebinding. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings later takes and clears the mask under the
 * instance lock. Each click comes back through _internalCallbackOnClick, which picks a view model
 * method by listener id and calls it on the view model stored at that moment. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceiveProductListBindingImpl extends ActivityReceiveProductListBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 29 slots (indices 0 to 28), the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The toolbar layout included under the root (slot 0) is placed in slot 4, which the
        // constructor casts to ToolbarBinding and hands over as mainToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.solnoren.R.layout.toolbar});
        // Maps view ids to slots 5 to 28; slots 0 to 3 are not filled from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnoren.R.id.scrollView, 5);
        sViewsWithIds.put(com.solnoren.R.id.inner_layout, 6);
        sViewsWithIds.put(com.solnoren.R.id.mainView, 7);
        sViewsWithIds.put(com.solnoren.R.id.ingredients_name, 8);
        sViewsWithIds.put(com.solnoren.R.id.barcode_number, 9);
        sViewsWithIds.put(com.solnoren.R.id.unit_description, 10);
        sViewsWithIds.put(com.solnoren.R.id.package_name_label, 11);
        sViewsWithIds.put(com.solnoren.R.id.package_name_value, 12);
        sViewsWithIds.put(com.solnoren.R.id.remaining_qty_view, 13);
        sViewsWithIds.put(com.solnoren.R.id.remaining_quantity_value, 14);
        sViewsWithIds.put(com.solnoren.R.id.remaining_quantity_label, 15);
        sViewsWithIds.put(com.solnoren.R.id.remaining_qty_line_view, 16);
        sViewsWithIds.put(com.solnoren.R.id.quantity_value, 17);
        sViewsWithIds.put(com.solnoren.R.id.quantity_label, 18);
        sViewsWithIds.put(com.solnoren.R.id.unit_value, 19);
        sViewsWithIds.put(com.solnoren.R.id.barcode_id_label, 20);
        sViewsWithIds.put(com.solnoren.R.id.enter_quantity, 21);
        sViewsWithIds.put(com.solnoren.R.id.IngredientsLayout, 22);
        sViewsWithIds.put(com.solnoren.R.id.recyclerViewLayout, 23);
        sViewsWithIds.put(com.solnoren.R.id.productListRecyclerView, 24);
        sViewsWithIds.put(com.solnoren.R.id.noProductsLayout, 25);
        sViewsWithIds.put(com.solnoren.R.id.no_record_found, 26);
        sViewsWithIds.put(com.solnoren.R.id.next_btn_layout, 27);
        sViewsWithIds.put(com.solnoren.R.id.line_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Together with mCallback35 and mCallback34, each wraps this binding with a fixed id (1, 2 or
     * 3) that selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReceiveProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 29-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is local field 0, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.solnoren.databinding.ToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the three buttons once the views have been mapped into
        // the array.
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.selectWareHouse.setTag(null);
        this.transferBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.solnoren.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.solnoren.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.solnoren.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops 0x1 and 0x2. That loses nothing, because
                // 0x4 alone makes executeBindings do all of its work.
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here, or else if the toolbar has its own
            // pending bindings.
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
        // Id 34 is the only variable this layout accepts. Any other id returns false so the caller
        // knows it was not handled.
        if (34 == variableId) {
            setReceiveProductVM((com.solnoren.ui.receiveingredients.ReceiveProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveProductVM(@Nullable com.solnoren.ui.receiveingredients.ReceiveProductViewModel ReceiveProductVM) {
        this.mReceiveProductVM = ReceiveProductVM;
        synchronized(this) {
            // The 0x2 bit does not gate any step in executeBindings. The click handlers read
            // mReceiveProductVM at click time, so a new view model takes effect on the next click
            // without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle.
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
        // Only field id 0 from the toolbar marks bit 0x1 and reports a change; any other id is
        // ignored.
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
            // Reading and clearing in one locked step means a change that arrives during the
            // rebind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.receiveingredients.ReceiveProductViewModel receiveProductVM = mReceiveProductVM;

        // Listeners are attached only on a full rebind. For example, after setReceiveProductVM
        // alone the flags are 0x2, and 0x2 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextBtn.setOnClickListener(mCallback35);
            this.selectWareHouse.setOnClickListener(mCallback33);
            this.transferBtn.setOnClickListener(mCallback34);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(mainToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mReceiveProductVM into a local so that the null check and the call see
        // the same object. If no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // receiveProductVM
                com.solnoren.ui.receiveingredients.ReceiveProductViewModel receiveProductVM = mReceiveProductVM;
                // receiveProductVM != null
                boolean receiveProductVMJavaLangObjectNull = (receiveProductVM) != (null);
                if (receiveProductVMJavaLangObjectNull) {
                    receiveProductVM.openWareHouseList();
                }
                break;
            }
            case 2: {
                com.solnoren.ui.receiveingredients.ReceiveProductViewModel receiveProductVM = mReceiveProductVM;
                boolean receiveProductVMJavaLangObjectNull = (receiveProductVM) != (null);
                if (receiveProductVMJavaLangObjectNull) {
                    receiveProductVM.addProduct();
                }
                break;
            }
            case 3: {
                com.solnoren.ui.receiveingredients.ReceiveProductViewModel receiveProductVM = mReceiveProductVM;
                boolean receiveProductVMJavaLangObjectNull = (receiveProductVM) != (null);
                if (receiveProductVMJavaLangObjectNull) {
                    receiveProductVM.submitRawMaterial();
                }
                break;
            }
        }
    }
}
