package com.renvolin.admin.client;

// SKELETON
public class GraphTreeTableView implements java.io.Serializable {
}
