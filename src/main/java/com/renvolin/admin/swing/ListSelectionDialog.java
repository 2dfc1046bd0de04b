package com.renvolin.admin.swing;

// SKELETON
public class ListSelectionDialog implements java.io.Serializable {
}
