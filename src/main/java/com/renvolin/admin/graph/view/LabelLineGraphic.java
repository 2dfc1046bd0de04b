package com.renvolin.admin.graph.view;

// SKELETON
public class LabelLineGraphic implements java.io.Serializable {
}
