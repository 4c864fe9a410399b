/*
 * Lists warehouses in a RecyclerView, each row showing the warehouse name and a checked or
 * unchecked image taken from the bean's selected flag. Row taps are reported by adapter position
 * to an optional listener; the adapter never changes the selection itself. The list is held by
 * reference, so a caller that changes selection must update the beans and notify the adapter for
 * the images to change.
 */
package com.solnoren.ui.warehouse;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.utils.HelperMethods;

import java.util.List;

public class WareHouseAdapter extends RecyclerView.Adapter<WareHouseAdapter.CancellationViewHolder> {
    private List<WareHouseBean> wareHouseBeanArrayList;

    public void setOnItemClickedListener(OnItemClickedListener OnItemClickedListener) {
        this.onItemClickedListener = OnItemClickedListener;
    }

    private OnItemClickedListener onItemClickedListener;

    /**
     * Stores the given list itself, so later changes to it show after a notify call.
     */
    public WareHouseAdapter(List<WareHouseBean> wareHouseBeanArrayList) {
        this.wareHouseBeanArrayList = wareHouseBeanArrayList;
    }

    @Override
    public CancellationViewHolder onCreateViewHolder(ViewGroup viewGroupParent, int viewType) {
        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext()).inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }

    @Override
    public void onBindViewHolder(CancellationViewHolder viewHolder, int position) {
        WareHouseBean wareHouseBean = wareHouseBeanArrayList.get(position);
        // The name is shown with its first letter upper-cased by HelperMethods.
        viewHolder.cancelReason.setText(HelperMethods.makeFirstLetterInUpperCase(wareHouseBean.getName()));
        // Both branches set an image because rows are recycled; without the else a reused row
        // would keep a stale check mark.
        if (wareHouseBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return wareHouseBeanArrayList.size();
    }


    /**
     * Holds one row's text and image views and turns a tap on the whole row into a listener call.
     */
    class CancellationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView cancelReason;
        ImageView radioBtn;

        CancellationViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The whole row is clickable, not just the image.
            itemLayoutView.setOnClickListener(this);
            cancelReason = (AppCompatTextView) itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = (ImageView) itemLayoutView.findViewById(R.id.radio_btn);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickedListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is
                // being removed, and that value is passed on unchanged.
                onItemClickedListener.onItemClicked(getAdapterPosition());
            } else
                Log.e("", "");
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickedListener {
        void onItemClicked(int index);
    }
}
