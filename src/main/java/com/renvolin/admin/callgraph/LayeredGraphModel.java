package com.renvolin.admin.callgraph;

// SKELETON
public class LayeredGraphModel implements java.io.Serializable {
}
