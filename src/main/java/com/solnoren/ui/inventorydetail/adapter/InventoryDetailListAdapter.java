/*
 * Shows a list of inventory detail beans in a RecyclerView by inflating one data-bound row per
 * item and handing each row its bean as the layout variable. The adapter reads the list it was
 * given on every call, so whoever changes that list must notify the adapter.
 */
package com.solnoren.ui.inventorydetail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.InventoryDetailListItemBinding;
import com.solnoren.ui.inventorydetail.model.InventoryDetailBean;

import java.util.List;

public class InventoryDetailListAdapter extends RecyclerView.Adapter<InventoryDetailListAdapter.MyViewHolder> {

    /**
     * Holds the caller's list reference rather than a copy, so getItemCount and onBindViewHolder
     * always see its current contents.
     */
    private List<InventoryDetailBean> inventoryDetailBeanArrayList;


    public InventoryDetailListAdapter(List<InventoryDetailBean> inventoryDetailBeanArrayList) {
        this.inventoryDetailBeanArrayList = inventoryDetailBeanArrayList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        InventoryDetailListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_inventory_detail_item, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InventoryDetailBean inventoryDetailBean = inventoryDetailBeanArrayList.get(position);
        // Setting the bean as the binding variable lets the row layout's expressions fill the
        // views, and a recycled holder just receives the bean for its new position.
        holder.mRowItemListBinding.setInventoryDetailListVM(inventoryDetailBean);

    }

    @Override
    public int getItemCount() {
        return inventoryDetailBeanArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private InventoryDetailListItemBinding mRowItemListBinding;

        public MyViewHolder(InventoryDetailListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }
}
