/*
 * Shows production lines as rows of a title and a checked or unchecked icon. Each row's state
 * comes from a ProductionLineBean's title and isSelected flag. A tap anywhere on a row reports
 * that row's current adapter position to the listener. The adapter never changes isSelected
 * itself, so the icon only changes when the caller updates the flag and the row is bound again.
 */
package com.solnoren.ui.workorderdetail.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.workorderdetail.model.ProductionLineBean;
import com.solnoren.utils.HelperMethods;

import java.util.List;

public class ProductionLineAdapter extends RecyclerView.Adapter<ProductionLineAdapter.ProductionLineViewHolder> {

    private OnItemClickedListener onItemClickedListener;
    private List<ProductionLineBean> productionLineBeanArrayList;

    public ProductionLineAdapter(List<ProductionLineBean> productionLineBeanArrayList) {
        this.productionLineBeanArrayList = productionLineBeanArrayList;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @NonNull
    @Override
    public ProductionLineAdapter.ProductionLineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroupParent, int viewType) {
        // The row reuses the item_warehouse layout. attachToRoot is false, so RecyclerView
        // attaches the view itself.
        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext()).inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new ProductionLineAdapter.ProductionLineViewHolder(viewHolderItem);
    }

    @Override
    public void onBindViewHolder(ProductionLineAdapter.ProductionLineViewHolder viewHolder, int position) {
        ProductionLineBean productionLineBean = productionLineBeanArrayList.get(position);
        // Before it is shown, the title goes through HelperMethods.makeFirstLetterInUpperCase.
        viewHolder.cancelReason.setText(HelperMethods.makeFirstLetterInUpperCase(productionLineBean.getTitle()));
        // Both branches set an icon, so a recycled row never keeps the icon of the row it showed
        // before.
        if (productionLineBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);

        }
    }

    @Override
    public int getItemCount() {
        return productionLineBeanArrayList.size();
    }

    class ProductionLineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView cancelReason;
        ImageView radioBtn;

        //Constructor for the ViewHolder Class
        ProductionLineViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The listener is on the whole row view, so a tap anywhere in the row counts as a
            // selection.
            itemLayoutView.setOnClickListener(this);
            cancelReason = itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = itemLayoutView.findViewById(R.id.radio_btn);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickedListener != null) {
                // getAdapterPosition is read at tap time, so it gives the row's current index. It
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickedListener.onItemClicked(getAdapterPosition());
            } else {
                Log.e("", "");
            }
        }
    }

    /**
     * Receives row taps as an index into the adapter's list.
     */
    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }
}
