/*
 * Binds a grid of image cells followed by one add cell, over a list object it shares with its
 * caller. getItemCount decides whether the add cell exists. onBindViewHolder picks each cell's
 * look by comparing its position with the list size. Every click is forwarded, with the cell's
 * position, to a single listener. The adapter never changes the list itself; the caller mutates it
 * and calls notifyDataSetChanged.
 */
package com.solnoren.ui.customgallery.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.CustomGalleryListItemBinding;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;

import java.util.List;

public class CustomGalleryGridAdapter extends RecyclerView.Adapter<CustomGalleryGridAdapter.MyViewHolder> {

    /**
     * Keeps the row binding, so binding can reach the add layout, image and delete button
     * directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomGalleryListItemBinding mRowItemListBinding;

        public MyViewHolder(CustomGalleryListItemBinding rowItemListBinding) {
            super(rowItemListBinding.getRoot());
            mRowItemListBinding = rowItemListBinding;

        }


    }

    /**
     * Stored by reference, so entries the owner adds appear once it notifies the adapter.
     */
    private List<CustomGalleryBean> cutomGalleryBeansArrayList;

    public CustomGalleryGridAdapter(List<CustomGalleryBean> cutomGalleryBeansArrayList) {
        this.cutomGalleryBeansArrayList = cutomGalleryBeansArrayList;
    }

    /**
     * Must be set before any cell is clicked, since each click handler calls it directly.
     */
    public void setOnItemListClickListener(CustomGalleryGridAdapter.OnItemListClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    private CustomGalleryGridAdapter.OnItemListClickListener onClickListener;


    @Override
    public CustomGalleryGridAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        CustomGalleryListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_custom_gallery, parent, false);

        return new CustomGalleryGridAdapter.MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(CustomGalleryGridAdapter.MyViewHolder holder, int position) {

        // An empty list, and any position at or past its size, both render the add cell. For
        // example, with 3 images, position 3 is the add cell.
        if (!cutomGalleryBeansArrayList.isEmpty()) {
            if (position < cutomGalleryBeansArrayList.size()) {
                holder.mRowItemListBinding.addProductLayout.setVisibility(View.GONE);
                holder.mRowItemListBinding.productImage.setVisibility(View.VISIBLE);
                holder.mRowItemListBinding.deleteProductBtn.setVisibility(View.VISIBLE);
                // A failure while parsing or loading is logged, and the cell keeps its image-cell
                // layout.
                try {
                    CustomGalleryBean customGalleryBean = cutomGalleryBeansArrayList.get(position);
                    Uri uri = Uri.parse(customGalleryBean.getImageUri());
                    holder.mRowItemListBinding.productImage.setImageURI(uri);
                    System.out.println("====imageUrl==123======" + customGalleryBean.getImageUri());
                } catch (Exception e) {
                    Log.e("Xotile", "Error:-" + e);
                }
            } else {
                holder.mRowItemListBinding.addProductLayout.setVisibility(View.VISIBLE);
                holder.mRowItemListBinding.productImage.setVisibility(View.GONE);
                holder.mRowItemListBinding.deleteProductBtn.setVisibility(View.GONE);
            }
        } else {
            holder.mRowItemListBinding.addProductLayout.setVisibility(View.VISIBLE);
            holder.mRowItemListBinding.productImage.setVisibility(View.GONE);
            holder.mRowItemListBinding.deleteProductBtn.setVisibility(View.GONE);
        }

        // Listeners capture the position at bind time. The caller's notifyDataSetChanged after
        // each change rebinds all cells, which keeps these positions current.
        holder.mRowItemListBinding.deleteProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onRemoveItem(v, position);
            }
        });

        holder.mRowItemListBinding.addProductLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onAddItem(v, position);
            }
        });

        holder.mRowItemListBinding.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.viewImages(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // With exactly 10 entries no add cell is counted; otherwise one extra cell is. For
        // example, 3 entries give 4 cells, with the add cell at position 3.
        if (cutomGalleryBeansArrayList.size() == 10) {
            return cutomGalleryBeansArrayList.size();
        } else {
            return cutomGalleryBeansArrayList.size() + 1;
        }
    }

    /**
     * To perform click operation.
     */
    public interface OnItemListClickListener {
        void onRemoveItem(View v, int position);

        void onAddItem(View v, int position);

        void viewImages(View v, int position);
    }
}
