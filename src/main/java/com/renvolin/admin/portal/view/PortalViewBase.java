package com.renvolin.admin.portal.view;

// SKELETON
public class PortalViewBase implements java.io.Serializable {
}
