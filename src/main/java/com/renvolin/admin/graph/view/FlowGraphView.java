package com.renvolin.admin.graph.view;

// SKELETON
public class FlowGraphView implements java.io.Serializable {
}
