package com.renvolin.admin.client.customchart;

import java.util.Date;

/**
 * A point of a time series: the x value is a date (kept as epoch milliseconds), the y value a number.
 */
public class XYDateValue extends XYValue implements java.io.Serializable {

    public XYDateValue(Date x, Number y) {
        super(Long.valueOf(x.getTime()), y);
    }

    public Date getDate() {
        return new Date(((Number) key).longValue());
    }

    public String toString() {
        return "x=" + getDate() + ", y=" + value;
    }
}
