package com.renvolin.admin.treegraph.model;

// SKELETON
public class PortObject implements java.io.Serializable {
}
