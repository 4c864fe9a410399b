/*
 * Shows inventory adjustment reasons as a list of rows with radio-style icons, and reports which
 * row was tapped. The constructor's mode string decides whether each row shows the reason type or
 * the reason title. The adapter reads the caller's list directly. The checked icon comes from each
 * bean's selected flag every time a row binds, so a click handler that flips the flags and
 * refreshes the adapter changes the icons.
 */
package com.solnoren.ui.adjustinventory.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.adjustinventory.model.InventoryReasonBean;
import com.solnoren.utils.HelperMethods;

import java.util.List;

public class InventoryReasonListAdapter extends RecyclerView.Adapter<InventoryReasonListAdapter.CancellationViewHolder> {

    private List<InventoryReasonBean> inventoryReasonBeanArrayList;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Matched ignoring case against "reasonType" and "reasonTitle" in onBindViewHolder.
     */
    private String reasonTypeORTitle;


    // Constructor of this class
    public InventoryReasonListAdapter(List<InventoryReasonBean> inventoryReasonBeanArrayList, String reasonTypeORTitle) {
        // Keeps the caller's list reference, so changes made to it show up after the adapter is
        // notified.
        this.inventoryReasonBeanArrayList = inventoryReasonBeanArrayList;
        this.reasonTypeORTitle = reasonTypeORTitle;

    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /*--------------------
     Called when RecyclerView needs a new  ViewHolder of the given type to represent
     an item.
     --------------------*/

    @Override
    public CancellationViewHolder onCreateViewHolder(ViewGroup viewGroupParent, int viewType) {

        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext())
                .inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }

    /*--------------------
     Called by RecyclerView to display the data at the specified position.
     This method should update the contents of the  ViewHolder#itemView to reflect the item at
     the given position.
     --------------------*/

    @Override
    public void onBindViewHolder(CancellationViewHolder viewHolder, int i) {

        InventoryReasonBean inventoryReasonBean = inventoryReasonBeanArrayList.get(i);

        // For example, "REASONTYPE" shows getReasonType(). Any mode other than the two names sets
        // no text on the row.
        if (reasonTypeORTitle.equalsIgnoreCase("reasonType")) {
            viewHolder.cancelReason.setText(HelperMethods.makeFirstLetterInUpperCase(inventoryReasonBean.getReasonType()));
        } else if (reasonTypeORTitle.equalsIgnoreCase("reasonTitle")) {
            viewHolder.cancelReason.setText(HelperMethods.makeFirstLetterInUpperCase(inventoryReasonBean.getReasonTitle()));
        }

        // Both branches set an icon, so a recycled row always gets the icon that matches its
        // current bean.
        if (inventoryReasonBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return inventoryReasonBeanArrayList.size();
    }

    /*-------------------
     A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     ----------------------*/
    class CancellationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView cancelReason;
        ImageView radioBtn;

        CancellationViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The whole row is clickable, not just the radio icon.
            itemLayoutView.setOnClickListener(this);
            cancelReason = itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = itemLayoutView.findViewById(R.id.radio_btn);

        }

        @Override
        public void onClick(View v) {
            if (onItemClickedListener != null) {
                // Reports the holder's current adapter position. Changing the selection state is
                // left to the listener.
                onItemClickedListener.onItemClicked(getAdapterPosition());
            } else {
                Log.e("", "");
            }
        }
    }

    /**
     * Implemented by the screen to react to a reason being picked, by position in the list.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(int position);
    }
}
