/*
 * Shows each ManufacturedBean's product name in a RecyclerView row and reports taps through a
 * listener with the row's position. The adapter keeps the caller's list itself rather than a copy,
 * so the item count follows that list as it changes. setOnItemListClickListener must be called
 * before any row is tapped, because the click handler calls the listener directly.
 */
package com.solnoren.ui.productbarcode.fragments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ProductBarCodeListItemBinding;
import com.solnoren.ui.productbarcode.fragments.model.ManufacturedBean;

import java.util.List;

public class ManufacturedAdapter extends RecyclerView.Adapter<ManufacturedAdapter.MyViewHolder> {

    private List<ManufacturedBean> manufacturedBeanArrayList;
    private OnItemListClickListener onItemListClickListener;

    /**
     * Stores the list reference without copying it, so the caller must notify the adapter after
     * adding or removing items.
     */
    public ManufacturedAdapter(List<ManufacturedBean> manufacturedBeanArrayList) {
        this.manufacturedBeanArrayList = manufacturedBeanArrayList;
    }

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onItemListClickListener = onItemListClickListener;
    }

    public interface OnItemListClickListener {
        void onItemListClicked(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductBarCodeListItemBinding mRowItemListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_product_bar_code, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
       // getProductName is shown exactly as the server gave it, and a missing product_name arrives
       // as an empty string through optString.
       holder.mRowItemListBinding.barcodeName.setText(manufacturedBeanArrayList.get(position).getProductName());

       holder.mRowItemListBinding.rootView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The position is the one captured when the row was bound, so it stays correct only
               // while the rows are rebound after list changes.
               onItemListClickListener.onItemListClicked(view,position);
           }
       });
    }

    @Override
    public int getItemCount() {
        return manufacturedBeanArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the generated binding so that onBindViewHolder can reach the row's views without
         * looking them up again.
         */
        private ProductBarCodeListItemBinding mRowItemListBinding;
        public MyViewHolder(ProductBarCodeListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }

    }
}
