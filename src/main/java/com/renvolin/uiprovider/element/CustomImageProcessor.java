/*
 * Copies the image, alignment, width and height of a CustomImageDef into a CustomImage and
 * attaches the view context; it runs no query and reads only the element definition and context.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.CustomImage;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.CustomImageDef;
import com.renvolin.uiprovider.UIProviderManager;

/**
 * Builds an image cell of a custom dashboard from its definition.
 */
public class CustomImageProcessor extends AbstractElementProcessor {

  public ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                          ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin) {
    // The cast throws a ClassCastException when the element definition is of another kind.
    CustomImageDef def = (CustomImageDef) elementDef;
    CustomImage image = new CustomImage(def.getImage(), def.getAlign(), def.getWidth(), def.getHeight());
    image.setViewContext(viewContext);
    return image;
  }
}
