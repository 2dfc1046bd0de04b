/*
 * Models a receive activity as a BPELInteraction of type "receive". Operation, variable, partner
 * link and port type go to the parent. Only the createInstance flag is stored here, as an unparsed
 * string; in the argument list it comes before the operation.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELReceive extends BPELInteraction {
  private String _createInstance;
  
  BPELReceive (String               name,
               BPELActivity         parent,
               int                  lineNo,
               String               id,
               String               pattern,
               String               createInstance,
               String               operation,
               String               variable,
               String               partnerLink,
               QName                portType)
                             
  {    
    super ("receive",
           name,
           parent,
           lineNo,
           id,
           pattern,
           operation,
           variable,
           partnerLink,
           portType);
                             
    _createInstance = createInstance;
  }
}
