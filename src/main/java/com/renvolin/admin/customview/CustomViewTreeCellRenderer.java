package com.renvolin.admin.customview;

// SKELETON
public class CustomViewTreeCellRenderer implements java.io.Serializable {
}
