package com.renvolin.admin.portal.view;

// SKELETON
public class TabbedView implements java.io.Serializable {
}
