package com.renvolin.uiprovider;

public class FlowGraphNodeDef {
}
