/*
 * Shows package entries as RecyclerView rows, each with a text line built from the entry's
 * convert_lbs, unit and name and a checked or unchecked icon taken from its selected flag. A tap
 * on a row sends the row's adapter position to the listener registered through
 * setOnItemClickedListener. The adapter keeps the caller's list itself, not a copy, and never
 * changes selection flags, so the caller updates the flags and notifies the adapter for the icons
 * to change.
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
import com.solnoren.ui.addingredient.model.PackageBean;

import java.util.List;

public class GetAllPackageListAdapter extends RecyclerView.Adapter<GetAllPackageListAdapter.CancellationViewHolder> {

    private List<PackageBean> packageBeanArrayList;
    private OnItemClickedListener onItemClickedListener;

    /**
     * The list is read on every bind and every count, so a null list throws in getItemCount.
     */
    public GetAllPackageListAdapter(List<PackageBean> packageBeanArrayList) {
        this.packageBeanArrayList = packageBeanArrayList;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public CancellationViewHolder onCreateViewHolder(ViewGroup viewGroupParent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // attaching the row to RecyclerView.
        View viewHolderItem = LayoutInflater.from(viewGroupParent.getContext())
                .inflate(R.layout.item_warehouse, viewGroupParent, false);
        return new CancellationViewHolder(viewHolderItem);
    }

    @Override
    public void onBindViewHolder(CancellationViewHolder viewHolder, int i) {
        PackageBean packageBean = packageBeanArrayList.get(i);

        // For example "50", "lb" and "Bag" give "50 lb Bag"; a null field shows as "null".
        viewHolder.cancelReason.setText(packageBean.getConvert_lbs()+" "+
                packageBean.getUnit()+" "+packageBean.getName());

        // Both branches set the icon because a recycled holder still shows the image of the row it
        // last displayed.
        if (packageBean.isSelected()) {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_checked_green);
        } else {
            viewHolder.radioBtn.setImageResource(R.mipmap.ic_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return packageBeanArrayList.size();
    }

    class CancellationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        AppCompatTextView cancelReason;
        ImageView radioBtn;

        CancellationViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            itemLayoutView.setOnClickListener(this);
            cancelReason = itemLayoutView.findViewById(R.id.cancel_reason);
            radioBtn = itemLayoutView.findViewById(R.id.radio_btn);


        }

        @Override
        public void onClick(View v) {
            if (onItemClickedListener != null) {
                // getAdapterPosition can return NO_POSITION (-1) while data changes are pending,
                // and that value is passed on unchanged.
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
