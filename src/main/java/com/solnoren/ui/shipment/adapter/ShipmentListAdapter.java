/*
 * Fills each RecyclerView row from one ShipmentBean in the shared list: name, container number, a
 * de-duplicated PO list, pickup date and time, a status badge, and a marker for locally stored
 * product data. A status of "0" gives the pending look and hides the PDF button and the
 * shipment-date section. A status of "1" shows the shipped date and time, and shows the PDF button
 * only when bol_pdf is non-empty. Taps on the row, the status button and the PDF button go, with
 * the bound position, to the listener from setOnItemListClickListener, which must be set before
 * the first tap.
 */
package com.solnoren.ui.shipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.databinding.ShipmentListItemBinding;
import com.solnoren.ui.shipment.model.ShipmentBean;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;
import com.solnoren.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShipmentListAdapter extends RecyclerView.Adapter<ShipmentListAdapter.MyViewHolder> {

    /**
     * The constructor stores the caller's list reference without copying it, so the caller's
     * changes show here once the adapter is notified.
     */
    private List<ShipmentBean> shipmentBeanArrayList;
    private Context mContext;
    /**
     * Stays null until setOnItemListClickListener runs, and every click handler set in
     * onBindViewHolder dereferences it.
     */
    private OnItemListClickListener onClickListener;


    public ShipmentListAdapter(List<ShipmentBean> shipmentBeanArrayList, Context mContext) {
        this.shipmentBeanArrayList = shipmentBeanArrayList;
        this.mContext = mContext;
    }

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach each child view through its
     * binding field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ShipmentListItemBinding mRowItemListBinding;

        public MyViewHolder(ShipmentListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ShipmentListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_shipment, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ShipmentBean shipmentBean = shipmentBeanArrayList.get(position);
        holder.mRowItemListBinding.setShipmentListVM(shipmentBean);
        holder.mRowItemListBinding.name.setText(HelperMethods.makeFirstLetterInUpperCase(shipmentBean.getName()));
        holder.mRowItemListBinding.containerValue.setText(shipmentBean.getContainer_number());
        // Removes repeated PO ids while keeping first-seen order. For example, "A,B,A" gives
        // "A,B". The search wraps both sides in commas, so "12" is not taken as a match inside
        // "123". Entries are not trimmed, so "A" and " A" count as different.
        String[] separated = shipmentBean.getOrder_id_po().split(",");
        String joinPO = "";
        for (int i = 0; i < separated.length; i++) {
            if (!("," + joinPO + ",").contains("," + separated[i] + ",")) {
                // The first kept id is written without a leading comma.
                if (joinPO.equalsIgnoreCase(""))
                    joinPO = separated[i];
                else
                    joinPO += "," + separated[i];
            }
        }
        holder.mRowItemListBinding.customerPoValue.setText(joinPO);

        // pickup_time, and shippment_date on a shipped row, must hold a date and a time separated
        // by a space, as in "D T". With no space, reading index 1 throws.
        String[] separatedPickupDate = shipmentBean.getPickup_time().split(" ");
        holder.mRowItemListBinding.pickUpDate.setText("" + separatedPickupDate[0]);
        holder.mRowItemListBinding.pickUpTime.setText("" + separatedPickupDate[1]);


        // Only "0" and "1" are handled. Any other status leaves these views as an earlier bind of
        // this recycled holder set them.
        if (shipmentBean.getStatus().equalsIgnoreCase("0")) {
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.shipment_status_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.pending_text));
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.shipment_status_button));
            // Pending rows have no bill-of-lading PDF and no shipment date to show, so both views
            // are hidden.
            holder.mRowItemListBinding.downloadBolPdf.setVisibility(View.GONE);
            holder.mRowItemListBinding.shipmentLayout.setVisibility(View.GONE);
        } else if (shipmentBean.getStatus().equalsIgnoreCase("1")) {
            holder.mRowItemListBinding.shipmentLayout.setVisibility(View.VISIBLE);
            // The shipped date is split on a space in the same way as pickup_time.
            String[] separatedShipmentDate = shipmentBean.getShippment_date().split(" ");
            holder.mRowItemListBinding.shipOnDate.setText("" + separatedShipmentDate[0]);
            holder.mRowItemListBinding.shipOnTime.setText("" + separatedShipmentDate[1]);
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_finished_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.shipped_text));
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.finished_status_button));

            // A null or empty bol_pdf hides the download button.
            if (shipmentBean.getBol_pdf() != null && !shipmentBean.getBol_pdf().equalsIgnoreCase(""))
                holder.mRowItemListBinding.downloadBolPdf.setVisibility(View.VISIBLE);
            else
                holder.mRowItemListBinding.downloadBolPdf.setVisibility(View.GONE);
        }


        // The position is captured at bind time, and each bind replaces the listeners of the
        // recycled views, so a tap never reaches an earlier row.
        holder.mRowItemListBinding.downloadBolPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onDownloadPdf(view, position);
            }
        });

        holder.mRowItemListBinding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClicked(view, position);
            }
        });
        holder.mRowItemListBinding.statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onTrackButtonClicked(view, position);
            }
        });

        // The shipment id is turned into the key with "" + id, so a null id looks up the key
        // "null". The marker shows only when a stored map exists and has at least one entry.
        if (AppPreference.getInstance(mContext).getHashMap("" + shipmentBean.getShippment_id(), mContext) != null && !AppPreference.getInstance(mContext).getHashMap("" + shipmentBean.getShippment_id(), mContext).equals("")) {
            Map<String, ArrayList<ShipmentDetailProductBean>> hashMap = AppPreference.getInstance(mContext).getHashMap("" + shipmentBean.getShippment_id(), mContext);
            if (hashMap.size() > 0)
                holder.mRowItemListBinding.dataAvailable.setVisibility(View.VISIBLE);
            else
                holder.mRowItemListBinding.dataAvailable.setVisibility(View.GONE);
        } else {
            holder.mRowItemListBinding.dataAvailable.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size must change only together with a notify
        // call.
        return shipmentBeanArrayList.size();
    }

    /**
     * Each callback receives the tapped view and the row position that was captured when the row
     * was bound.
     */
    public interface OnItemListClickListener {
        void onItemClicked(View view, int position);

        void onTrackButtonClicked(View view, int position);

        void onDownloadPdf(View view, int position);

    }

}
