/*
 * Empty result type; its constructor keeps neither argument.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEWebAppDescription;

public class IBMWASBndWebAppDescription {
    IBMWASBndWebAppDescription(String filename, J2EEWebAppDescription webAppDescription) {
    }
}
