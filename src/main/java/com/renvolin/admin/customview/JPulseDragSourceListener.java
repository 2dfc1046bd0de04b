package com.renvolin.admin.customview;

// SKELETON
public class JPulseDragSourceListener implements java.io.Serializable {
}
