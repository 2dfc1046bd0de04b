package com.renvolin.admin.callgraph;

// SKELETON
public class LabelInfo implements java.io.Serializable {
}
