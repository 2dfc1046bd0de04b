package com.renvolin.uiprovider.plugin;

public abstract class AbstractDBConfigPlugin extends AbstractConfigPlugin {
}
