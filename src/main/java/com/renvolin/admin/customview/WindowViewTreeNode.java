package com.renvolin.admin.customview;

// SKELETON
public class WindowViewTreeNode implements java.io.Serializable {
}
