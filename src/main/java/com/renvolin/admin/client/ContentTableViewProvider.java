package com.renvolin.admin.client;

// SKELETON
public class ContentTableViewProvider implements java.io.Serializable {
}
