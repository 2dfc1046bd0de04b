/*
 * Holds a partner's name and a list of BPELPartnerLinkName objects that starts empty. Entries are
 * appended in call order, and duplicates and nulls are kept.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class BPELPartner {
  private String _name;
  private List   _partnerLinkList;
  
  BPELPartner (String name)
  {
    _partnerLinkList = new ArrayList ();
    
    _name = name;
  }
  
  public String getName ()
  {
    return _name;
  }
  
  public void addPartnerLinkName (BPELPartnerLinkName partnerLinkName)
  {
    _partnerLinkList.add (partnerLinkName);
  }
}
