package com.renvolin.admin;

import java.util.Map;

/**
 * Cell element of a two-column key and value table: the map and the two column labels.
 */
public class ContentMap extends ContentViewElement implements java.io.Serializable {

    private Map map;
    private String keyColumnLabel;
    private String valueColumnLabel;

    public ContentMap(Map map, String keyColumnLabel, String valueColumnLabel) {
        this.map = map;
        this.keyColumnLabel = keyColumnLabel;
        this.valueColumnLabel = valueColumnLabel;
    }

    public Map getMap() {
        return map;
    }

    public String getKeyColumnLabel() {
        return keyColumnLabel;
    }

    public String getValueColumnLabel() {
        return valueColumnLabel;
    }

}
