package com.renvolin.admin.graph.view;

// SKELETON
public class GraphLinkViewObject implements java.io.Serializable {
}
