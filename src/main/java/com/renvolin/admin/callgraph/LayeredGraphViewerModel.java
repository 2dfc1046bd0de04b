package com.renvolin.admin.callgraph;

// SKELETON
public class LayeredGraphViewerModel implements java.io.Serializable {
}
