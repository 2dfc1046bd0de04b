package com.renvolin.admin.portal.data.ibm;

// SKELETON
public class IBMPlaceHolder implements java.io.Serializable {
}
