package com.renvolin.admin.graph.view;

// SKELETON
public class GraphElbowLinkViewTranslator implements java.io.Serializable {
}
