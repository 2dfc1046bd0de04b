package com.renvolin.admin.portal.data;

// SKELETON
public interface Content {
}
