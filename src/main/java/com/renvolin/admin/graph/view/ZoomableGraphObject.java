package com.renvolin.admin.graph.view;

// SKELETON
public class ZoomableGraphObject implements java.io.Serializable {
}
