package com.renvolin.admin.client;

// SKELETON
public class GuiComparisonTimeEntryView implements java.io.Serializable {
}
