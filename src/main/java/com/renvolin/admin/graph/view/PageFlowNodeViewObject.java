package com.renvolin.admin.graph.view;

// SKELETON
public class PageFlowNodeViewObject implements java.io.Serializable {
}
