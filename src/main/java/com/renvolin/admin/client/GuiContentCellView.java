package com.renvolin.admin.client;

// SKELETON
public class GuiContentCellView implements java.io.Serializable {
}
