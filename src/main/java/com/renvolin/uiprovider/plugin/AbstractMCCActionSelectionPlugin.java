package com.renvolin.uiprovider.plugin;

public abstract class AbstractMCCActionSelectionPlugin extends AbstractMCCPlugin {
}
