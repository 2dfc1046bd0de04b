package com.renvolin.admin.treegraph.layout;

// SKELETON
public class CustomTreeGraphLayout implements java.io.Serializable {
}
