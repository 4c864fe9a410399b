/*
 * Shows each ReceiveProductBean as a data-bound row and forwards delete taps to a listener. A row
 * holds the ingredient name, the bar code with its warehouse name, the received-over-ordered
 * quantity, a computed weight and an optional unit. The adapter keeps the list reference it was
 * given, so changes the owner makes to that list appear on the next bind. The delete listener must
 * be set through setOnItemListClickListener before a delete button is tapped, since the click
 * handler calls it directly.
 */
package com.solnoren.ui.receiveingredients.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ReceiveProductListItemBinding;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.utils.HelperMethods;

import java.util.List;

public class ReceiveProductListAdapter extends RecyclerView.Adapter<ReceiveProductListAdapter.MyViewHolder> {

    /**
     * The same list object passed to the constructor; the item count and row contents are read
     * from it on every bind.
     */
    private List<ReceiveProductBean> receiveProductBeanArrayList;
    private OnItemListClickListener onClickListener;


    public ReceiveProductListAdapter(List<ReceiveProductBean> receiveProductBeanArrayList) {
        this.receiveProductBeanArrayList = receiveProductBeanArrayList;

    }

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onClickListener = onItemListClickListener;
    }

    @NonNull
    @Override
    public ReceiveProductListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row with data binding without attaching it to the parent, since
        // RecyclerView attaches rows itself.
        ReceiveProductListItemBinding mRowItemListBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_receive_product, parent, false);

        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveProductListAdapter.MyViewHolder holder, int position) {
        final ReceiveProductBean receiveProductBean = receiveProductBeanArrayList.get(position);
        holder.mRowItemListBinding.setReceiveProductListVM(receiveProductBean);
        holder.mRowItemListBinding.ingredientsName.setText(HelperMethods.makeFirstLetterInUpperCase(receiveProductBean.getIngredientName()));
        holder.mRowItemListBinding.barcodeNumber.setText(receiveProductBean.getBarCode() + "(" + receiveProductBean.getWareHouseName() + ")");
        holder.mRowItemListBinding.addQuantity.setText(receiveProductBean.getAddQuantity() + "/" + receiveProductBean.getTotalOrderQty());

        // Weight is the received quantity times the pounds conversion factor, both parsed from
        // strings. For example, "3" and "2.5" give 7.5, shown as "7.5/" followed by the ordered
        // pounds. Either value being null or not numeric throws here.
        Double weightInLbs = (Double.valueOf(receiveProductBean.getAddQuantity()) * Double.valueOf(receiveProductBean.getConvertLbs()));
        holder.mRowItemListBinding.weightValue.setText(weightInLbs + "/" + receiveProductBean.getTotalOrderLbs());
        // The unit line shows only when the unit is non-null, non-empty and not the text "null" in
        // any letter case; otherwise it is removed from the layout.
        if (receiveProductBean.getUnit() != null && !receiveProductBean.getUnit().equalsIgnoreCase("") && !receiveProductBean.getUnit().equalsIgnoreCase("null")) {
            holder.mRowItemListBinding.unitDescription.setVisibility(View.VISIBLE);
            holder.mRowItemListBinding.unitDescription.setText(HelperMethods.makeFirstLetterInUpperCase(receiveProductBean.getUnit()));
        } else {
            holder.mRowItemListBinding.unitDescription.setVisibility(View.GONE);
        }

        holder.mRowItemListBinding.deleteProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was last bound.
                onClickListener.onDeleteItemClicked(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return receiveProductBeanArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ReceiveProductListItemBinding mRowItemListBinding;

        public MyViewHolder(ReceiveProductListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }


    public interface OnItemListClickListener {
        void onDeleteItemClicked(View view, int position);
    }


}
