/*
 * Shows product rows with barcode, name, language packaging, quantity and an edit button. Each
 * row's binding also gets the whole ProductBean through setProductListVM, and the text views are
 * filled directly. Edit taps are forwarded to the listener with the row position. The status
 * passed in at construction can remove the edit buttons.
 */
package com.solnoren.ui.workorderdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.WorkOrderProductListItemBinding;
import com.solnoren.ui.workorderdetail.model.ProductBean;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {

    /**
     * The caller's list is held by reference; index i in this list is row i on screen.
     */
    private List<ProductBean> shipmentBeanArrayList;
    private OnItemListClickListener onClickListener;
    private int workOrderStatus;

    public ProductListAdapter(List<ProductBean> shipmentBeanArrayList, int workOrderStatus) {
        this.shipmentBeanArrayList = shipmentBeanArrayList;
        this.workOrderStatus = workOrderStatus;
    }

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ProductListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOrderProductListItemBinding mRowItemListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_product_item,
                parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductListAdapter.MyViewHolder holder, final int position) {

        ProductBean productBean = shipmentBeanArrayList.get(position);
        //bind productBean to our shipment list row layout
        holder.mRowItemListBinding.setProductListVM(productBean);
        holder.mRowItemListBinding.barcodeValue.setText(productBean.getProductBarcode());
        holder.mRowItemListBinding.productsName.setText(productBean.getProductName());
        holder.mRowItemListBinding.languagePackagingValue.setText(productBean.getProductLanguagePackaging());
        holder.mRowItemListBinding.qtyValue.setText(productBean.getProductQuantity());

        holder.mRowItemListBinding.editProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. The listener has no null check,
                // so it must be set before a row's edit button is tapped.
                onClickListener.onEditButtonClicked(view, position);
            }
        });

        // Unlike the ingredient list, GONE is used here, so a row with status 3 also gives up the
        // button's space.
        if(workOrderStatus== 3) {
            holder.mRowItemListBinding.editProductBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return shipmentBeanArrayList.size();
    }

    /**
     * Caches the binding so binds skip view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private WorkOrderProductListItemBinding mRowItemListBinding;

        public MyViewHolder(@NonNull WorkOrderProductListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    public interface OnItemListClickListener {
        void onEditButtonClicked(View view, int position);
    }
}
