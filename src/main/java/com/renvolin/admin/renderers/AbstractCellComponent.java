package com.renvolin.admin.renderers;

// SKELETON
public class AbstractCellComponent implements java.io.Serializable {
}
