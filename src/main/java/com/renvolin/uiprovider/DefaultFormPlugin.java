package com.renvolin.uiprovider;

/**
 * The plugin of a view that names none: controls are loaded from and stored to the view's form
 * root through their XPaths, with the built-in cancel, commit and previous actions.
 */
public class DefaultFormPlugin extends BaseFormPlugin {
}
