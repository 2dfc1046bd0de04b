package com.renvolin.admin.client;

// SKELETON
public class ContentViewProvider implements java.io.Serializable {
}
