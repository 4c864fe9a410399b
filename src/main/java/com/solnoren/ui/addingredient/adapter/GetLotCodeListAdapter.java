/*
 * Lists lot codes as RecyclerView rows using the same row layout as the package list: each row
 * shows the lot code text and a green check or empty icon chosen from the bean's selected flag.
 * Tapping a row reports its adapter position to the listener set through setOnItemClickedListener,
 * and without one the tap is only logged. Selection state lives in the caller's list, which the
 * adapter reads directly, so the caller changes the flags and notifies the adapter to redraw.
 */
package com.solnoren.ui.addingredient.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.addingredient.model.LotCodeBean;

import java.util.List;

public class GetLotCodeListAdapter extends RecyclerView.Adapter<GetLotCodeListAdapter.CancellationViewHolder> {

    private List<LotCodeBean> lotCodeBeanArrayList;
    private OnItemClickedListener onItemClickedListener;

    public GetLotCodeListAdapter(List<LotCodeBean> lotCodeBeanArrayList) {
        this.lotCodeBeanArrayList = lotCodeBeanArrayList;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public CancellationViewHolder onCreateViewHolder(ViewGroup viewGroupParent, int viewType) {
        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext())
                .inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }

    @Override
    public void onBindViewHolder(CancellationViewHolder viewHolder, int i) {
        // Only the lot code is shown; availableQty is not displayed in the row.
        LotCodeBean lotCodeBean = lotCodeBeanArrayList.get(i);

        viewHolder.cancelReason.setText(lotCodeBean.getLotCode());

        // Setting the icon in both cases clears any image left on a recycled holder.
        if (lotCodeBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return lotCodeBeanArrayList.size();
    }

    class CancellationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        AppCompatTextView cancelReason;
        ImageView radioBtn;

        CancellationViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The click listener is attached once per holder, so it reads the position at tap time
            // rather than one captured at bind.
            itemLayoutView.setOnClickListener(this);
            cancelReason = itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = itemLayoutView.findViewById(R.id.radio_btn);


        }

        @Override
        public void onClick(View v) {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(getAdapterPosition());
            }else {
                Log.e("","");
            }
        }

    }


    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

}
