package com.renvolin.admin.graph.layout;

// SKELETON
public interface LayoutChangeGraphic {
}
