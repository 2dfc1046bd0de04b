package com.renvolin.admin.callgraph;

// SKELETON
public class ContentTransactionTableViewProvider implements java.io.Serializable {
}
