package com.renvolin.admin.portal.data;

// SKELETON
public class PlaceHolder implements java.io.Serializable {
}
