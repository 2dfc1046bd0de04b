package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.UIProviderManager;

/**
 * Builds the content of one view cell (table, chart, transaction view...) from its definition,
 * in the given context. Returns null when there is nothing to show.
 */
public interface ElementProcessor {

  ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                   ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin);
}
