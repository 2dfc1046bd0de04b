package com.renvolin.admin.treegraph.model;

// SKELETON
public class CrossTreeGraphModel implements java.io.Serializable {
}
