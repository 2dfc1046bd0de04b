package com.renvolin.admin.treegraph.listener;

// SKELETON
public class SubtreeLoaderListener implements java.io.Serializable {
}
