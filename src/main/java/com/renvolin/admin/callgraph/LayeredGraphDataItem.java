package com.renvolin.admin.callgraph;

/**
 * One data item of a layer of a layered graph.
 */
public interface LayeredGraphDataItem {

}
