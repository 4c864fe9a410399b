/*
 * Binds each ingredient line of a post order to a row showing its name, lot code, unit,
 * received/ordered quantity and received/ordered lbs. When a row's server totals match, its
 * receive button is hidden and a status layout is shown instead. The map given to the constructor
 * holds pending ReceiveProductBean entries keyed by post-order-detail id. When a row has entries,
 * their add quantities are added to the shown quantity and lbs, and a product-added control
 * appears. Taps on the receive button and on that control go to OnItemListClickListener with the
 * bound position.
 */
package com.solnoren.ui.postorderdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.databinding.IngredientDetailListItemBinding;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;
import com.solnoren.ui.receiveingredients.model.ReceiveProductBean;
import com.solnoren.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IngredientsListAdapter extends RecyclerView.Adapter<IngredientsListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; the item count and rows follow this list, so changes only
     * show after a notify call on the adapter.
     */
    private List<IngredientsDetailProductBean> ingredientsDetailProductBeanArrayList;

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onClickListener = onItemListClickListener;
    }

    /**
     * Must be set through setOnItemListClickListener before any row is tapped, because both click
     * handlers call it without a null check.
     */
    private OnItemListClickListener onClickListener;
    /**
     * Maps a post-order-detail id to its pending received entries. It may be empty, and a null map
     * is absorbed by the catch in onBindViewHolder.
     */
    private Map<String, ArrayList<ReceiveProductBean>> hashMap;

    public IngredientsListAdapter(List<IngredientsDetailProductBean> ingredientsDetailProductBeanArrayList, Map<String, ArrayList<ReceiveProductBean>> hashMap) {
        this.ingredientsDetailProductBeanArrayList = ingredientsDetailProductBeanArrayList;
        this.hashMap = hashMap;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private IngredientDetailListItemBinding mRowItemListBinding;

        public MyViewHolder(IngredientDetailListItemBinding mRowItemListBinding) {
            super(mRowItemListBinding.getRoot());
            this.mRowItemListBinding = mRowItemListBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IngredientDetailListItemBinding mRowItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_ingredient_detail,
                parent, false);
        return new MyViewHolder(mRowItemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        IngredientsDetailProductBean ingredientsDetailProductBean = ingredientsDetailProductBeanArrayList.get(position);
        holder.mRowItemListBinding.ingredientsName.setText(HelperMethods.makeFirstLetterInUpperCase(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getIngredientName())));
        holder.mRowItemListBinding.ingredientsId.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getLotCode()));
        // Each branch sets visibility both ways, because recycled rows keep the state of whichever
        // row was last bound to them.
        if (!HelperMethods.ifNullReplace(ingredientsDetailProductBean.getUnit()).equalsIgnoreCase("")) {
            holder.mRowItemListBinding.ingredientDescription.setVisibility(View.VISIBLE);
            holder.mRowItemListBinding.ingredientDescription.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getUnit()));
        }else {
            holder.mRowItemListBinding.ingredientDescription.setVisibility(View.GONE);
        }
        // These server values are shown first and are overwritten below when the map has pending
        // entries for this row.
        holder.mRowItemListBinding.quantityValue.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getReceiveQty()) + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));
        holder.mRowItemListBinding.unitValue.setText(HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalReqeivedLBS()) + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));

        boolean complete;
        // Casting to int drops fractions, so 4.7 received against 4.2 ordered both become 4 and
        // count as complete. A null value throws NullPointerException and an empty or non-numeric
        // one throws NumberFormatException; both mean not complete.
        try {
            int receiveqty = (int) Double.parseDouble(ingredientsDetailProductBean.getReceiveQty());
            int totalOrderQty = (int) Double.parseDouble(ingredientsDetailProductBean.getTotalOrderQty());
            int reqeivedLBS = (int) Double.parseDouble(ingredientsDetailProductBean.getTotalReqeivedLBS());
            int totalOrderLBS = (int) Double.parseDouble(ingredientsDetailProductBean.getTotalOrderLBS());
            // Completion uses only the server totals, so pending additions from the map never hide
            // the receive button.
            complete = receiveqty == totalOrderQty && reqeivedLBS == totalOrderLBS;
        } catch (NumberFormatException | NullPointerException e) {
            complete = false;
        }
        if (complete) {
            holder.mRowItemListBinding.receiveIngredient.setVisibility(View.GONE);
            holder.mRowItemListBinding.statusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mRowItemListBinding.statusLayout.setVisibility(View.GONE);
            holder.mRowItemListBinding.receiveIngredient.setVisibility(View.VISIBLE);
        }

        holder.mRowItemListBinding.receiveIngredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; it is not read again when the click
                // happens.
                onClickListener.onReceiveItemClicked(view, position);
            }
        });

        holder.mRowItemListBinding.productAdded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onCheckProductAdded(view, position);
            }
        });

        try {
            // Any exception in this block, such as a null map, a non-integer add quantity or a
            // non-numeric convert_lbs, hides the product-added control. If it happens after the
            // quantity text is updated, the lbs text keeps its earlier value.
            if (hashMap.size() > 0) {


                if (hashMap.containsKey(ingredientsDetailProductBean.getPostOrderDetailId())) {

                    holder.mRowItemListBinding.productAdded.setVisibility(View.VISIBLE);
                    int addQty = 0;
                    ArrayList<ReceiveProductBean> receiveProductBeanArrayListTemp = hashMap.get(ingredientsDetailProductBean.getPostOrderDetailId());
                    // A key with an empty list is treated like a missing key: the control is
                    // hidden and the server values stay.
                    if (!receiveProductBeanArrayListTemp.isEmpty()) {
                        for (int i = 0; i < receiveProductBeanArrayListTemp.size(); i++) {
                            // Example: add quantities "2" and "3" give addQty 5, while decimal
                            // text such as "2.5" throws and ends in the catch.
                            addQty = addQty + (Integer.parseInt(receiveProductBeanArrayListTemp.get(i).getAddQuantity()));
                        }

                        Double doubleValue = Double.parseDouble(ingredientsDetailProductBean.getReceiveQty());
                        int receiveQty = HelperMethods.convertToInteger(doubleValue);
                        int finalReceiveQty = addQty+receiveQty;

                        holder.mRowItemListBinding.quantityValue.setText(finalReceiveQty + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderQty()));

                        Double convertLbs = Double.parseDouble(ingredientsDetailProductBean.getConvertLbs());
                        // Example: a final quantity of 9 with convert_lbs 2.5 shows 22.5, and with
                        // 2.0 it shows 18.0, because the Double is joined into the text as it
                        // stands.
                        Double receivedLbs = finalReceiveQty * convertLbs;

                        holder.mRowItemListBinding.unitValue.setText(receivedLbs + "/" + HelperMethods.ifNullReplace(ingredientsDetailProductBean.getTotalOrderLBS()));
                    } else {
                        holder.mRowItemListBinding.productAdded.setVisibility(View.GONE);
                    }
                } else {
                    holder.mRowItemListBinding.productAdded.setVisibility(View.GONE);
                }

            } else {
                holder.mRowItemListBinding.productAdded.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mRowItemListBinding.productAdded.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return ingredientsDetailProductBeanArrayList.size();
    }

    public interface OnItemListClickListener {
        void onReceiveItemClicked(View view, int pos);

        void onCheckProductAdded(View view, int pos);
    }

}
