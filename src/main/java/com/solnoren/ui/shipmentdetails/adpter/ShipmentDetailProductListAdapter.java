/*
 * Binds ShipmentDetailProductBean rows into a RecyclerView, one row_item_shipment_product view per
 * bean. Each row shows the product name, ordered quantity, PO values and a delivered count. The
 * delivered count and the shipped badge come from a map of bean lists keyed by barcode, whose
 * shippedQty values are summed per row. Row clicks go to the listener with the position bound to
 * that row.
 */
package com.solnoren.ui.shipmentdetails.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.ShipmentProductListItemBinding;
import com.solnoren.ui.shipmentdetails.model.ShipmentDetailProductBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShipmentDetailProductListAdapter extends RecyclerView.Adapter<ShipmentDetailProductListAdapter.MyViewHolder> {
    /**
     * Both collections are stored as given, not copied, so edits made elsewhere show once the
     * adapter is notified.
     */
    private List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList;
    private Map<String, ArrayList<ShipmentDetailProductBean>> hashMap;
    private OnItemListClickListener onClickListener;

    public void setOnItemListClickListener(OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShipmentDetailProductListAdapter(List<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList , Map<String, ArrayList<ShipmentDetailProductBean>> hashMap ) {
        this.shipmentDetailProductBeanArrayList = shipmentDetailProductBeanArrayList;
        this.hashMap = hashMap;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ShipmentProductListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_item_shipment_product, viewGroup, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ShipmentDetailProductBean shipmentDetailProductBean = shipmentDetailProductBeanArrayList.get(position);
        holder.mRowItemListBinding.productName.setText(shipmentDetailProductBean.getProduct_name());
        holder.mRowItemListBinding.orderQuantityValue.setText(shipmentDetailProductBean.getQuantity());
        // Drops every ".00" and puts each comma-separated value on its own line, so "12.00,5.00"
        // shows as "12" and "5" on two lines.
        holder.mRowItemListBinding.productQuantity.setText(shipmentDetailProductBean.getProduct_po().replace(".00","").replace(",","\n"));
        // Defaults to zero delivered and is overwritten below only when shipped entries exist for
        // this barcode.
        holder.mRowItemListBinding.deliveredQuantityValue.setText("0/"+shipmentDetailProductBean.getQuantity());
        //hashmap.size = 0 then Hide the  shipment Qty
        try {
            // The badge also hides when the barcode is absent, when its list is empty, or when any
            // exception is thrown, including a null map.
            if (hashMap.size() > 0) {
                if (hashMap.containsKey(shipmentDetailProductBean.getBarcode())) {
                    holder.mRowItemListBinding.productShipped.setVisibility(View.VISIBLE);

                    int addQty = 0;
                    ArrayList<ShipmentDetailProductBean> shipmentDetailProductBeanArrayList1 = hashMap.get(shipmentDetailProductBean.getBarcode());

                    if (!shipmentDetailProductBeanArrayList1.isEmpty()) {
                        for (int i = 0; i < shipmentDetailProductBeanArrayList1.size(); i++) {
                            // For example, shippedQty values "3" and "4" with an ordered quantity
                            // of "10" give a badge of 7 and the text "7/10". A non-numeric
                            // shippedQty throws NumberFormatException, which hides the badge and
                            // leaves the "0/" text.
                            addQty += Integer.parseInt(shipmentDetailProductBeanArrayList1.get(i).getShippedQty());
                        }
                        holder.mRowItemListBinding.productShipped.setText(""+addQty);
                        holder.mRowItemListBinding.deliveredQuantityValue.setText(addQty+"/"+shipmentDetailProductBean.getQuantity());
                    } else {
                        holder.mRowItemListBinding.productShipped.setVisibility(View.GONE);
                    }
                } else {
                    holder.mRowItemListBinding.productShipped.setVisibility(View.GONE);
                }

            } else {
                holder.mRowItemListBinding.productShipped.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            holder.mRowItemListBinding.productShipped.setVisibility(View.GONE);

        }

        holder.mRowItemListBinding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time to the listener set through
                // setOnItemListClickListener.
                onClickListener.onItemClicked(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shipmentDetailProductBeanArrayList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ShipmentProductListItemBinding mRowItemListBinding;

        public MyViewHolder(ShipmentProductListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;

        }
    }

    public interface OnItemListClickListener {
        void onItemClicked(View view, final int position);
    }

}
