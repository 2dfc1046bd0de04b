package com.renvolin.admin.portal.data;

// SKELETON
public class Layout implements java.io.Serializable {
}
