package com.renvolin.admin.client.customchart.view;

// SKELETON
public class CategorySeriesGraphic implements java.io.Serializable {
}
