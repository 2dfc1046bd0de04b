/*
 * Models a throw activity. It passes type "throw" and position data to BPELActivity, and keeps the
 * fault as a qualified name along with the fault variable name, both as given.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

public class BPELThrow extends BPELActivity {
  private QName  _faultName;
  private String _faultVariable;
  
  BPELThrow (String name,
             BPELActivity parent,
             int lineNo,
             String id,
             String pattern,
             QName faultName,
             String faultVariable)
  {
    super ("throw",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _faultName = faultName;
    _faultVariable = faultVariable;
  }  
}
