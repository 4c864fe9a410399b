/*
 * Shows ingredient rows, each with a lot code, an ingredient name, a quantity line built from
 * quantity, unit and package name, and an edit button. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fills it from the list given to the constructor, by index. Edit taps
 * go to the registered listener with the row's position. The status given at construction decides
 * whether edit buttons are visible.
 */
package com.solnoren.ui.workorderdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.WorkOrderIngredientListItemBinding;
import com.solnoren.ui.workorderdetail.model.IngredientItemBean;

import java.util.List;

public class IngredientListAdapter extends RecyclerView.Adapter<IngredientListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes made by the caller show up on the next bind or
     * count.
     */
    private List<IngredientItemBean> ingredientItemBeanArrayList;
    private OnItemListClickListener onClickListener;
    /**
     * Fixed at construction; changing the work order status needs a new adapter.
     */
    private int workOrderStatus;

    public IngredientListAdapter(List<IngredientItemBean> ingredientItemBeanArrayList, int workOrderStatus) {
        this.ingredientItemBeanArrayList = ingredientItemBeanArrayList;
        this.workOrderStatus = workOrderStatus;
    }

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public IngredientListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOrderIngredientListItemBinding mRowItemListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_ingredient_item,
                parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final IngredientListAdapter.MyViewHolder holder, final int position) {

        holder.mRowItemListBinding.ingredientLotCode.setText(ingredientItemBeanArrayList.get(position).getLot_code());
        holder.mRowItemListBinding.ingredientName.setText(ingredientItemBeanArrayList.get(position).getIngredient_name());
        String qtyStr = ingredientItemBeanArrayList.get(position).getQuantity();
        String unitStr = ingredientItemBeanArrayList.get(position).getUnit();
        // getQuantity must hold a number, or parseDouble throws. A whole number shows without a
        // decimal part, so "2.0" with unit "kg" and package "Box" shows "2 kg, Box", and "2.75"
        // shows "2.75 kg, Box".
        double d = Double.parseDouble(qtyStr);
        // The cast drops the fraction (2.75 becomes 2), so d == i holds only for whole quantities
        // that fit in an int.
        int i = (int) d;
        holder.mRowItemListBinding.ingredientQuantityValue.setText((d == i ? String.valueOf(i) : String.valueOf(d)) + " " + unitStr + ", " + ingredientItemBeanArrayList.get(position).getPackage_name());

        holder.mRowItemListBinding.editIngredientBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound. The listener is called
                // without a null check, so setOnItemListClickListener must run before any edit
                // tap.
                onClickListener.onEditButtonClicked(view, position);
            }
        });
        // When the status is 3 the button becomes INVISIBLE, so it keeps its space in the row.
        if(workOrderStatus==3){
            holder.mRowItemListBinding.editIngredientBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return ingredientItemBeanArrayList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private WorkOrderIngredientListItemBinding mRowItemListBinding;

        public MyViewHolder(@NonNull WorkOrderIngredientListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    /**
     * Receives edit-button taps with the tapped view and the row's index in the adapter's list.
     */
    public interface OnItemListClickListener {
        void onEditButtonClicked(View view, int position);
    }
}
