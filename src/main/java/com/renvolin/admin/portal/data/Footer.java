package com.renvolin.admin.portal.data;

// SKELETON
public class Footer implements java.io.Serializable {
}
