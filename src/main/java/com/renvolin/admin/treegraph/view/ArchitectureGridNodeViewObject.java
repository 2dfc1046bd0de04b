package com.renvolin.admin.treegraph.view;

// SKELETON
public class ArchitectureGridNodeViewObject implements java.io.Serializable {
}
