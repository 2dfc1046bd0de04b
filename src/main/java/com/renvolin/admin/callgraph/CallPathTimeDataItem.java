package com.renvolin.admin.callgraph;

// SKELETON
public class CallPathTimeDataItem implements java.io.Serializable {
}
