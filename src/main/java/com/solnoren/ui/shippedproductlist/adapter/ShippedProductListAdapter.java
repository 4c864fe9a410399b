/*
 * Shows a list of shipped products in a RecyclerView, one data-bound row per
 * ShipmentDetailProductBean. onCreateViewHolder inflates the row layout into a binding kept by
 * MyViewHolder, and onBindViewHolder fills that binding from the bean at the given position.
 * Delete and edit taps on a row are passed on, with the row's position, to the single
 * OnItemListClickListener; while none is set, the taps do nothing.
 */
package com.solnoren.ui.shippedproductlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ShippedProductListItemBinding;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

import java.util.ArrayList;
import java.util.List;

public class ShippedProductListAdapter extends RecyclerView.Adapter<ShippedProductListAdapter.MyViewHolder> {
    private List<ShipmentDetailProductBean> shippedProductBeanArrayList = new ArrayList<>();
    private OnItemListClickListener onClickListener;

    /**
     * Keeps the caller's list itself, not a copy, so getItemCount and onBindViewHolder read
     * whatever that list holds at the time; a null list would fail at the first getItemCount call.
     */
    public ShippedProductListAdapter(List<ShipmentDetailProductBean> shippedProductBeanArrayList) {
        this.shippedProductBeanArrayList = shippedProductBeanArrayList;
    }

    /**
     * Can be set after rows are bound, because the click handlers read this field when tapped
     * rather than when bound.
     */
    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ShippedProductListItemBinding mRowItemListBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_shipped_product, parent, false);

        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ShipmentDetailProductBean shipmentDetailProductBean = shippedProductBeanArrayList.get(position);

        // The bean is set as the binding variable, and the text views are then also filled one by
        // one from the same bean.
        holder.mRowItemListBinding.setShippedProductListVM(shipmentDetailProductBean);
        holder.mRowItemListBinding.productName.setText(shipmentDetailProductBean.getProduct_name());
        holder.mRowItemListBinding.warehouseName.setText(shipmentDetailProductBean.getWarehouseName());
        holder.mRowItemListBinding.barcodeValue.setText(shipmentDetailProductBean.getFullBarCode());
        holder.mRowItemListBinding.shippedQty.setText(shipmentDetailProductBean.getShippedQty());


        // position is captured at bind time, so the listener receives the index the row had when
        // it was last bound.
        holder.mRowItemListBinding.deleteProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClicked(v, position);
                }
            }
        });

        // The edit tap follows the same null check as delete but calls onItemEditClicked, letting
        // one listener tell the two actions apart.
        holder.mRowItemListBinding.editProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemEditClicked(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shippedProductBeanArrayList.size();
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views directly each time the
     * holder is reused.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ShippedProductListItemBinding mRowItemListBinding;

        public MyViewHolder(ShippedProductListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    public interface OnItemListClickListener {
        public void onItemClicked(View v, int position);

        public void onItemEditClicked(View v, int position);
    }

}
