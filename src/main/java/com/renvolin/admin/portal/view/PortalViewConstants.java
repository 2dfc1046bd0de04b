package com.renvolin.admin.portal.view;

// SKELETON
public class PortalViewConstants implements java.io.Serializable {
}
