package com.renvolin.admin.bookmark;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The content view named by a bookmark URL: its query string and the parameters read from it
 * (viewName, viewType, startTime, endTime, viewContext, ...).
 */
public class BookmarkContentViewData extends com.renvolin.admin.ContentViewData implements java.io.Serializable {

    private String queryString;

    public String getQueryString() {
        return queryString;
    }

    private final Map parameters = new LinkedHashMap();

    public BookmarkContentViewData(String queryString) {
        this.queryString = queryString;
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * The value of the parameter, or null when the URL has none.
     */
    public String getParameter(String name) {
        return (String) parameters.get(name);
    }

    public String toString() {
        return super.toString() + " [bookmark: " + queryString + ", parameters: " + parameters + "]";
    }
}
