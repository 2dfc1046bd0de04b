package com.renvolin.admin.customview;

// SKELETON
public class ContentCellInfo implements java.io.Serializable {
}
