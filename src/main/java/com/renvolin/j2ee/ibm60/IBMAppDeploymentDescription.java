/*
 * Holds the library reference names read from a deployment descriptor, in the order they were
 * added. The package's factory fills it through addLibraryReference, and callers read the result
 * through getLibraryReferenceList.
 */
package com.renvolin.j2ee.ibm60;

import java.util.ArrayList;
import java.util.List;

/**
 * An in memory simplistic model of the deployment.xml file.
 * So far we're only concerned with library references from the application.
 */
public class IBMAppDeploymentDescription {

  private List _libraryRefList = new ArrayList();

  /**
   * Package protected constructor, that establishes an empty set of libraries defined 
   */
  IBMAppDeploymentDescription() {
  }

  /**
   * Add the logical name reference of a library to the list of available libraries
   * @param referenceName the logical name used to refer to a list of libraries
   */
  void addLibraryReference(String referenceName) {
    _libraryRefList.add(referenceName);
  }

  /**
   * get a list of libraires
   * @return the list of libraries
   */
  public List getLibraryReferenceList() {
    // Returns the field itself, not a copy, so a caller's changes to the list show up here.
    return _libraryRefList;
  }
}
