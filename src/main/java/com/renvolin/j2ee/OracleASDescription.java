/*
 * Holds what OracleASDescriptionFactory reads from a server.xml file: shared libraries, global
 * applications, application names and the application directory. The factory fills it through the
 * package-private add and set methods, and callers read it through the public getters, which hand
 * out the live collections.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OracleASDescription
{
  /**
   * Keyed by library name in insertion order; a second library with the same name replaces the
   * first's value.
   */
  private Map _sharedLibs = new LinkedHashMap();
  /**
   * Maps each global application name to its path.
   */
  private Map _globalApps = new LinkedHashMap();
  private List _applications = new ArrayList();
  private String _applicationDirectory = null;

  OracleASDescription() {
  }

  void addSharedLibrary(OracleSharedLibrary lib) {
    _sharedLibs.put(lib.getName(), lib);
  }

  void addGlobalApplications(Map apps) {
    _globalApps.putAll(apps);
  }

  void addApplications(List apps) {
    _applications.addAll(apps);
  }

  public String getApplicationDirectory() {
    return _applicationDirectory;
  }

  void setApplicationDirectory(String dirPath) {
    _applicationDirectory = dirPath;
  }

  public List getApplications() {
    return _applications;
  }

  public Map getGlobalApplications() {
    return _globalApps;
  }

  public OracleSharedLibrary getSharedLibraryByName(String name) {
    return (OracleSharedLibrary)_sharedLibs.get(name);
  }

  public Map getSharedLibs() {
    return _sharedLibs;
  }
}
