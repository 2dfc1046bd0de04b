package com.renvolin.admin.treegraph.view;

// SKELETON
public class ExpandCollapseGridNodeLayout implements java.io.Serializable {
}
