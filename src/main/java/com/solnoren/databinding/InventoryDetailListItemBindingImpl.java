/*
 * Binds an InventoryDetailBean to the inventory detail row, where eight TextViews show the bean's
 * barcode, enteredBy, productName, qty, reasonTitle, reasonType, status and warehouse. The
 * constructor gathers the views into an 18-slot array, hands them to the superclass, clears the
 * tags of the text views and the root, and calls invalidateAll. setInventoryDetailListVM and
 * invalidateAll each change mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes and clears the flags, and when bit 0x1 or 0x2 is set it reads every
 * getter once and writes all eight texts.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

public class InventoryDetailListItemBindingImpl extends InventoryDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings gets null here.
        sIncludes = null;
        // Only views that receive no text need id entries, and they take slots 9 to 17. Slots 0 to
        // 8 hold the root and the eight text views, which have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 9);
        sViewsWithIds.put(R.id.statusButton, 10);
        sViewsWithIds.put(R.id.entered_by, 11);
        sViewsWithIds.put(R.id.reason_type, 12);
        sViewsWithIds.put(R.id.reason_name, 13);
        sViewsWithIds.put(R.id.status_label, 14);
        sViewsWithIds.put(R.id.warehouse_label, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.pick_up_date, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InventoryDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the eight text views at 1 to 8 and the nine id entries at 9 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InventoryDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order; for example, slot 16 (bottom_layout)
        // comes first and becomes bottomLayout, and slot 2 becomes customerPoValue.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that receives text, and on the root, after the view has been
        // stored in its field.
        this.customerPoValue.setTag(null);
        this.enteredByValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderName.setTag(null);
        this.quantityValue.setTag(null);
        this.reasonNameValue.setTag(null);
        this.reasonTypeValue.setTag(null);
        this.statusValue.setTag(null);
        this.warehouseName.setTag(null);
        // Records this binding on the root view, so lookups from that view return this object.
        setRootTag(root);
        // Setting 0x2 makes the first bind pass write all eight texts even if no bean is ever set;
        // in that case each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the setter is covered by the same
                // single pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any set, until executeBindings resets the word
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of inventoryDetailListVM
        if (3 == variableId) {
            // Casts without checking, so a non-null variable that is not an InventoryDetailBean
            // throws ClassCastException; any id other than 3 returns false without touching the
            // binding.
            setInventoryDetailListVM((com.solnoren.ui.inventorydetail.model.InventoryDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryDetailListVM(@Nullable com.solnoren.ui.inventorydetail.model.InventoryDetailBean InventoryDetailListVM) {
        // The bean is stored first, so the next executeBindings reads this one.
        this.mInventoryDetailListVM = InventoryDetailListVM;
        synchronized(this) {
            // ORs in 0x1, which keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        // If several sets happen before the pass runs, that pass reads only the latest bean from
        // mInventoryDetailListVM.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the word under one lock means a flag set during the pass stays
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryDetailListVMQty = null;
        java.lang.String inventoryDetailListVMBarcode = null;
        java.lang.String inventoryDetailListVMReasonTitle = null;
        java.lang.String inventoryDetailListVMWarehouse = null;
        java.lang.String inventoryDetailListVMReasonType = null;
        java.lang.String inventoryDetailListVMProductName = null;
        java.lang.String inventoryDetailListVMStatus = null;
        java.lang.String inventoryDetailListVMEnteredBy = null;
        // The field is read once, so all the getters below use the same bean even if the setter
        // runs again meanwhile.
        com.solnoren.ui.inventorydetail.model.InventoryDetailBean inventoryDetailListVM = mInventoryDetailListVM;

        // The mask 0x3 covers both the setter's 0x1 and invalidateAll's 0x2. For example, flags of
        // 0x2 after construction give 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, so the views below receive null text.
                if (inventoryDetailListVM != null) {
                    // read inventoryDetailListVM.qty
                    inventoryDetailListVMQty = inventoryDetailListVM.getQty();
                    // read inventoryDetailListVM.barcode
                    inventoryDetailListVMBarcode = inventoryDetailListVM.getBarcode();
                    // read inventoryDetailListVM.reasonTitle
                    inventoryDetailListVMReasonTitle = inventoryDetailListVM.getReasonTitle();
                    // read inventoryDetailListVM.warehouse
                    inventoryDetailListVMWarehouse = inventoryDetailListVM.getWarehouse();
                    // read inventoryDetailListVM.reasonType
                    inventoryDetailListVMReasonType = inventoryDetailListVM.getReasonType();
                    // read inventoryDetailListVM.productName
                    inventoryDetailListVMProductName = inventoryDetailListVM.getProductName();
                    // read inventoryDetailListVM.status
                    inventoryDetailListVMStatus = inventoryDetailListVM.getStatus();
                    // read inventoryDetailListVM.enteredBy
                    inventoryDetailListVMEnteredBy = inventoryDetailListVM.getEnteredBy();
                }
        }
        // Uses the same mask as above, so the reads and the writes either both run or both skip;
        // with flags of 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The barcode goes to customerPoValue and productName to orderName;
            // TextViewBindingAdapter.setText leaves a view alone when its text is already the
            // same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPoValue, inventoryDetailListVMBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredByValue, inventoryDetailListVMEnteredBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, inventoryDetailListVMProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityValue, inventoryDetailListVMQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonNameValue, inventoryDetailListVMReasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTypeValue, inventoryDetailListVMReasonType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusValue, inventoryDetailListVMStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseName, inventoryDetailListVMWarehouse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
