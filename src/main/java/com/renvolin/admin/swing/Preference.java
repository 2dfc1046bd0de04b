package com.renvolin.admin.swing;

// SKELETON
public interface Preference {
}
