package com.renvolin.admin.pdf;

// SKELETON
public class DocumentPageHeaderFooterListener implements java.io.Serializable {
}
