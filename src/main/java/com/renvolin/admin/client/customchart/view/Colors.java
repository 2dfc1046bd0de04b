package com.renvolin.admin.client.customchart.view;

// SKELETON
public class Colors implements java.io.Serializable {
}
