/*
 * Builds and shows modal dialogs from fixed layouts and reports the user's choice through small
 * listener interfaces. Each show method creates a fresh title-less Dialog with a transparent
 * window background (in showAlertDialog only on API 19 and up), inflates a one-button, two-button,
 * note or shipment layout, fills its texts, and wires buttons to call the listener, checked for
 * null, before dismissing. showErrorMessageHTTP maps an HTTP status key to a message string and
 * reuses showAlertDialog, adding a logout through ClearPreference on OK for the bad-request,
 * unauthorised and payment-required cases.
 */
package com.solnoren.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.R;
import com.solnoren.ui.addshipment.adapter.ShipmentDialogAdapter;
import com.solnoren.ui.addshipment.model.ShipmentResponseBean;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

public class DialogConstant {
    //==========================================  CONFIRMED LISTENER ===========================//
    public interface OnConfirmedListener {
        /**
         * Called when OK is pressed, before the dialog is dismissed.
         */
        void onConfirmed();
    }

    //==========================================  ASK QUESTION LISTENER ===========================//
    public interface OnAskQuestionListener {
        /**
         * onAccepted runs for the yes button and onDeclined for the no button, each before
         * dismissal; neither runs if the dialog is closed another way, such as a back press on a
         * dialog left cancelable.
         */
        void onAccepted();

        void onDeclined();
    }

    //==========================================  ASK NOTE LISTENER ===========================//
    public interface OnAskNoteListener {
        /**
         * Receives the note with surrounding whitespace trimmed, possibly empty, together with the
         * dialog so the implementation can close it once the note is accepted.
         */
        void onAccepted(String note, Dialog dialog);
    }


    /**
     * Unlike showAlertDialog, the given header text is displayed and the button is relabelled with
     * the login string.
     */
    public static void showAlertDialogSessionExpire(String header, String message, Context contextP, final OnConfirmedListener onConfirmedListener) {
        final Dialog sessionExpireDialog = new Dialog(contextP);
        sessionExpireDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sessionExpireDialog.setCanceledOnTouchOutside(false);
        Window window = sessionExpireDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sessionExpireDialog.setContentView(R.layout.dialog_one_button);


        // With both cancel paths off, back press and outside taps do nothing, so the OK handler is
        // the only path that dismisses this dialog.
        sessionExpireDialog.setCancelable(false);
        sessionExpireDialog.show();


        final TextView tvMessage = sessionExpireDialog.findViewById(R.id.tv_message);
        final TextView tvHeader = sessionExpireDialog.findViewById(R.id.tv_header);
        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText(header);
        final Button buttonOk = sessionExpireDialog.findViewById(R.id.button_ok);

        buttonOk.setText(contextP.getString(R.string.login));
        tvMessage.setText(message);


        // The listener runs before dismiss, so a listener that opens another screen does so while
        // this dialog is still showing.
        buttonOk.setOnClickListener(view -> {
            if (onConfirmedListener != null) {
                onConfirmedListener.onConfirmed();
            }
            sessionExpireDialog.dismiss();
        });

        sessionExpireDialog.show();
    }

