package com.renvolin.admin.portal.view.ibm;

// SKELETON
public class LinkEvent implements java.io.Serializable {
}
