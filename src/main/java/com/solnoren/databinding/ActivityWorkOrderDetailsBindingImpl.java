/*
 * Implements the work-order details binding: it maps the inflated view tree into indexed slots,
 * routes eight click sources to the view model, and tracks pending work in a bit mask. mapBindings
 * fills a 47-slot array that includes the toolbar include at slot 9. The private constructor casts
 * each slot into the parent's fields, builds OnClickListener objects numbered 1 to 8 and calls
 * invalidateAll. executeBindings then attaches those listeners when bit 0x4 is set. Each click
 * comes back through _internalCallbackOnClick, which reads mWorkOrderDetailVM at click time and
 * ignores the click while it is null. mDirtyFlags is guarded by synchronized(this), and the nested
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package com.solnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.generated.callback.OnClickListener;

public class ActivityWorkOrderDetailsBindingImpl extends ActivityWorkOrderDetailsBinding implements com.solnoren.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 0, the root, contains one include tagged toolbar. Its binding goes to
     * slot 9 and uses R.layout.toolbar, and 47 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.solnoren.R.layout.toolbar});
        // Maps view ids to slots 10 to 46 for views that get a field but take part in no listener
        // or include. Slots 0 to 9 are filled from the root, the eight views with listeners and
        // the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inner_layout, 10);
        sViewsWithIds.put(R.id.productName, 11);
        sViewsWithIds.put(R.id.work_order_id_label, 12);
        sViewsWithIds.put(R.id.customer_po_value, 13);
        sViewsWithIds.put(R.id.statusButton, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.language_label, 16);
        sViewsWithIds.put(R.id.language_value, 17);
        sViewsWithIds.put(R.id.processed_by_layout, 18);
        sViewsWithIds.put(R.id.processed_by_label, 19);
        sViewsWithIds.put(R.id.processed_value, 20);
        sViewsWithIds.put(R.id.quantity_value, 21);
        sViewsWithIds.put(R.id.quantity_label, 22);
        sViewsWithIds.put(R.id.barcode_id_value, 23);
        sViewsWithIds.put(R.id.barcode_id_label, 24);
        sViewsWithIds.put(R.id.sku_id_value, 25);
        sViewsWithIds.put(R.id.sku_id_label, 26);
        sViewsWithIds.put(R.id.created_date_layout, 27);
        sViewsWithIds.put(R.id.pickup_on_label, 28);
        sViewsWithIds.put(R.id.created_date, 29);
        sViewsWithIds.put(R.id.created_time, 30);
        sViewsWithIds.put(R.id.schedule_date_layout, 31);
        sViewsWithIds.put(R.id.schedule_date_label, 32);
        sViewsWithIds.put(R.id.scheduled_date, 33);
        sViewsWithIds.put(R.id.scheduled_time, 34);
        sViewsWithIds.put(R.id.switchArea, 35);
        sViewsWithIds.put(R.id.productView, 36);
        sViewsWithIds.put(R.id.ingredientView, 37);
        sViewsWithIds.put(R.id.ingredientLayout, 38);
        sViewsWithIds.put(R.id.ingredientRecyclerView, 39);
        sViewsWithIds.put(R.id.productLayout, 40);
        sViewsWithIds.put(R.id.productRecyclerView, 41);
        sViewsWithIds.put(R.id.noWorkOrderDetailLayout, 42);
        sViewsWithIds.put(R.id.no_record_found, 43);
        sViewsWithIds.put(R.id.try_again, 44);
        sViewsWithIds.put(R.id.start_wo_layout, 45);
        sViewsWithIds.put(R.id.line_view, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 5. The parent has no public field for this button, so it is kept here to receive the
     * retry listener from mCallback5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton tryAgainButton;
    // listeners
    private OnClickListener mCallback5;
    /**
     * Each listener carries the number it was built with, and that number comes back as sourceId
     * in _internalCallbackOnClick. The number, not the field name, chooses the view model method.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback6;
    private OnClickListener mCallback7;
    private OnClickListener mCallback3;
    private OnClickListener mCallback2;
    private OnClickListener mCallback8;
    private OnClickListener mCallback4;

    public ActivityWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 47-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the toolbar binding, which onFieldChange
        // sees as local field 0. Every bindings index must match the slot numbers in sIncludes and
        // sViewsWithIds. A wrong index either throws ClassCastException or silently hands a field
        // the wrong view of the same type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.solnoren.databinding.ToolbarBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dd.ShadowLayout) bindings[44]
            , (android.widget.TextView) bindings[12]
            );
        this.addIngredientsFab.setTag(null);
        this.addProducts.setTag(null);
        this.finishWoBtn.setTag(null);
        this.ingredientsTab.setTag(null);
        // Registers the toolbar binding as a child of this one, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.mainToolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tryAgainButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.tryAgainButton.setTag(null);
        this.productsTab.setTag(null);
        this.selectProduction.setTag(null);
        this.startWoBtn.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // A listener's number is the case it reaches in _internalCallbackOnClick. For example,
        // mCallback5 goes on tryAgainButton, so a tap there runs case 5, which is callTryAgain.
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        // This must run after the listeners are created, because the rebind it requests runs
        // executeBindings, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (45 == variableId) {
            // A value that is not a WorkOrderDetailViewModel makes this cast throw
            // ClassCastException.
            setWorkOrderDetailVM((com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of property 45 and requests a rebind. executeBindings does
     * no work for 0x2. The listeners still pick up the new model because each click reads
     * mWorkOrderDetailVM when it fires, so nothing needs to be reattached.
     */
    public void setWorkOrderDetailVM(@Nullable com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel WorkOrderDetailVM) {
        this.mWorkOrderDetailVM = WorkOrderDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
    /**
     * Only a BR._all change on the toolbar sets bit 0x1 and returns true. Changes to specific
     * toolbar fields are ignored here.
     */
    private boolean onChangeMainToolbar(com.solnoren.databinding.ToolbarBinding MainToolbar, int fieldId) {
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
        com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
        if ((dirtyFlags & 0x4L) != 0) {
            this.addIngredientsFab.setOnClickListener(mCallback8);
            this.addProducts.setOnClickListener(mCallback4);
            this.finishWoBtn.setOnClickListener(mCallback7);
            this.ingredientsTab.setOnClickListener(mCallback3);
            this.tryAgainButton.setOnClickListener(mCallback5);
            this.productsTab.setOnClickListener(mCallback2);
            this.selectProduction.setOnClickListener(mCallback1);
            this.startWoBtn.setOnClickListener(mCallback6);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(mainToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId maps to views as follows: 1 selectProduction, 2 productsTab, 3 ingredientsTab,
        // 4 addProducts, 5 tryAgainButton, 6 startWoBtn, 7 finishWoBtn, 8 addIngredientsFab. Each
        // case reads the field into a local once, so the null check and the call use the same
        // reference. A click before a view model is set does nothing, and unknown ids fall through
        // to the empty default.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.productionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.productTabClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.ingredientTabClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.addProducts();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.callTryAgain();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    // The start and finish actions sit on different buttons, cases 6 and 7.
                    // Swapping the numbers those listeners are built with would swap the actions.
                    workOrderDetailVM.startWoProcessing();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.finishWoProcessing();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // workOrderDetailVM
                com.solnoren.ui.workorderdetail.WorkOrderDetailViewModel workOrderDetailVM = mWorkOrderDetailVM;
                // workOrderDetailVM != null
                boolean workOrderDetailVMJavaLangObjectNull = false;

                workOrderDetailVMJavaLangObjectNull = (workOrderDetailVM) != (null);
                if (workOrderDetailVMJavaLangObjectNull) {

                    workOrderDetailVM.addIngredients();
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
