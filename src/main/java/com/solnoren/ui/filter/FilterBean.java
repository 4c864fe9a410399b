package com.solnoren.ui.filter;

/**
 * A list's saved filter. It is kept as Gson JSON in preferences, one key per list, so the field
 * names are the stored names. Dates are year-month-day without zero padding; an empty string means
 * nothing chosen.
 */
public class FilterBean {

    private String startDate;
    private String endDate;
    private String status;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
