/*
 * Holds the shared-library imports read from an application's descriptor, in the order the factory
 * adds them.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class OracleASApplicationDescription {

  private List _importList = new ArrayList();

  OracleASApplicationDescription() {
  }

  void addImport(OracleImport importLib) {
    _importList.add(importLib);
  }

  public List getImportList() {
    return _importList;
  }
}
