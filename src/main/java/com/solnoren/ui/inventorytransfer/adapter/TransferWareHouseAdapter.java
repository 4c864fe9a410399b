/*
 * Shows one row per warehouse, with its name and quantity, in a RecyclerView backed by the list
 * given to the constructor, and reports row taps to a listener by adapter position.
 * onCreateViewHolder inflates a data-bound row layout, onBindViewHolder fills it from the list,
 * and getItemCount tracks the list's current size.
 */
package com.solnoren.ui.inventorytransfer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.WarehouseListItemBinding;
import com.solnoren.ui.inventorytransfer.model.TransferWareHouseBean;

import java.util.List;

public class TransferWareHouseAdapter extends RecyclerView.Adapter<TransferWareHouseAdapter.MyViewHolder> {

    private List<TransferWareHouseBean> transferWareHouseBeanArrayList;
    private OnItemListClickListener onClickListener;


    public TransferWareHouseAdapter(List<TransferWareHouseBean> transferWareHouseBeanArrayList) {
        // The list is held by reference, so changes the caller makes to it show on the next bind
        // or count.
        this.transferWareHouseBeanArrayList = transferWareHouseBeanArrayList;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onClickListener = onItemListClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final WarehouseListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_warehouse_transfer, parent, false);

        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        TransferWareHouseBean transferWareHouseBean = transferWareHouseBeanArrayList.get(position);
        holder.mRowItemListBinding.warehouseName.setText(transferWareHouseBean.getName());
        // Quantity is shown as the raw text from the reply, with no number formatting.
        holder.mRowItemListBinding.warehouseQuantity.setText(transferWareHouseBean.getQty());

        holder.mRowItemListBinding.warehouseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed on is the one captured when this row was bound.
                onClickListener.onItemClicked(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return transferWareHouseBeanArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private WarehouseListItemBinding mRowItemListBinding;

        public MyViewHolder(WarehouseListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    public interface OnItemListClickListener {
        void onItemClicked(View view, int position);
    }
}
