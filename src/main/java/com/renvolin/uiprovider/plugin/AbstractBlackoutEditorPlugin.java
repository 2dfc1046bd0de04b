package com.renvolin.uiprovider.plugin;

public abstract class AbstractBlackoutEditorPlugin extends com.renvolin.uiprovider.BaseFormPlugin {
}
