package com.renvolin.admin.portal.view;

// SKELETON
public class PortalView implements java.io.Serializable {
}
