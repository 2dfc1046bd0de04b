package com.renvolin.admin.client.customchart.view;

// SKELETON
public class AbstractChartView implements java.io.Serializable {
}
