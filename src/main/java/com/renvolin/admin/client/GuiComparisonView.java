package com.renvolin.admin.client;

// SKELETON
public class GuiComparisonView implements java.io.Serializable {
}
