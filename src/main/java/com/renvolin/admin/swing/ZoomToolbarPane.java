package com.renvolin.admin.swing;

// SKELETON
public class ZoomToolbarPane implements java.io.Serializable {
}
