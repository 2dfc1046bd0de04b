package com.renvolin.uiprovider;

/**
 * A tree graph cell (&lt;treeGraph&gt; of the UI XML): the entity query whose entities become the
 * nodes and the flow graph schema that says how each entity type is shown.
 */
public class ContentTreeGraphDef extends ContentViewElementDef {

  private String _schemaName;
  private String _queryName;

  public ContentTreeGraphDef(String schemaName, String queryName) {
    _schemaName = schemaName;
    _queryName = queryName;
  }

  public String getSchemaName() { return _schemaName; }
  public String getQueryName() { return _queryName; }
}
