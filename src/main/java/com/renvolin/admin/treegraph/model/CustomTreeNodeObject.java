package com.renvolin.admin.treegraph.model;

// SKELETON
public class CustomTreeNodeObject implements java.io.Serializable {
}
