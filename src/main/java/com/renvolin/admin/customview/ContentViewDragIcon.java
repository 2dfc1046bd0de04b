package com.renvolin.admin.customview;

// SKELETON
public class ContentViewDragIcon implements java.io.Serializable {
}
