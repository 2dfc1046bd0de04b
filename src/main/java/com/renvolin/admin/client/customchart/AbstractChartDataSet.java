package com.renvolin.admin.client.customchart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data of a chart: the series names and, per series, its values (values[series][i]); per series
 * also the operations offered on it and its context map.
 */
public abstract class AbstractChartDataSet implements java.io.Serializable, ChartContext {

    protected Object[] seriesNames;
    protected Object[][] values;
    private final Map seriesOperationLists = new HashMap();
    private final Map seriesContexts = new HashMap();

    public AbstractChartDataSet() {
    }

    public AbstractChartDataSet(Object[] seriesNames, Object[][] values) {
        this.seriesNames = seriesNames;
        this.values = values;
    }

    /**
     * A copy of the same kind holding copies of the name and value arrays.
     */
    public abstract AbstractChartDataSet newInstance();

    /**
     * Shallow copy of the series names; null when there are none.
     */
    protected Object[] cloneSeriesNames() {
        return seriesNames == null ? null : seriesNames.clone();
    }

    /**
     * Copy of the value table (each row copied, the values shared); null when there is none.
     */
    protected Object[][] cloneSeriesValues() {
        if (values == null) {
            return null;
        }
        Object[][] copy = new Object[values.length][];
        for (int i = 0; i < values.length; i++) {
            copy[i] = values[i] == null ? null : values[i].clone();
        }
        return copy;
    }

    public Object[] getSeriesNames() {
        return seriesNames;
    }

    public void setSeriesNames(Object[] seriesNames) {
        this.seriesNames = seriesNames;
    }

    public Object[][] getValues() {
        return values;
    }

    public void setValues(Object[][] values) {
        this.values = values;
    }

    public int getSeriesCount() {
        return seriesNames == null ? 0 : seriesNames.length;
    }

    public Object getSeriesName(int series) {
        return seriesNames[series];
    }

    public String getSeriesNameString(int series) {
        Object name = seriesNames[series];
        return name == null ? null : name.toString();
    }

    public Object[] getSeriesData(int series) {
        return values[series];
    }

    public int getSeriesDataCount(int series) {
        return values == null || values[series] == null ? 0 : values[series].length;
    }

    public Object getSeriesDataValue(int series, int index) {
        return values[series][index];
    }

    public void setSeriesOperationList(String seriesName, List operationList) {
        seriesOperationLists.put(seriesName, operationList);
    }

    public List getSeriesOperationList(Object seriesName) {
        return (List) seriesOperationLists.get(seriesName);
    }

    public void setSeriesContext(String seriesName, Map context) {
        seriesContexts.put(seriesName, context);
    }

    public Map getSeriesContext(Object seriesName) {
        return (Map) seriesContexts.get(seriesName);
    }
}
