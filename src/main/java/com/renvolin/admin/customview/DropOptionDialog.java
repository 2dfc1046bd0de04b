package com.renvolin.admin.customview;

// SKELETON
public class DropOptionDialog implements java.io.Serializable {
}
