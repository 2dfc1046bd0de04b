/*
 * Models a reply activity as a BPELInteraction of type "reply". Besides what the parent stores, it
 * keeps the qualified fault name. In the argument list the fault name comes before the operation,
 * and it is stored as given.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELReply extends BPELInteraction {

  private QName  _faultName;
  
  BPELReply (String               name,
             BPELActivity         parent,
             int                  lineNo,
             String               id,
             String               pattern,
             QName                faultName,
             String               operation,
             String               variable,
             String               partnerLink,
             QName                portType)
                             
  {    
    super ("reply",
           name,
           parent,
           lineNo,
           id,
           pattern,
           operation,
           variable,
           partnerLink,
           portType);
                             
    _faultName = faultName;
  }
  
}
