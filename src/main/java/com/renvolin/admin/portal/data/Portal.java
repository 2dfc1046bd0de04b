package com.renvolin.admin.portal.data;

// SKELETON
public class Portal implements java.io.Serializable {
}
