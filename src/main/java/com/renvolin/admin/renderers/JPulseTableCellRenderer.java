package com.renvolin.admin.renderers;

// SKELETON
public class JPulseTableCellRenderer implements java.io.Serializable {
}
