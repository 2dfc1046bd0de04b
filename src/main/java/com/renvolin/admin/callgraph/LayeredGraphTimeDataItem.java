/*
 * A graph data item that pairs a timestamp with a payload. The is*Data methods classify the
 * payload by its runtime type, Number or String, and treat anything else as custom data, including
 * null. toString throws a NullPointerException if the time or the data is null.
 */
package com.renvolin.admin.callgraph;

import java.util.Date;

public class LayeredGraphTimeDataItem implements LayeredGraphDataItem {
    public Date time;
    public Object data;

    public LayeredGraphTimeDataItem() {
    }

    public LayeredGraphTimeDataItem(Date time, Object data) {
        this.time = time;
        this.data = data;
    }

    public Date getTime() {
        return this.time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Object getData() {
        return this.data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isNumberData() {
        if (this.data instanceof Number) {
            return true;
        }
        return false;
    }

    public boolean isStringData() {
        if (this.data instanceof String) {
            return true;
        }
        return false;
    }

    public boolean isCustomData() {
        if (isNumberData() || isStringData()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(this.time.toString()).append(",").append(this.data.toString()).toString();
    }
}
