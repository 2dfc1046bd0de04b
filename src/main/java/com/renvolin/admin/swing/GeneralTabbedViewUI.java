package com.renvolin.admin.swing;

// SKELETON
public class GeneralTabbedViewUI implements java.io.Serializable {
}
