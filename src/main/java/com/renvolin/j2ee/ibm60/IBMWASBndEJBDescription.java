/*
 * Keeps no state: the constructor ignores both its file name and module description arguments.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEModuleDescription;

public class IBMWASBndEJBDescription {

  IBMWASBndEJBDescription(String fileName, J2EEModuleDescription moduleDescription) {

  }
}
