package com.renvolin.admin.renderers;

// SKELETON
public class ProcessDataCellEditor implements java.io.Serializable {
}
