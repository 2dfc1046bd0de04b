package com.renvolin.admin.customview;

// SKELETON
public class GuiDashboardTreeView implements java.io.Serializable {
}
