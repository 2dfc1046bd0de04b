package com.renvolin.admin;

/**
 * Definition of a chart axis: the data source (column) it shows, its unit, and whether it is a time
 * axis and may have fractional ticks.
 */
public class AxisDef implements java.io.Serializable {

    private String dataSource;
    private String unit;
    private boolean timeAxis;
    private boolean fractionalTick;

    public AxisDef(String dataSource, String unit, boolean timeAxis, boolean fractionalTick) {
        this.dataSource = dataSource;
        this.unit = unit;
        this.timeAxis = timeAxis;
        this.fractionalTick = fractionalTick;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isTimeAxis() {
        return timeAxis;
    }

    public boolean isFractionalTick() {
        return fractionalTick;
    }

}
