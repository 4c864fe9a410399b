/*
 * Shows a list of shipment results in a RecyclerView, one row per ShipmentResponseBean, with each
 * row showing the item's barcode and inventory quantity. Both values pass through
 * HelperMethods.makeFirstLetterInUpperCase before display. The adapter keeps the list reference it
 * is given and reads it on every count and bind.
 */
package com.solnoren.ui.addshipment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.addshipment.model.ShipmentResponseBean;
import com.solnoren.utils.HelperMethods;

import java.util.List;

public class ShipmentDialogAdapter extends RecyclerView.Adapter<ShipmentDialogAdapter.CancellationViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so a null list makes getItemCount throw.
     */
    private List<ShipmentResponseBean> shipmentResponseBeanArrayList;

    public ShipmentDialogAdapter(List<ShipmentResponseBean> shipmentResponseBeanArrayList) {
        this.shipmentResponseBeanArrayList = shipmentResponseBeanArrayList;
    }

    @NonNull
    @Override
    public CancellationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroupParent,
                                                     int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout parameters from XML apply.
        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext()).inflate(R.layout.item_shipment_response,
                viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }

    @Override
    public void onBindViewHolder(@NonNull CancellationViewHolder viewHolder, int position) {
        // The position indexes the same list whose size getItemCount reports, so it stays in range
        // while the list is unchanged between count and bind.
        ShipmentResponseBean shipmentResponseBean = shipmentResponseBeanArrayList.get(position);

        viewHolder.productBarCodeValue.setText(HelperMethods.makeFirstLetterInUpperCase
                (shipmentResponseBean.getBarcode()));
        viewHolder.quantityValue.setText(HelperMethods.makeFirstLetterInUpperCase
                (shipmentResponseBean.getInventoryQty()));
    }

    @Override
    public int getItemCount() {
        return shipmentResponseBeanArrayList.size();
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    /**
     * Looks up the barcode and quantity views once per inflated row, so rebinding a recycled row
     * only sets text.
     */
    class CancellationViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView productBarCodeValue, quantityValue;

        CancellationViewHolder(@NonNull View itemLayoutView) {
            super(itemLayoutView);
            productBarCodeValue = itemLayoutView.findViewById(R.id.product_bar_code_value);
            quantityValue = itemLayoutView.findViewById(R.id.quantity_value);
        }
    }
}
