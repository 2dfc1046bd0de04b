package com.renvolin.admin.client;

// SKELETON
public class ComparisonViewDataSource implements java.io.Serializable {
}
