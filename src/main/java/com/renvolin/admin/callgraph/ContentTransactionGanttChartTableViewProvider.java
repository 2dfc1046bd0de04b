package com.renvolin.admin.callgraph;

// SKELETON
public class ContentTransactionGanttChartTableViewProvider implements java.io.Serializable {
}
