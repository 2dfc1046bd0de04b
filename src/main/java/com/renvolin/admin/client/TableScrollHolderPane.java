package com.renvolin.admin.client;

// SKELETON
public class TableScrollHolderPane implements java.io.Serializable {
}
