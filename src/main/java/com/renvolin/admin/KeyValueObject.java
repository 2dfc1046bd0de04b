package com.renvolin.admin;

/**
 * A labelled number for a combo box (the zoom levels): the label is what it shows.
 */
public class KeyValueObject implements java.io.Serializable {

    private String key;
    private Float value;

    public KeyValueObject(String key, Float value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Float getValue() {
        return value;
    }

    public String toString() {
        return key;
    }
}
