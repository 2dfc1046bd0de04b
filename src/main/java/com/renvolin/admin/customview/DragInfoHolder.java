package com.renvolin.admin.customview;

// SKELETON
public class DragInfoHolder implements java.io.Serializable {
}
