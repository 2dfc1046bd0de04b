package com.renvolin.uiprovider;

import com.renvolin.admin.ViewContext;

import java.util.Map;

/**
 * Named by a view (&lt;contextProcessor className=".."&gt;): adjusts the context of the view
 * before it is built, or redirects the request to another view.
 */
public interface ContextProcessor {

  /**
   * Called once after creation with the &lt;parameters&gt; of the UI XML.
   */
  void init(Map parameters);

  ViewContext process(ViewContext viewContext);

  /**
   * The view to build instead of this one; null to build this one.
   */
  String getRedirectViewName(ViewContext viewContext);
}
