package com.renvolin.admin.swing;

// SKELETON
public class JPulseCellComponent implements java.io.Serializable {
}
