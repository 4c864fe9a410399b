/*
 * Plain data holder for one warehouse, unit and quantity entry, all kept as strings. When the view
 * model builds poQuantityData, Gson writes these three fields under their own names.
 */
package com.solnoren.ui.submitrawmaterial.model;

public class FinalProductOrderBean {

    String ware_house_id;
    String unit_id;
    String qnty;

    public String getWare_house_id() {
        return ware_house_id;
    }

    public void setWare_house_id(String ware_house_id) {
        this.ware_house_id = ware_house_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getQnty() {
        return qnty;
    }

    public void setQnty(String qnty) {
        this.qnty = qnty;
    }
}
