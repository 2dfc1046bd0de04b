package com.renvolin.admin.graph.layout;

// SKELETON
public class ArchitectureGraphLayout implements java.io.Serializable {
}
