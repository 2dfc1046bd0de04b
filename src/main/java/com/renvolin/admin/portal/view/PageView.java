package com.renvolin.admin.portal.view;

// SKELETON
public class PageView implements java.io.Serializable {
}
