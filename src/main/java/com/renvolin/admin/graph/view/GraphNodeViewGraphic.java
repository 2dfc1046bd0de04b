package com.renvolin.admin.graph.view;

// SKELETON
public class GraphNodeViewGraphic implements java.io.Serializable {
}
