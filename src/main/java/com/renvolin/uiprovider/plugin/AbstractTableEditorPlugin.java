package com.renvolin.uiprovider.plugin;

public abstract class AbstractTableEditorPlugin extends AbstractViewEditorPlugin {
}
