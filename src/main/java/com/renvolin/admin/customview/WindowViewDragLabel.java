package com.renvolin.admin.customview;

// SKELETON
public class WindowViewDragLabel implements java.io.Serializable {
}
