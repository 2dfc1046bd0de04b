package com.renvolin.admin.portal.view.ibm;

// SKELETON
public interface LinkListener {
}
