/*
 * Pairs a binding descriptor path with its application description and keeps module paths keyed by
 * module name; addModule overwrites any earlier path stored under the same name.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

public class IBMWASBndApplicationDescription {

  /**
   * Receives the full descriptor path that the factory builds from the archive path.
   */
  private String _relativeName;

  private J2EEApplicationDescriptionIF _appDescription;

  private Map _modulePathsByName = new HashMap();

  public IBMWASBndApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription) {
    super();
    this._relativeName = relativeName;
    this._appDescription = appDescription;
  }

  void addModule(String moduleName, String modulePath) {
    _modulePathsByName.put(moduleName, modulePath);
  }

  public Map getModules() {
    return _modulePathsByName;
  }
}
