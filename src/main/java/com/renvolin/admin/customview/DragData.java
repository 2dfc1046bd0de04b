package com.renvolin.admin.customview;

// SKELETON
public class DragData implements java.io.Serializable {
}
