/*
 * Plain data holder for one raw-material receive order. The list adapter reads its name, post
 * order id, creation timestamp and closed flag.
 */
package com.solnoren.ui.receiverawmaterial.model;

public class ReceiveRawMaterial {
    /**
     * Every field except is_closed is held as a String. The adapter expects created_date to hold a
     * date and a time separated by a space.
     */
    String RemainQty,RemainingQty,created_date,name,post_order_id;
    /**
     * The adapter treats 0 as pending and 1 as received.
     */
    int is_closed;

    public String getPost_order_id() {
        return post_order_id;
    }

    public void setPost_order_id(String post_order_id) {
        this.post_order_id = post_order_id;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemainQty() {
        return RemainQty;
    }

    public void setRemainQty(String remainQty) {
        RemainQty = remainQty;
    }

    public String getRemainingQty() {
        return RemainingQty;
    }

    public void setRemainingQty(String remainingQty) {
        RemainingQty = remainingQty;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }
}
