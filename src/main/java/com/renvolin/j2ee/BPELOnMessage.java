/*
 * Models an onMessage branch as a BPELInteraction of type "onMessage". It takes no variable
 * argument and always passes null for it, so getVariable returns null for every instance.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELOnMessage extends BPELInteraction {
  
   BPELOnMessage (String               name,
                  BPELActivity         parent,
                  int                  lineNo,
                  String               id,
                  String               pattern,
                  String               operation,
                  String               partnerLink,
                  QName                portType)
  {
    super ("onMessage",
           name,
           parent,
           lineNo,
           id,
           pattern,
           operation,
           null,
           partnerLink,
           portType);
  }
}
