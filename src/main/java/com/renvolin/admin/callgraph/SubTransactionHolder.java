package com.renvolin.admin.callgraph;

// SKELETON
public class SubTransactionHolder implements java.io.Serializable {
}
