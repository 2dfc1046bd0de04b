package com.renvolin.admin.callgraph;

// SKELETON
public class CallGraphSelectableObject implements java.io.Serializable {
}
