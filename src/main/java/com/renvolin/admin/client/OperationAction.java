package com.renvolin.admin.client;

// SKELETON
public class OperationAction implements java.io.Serializable {
}
