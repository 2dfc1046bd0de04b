package com.renvolin.admin.graph.view;

// SKELETON
public class GraphNodeViewObject implements java.io.Serializable {
}