    /**
     * The header's text is never displayed: a non-empty header only turns the header view on with
     * the app name, and an empty one hides it; header must be non-null since isEmpty is called on
     * it.
     */
    public static void showAlertDialog(String header, String message, Context contextP, final OnConfirmedListener onConfirmedListener) {
        final Dialog alertDialog = new Dialog(contextP);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws NullPointerException if the dialog has no window, instead of
        // failing later inside setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.setContentView(R.layout.dialog_one_button);
        alertDialog.setCancelable(false);
        alertDialog.show();


        final TextView tvMessage = alertDialog.findViewById(R.id.tv_message);
        final TextView tvHeader = alertDialog.findViewById(R.id.tv_header);
        if (!header.isEmpty()) {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(contextP.getString(R.string.app_name));
        } else
            tvHeader.setVisibility(View.GONE);
        final Button buttonOk = alertDialog.findViewById(R.id.button_ok);


        tvMessage.setText(message);


        buttonOk.setOnClickListener(view -> {
            if (onConfirmedListener != null) {
                onConfirmedListener.onConfirmed();
            }
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Yes/no dialog whose header is always the app name, with okText and cancelText on the two
     * buttons; setCancelable(false) is not called, so a back press can close it without either
     * listener method running.
     */
    public static void showDialogForAskQuestion(String message, String okText, String cancelText, final Activity context, final OnAskQuestionListener listener) {

        final Dialog alertDialogAskQuestion = new Dialog(context);
        alertDialogAskQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogAskQuestion.setCanceledOnTouchOutside(false);
        Window window = alertDialogAskQuestion.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogAskQuestion.setContentView(R.layout.dialog_two_button);

        alertDialogAskQuestion.show();

        final TextView tvMessage = alertDialogAskQuestion.findViewById(R.id.tv_message);

        final TextView tvHeader = alertDialogAskQuestion.findViewById(R.id.tv_header);
        tvHeader.setText(context.getString(R.string.app_name));

        final Button buttonYes = alertDialogAskQuestion.findViewById(R.id.buttonYes);
        final Button buttonNo = alertDialogAskQuestion.findViewById(R.id.button_cancel);

        buttonYes.setText(okText);
        buttonNo.setText(cancelText);
        tvMessage.setText(message);

        buttonYes.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccepted();
            }
            alertDialogAskQuestion.dismiss();
        });

        buttonNo.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeclined();
            }
            alertDialogAskQuestion.dismiss();
        });

        alertDialogAskQuestion.show();
    }

    /**
     * Only the OK button is wired here; the note layout's text field supplies what the listener
     * receives.
     */
    public static void showDialogForEnterNote(String message, String okText, String cancelText, final Activity context, final OnAskNoteListener listener) {

        final Dialog alertDialogAskQuestion = new Dialog(context);
        alertDialogAskQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogAskQuestion.setCanceledOnTouchOutside(false);
        Window window = alertDialogAskQuestion.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogAskQuestion.setContentView(R.layout.dialog_note);

        alertDialogAskQuestion.show();

        EditText note_edit_text = alertDialogAskQuestion.findViewById(R.id.note_edit_text);

        final Button buttonOk = alertDialogAskQuestion.findViewById(R.id.button_ok);

        // the listener decides when to dismiss the dialog
        buttonOk.setOnClickListener(view -> {
            if (listener != null) {
                // An entry of only spaces arrives as an empty string after trim, so the listener
                // must handle that case itself.
                listener.onAccepted(note_edit_text.getText().toString().trim(), alertDialogAskQuestion);
            }
        });

        alertDialogAskQuestion.show();
    }

    /**
     * Lists barcode and inventory-quantity pairs from responseData in a vertical list, then asks
     * yes/no in the same way as showDialogForAskQuestion but without a message text.
     */
    public static void showDialogForAskShipment(String okText,
                                                String cancelText,
                                                JSONArray responseData,
                                                final Activity context,
                                                final OnAskQuestionListener listener) {

        final Dialog alertDialogAskQuestion = new Dialog(context);
        alertDialogAskQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogAskQuestion.setCanceledOnTouchOutside(false);
        Window window = alertDialogAskQuestion.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogAskQuestion.setContentView(R.layout.dialog_add_shipment);

        alertDialogAskQuestion.show();

        RecyclerView serviceRecyclerView = alertDialogAskQuestion.findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes do not alter the size of the list view itself,
        // so it can skip a relayout on updates.
        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);

        ArrayList<ShipmentResponseBean> shipmentResponseBeanArrayList = new ArrayList<>();

        // Each element is expected to be a JSON object; optString gives an empty string for a
        // missing barcode or inventory_qty key, so such a row shows blank. An empty array yields
        // an empty list. Example: [{"barcode":"A1","inventory_qty":"5"}] becomes one bean with
        // barcode A1 and quantity 5.
        for (int i = 0; i < responseData.length(); i++) {
            ShipmentResponseBean shipmentResponseBean = new ShipmentResponseBean();
            shipmentResponseBean.setBarcode(responseData.optJSONObject(i).optString("barcode"));
            shipmentResponseBean.setInventoryQty(responseData.optJSONObject(i).optString("inventory_qty"));
            shipmentResponseBeanArrayList.add(shipmentResponseBean);
        }

        ShipmentDialogAdapter shipmentDialogAdapter = new ShipmentDialogAdapter(shipmentResponseBeanArrayList);
        serviceRecyclerView.setAdapter(shipmentDialogAdapter);
        // The list is refreshed and scrolled to position 0 so it opens at its first row.
        shipmentDialogAdapter.notifyDataSetChanged();
        serviceRecyclerView.getLayoutManager().scrollToPosition(0);


        final Button buttonYes = alertDialogAskQuestion.findViewById(R.id.buttonYes);
        final Button buttonNo = alertDialogAskQuestion.findViewById(R.id.button_cancel);

        buttonYes.setText(okText);
        buttonNo.setText(cancelText);

        buttonYes.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccepted();
            }
            alertDialogAskQuestion.dismiss();
        });

        buttonNo.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeclined();
            }
            alertDialogAskQuestion.dismiss();
        });

        alertDialogAskQuestion.show();
    }


    /**
     * contextP must be an Activity because of the cast, and nothing is shown once that activity is
     * finishing; a null responseCode makes the enum switch throw NullPointerException.
     */
    public static void showErrorMessageHTTP(Context contextP, HTTPKeys responseCode) {

        if (!((Activity) contextP).isFinishing()) {

            switch (responseCode) {
                // Bad request reuses the unauthorised-access message and, like the next two cases,
                // logs the user out when OK is pressed.
                case HTTP_BAD_REQUEST:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_unauthorize_access), contextP, () -> {
                                ClearPreference.clearDataLogout(contextP);
                            });
                    break;
                case HTTP_UN_AUTHORISED_ACCESS:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_unauthorize_access), contextP, () -> {
                                ClearPreference.clearDataLogout(contextP);
                            });
                    break;
                case HTTP_PAYMENT_REQUIRED:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_402_error), contextP, () -> {
                                ClearPreference.clearDataLogout(contextP);
                            });
                    break;
                // From here on the listener is null, so OK only closes the dialog and the user
                // stays signed in.
                case HTTP_PAGE_NOT_FOUND:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_404_error), contextP, null);
                    break;
                case HTTP_RESOURCE_NOT_ALLOWED:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_405_error), contextP, null);
                    break;
                case HTTP_NOT_ACCEPTABLE:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_406_error), contextP, null);
                    break;
                case HTTP_REQUEST_TIME_OUT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_408_error), contextP, null);
                    break;
                case HTTP_CONFLICT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_409_error), contextP, null);
                    break;

                case HTTP_INTERNAL_SERVER_ERROR:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_500_error), contextP, null);
                    break;
                case HTTP_NOT_IMPLEMENTED:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_501_error), contextP, null);
                    break;
                case HTTP_BAD_GATEWAY:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_502_error), contextP, null);
                    break;
                case HTTP_SERVICE_UNAVAILABLE:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_503_error), contextP, null);
                    break;
                case HTTP_GATE_WAY_TIME_OUT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_504_error), contextP, null);
                    break;
                // Unknown error and connection timeout show the same http_522_error string.
                case HTTP_UNKNOWN_ERROR:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_522_error), contextP, null);
                    break;
                case HTTP_CONNECTION_TIME_OUT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_522_error), contextP, null);
                    break;
                case HTTP_INVALID_SSL:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_526_error), contextP, null);
                    break;

                case HTTP_NETWORK_CONNECT_TIME_OUT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_599_error), contextP, null);
                    break;
                case HTTP_NETWORK_READ_TIME_OUT:
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_598_error), contextP, null);
                    break;

                // Shows the same message as the default branch; the two differ only in the verbose
                // log line, which tells whether HTTP_SOME_OTHER_ERROR itself arrived or a constant
                // without its own case did.
                case HTTP_SOME_OTHER_ERROR:
                    Log.v("FROM DIALOG CONSTANT ", " HTTP_SOME_OTHER_ERROR   ");
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_some_other_error), contextP, null);
                    break;
                default:
                    Log.v("FROM DIALOG CONSTANT ", " DEFAULT CASE EXECUTED ");
                    DialogConstant.showAlertDialog
                            (contextP.getString(R.string.dialog_alert_heading), contextP.getString(R.string.http_some_other_error), contextP, null);
            }
        }
    }


}
