package com.renvolin.admin.treegraph.model;

// SKELETON
public class CustomTreeNode implements java.io.Serializable {
}
