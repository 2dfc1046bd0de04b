package com.renvolin.admin.portal.view;

// SKELETON
public class Selectable implements java.io.Serializable {
}
