package com.renvolin.uiprovider;

/**
 * A portal view cell (&lt;portalView&gt; of the UI XML): the entity query that finds the portal
 * desktop whose page model ("GUIModel" property) is shown, and the ID key of the context.
 */
public class ContentPortalViewDef extends ContentViewElementDef {

  private String _contextKey;
  private String _queryName;

  public ContentPortalViewDef(String contextKey, String queryName) {
    _contextKey = contextKey;
    _queryName = queryName;
  }

  public String getContextKey() { return _contextKey; }
  public String getQueryName() { return _queryName; }
}
