package com.renvolin.admin.customview;

// SKELETON
public class CreateNewCustomViewHandler implements java.io.Serializable {
}
