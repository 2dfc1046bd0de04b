package com.renvolin.admin.graph.view;

// SKELETON
public class Hierarchical implements java.io.Serializable {
}
