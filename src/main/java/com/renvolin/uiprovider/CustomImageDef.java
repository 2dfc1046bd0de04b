package com.renvolin.uiprovider;

/**
 * An image cell of a custom dashboard (&lt;customImage&gt; of the UI XML, edited by
 * plugin.ImageEditorPlugin): the image file, its alignment and size.
 */
public class CustomImageDef extends ContentViewElementDef {

  private String _image;
  private String _align;
  private int _width;
  private int _height;

  public CustomImageDef(String image, String align, int width, int height) {
    _image = image;
    _align = align;
    _width = width;
    _height = height;
  }

  public String getImage() { return _image; }
  public String getAlign() { return _align; }
  public int getWidth() { return _width; }
  public int getHeight() { return _height; }
}
