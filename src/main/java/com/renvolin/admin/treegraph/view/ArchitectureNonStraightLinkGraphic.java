package com.renvolin.admin.treegraph.view;

// SKELETON
public class ArchitectureNonStraightLinkGraphic implements java.io.Serializable {
}
