package com.renvolin.admin;

import java.io.Serializable;

/**
 * A serializable key and value pair, e.g. the data of a request (window name, data file name and
 * data) or a point of a chart (XYValue).
 */
public class KeyValue implements Serializable {

    public Object key;
    public Object value;

    public KeyValue() {
    }

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String toString() {
        return key + "=" + value;
    }
}
