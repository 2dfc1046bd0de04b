package com.renvolin.admin.pdf;

// SKELETON
public class GuiContentViewMap implements java.io.Serializable {
}
