package com.renvolin.admin.portal.data;

// SKELETON
public class Desktop implements java.io.Serializable {
}
