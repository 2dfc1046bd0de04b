package com.renvolin.admin.graph.view;

// SKELETON
public class GraphPolylinkViewObject implements java.io.Serializable {
}
