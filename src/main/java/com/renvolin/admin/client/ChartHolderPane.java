package com.renvolin.admin.client;

// SKELETON
public class ChartHolderPane implements java.io.Serializable {
}
