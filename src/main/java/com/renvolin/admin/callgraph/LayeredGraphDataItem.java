package com.renvolin.admin.callgraph;

// SKELETON
public interface LayeredGraphDataItem {
}
