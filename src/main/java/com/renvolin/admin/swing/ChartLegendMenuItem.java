package com.renvolin.admin.swing;

// SKELETON
public class ChartLegendMenuItem implements java.io.Serializable {
}
