package com.renvolin.uiprovider.plugin;

public abstract class AbstractConfigPlugin extends com.renvolin.uiprovider.BaseFormPlugin {
}
