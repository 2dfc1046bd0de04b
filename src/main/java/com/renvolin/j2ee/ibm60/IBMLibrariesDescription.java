/*
 * Groups classpath entries from a libraries file by library name, so the names collected from an
 * application's library references can be resolved. Entries for a name are appended in order, and
 * names keep the order in which they were first added.
 */
package com.renvolin.j2ee.ibm60;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in memory model of the libraries.xml file 
 */
public class IBMLibrariesDescription {

  private Map _libraryElementsByNameMap = new LinkedHashMap();

  /**
   * Package protected constructor 
   */
  IBMLibrariesDescription() {
  }

  /**
   * Add the class path element of the Library Reference, by symbolic name, to 
   * a list mapped to the symbolic name
   * @param name the Library element name in the libraries.xml file
   * @param classPathElement value of the classPath element for the library name
   */
  public void addLibraryElementByName(String name, String classPathElement) {
    // Repeated names extend the same list: adding "shared" with "a.jar" and then "b.jar" gives
    // shared -> [a.jar, b.jar]. Duplicate entries are kept.
    List classPathList = (List) _libraryElementsByNameMap.get(name);
    if (classPathList == null) {
      classPathList = new ArrayList();
      _libraryElementsByNameMap.put(name, classPathList);
    }
    classPathList.add(classPathElement);
  }

  /**
   * Convenience method to get the list of libraries associated with the given symbolic name
   * @param name the symbolic name of the librrary
   * @return the list of classPath elements for a given symbolic name, null if not found
   */
  public List getLibraryListByName(String name) {
    return (List) _libraryElementsByNameMap.get(name);
  }
  
  /**
   * Get the map of of the library elements by name 
   * @return the libaryElementsByNameMap
   */
  public Map getLibraryElementsByNameMap() {
    // Returns the field itself, not a copy, so a caller's edits to the map show up here.
    return _libraryElementsByNameMap;
  }
}
