package com.renvolin.admin.client;

// SKELETON
public class TimeContextControl implements java.io.Serializable {
}
