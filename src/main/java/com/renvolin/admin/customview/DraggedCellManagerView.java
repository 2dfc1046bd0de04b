package com.renvolin.admin.customview;

// SKELETON
public class DraggedCellManagerView implements java.io.Serializable {
}
