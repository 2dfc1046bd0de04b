package com.renvolin.admin.callgraph;

// SKELETON
public class HierarchicalCallPathObject implements java.io.Serializable {
}
