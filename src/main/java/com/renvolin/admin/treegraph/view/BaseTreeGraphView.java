package com.renvolin.admin.treegraph.view;

// SKELETON
public class BaseTreeGraphView implements java.io.Serializable {
}
