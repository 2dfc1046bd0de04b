package com.renvolin.admin.callgraph;

// SKELETON
public class LayeredGraphViewer implements java.io.Serializable {
}
