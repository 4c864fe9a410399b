/*
 * Lists the products returned for a barcode lookup using data binding, and passes row taps back
 * through a listener interface. Each row shows the product name, the barcode, and the "difference"
 * value in the available-quantity field. The adapter reads the list it was given directly.
 */
package com.solnoren.ui.adjustinventory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ProductInventoryListItemBinding;
import com.solnoren.ui.adjustinventory.model.ProductInventoryBean;

import java.util.List;

public class ProductInventoryAdapter extends RecyclerView.Adapter<ProductInventoryAdapter.MyViewHolder> {

    private List<ProductInventoryBean> productInventoryBeanArrayList;
    private OnItemListClickListener onClickListener;

    /**
     * The list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public ProductInventoryAdapter(List<ProductInventoryBean> productInventoryBeanArrayList) {
        this.productInventoryBeanArrayList = productInventoryBeanArrayList;
    }

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so onBindViewHolder can reach the row's views without
         * calling findViewById.
         */
        private ProductInventoryListItemBinding mRowItemListBinding;

        public MyViewHolder(ProductInventoryListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through DataBindingUtil so the binding class for row_item_product_inventory is
        // created.
        ProductInventoryListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_product_inventory, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        ProductInventoryBean productInventoryBean = productInventoryBeanArrayList.get(position);


        holder.mRowItemListBinding.productName.setText(productInventoryBean.getProductName());
        holder.mRowItemListBinding.barcodeValue.setText(productInventoryBean.getBarcode());
        // The available quantity shown is the bean's difference string, as parsed from the
        // server's "Diffrence" field.
        holder.mRowItemListBinding.availableQuantity.setText(productInventoryBean.getDifference());


        // A new click listener is attached on each bind. It captures the position at bind time and
        // calls the listener directly, so setOnItemListClickListener has to be called before any
        // row is tapped.
        holder.mRowItemListBinding.adjustInventoryProductView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClicked(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productInventoryBeanArrayList.size();
    }


    /**
     * Gives back the tapped view and its position, so the caller can look up the matching
     * ProductInventoryBean in its own list.
     */
    public interface OnItemListClickListener {
        void onItemClicked(View view, int position);
    }

}
