package com.renvolin.uiprovider;

public class FlowGraphModel {
}
