package com.renvolin.admin.client.customchart.view;

// SKELETON
public class GraphicItem implements java.io.Serializable {
}
