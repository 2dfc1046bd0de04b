package com.renvolin.admin.graph.layout;

// SKELETON
public class GridGraphLayout implements java.io.Serializable {
}
