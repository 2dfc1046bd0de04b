package com.renvolin.uiprovider;

/**
 * Definition of a view editor cell (&lt;viewEditor&gt;): the area in which a dashboard view is
 * laid out, of the given size.
 */
public class ContentViewEditorDef extends ContentViewElementDef {

  private int _width;
  private int _height;

  public ContentViewEditorDef(int width, int height) {
    _width = width;
    _height = height;
  }

  public int getWidth() { return _width; }
  public int getHeight() { return _height; }
}
