package com.renvolin.uiprovider.plugin;

public abstract class AbstractMCCPlugin extends com.renvolin.uiprovider.BaseFormPlugin {
}
