package com.renvolin.admin.portal.view;

// SKELETON
public class PortletView implements java.io.Serializable {
}
