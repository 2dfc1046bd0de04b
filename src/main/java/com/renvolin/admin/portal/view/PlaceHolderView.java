package com.renvolin.admin.portal.view;

// SKELETON
public class PlaceHolderView implements java.io.Serializable {
}
