package com.renvolin.admin.treegraph.layout;

// SKELETON
public class TreeGraphLayout implements java.io.Serializable {
}
