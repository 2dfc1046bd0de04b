package com.renvolin.uiprovider;

public abstract class AbstractSLOSelectionPlugin extends BaseFormPlugin {
}
