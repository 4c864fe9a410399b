/*
 * Shows raw-material receive orders as RecyclerView rows and passes row and status-button taps out
 * through OnItemListClickListener. onCreateViewHolder inflates a data-bound row layout once per
 * holder, and onBindViewHolder fills that binding from the list entry at the given position. The
 * list is the caller's own object, held by reference, and getItemCount reads its current size.
 * Register a listener with setOnItemListClickListener before rows can be tapped, because both
 * click handlers call it directly.
 */
package com.solnoren.ui.receiverawmaterial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ReceiveOrderListItemBinding;
import com.solnoren.ui.receiverawmaterial.model.ReceiveRawMaterial;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRawMaterialListAdapter extends RecyclerView.Adapter<ReceiveRawMaterialListAdapter.MyViewHolder> {

    /**
     * Holds the caller's list rather than a copy, so the caller must notify the adapter after
     * changing that list.
     */
    private List<ReceiveRawMaterial> receiveRawMaterialArrayList = new ArrayList<>();
    private OnItemListClickListener onClickListener;
    private Context mContext;

    public ReceiveRawMaterialListAdapter(List<ReceiveRawMaterial> receiveOrderArrayList, Context context) {
        this.receiveRawMaterialArrayList = receiveOrderArrayList;
        this.mContext = context;
    }

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ReceiveRawMaterialListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView adds the row itself.
        ReceiveOrderListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_receive_raw_material, parent, false);
        return new ReceiveRawMaterialListAdapter.MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(ReceiveRawMaterialListAdapter.MyViewHolder holder, final int position) {

        // The position is fixed when the row is bound, and both click handlers below capture this
        // value.
        ReceiveRawMaterial receiveRawMaterial = receiveRawMaterialArrayList.get(position);

        //set the details on views
        if (receiveRawMaterial.getIs_closed() == 0) {
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.pending_status_button));
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_pending_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.pending_text));
        } else if (receiveRawMaterial.getIs_closed() == 1) {
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.finished_status_button));
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_finished_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.receive_text));
        }
        holder.mRowItemListBinding.orderName.setText(receiveRawMaterial.getName());
        holder.mRowItemListBinding.postOrderId.setText(receiveRawMaterial.getPost_order_id());
        String orderItem = receiveRawMaterial.getCreated_date();
        // created_date must contain a space, or separated[1] throws. For example, a value "A B"
        // puts "A" in the date view and "B" in the time view.
        String[] separated = orderItem.split(" ");
        holder.mRowItemListBinding.pickUpDate.setText("" + separated[0]);
        holder.mRowItemListBinding.pickUpTime.setText("" + separated[1]);

        // Tapping anywhere on the row reports the position through onItemClicked.
        holder.mRowItemListBinding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClicked(v, position);
            }
        });

        // Tapping the status button reports through onTrackButtonClicked instead, so the host can
        // tell the two taps apart.
        holder.mRowItemListBinding.statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.onTrackButtonClicked(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return receiveRawMaterialArrayList.size();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ReceiveOrderListItemBinding mRowItemListBinding;

        public MyViewHolder(ReceiveOrderListItemBinding itemView) {
            super(itemView.getRoot());
            this.mRowItemListBinding = itemView;
        }
    }

    public interface OnItemListClickListener {

        void onItemClicked(View view, int position);

        void onTrackButtonClicked(View view, int position);
    }

}
