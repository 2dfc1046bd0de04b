package com.renvolin.admin.graph.view;

// SKELETON
public class Highlightable implements java.io.Serializable {
}
