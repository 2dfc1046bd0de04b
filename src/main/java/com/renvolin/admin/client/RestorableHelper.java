package com.renvolin.admin.client;

// SKELETON
public class RestorableHelper implements java.io.Serializable {
}
