/*
 * Base class whose only content is an operation list, which callers set and read.
 */
package com.renvolin.uiprovider;

import java.util.List;

public class ContentViewElementDef {

  private List _operationList;

  
  public List getOperationList() {
    return _operationList;
  }
  
  public void setOperationList(List operationList) {
    _operationList = operationList;
  }
}
