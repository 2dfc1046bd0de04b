package com.renvolin.uiprovider;

/**
 * Definition of a &lt;connectivityQuery&gt;: the vertices connected to the context entity in its
 * architecture graph, "inbound", "outbound" or "all".
 */
public class ConnectivityQueryDef extends AbstractQueryDef {

  private String _type;

  public ConnectivityQueryDef(String name) {
    super(name);
  }

  public String getType() { return _type; }
  public void setType(String type) { _type = type; }
}
