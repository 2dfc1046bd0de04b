package com.renvolin.admin.graph.view;

/**
 * A graph object drawn at a zoom factor.
 */
public interface ZoomableGraphObject {

    void setZoom(double zoom);
}
