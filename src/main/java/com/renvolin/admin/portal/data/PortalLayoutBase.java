package com.renvolin.admin.portal.data;

// SKELETON
public class PortalLayoutBase implements java.io.Serializable {
}
