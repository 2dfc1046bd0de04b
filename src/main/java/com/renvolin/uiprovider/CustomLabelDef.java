package com.renvolin.uiprovider;

/**
 * A label cell of a custom dashboard (&lt;customLabel&gt; of the UI XML, edited by
 * plugin.LabelEditorPlugin): its text and alignment.
 */
public class CustomLabelDef extends ContentViewElementDef {

  private String _text;
  private String _align;

  public CustomLabelDef(String text, String align) {
    _text = text;
    _align = align;
  }

  public String getText() { return _text; }
  public String getAlign() { return _align; }
}
