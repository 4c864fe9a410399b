/*
 * Supplies the home screen's single RecyclerView row, a panel of six card buttons inflated from
 * home_header_buttons. Each bind sets every button's icon, title and click handler. Receiving raw
 * material, work order processing and shipment first check a stored access flag and otherwise show
 * an access-denied alert; adjust inventory and inventory transfer open their screens directly.
 * Logout asks for confirmation and an internet connection before calling
 * HomeViewModel.callLogoutApi. The Activity given to the constructor hosts every dialog and
 * supplies their strings.
 */
package com.solnoren.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.HomeHeaderButtonsBinding;
import com.solnoren.ui.adjustinventory.AdjustInventoryActivity;
import com.solnoren.ui.inventorytransfer.InventoryTransferActivity;
import com.solnoren.ui.receiverawmaterial.ReceiveRawMaterialActivity;
import com.solnoren.ui.shipment.ShipmentActivity;
import com.solnoren.ui.workorderlist.WorkOrderListActivity;
import com.solnoren.utils.CheckInternet;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;

class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int TYPE_BUTTONS = 1;
    private HomeViewModel mHomeViewModel;
    /**
     * Passed to setVisibility on each bind; it starts as true.
     */
    private boolean showButtons = true;
    /**
     * Host for the dialogs and source of their strings; also the context for the internet check
     * and the logout call.
     */
    private Activity activity;

    HomeAdapter(Activity activity,HomeViewModel viewModel) {
        this.activity = activity;
        mHomeViewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies RecyclerView.LayoutParams, which setVisibility later casts to. viewType is
        // ignored since only one kind of row exists.
        HomeHeaderButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_buttons, parent, false);
        return new ButtonsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ButtonsViewHolder.
        ButtonsViewHolder buttonsViewHolder = (ButtonsViewHolder) holder;
        buttonsViewHolder.setupHomeButtons();
        buttonsViewHolder.setVisibility(showButtons);
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_BUTTONS;
    }

    @Override
    public int getItemCount() {
        // The whole menu lives in one row, so the list always has exactly one item.
        return 1;
    }


    /**
     * Wraps the inflated button panel and keeps its binding, giving access to each included
     * button's image, title and card view.
     */
    private final class ButtonsViewHolder extends RecyclerView.ViewHolder{

        private HomeHeaderButtonsBinding binding;

        ButtonsViewHolder(View itemView) {
            super(itemView);
            // Gets a binding for the already inflated root so the included button views can be
            // reached by field.
            binding= DataBindingUtil.bind(itemView);
        }

        /**
         * Showing restores full width and wrapped height. Hiding sets GONE and also shrinks the
         * layout params to 0 by 0, so the row takes no space in the list. The params are written
         * back with setLayoutParams so the change is laid out again. The RelativeLayout constants
         * are the shared ViewGroup.LayoutParams values.
         */
        public void setVisibility(boolean isVisible){
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;

            }
            itemView.setLayoutParams(param);
        }

        private void setupHomeButtons(){
            // Raises the panel above its siblings in the parent's drawing order.
            binding.getRoot().bringToFront();

            // Each button follows the same pattern: icon, title, then a click listener on its card
            // view. Listeners are set again on every bind, replacing the earlier ones.
            binding.homeButtonReceiveRawMaterial.buttonImage.setImageResource(R.mipmap.ic_receive_raw_material);
            binding.homeButtonReceiveRawMaterial.buttonTitle.setText(R.string.receive_raw_meterial_title);
            binding.homeButtonReceiveRawMaterial.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening is allowed only when the stored ACCESS_POST_ORDER flag is true;
                    // otherwise an alert built from the activity's strings explains the denial and
                    // nothing starts.
                    if (AppPreference.getInstance(v.getContext()).getBoolean(PreferenceKeys.ACCESS_POST_ORDER)) {
                        Intent intentToReceiveRawMaterialActivity = new Intent(v.getContext(), ReceiveRawMaterialActivity.class);
                        v.getContext().startActivity(intentToReceiveRawMaterialActivity);
                        HelperMethods.animateRightToLeft(v.getContext());
                    } else {
                        DialogConstant.showAlertDialog(activity.getResources().getString(R.string.dialog_alert_heading),
                                activity.getResources().getString(R.string.receive_raw_access_denied), activity, null);
                    }
                }
            });

            binding.homeButtonWorkOrderProcessing.buttonImage.setImageResource(R.mipmap.ic_wo_processing);
            binding.homeButtonWorkOrderProcessing.buttonTitle.setText(R.string.work_order_processing_title);
            binding.homeButtonWorkOrderProcessing.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate as above, keyed on ACCESS_WORK_ORDER.
                    if (AppPreference.getInstance(v.getContext()).getBoolean(PreferenceKeys.ACCESS_WORK_ORDER)) {
                        Intent intentToWorkOrderListActivity = new Intent(v.getContext(), WorkOrderListActivity.class);
                        v.getContext().startActivity(intentToWorkOrderListActivity);
                        HelperMethods.animateRightToLeft(v.getContext());
                    } else {
                        DialogConstant.showAlertDialog(activity.getResources().getString(R.string.dialog_alert_heading),
                                activity.getResources().getString(R.string.work_order_access_denied), activity, null);
                    }
                }
            });

            binding.homeButtonShipment.buttonImage.setImageResource(R.mipmap.ic_shipment);
            binding.homeButtonShipment.buttonTitle.setText(R.string.shipment_title);
            binding.homeButtonShipment.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate, keyed on ACCESS_SHIPMENT.
                    if (AppPreference.getInstance(v.getContext()).getBoolean(PreferenceKeys.ACCESS_SHIPMENT)) {
                        Intent intentToShipment = new Intent(v.getContext(), ShipmentActivity.class);
                        v.getContext().startActivity(intentToShipment);
                        HelperMethods.animateRightToLeft(v.getContext());
                    } else {
                        DialogConstant.showAlertDialog(activity.getResources().getString(R.string.dialog_alert_heading),
                                activity.getResources().getString(R.string.shipment_access_denied), activity, null);
                    }
                }
            });

            binding.homeButtonAdjustInventory.buttonImage.setImageResource(R.mipmap.ic_inventory_adjust);
            binding.homeButtonAdjustInventory.buttonTitle.setText(R.string.adjust_inventory_title);
            binding.homeButtonAdjustInventory.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adjust inventory has no access check and always opens its screen.
                    Intent intentToAdjustInventory = new Intent(v.getContext(), AdjustInventoryActivity.class);
                    v.getContext().startActivity(intentToAdjustInventory);
                    HelperMethods.animateRightToLeft(v.getContext());
                }
            });

            binding.homeButtonInventoryTransfer.buttonImage.setImageResource(R.mipmap.ic_inventory_transfer);
            binding.homeButtonInventoryTransfer.buttonTitle.setText(R.string.inventory_transfer_title);
            binding.homeButtonInventoryTransfer.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like adjust inventory, inventory transfer opens with no access check.
                    Intent intentToInventoryTransfer = new Intent(v.getContext(), InventoryTransferActivity.class);
                    v.getContext().startActivity(intentToInventoryTransfer);
                    HelperMethods.animateRightToLeft(v.getContext());
                }
            });

            binding.homeButtonLogout.buttonImage.setImageResource(R.mipmap.ic_logout);
            binding.homeButtonLogout.buttonTitle.setText(R.string.logout_title);
            binding.homeButtonLogout.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logout takes two steps: a Yes/No question, then, on Yes, an internet check.
                    // With a connection the view model calls the logout service; without one an
                    // alert is shown and nothing is sent. No does nothing.
                    DialogConstant.showDialogForAskQuestion(v.getContext().getString(R.string.logout_alert),v.getContext().getString(R.string.yes_text),v.getContext().getString(R.string.no_text),activity, new DialogConstant.OnAskQuestionListener() {
                        @Override
                        public void onAccepted() {
                            if (CheckInternet.isInternetOn(activity)){
                                // This preference store supplies the access token that
                                // LogoutApiResponse sends.
                                AppPreference appPreference = AppPreference.getInstance(v.getContext());
                                mHomeViewModel.callLogoutApi(appPreference, activity);
                            }
                            else{
                                DialogConstant.showAlertDialog(activity.getResources().getString(R.string.dialog_alert_heading),
                                        activity.getResources().getString(R.string.internet_connection_error), activity, null);
                            }
                        }

                        @Override
                        public void onDeclined() {

                        }
                    });
                }
            });

        }
    }


}
