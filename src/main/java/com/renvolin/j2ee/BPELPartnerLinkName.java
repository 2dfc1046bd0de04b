/*
 * Holds the name of one partner link, set once at construction.
 */
package com.renvolin.j2ee;

public class BPELPartnerLinkName {
  private String _name;
  
  BPELPartnerLinkName (String name)
  {
    _name = name;
  }
  
  public String getName ()
  {
    return _name;
  }  
}
