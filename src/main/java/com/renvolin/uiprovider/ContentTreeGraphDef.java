package com.renvolin.uiprovider;

/**
 * A tree graph cell (&lt;treeGraph&gt; of the UI XML): the entity query whose entities become the
 * nodes, the ID key of the context, the flow graph schema that says how each entity type is shown
 * and the layout style.
 */
public class ContentTreeGraphDef extends ContentViewElementDef {

  private String _schemaName;
  private String _contextKey;
  private String _queryName;
  private String _style;

  public ContentTreeGraphDef(String schemaName, String contextKey, String queryName, String style) {
    _schemaName = schemaName;
    _contextKey = contextKey;
    _queryName = queryName;
    _style = style;
  }

  public String getSchemaName() { return _schemaName; }
  public String getContextKey() { return _contextKey; }
  public String getQueryName() { return _queryName; }
  public String getStyle() { return _style; }
}
