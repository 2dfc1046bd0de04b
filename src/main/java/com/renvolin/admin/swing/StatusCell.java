package com.renvolin.admin.swing;

// SKELETON
public class StatusCell implements java.io.Serializable {
}
