package com.solnoren.ui.workorderdetail.model;

/**
 * One production line option. isSelected is screen state read by ProductionLineAdapter to pick the
 * check icon.
 */
public class ProductionLineBean {

    private String productionLineId, title, status, lineType;
    /**
     * Defaults to false, so new lines start unselected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProductionLineId() {
        return productionLineId;
    }

    public void setProductionLineId(String productionLineId) {
        this.productionLineId = productionLineId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }
}
