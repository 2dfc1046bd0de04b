/*
 * Models a BPEL invoke activity as a BPELInteraction whose type string is "invoke". Every
 * argument, including operation, variable, partner link and port type, is passed unchanged to the
 * parent constructor.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELInvoke extends BPELInteraction {
  
  BPELInvoke (String               name,
              BPELActivity         parent,
              int                  lineNo,
              String               id,
              String               pattern,
              String               operation,
              String               variable,
              String               partnerLink,
              QName                portType)
  {
    super ("invoke",
           name,
           parent,
           lineNo,
           id,
           pattern,
           operation,
           variable,
           partnerLink,
           portType);
  }
}
