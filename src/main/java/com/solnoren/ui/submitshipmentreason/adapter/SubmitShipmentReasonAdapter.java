/*
 * Binds each product line of a shipment to a row showing name, id, total quantity, shipped
 * quantity and language code, and shows a reason button only when the shipped quantity is below
 * the total. Tapping that button hands the row position to the listener. Binding also writes back
 * to the beans: a row that is not short has its reason id cleared, so the list the caller passed
 * in changes as rows are drawn.
 */
package com.solnoren.ui.submitshipmentreason.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ShipmentReasonListItemBinding;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

import java.util.ArrayList;
import java.util.List;

public class SubmitShipmentReasonAdapter extends RecyclerView.Adapter<SubmitShipmentReasonAdapter.MyViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference, so the
     * caller and this adapter share the same list and beans.
     */
    private List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListFinalForShipmentReason = new ArrayList<>();
    private OnItemListClickListener onClickListener;

    public interface OnItemListClickListener {
        void onItemClicked(View view, int resID);

        void onSelectReason(int position);
    }

    public SubmitShipmentReasonAdapter(List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayListFinalForShipmentReason) {
        this.shipmentDetailProductBeanArrayListFinalForShipmentReason = shipmentDetailProductBeanArrayListFinalForShipmentReason;
    }


    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SubmitShipmentReasonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding class gives typed access to the row views, so no findViewById
        // lookups are needed.
        ShipmentReasonListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_submit_shipment_reason, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(final SubmitShipmentReasonAdapter.MyViewHolder holder, final int position) {

        holder.mRowItemListBinding.productName.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getProduct_name());
        holder.mRowItemListBinding.productId.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getProduct_id());
        holder.mRowItemListBinding.totalQuantityValue.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShortReasonLanguageCodeTotalQuantity());
        holder.mRowItemListBinding.shippedQtyValue.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShippedQty());
        holder.mRowItemListBinding.languageValue.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShortReasonLanguageCode());

        // Both quantities are stored as strings; Integer.parseInt throws NumberFormatException if
        // either is null, empty or not a whole number, so binding that row fails.
        int shippedQty = Integer.parseInt(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShippedQty());
        int shippedTotalQty = Integer.parseInt(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShortReasonLanguageCodeTotalQuantity());

        // Example: shipped 5 of a total of 8 gives 5 < 8, so the reason button shows; shipped 8 of
        // 8, or 9 of 8, hides it.
        if (shippedQty >= shippedTotalQty) {
            holder.mRowItemListBinding.selectShipmentReason.setVisibility(View.GONE);
            // Clearing the id keeps a reason chosen earlier from staying on a line that is now
            // fully shipped; it changes the model, not just the view, every time such a row is
            // bound.
            shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).setShipmentReasonID(null);
        } else {
            holder.mRowItemListBinding.selectShipmentReason.setVisibility(View.VISIBLE);
        }

        // The reason name is set even when the button is hidden.
        holder.mRowItemListBinding.selectShipmentReason.setText(shipmentDetailProductBeanArrayListFinalForShipmentReason.get(position).getShipmentReasonName());
        holder.mRowItemListBinding.selectShipmentReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the position captured when the row was bound, not the holder's
                    // current adapter position.
                    onClickListener.onSelectReason(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return shipmentDetailProductBeanArrayListFinalForShipmentReason.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row views without looking them up again.
         */
        private ShipmentReasonListItemBinding mRowItemListBinding;

        public MyViewHolder(ShipmentReasonListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }
}
