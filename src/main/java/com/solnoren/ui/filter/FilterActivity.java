/*
 * Lets the user pick a status and an optional date range to filter one of three lists, chosen by
 * the SCREEN_FROM intent extra: raw material receiving, work order processing or shipments. On
 * create it reads that screen's saved filter as JSON from AppPreference, restores the date fields
 * and replays the saved status through the same handlers the buttons use. The view model forwards
 * taps to the navigator methods here, which update the startDate, endDate and status fields.
 * Applying or resetting writes the filter back under the screen's preference key and finishes with
 * RESULT_OK, while closing finishes with RESULT_CANCELED.
 */
package com.solnoren.ui.filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnoren.BR;
import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.databinding.ActivityFilterBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.HelperMethods;
import com.solnoren.utils.Parser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FilterActivity extends BaseActivity<ActivityFilterBinding, FilterViewModel> implements FilterNavigator {

    /**
     * Created here rather than supplied from outside; getViewModel hands this same instance to the
     * base class, and onCreate attaches this activity as its navigator so layout clicks reach the
     * methods below.
     */
    private FilterViewModel mFilterViewModel = new FilterViewModel();
    private AppPreference appPreference;
    private FilterBean filterBean;
    /**
     * Used only by checkDates; the parser ignores pattern width for numeric fields not adjacent to
     * another number, so it also reads the unpadded month and day that the date pickers write.
     */
    SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Empty means not chosen. status holds "0" for pending, "1" for received or started and "2"
     * for finished; the dates hold year-month-day text and stay in step with the visible fields.
     */
    private String startDate = "", endDate = "", status = "";

    @Override
    public int getBindingVariable() {
        return BR.filterVM;
    }

    @Override
    public int getLayoutId() {
       // Android accepts a window feature request only before content is added, so the title-less
       // window is requested while the layout is being supplied.
       this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_filter;
    }

    @Override
    public FilterViewModel getViewModel() {
        return mFilterViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilterViewModel.setNavigator(this);
        appPreference = AppPreference.getInstance(this);
        filterBean = new FilterBean();

        // Each known screen sets the middle button's label, shows the finish button only for work
        // orders, and loads that screen's own saved filter, so the three lists keep separate
        // filters.
        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL")) {
            getViewDataBinding().startedOrReceivedButton.setText(getResources().getString(R.string.receive_text));
            getViewDataBinding().finishButton.setVisibility(View.GONE);
            filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.RAW_MATERIAL_FILTER), new TypeToken<FilterBean>() {
            }.getType());
        }else if(getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING")) {
            getViewDataBinding().startedOrReceivedButton.setText(getResources().getString(R.string.started_text));
            getViewDataBinding().finishButton.setVisibility(View.VISIBLE);
            filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.WORK_ORDER_FILTER), new TypeToken<FilterBean>() {
            }.getType());
        }else if(getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
            getViewDataBinding().startedOrReceivedButton.setText(getResources().getString(R.string.shipped_text));
            getViewDataBinding().finishButton.setVisibility(View.GONE);
            filterBean = new Gson().fromJson(appPreference.getValue(PreferenceKeys.SHIPMENT_FILTER), new TypeToken<FilterBean>() {
            }.getType());
        }
        // Gson gives null when nothing usable is stored; the fields then keep their empty defaults
        // and the screen opens with no selection.
        if (filterBean != null) {
            if (filterBean.getStatus() != null && !filterBean.getStatus().equalsIgnoreCase(""))
                status = filterBean.getStatus();
            // Dates are restored only when a start date was saved; sortByFilter stores a non-empty
            // start date only together with an end date that passed checkDates, so the end date is
            // expected to be present too.
            if (filterBean.getStartDate() != null && !filterBean.getStartDate().equalsIgnoreCase("")) {
                getViewDataBinding().startDate.setText(toDisplayDate(filterBean.getStartDate()));
                getViewDataBinding().endDate.setText(toDisplayDate(filterBean.getEndDate()));
                startDate = filterBean.getStartDate();
                endDate = filterBean.getEndDate();
            }
        }
        // Replays the saved status through the tap handlers so the highlighted button matches the
        // restored filter; an empty status leaves every button in its layout state.
        if (status.equalsIgnoreCase("0")) {
            sortByPending();
        }else if (status.equalsIgnoreCase("1")) {
            sortByReceived();
        }else if (status.equalsIgnoreCase("2")) {
            sortByFinished();
        }

    }

    @Override
    public void closeWin() {
        // Closing leaves the stored filter untouched and reports RESULT_CANCELED, so the caller
        // can tell it apart from apply and reset.
        setResult(Activity.RESULT_CANCELED);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void sortByPending() {
        status = "0";
        // Raw material and shipment screens hide the finish button, so only two buttons are
        // restyled; the work order branch also clears the finish button's highlight.
        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL") || getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
            getViewDataBinding().pendingButton.setBackground(getResources().getDrawable(R.drawable.red_rounded_button));
            getViewDataBinding().pendingButton.setTextColor(getResources().getColor(R.color.white));
            getViewDataBinding().startedOrReceivedButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().startedOrReceivedButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        }else if(getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING")) {
            getViewDataBinding().pendingButton.setBackground(getResources().getDrawable(R.drawable.red_rounded_button));
            getViewDataBinding().pendingButton.setTextColor(getResources().getColor(R.color.white));
            getViewDataBinding().startedOrReceivedButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().startedOrReceivedButton.setTextColor(getResources().getColor(R.color.hint_text_color));
            getViewDataBinding().finishButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().finishButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        }
    }

    @Override
    public void sortByReceived() {
        status = "1";
        // The finish button is hidden on the raw material screen, so it is not restyled there; the
        // other two screens reset it to the unselected look.
        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL")) {
            getViewDataBinding().startedOrReceivedButton.setBackground(getResources().getDrawable(R.drawable.red_rounded_button));
            getViewDataBinding().startedOrReceivedButton.setTextColor(getResources().getColor(R.color.white));
            getViewDataBinding().pendingButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().pendingButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        }else if(getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING") || getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
            getViewDataBinding().startedOrReceivedButton.setBackground(getResources().getDrawable(R.drawable.red_rounded_button));
            getViewDataBinding().startedOrReceivedButton.setTextColor(getResources().getColor(R.color.white));
            getViewDataBinding().pendingButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().pendingButton.setTextColor(getResources().getColor(R.color.hint_text_color));
            getViewDataBinding().finishButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
            getViewDataBinding().finishButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        }
    }

    @Override
    public void sortByFinished() {
        // Restyles all three buttons without checking the screen; it is reached from the finish
        // button, which onCreate makes visible only for work orders, or from a restored status of
        // "2".
        status = "2";
        getViewDataBinding().pendingButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
        getViewDataBinding().pendingButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        getViewDataBinding().startedOrReceivedButton.setBackground(getResources().getDrawable(R.drawable.white_rounded_button));
        getViewDataBinding().startedOrReceivedButton.setTextColor(getResources().getColor(R.color.hint_text_color));
        getViewDataBinding().finishButton.setBackground(getResources().getDrawable(R.drawable.red_rounded_button));
        getViewDataBinding().finishButton.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void sortByFilter() {
        // A null bean means no filter was stored for this screen, so a fresh one is filled
        // instead.
        if(filterBean==null)
            filterBean=new FilterBean();
        // A start date requires an end date on or after it; with no start date, a status alone is
        // enough. Example: start set and end empty gives the end date message, and the screen
        // stays open.
        if (!startDate.equalsIgnoreCase("")) {
            if (!endDate.equalsIgnoreCase("")) {
                if (checkDates()) {
                    filterBean.setStartDate(startDate);
                    filterBean.setEndDate(endDate);
                    filterBean.setStatus(status);
                    if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL")) {
                        appPreference.addValue(PreferenceKeys.RAW_MATERIAL_FILTER, new Gson().toJson(filterBean));
                    }else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING")) {
                        appPreference.addValue(PreferenceKeys.WORK_ORDER_FILTER, new Gson().toJson(filterBean));
                    }else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
                        appPreference.addValue(PreferenceKeys.SHIPMENT_FILTER, new Gson().toJson(filterBean));
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                    HelperMethods.animateTopToBottom(this);
                }else {
                    showMessage(getStringResource(R.string.date_compare_validation));
                }
            }else {
                showMessage(getStringResource(R.string.end_date_validation));
            }
        }else if (!status.equalsIgnoreCase("")) {
            // Status-only filter: the empty dates are stored as they are, which onCreate later
            // reads as no date range.
            filterBean.setStartDate(startDate);
            filterBean.setEndDate(endDate);
            filterBean.setStatus(status);
            if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL")) {
                appPreference.addValue(PreferenceKeys.RAW_MATERIAL_FILTER, new Gson().toJson(filterBean));
            }else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING")) {
                appPreference.addValue(PreferenceKeys.WORK_ORDER_FILTER, new Gson().toJson(filterBean));
            } else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
                appPreference.addValue(PreferenceKeys.SHIPMENT_FILTER, new Gson().toJson(filterBean));
            }
            setResult(Activity.RESULT_OK);
            finish();
            HelperMethods.animateTopToBottom(this);
        } else {
            // Neither a date nor a status was chosen, so nothing is saved and the screen stays
            // open.
            showMessage(getStringResource(R.string.please_select_any_filter));
        }
    }

    @Override
    public void selectStartDate() {
        // The picker opens on the saved filter's start date if there is one, otherwise today; a
        // date picked earlier in this session does not change that seed, because only filterBean
        // is read.
        final Calendar c = Calendar.getInstance();
        if (filterBean != null) {
            if (filterBean.getStartDate() != null && !filterBean.getStartDate().equalsIgnoreCase("")) {
                String[] spliValue = filterBean.getStartDate().split("-");
                // Stored months are 1-based and Calendar months 0-based, so a stored month of 3
                // becomes index 2; the split expects exactly a year, a month and a day number.
                c.set(Integer.parseInt(spliValue[0]), Integer.parseInt(spliValue[1]) - 1, Integer.parseInt(spliValue[2]));
            }
        }
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The field shows day-month-year while startDate keeps year-month-day for
                // checkDates and storage; monthOfYear is 0-based, so index 2 is written as 3,
                // unpadded.
                getViewDataBinding().startDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void selectEndDate() {
        // The end date can be picked only after a start date exists, so this path never yields an
        // end date without a start.
        if (!startDate.equalsIgnoreCase("")) {
            final Calendar c = Calendar.getInstance();
            if (filterBean != null) {
                if (filterBean.getEndDate() != null && !filterBean.getEndDate().equalsIgnoreCase("")) {
                    String[] spliValue = filterBean.getEndDate().split("-");
                    c.set(Integer.parseInt(spliValue[0]), Integer.parseInt(spliValue[1]) - 1, Integer.parseInt(spliValue[2]));
                }
            }
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    getViewDataBinding().endDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    // Kept in the same year-month-day order as startDate so checkDates can compare
                    // the two.
                    endDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else {
            showMessage(getStringResource(R.string.start_date_validation));
        }
    }

    @Override
    public void resetFilter() {
        // Clears the filter by writing empty strings rather than removing the key, so onCreate's
        // empty checks treat the screen as unfiltered; the result is RESULT_OK because the stored
        // filter changed.
        if(filterBean==null)
            filterBean=new FilterBean();
        filterBean.setStartDate("");
        filterBean.setEndDate("");
        filterBean.setStatus("");
        if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("RECEIVE_RAW_MATERIAL")) {
            appPreference.addValue(PreferenceKeys.RAW_MATERIAL_FILTER, new Gson().toJson(filterBean));
        }else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("WORK_ORDER_PROCESSING")) {
            appPreference.addValue(PreferenceKeys.WORK_ORDER_FILTER, new Gson().toJson(filterBean));
        } else if (getIntent().getStringExtra("SCREEN_FROM").equalsIgnoreCase("SHIPMENT_LIST")) {
            appPreference.addValue(PreferenceKeys.SHIPMENT_FILTER, new Gson().toJson(filterBean));
        }
        setResult(Activity.RESULT_OK);
        finish();
        HelperMethods.animateTopToBottom(this);
    }

    @Override
    public void showProgressForNetworkCall() {
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        Parser.responseNotSuccessful(error, this);
    }

    @Override
    public void showMessage(String message) {
        // Every validation message on this screen goes through this alert under the shared alert
        // heading.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }

    /**
     * Returns true when the start date is before the end date or on the same day. Both strings are
     * parsed with dfDate; a parse failure is logged and leaves the result false, so sortByFilter
     * shows the date order message.
     */
    public boolean checkDates() {
        boolean b = false;
        try {
            if (dfDate.parse(startDate).before(dfDate.parse(endDate))) {
                b = true;
            } else if (dfDate.parse(startDate).equals(dfDate.parse(endDate))) {
                b = true;
            } else {
                b = false;
            }
        } catch (ParseException ex) {
            Log.e("Xotile", "Error : " + ex);
        }
        return b;
    }

    /**
     * Turns a stored year-month-day string into the day-month-year form shown in the fields.
     */
    private String toDisplayDate(String date) {
        // A null end date is handed back as null, and text with fewer than three dash-separated
        // parts is shown unchanged.
        if (date == null) {
            return null;
        }
        String[] parts = date.split("-");
        if (parts.length < 3) {
            return date;
        }
        // Parts are reversed without reparsing, so the day comes first and any zero padding in the
        // stored text is kept.
        return parts[2] + "-" + parts[1] + "-" + parts[0];
    }

}
