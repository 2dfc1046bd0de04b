package com.renvolin.admin.customview;

// SKELETON
public interface Dragable {
}
