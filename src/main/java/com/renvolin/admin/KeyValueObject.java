package com.renvolin.admin;

/**
 * A labelled value for a combo box: the label is what it shows.
 */
public class KeyValueObject implements java.io.Serializable {

    private String key;
    private Object value;

    public KeyValueObject(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        return key;
    }
}
