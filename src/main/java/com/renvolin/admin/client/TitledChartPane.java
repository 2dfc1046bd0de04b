package com.renvolin.admin.client;

// SKELETON
public class TitledChartPane implements java.io.Serializable {
}
