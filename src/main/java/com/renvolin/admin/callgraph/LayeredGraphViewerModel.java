/*
 * Holds three axis labels and an ordered list of layers for a layered graph viewer. addLayer
 * appends a layer and getLayerAt reads layers back by position, so index 0 is the first layer
 * added.
 */
package com.renvolin.admin.callgraph;

import java.util.ArrayList;
import java.util.List;

/**
 * What a layered graph viewer shows: its layers and the labels of the axes.
 */
public class LayeredGraphViewerModel implements java.io.Serializable {

    private String xAxisLabel;
    private String xAxisUnitLabel;
    private String yAxisLabel;

    public String getXAxisLabel() {
        return xAxisLabel;
    }

    public void setXAxisLabel(String xAxisLabel) {
        this.xAxisLabel = xAxisLabel;
    }

    public String getXAxisUnitLabel() {
        return xAxisUnitLabel;
    }

    public void setXAxisUnitLabel(String xAxisUnitLabel) {
        this.xAxisUnitLabel = xAxisUnitLabel;
    }

    public String getYAxisLabel() {
        return yAxisLabel;
    }

    public void setYAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }

    /**
     * A raw list that holds only what addLayer adds; getLayerAt casts each element back, and an
     * index outside 0..getLayerCount()-1 throws from the list.
     */
    private final List layers = new ArrayList();

    public void addLayer(LayeredGraphModel layer) {
        layers.add(layer);
    }

    public int getLayerCount() {
        return layers.size();
    }

    public LayeredGraphModel getLayerAt(int index) {
        return (LayeredGraphModel) layers.get(index);
    }
}
