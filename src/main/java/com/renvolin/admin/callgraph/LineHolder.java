package com.renvolin.admin.callgraph;

// SKELETON
public class LineHolder implements java.io.Serializable {
}
