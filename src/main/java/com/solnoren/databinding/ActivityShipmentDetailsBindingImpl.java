package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.generated.callback.OnClickListener;

/**
 * Routes the add, next and retry clicks through one callback method, keyed by source id. Each
 * click looks up the view model when it happens.
 */
public class ActivityShipmentDetailsBindingImpl extends ActivityShipmentDetailsBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots, the same count passed to mapBindings. Slot 0 is the root, which
        // includes the toolbar layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.solnoren.R.layout.toolbar});
        // Maps view ids to slots 5–24. Slots 1–3 hold the clickable views located by tag instead
        // of by id. Slot 3 is tryAgainButton, which has no public field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.statusButton, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.container_label, 10);
        sViewsWithIds.put(R.id.container_value, 11);
        sViewsWithIds.put(R.id.customer_po_label, 12);
        sViewsWithIds.put(R.id.customer_po_value, 13);
        sViewsWithIds.put(R.id.pickup_on_label, 14);
        sViewsWithIds.put(R.id.pick_up_date, 15);
        sViewsWithIds.put(R.id.pick_up_time, 16);
        sViewsWithIds.put(R.id.line_view, 17);
        sViewsWithIds.put(R.id.products_text, 18);
        sViewsWithIds.put(R.id.productListLayout, 19);
        sViewsWithIds.put(R.id.productListRecyclerView, 20);
        sViewsWithIds.put(R.id.noProductListLayout, 21);
        sViewsWithIds.put(R.id.no_record_found, 22);
        sViewsWithIds.put(R.id.try_again, 23);
        sViewsWithIds.put(R.id.next_btn_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Reachable only inside this class. Its click is wired in executeBindings like the public
     * buttons.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton tryAgainButton;
    // listeners
    /**
     * Each callback's number is the sourceId matched in _internalCallbackOnClick. Renumbering one
     * means changing its case as well.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;

    public ActivityShipmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, observed as local field 0 in
        // onFieldChange. The array indices follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.solnoren.databinding.ToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dd.ShadowLayout) bindings[23]
            );
        // Clears the layout tags used to find these views during mapping.
        this.addProductWhenAvailable.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.mainToolbar);
        this.nextBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tryAgainButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, 0x2 a new view model and 0x1 a toolbar change.
                mDirtyFlags = 0x4L;
        }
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
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the shipmentDetailVM variable id. Other ids return false and leave state unchanged.
        if (36 == variableId) {
            setShipmentDetailVM((com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentDetailVM(@Nullable com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel ShipmentDetailVM) {
        // No bound view reads the view model. Clicks read this field when they happen.
        this.mShipmentDetailVM = ShipmentDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
                return onChangeMainToolbar((com.solnoren.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. Other field ids return false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel shipmentDetailVM = mShipmentDetailVM;
        // Listeners are attached only on full invalidation. They read the view model at click
        // time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addProductWhenAvailable.setOnClickListener(mCallback1);
            this.nextBtn.setOnClickListener(mCallback2);
            this.tryAgainButton.setOnClickListener(mCallback3);
        }
        executeBindingsOn(mainToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model a click does nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // shipmentDetailVM
                com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel shipmentDetailVM = mShipmentDetailVM;
                // shipmentDetailVM != null
                boolean shipmentDetailVMJavaLangObjectNull = false;

                shipmentDetailVMJavaLangObjectNull = (shipmentDetailVM) != (null);
                if (shipmentDetailVMJavaLangObjectNull) {

                    shipmentDetailVM.addProduct();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // shipmentDetailVM
                com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel shipmentDetailVM = mShipmentDetailVM;
                // shipmentDetailVM != null
                boolean shipmentDetailVMJavaLangObjectNull = false;

                shipmentDetailVMJavaLangObjectNull = (shipmentDetailVM) != (null);
                if (shipmentDetailVMJavaLangObjectNull) {

                    shipmentDetailVM.submitShipment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // shipmentDetailVM
                com.solnoren.ui.shipmentdetails.ShipmentDetailViewModel shipmentDetailVM = mShipmentDetailVM;
                // shipmentDetailVM != null
                boolean shipmentDetailVMJavaLangObjectNull = false;

                shipmentDetailVMJavaLangObjectNull = (shipmentDetailVM) != (null);
                if (shipmentDetailVMJavaLangObjectNull) {

                    shipmentDetailVM.callTryAgain();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
