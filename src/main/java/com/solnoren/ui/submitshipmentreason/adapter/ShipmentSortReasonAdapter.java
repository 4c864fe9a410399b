/*
 * Shows shipment short-reason beans as rows, each with a title and a checked or unchecked radio
 * icon, and reports row taps to a listener by position. The adapter never changes a bean's
 * selected flag itself, so a tap shows no change until the caller updates the flags and notifies
 * the adapter, which redraws the icons from the beans.
 */
package com.solnoren.ui.submitshipmentreason.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.submitshipmentreason.model.ShortShipmentReasonBean;

import java.util.List;

public class ShipmentSortReasonAdapter extends RecyclerView.Adapter<ShipmentSortReasonAdapter.CancellationViewHolder> {
    /**
     * Held by reference, not copied, so edits the caller makes to this list show up after a notify
     * call; getItemCount reads its size each time.
     */
    private List<ShortShipmentReasonBean> shortShipmentReasonBeanArrayList;

    private OnItemClickedListener onItemClickedListener;


    public interface OnItemClickedListener {
        void onItemClicked(int pos);
    }

    /**
     * Optional; while it is null, row taps are not forwarded anywhere.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public ShipmentSortReasonAdapter(List<ShortShipmentReasonBean> shortShipmentReasonBeanArrayList) {
        this.shortShipmentReasonBeanArrayList = shortShipmentReasonBeanArrayList;
    }

    @Override
    public CancellationViewHolder onCreateViewHolder(ViewGroup viewGroupParent, int viewType) {
        // create a new view
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(viewGroupParent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View viewHolderItem = layoutInflaterAndroid.inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }


    @Override
    public void onBindViewHolder(CancellationViewHolder viewHolder, int position) {
        ShortShipmentReasonBean shortShipmentReasonBean = shortShipmentReasonBeanArrayList.get(position);

        viewHolder.cancelReason.setText(shortShipmentReasonBean.getShipmentShortReasonsTitle());

        // The icon is set in both branches because holders are recycled; setting only the checked
        // case would leave a stale check mark from an earlier row.
        if (shortShipmentReasonBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return shortShipmentReasonBeanArrayList.size();
    }

    class CancellationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView cancelReason;
        ImageView radioBtn;
        CancellationViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The whole row is the click target, not only the radio icon.
            itemLayoutView.setOnClickListener(this);
            cancelReason = (AppCompatTextView) itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = (ImageView) itemLayoutView.findViewById(R.id.radio_btn);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickedListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or an update is pending, and that value is passed on unchanged.
                onItemClickedListener.onItemClicked(getAdapterPosition());
            } else {
                Log.e("", "");
            }
        }
    }
}
