package com.renvolin.admin.treegraph.model;

// SKELETON
public class TreeChartLinkObject implements java.io.Serializable {
}
