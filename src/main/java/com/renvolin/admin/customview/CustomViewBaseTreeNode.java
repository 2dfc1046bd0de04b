package com.renvolin.admin.customview;

// SKELETON
public class CustomViewBaseTreeNode implements java.io.Serializable {
}
