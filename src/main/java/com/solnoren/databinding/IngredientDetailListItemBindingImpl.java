/*
 * Implements the ingredient row binding: it finds the layout's views once, stores them in the
 * base-class fields and tracks pending work in a flag word guarded by synchronized(this). The
 * constructor has mapBindings gather the views into an array, passes the slots to the superclass
 * by index, records the binding on the root and calls invalidateAll to request a bind pass.
 * setVariable routes variable id 2 to setIngredientListVM, which only stores the bean.
 * executeBindings takes and clears the flags without writing any view text.
 */
package com.solnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.R;

public class IngredientDetailListItemBindingImpl extends IngredientDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings gets null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // id entry, so 14 slots are used in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.ingredients_name, 2);
        sViewsWithIds.put(R.id.product_added, 3);
        sViewsWithIds.put(R.id.created_date_layout, 4);
        sViewsWithIds.put(R.id.ingredients_id, 5);
        sViewsWithIds.put(R.id.statusLayout, 6);
        sViewsWithIds.put(R.id.statusButton, 7);
        sViewsWithIds.put(R.id.ingredient_description, 8);
        sViewsWithIds.put(R.id.quantity_value, 9);
        sViewsWithIds.put(R.id.quantity_label, 10);
        sViewsWithIds.put(R.id.unit_value, 11);
        sViewsWithIds.put(R.id.barcode_id_label, 12);
        sViewsWithIds.put(R.id.receiveIngredient, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IngredientDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen id entries at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IngredientDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type; for example, slot 12 (barcode_id_label) is
        // first and becomes barcodeIdLabel. The 0 is the local field count, since no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings next resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of ingredientListVM
        if (2 == variableId) {
            // Casts without checking, so a non-null variable of another type throws
            // ClassCastException; any id other than 2 returns false and leaves the binding
            // unchanged.
            setIngredientListVM((com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredientListVM(@Nullable com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean IngredientListVM) {
        // Only stores the reference: no flag is set and no rebind is requested here.
        this.mIngredientListVM = IngredientListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a flag set by another thread is either
            // seen in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
