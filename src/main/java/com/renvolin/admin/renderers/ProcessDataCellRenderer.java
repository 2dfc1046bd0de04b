package com.renvolin.admin.renderers;

// SKELETON
public class ProcessDataCellRenderer implements java.io.Serializable {
}
