package com.renvolin.admin.client.customchart.view;

// SKELETON
public class StepCalculator implements java.io.Serializable {
}
