package com.renvolin.admin.treegraph.model;

// SKELETON
public class PathLinkObject implements java.io.Serializable {
}
