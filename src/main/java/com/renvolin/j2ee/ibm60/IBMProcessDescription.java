/*
 * Holds the library names referenced by application server class loaders, in the order
 * IBMProcessDescriptionFactory adds them; the getter hands out the live list itself.
 */
package com.renvolin.j2ee.ibm60;

import java.util.ArrayList;
import java.util.List;

public class IBMProcessDescription {

  private List _appServerLibRefList = new ArrayList();

  IBMProcessDescription() {
  }

  void addAppServerLibRefItem(String item) {
    _appServerLibRefList.add(item);
  }

  public List getAppServerLibRefList() {
    return _appServerLibRefList;
  }
}
