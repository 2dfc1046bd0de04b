/*
 * Copies the text and alignment of a CustomLabelDef into a CustomLabel and attaches the view
 * context; it runs no query and reads only the element definition and context.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.CustomLabel;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.CustomLabelDef;
import com.renvolin.uiprovider.UIProviderManager;

/**
 * Builds a label cell of a custom dashboard from its definition.
 */
public class CustomLabelProcessor extends AbstractElementProcessor {

  public ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                          ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin) {
    // The cast throws a ClassCastException when the element definition is of another kind.
    CustomLabelDef def = (CustomLabelDef) elementDef;
    CustomLabel label = new CustomLabel(def.getText(), def.getAlign());
    label.setViewContext(viewContext);
    return label;
  }
}
