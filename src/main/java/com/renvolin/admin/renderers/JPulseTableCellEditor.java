package com.renvolin.admin.renderers;

// SKELETON
public class JPulseTableCellEditor implements java.io.Serializable {
}
