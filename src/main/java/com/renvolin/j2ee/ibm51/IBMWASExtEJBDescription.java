/*
 * Empty type; its constructor stores neither the file name nor the module.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEModuleDescription;

public class IBMWASExtEJBDescription {
    IBMWASExtEJBDescription(String fileName, J2EEModuleDescription moduleDescription) {
    }
}
