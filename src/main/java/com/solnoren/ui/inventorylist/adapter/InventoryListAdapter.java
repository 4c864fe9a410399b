/*
 * Binds inventory items to RecyclerView rows. Each row shows the name, description,
 * reorder/optimal level, type and available quantity, and routes row taps and add-button taps to a
 * listener by adapter position. The constructor keeps the caller's list itself, so the item count
 * and bound data follow whatever the caller later adds to it. The click handlers call the listener
 * directly, so setOnItemListClickListener has to be called before any row is tapped.
 */
package com.solnoren.ui.inventorylist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.InventoryListItemBinding;
import com.solnoren.ui.inventorylist.model.InventoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> This is the inventory list activity adapter class</p>
 */

public class InventoryListAdapter extends RecyclerView.Adapter<InventoryListAdapter.MyViewHolder> {
    private List<InventoryListBean> inventoryListBeanArrayList = new ArrayList<>();
    private OnItemListClickListener onClickListener;

    public InventoryListAdapter(List<InventoryListBean> inventoryListBeanArrayList) {
        // Stores the caller's list reference rather than a copy, replacing the field's initial
        // empty list.
        this.inventoryListBeanArrayList = inventoryListBeanArrayList;
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach each view through its generated
     * field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private InventoryListItemBinding mRowItemListBinding;

        public MyViewHolder(InventoryListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onClickListener = onItemListClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_item_inventory through data binding without attaching it to the parent,
        // because RecyclerView attaches rows itself.
        InventoryListItemBinding mRowItemListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_inventory, parent, false);
        return new MyViewHolder(mRowItemListBinding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mRowItemListBinding.inventoryName.setText(inventoryListBeanArrayList.get(position).getIngredientName());
        holder.mRowItemListBinding.ingredientDescription.setText(inventoryListBeanArrayList.get(position).getIngredientDes());
        // Shown as reorder level over optimal level; for example, 5 and 20 become "5/20".
        holder.mRowItemListBinding.orderLevelValue.setText(inventoryListBeanArrayList.get(position).getReorderLevel()+"/"+inventoryListBeanArrayList.get(position).getOptimalLevel());
        holder.mRowItemListBinding.ingredientType.setText(inventoryListBeanArrayList.get(position).getIngredientType());
        holder.mRowItemListBinding.quantityValue.setText(inventoryListBeanArrayList.get(position).getAvailableQty());


        // The position captured here is the one at bind time. Both handlers pass that index into
        // the adapter's list to the listener.
        holder.mRowItemListBinding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClicked(view, position);
            }
        });

        holder.mRowItemListBinding.addInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onAddButtonClicked(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return inventoryListBeanArrayList.size();
    }

    /**
     * Two callbacks, one for taps on the whole row and one for taps on the add button, each given
     * the tapped view and the bound position.
     */
    public interface OnItemListClickListener {

        /**
         * This method is responsible for receiving the click events and return the view and position of item
         *
         * @param view     :This param return the view click on
         * @param position :This param return the position of click
         */
        void onItemClicked(View view, int position);
        void onAddButtonClicked(View view, int position);

    }
}
