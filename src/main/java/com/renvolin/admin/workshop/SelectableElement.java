package com.renvolin.admin.workshop;

// SKELETON
public class SelectableElement implements java.io.Serializable {
}
