package com.renvolin.admin.treegraph.view;

// SKELETON
public class PointToNodeEdgeObject implements java.io.Serializable {
}
