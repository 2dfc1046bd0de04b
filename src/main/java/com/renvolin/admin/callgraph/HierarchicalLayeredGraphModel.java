package com.renvolin.admin.callgraph;

// SKELETON
public class HierarchicalLayeredGraphModel implements java.io.Serializable {
}
