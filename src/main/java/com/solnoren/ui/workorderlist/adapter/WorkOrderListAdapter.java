/*
 * Binds a list of work orders to RecyclerView rows built with data binding, one row per list
 * entry. onCreateViewHolder inflates the row layout and wraps its binding in MyViewHolder.
 * onBindViewHolder then reads the entry at that position and does four things: it styles the
 * status button, fills the text fields, starts a Glide image load and shows or hides the
 * scheduled-date area. Clicks on the row and on its status button go, with the bound position, to
 * the one listener given to setOnItemListClickListener, which must be set before a row can be
 * tapped.
 */
package com.solnoren.ui.workorderlist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solnoren.R;
import com.solnoren.databinding.WorkOrderListItemBinding;
import com.solnoren.ui.workorderlist.model.WorkOrderBean;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListAdapter extends RecyclerView.Adapter<WorkOrderListAdapter.MyViewHolder>
{
    /**
     * After construction this holds the caller's own list, not a copy, so changes the caller makes
     * show once the adapter is notified; getItemCount reports its size.
     */
    private List<WorkOrderBean> workOrderBeanArrayList = new ArrayList<>();
    /**
     * Used to look up drawables, colors and strings during binding and as the context Glide
     * requests are tied to.
     */
    private Context mContext;


    /**
     * Receives both kinds of click; each call to the setter replaces it, so only one listener is
     * active at a time.
     */
    private OnItemListClickListener onClickListener;

    public WorkOrderListAdapter(List<WorkOrderBean> workOrderBeanArrayList, Context context)
    {
        this.workOrderBeanArrayList = workOrderBeanArrayList;
        this.mContext = context;
    }


    public void setOnItemListClickListener(OnItemListClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        WorkOrderListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_work_order, parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        // Status codes are compared as strings, ignoring case: "1" is pending, "2" started and "3"
        // finished, and each branch sets background, text color and label together; any other
        // value changes none of the three.
        if (workOrderBeanArrayList.get(position).getWorkOrderStatus().equalsIgnoreCase("1"))
        {
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.pending_status_button));
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_pending_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.pending_text));
        } else if (workOrderBeanArrayList.get(position).getWorkOrderStatus().equalsIgnoreCase("2"))
        {
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.started_status_button));
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_started_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.started_text));
        } else if (workOrderBeanArrayList.get(position).getWorkOrderStatus().equalsIgnoreCase("3"))
        {
            holder.mRowItemListBinding.statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.finished_status_button));
            holder.mRowItemListBinding.statusButton.setTextColor(mContext.getResources().getColor(R.color.work_status_finished_font_color));
            holder.mRowItemListBinding.statusButton.setText(mContext.getResources().getString(R.string.finished_text));
        }


        // Shows the name followed by the language code in parentheses, so name "Oats" with code
        // "en" gives "Oats - (en)".
        holder.mRowItemListBinding.productName.setText(workOrderBeanArrayList.get(position).getProduct_name() + " - ("+workOrderBeanArrayList.get(position).getLanguage_code()+")");
        // The displayed number is the stored id plus 10000, so id "42" shows as 10042; the id must
        // be a decimal long, or parseLong throws NumberFormatException.
        long workOrderID = Long.parseLong(workOrderBeanArrayList.get(position).getWork_order_id()) + 10000;
        holder.mRowItemListBinding.customerPoValue.setText(workOrderID+"");
        holder.mRowItemListBinding.quantityValue.setText(workOrderBeanArrayList.get(position).getQty());
        holder.mRowItemListBinding.barcodeIdValue.setText(workOrderBeanArrayList.get(position).getBarcode());
        holder.mRowItemListBinding.skuIdValue.setText(workOrderBeanArrayList.get(position).getSku());

        // Loads at full source size, center-cropped, with image_not_found shown while loading and
        // as the error image.
        Glide.with(mContext).load(workOrderBeanArrayList.get(position).getProduct_image_url())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.image_not_found)
                        .error(R.mipmap.image_not_found)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        // Sets the fallback image directly; returning false then lets Glide go on
                        // and apply its own error drawable to the same view.
                        holder.mRowItemListBinding.productImage.setImageResource(R.mipmap.image_not_found);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                }).into(holder.mRowItemListBinding.productImage);

        // A non-empty scheduled date is split on spaces, expecting a date part then a time part,
        // so "D T" gives date "D" and time "T"; a value with no space has no index 1 and throws
        // ArrayIndexOutOfBoundsException.
        if (!workOrderBeanArrayList.get(position).getScheduled_date().equalsIgnoreCase(""))
        {
            holder.mRowItemListBinding.bottomLayout.setVisibility(View.VISIBLE);
            String[] separatedShipmentDate = workOrderBeanArrayList.get(position).getScheduled_date().split(" ");
             /* Set Date */
            holder.mRowItemListBinding.pickUpDate.setText(separatedShipmentDate[0]+"");
            /* Set Time */
            holder.mRowItemListBinding.pickUpTime.setText(separatedShipmentDate[1]+"");

        } else
        {
            // Rows are reused, so the area must be hidden here in case an earlier bind made it
            // visible.
            holder.mRowItemListBinding.bottomLayout.setVisibility(View.GONE);
        }
        holder.mRowItemListBinding.mainView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the position captured at this bind unchanged to the listener.
                onClickListener.onItemClicked(v, position);
            }
        });
        holder.mRowItemListBinding.statusButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The status button reports through its own callback, apart from clicks on the
                // row.
                onClickListener.onTrackButtonClicked(v, position);
            }
        });
    }


    @Override
    public int getItemCount()
    {
        return workOrderBeanArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Keeps the binding so binding code reaches the row's views without looking them up.
         */
        private WorkOrderListItemBinding mRowItemListBinding;

        public MyViewHolder(WorkOrderListItemBinding view)
        {
            // The binding's root view becomes the item view that RecyclerView lays out and
            // recycles.
            super(view.getRoot());
            mRowItemListBinding = view;
        }
    }


    /**
     * Notifies the listener about clicks on specific controls of the adapter's items.
     */
    public interface OnItemListClickListener
    {
        void onItemClicked(View view, int position);
        void onTrackButtonClicked(View view, int position);
    }
}
