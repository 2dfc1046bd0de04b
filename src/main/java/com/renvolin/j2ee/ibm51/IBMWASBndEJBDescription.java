/*
 * Holds no state; its constructor ignores both arguments.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEModuleDescription;

public class IBMWASBndEJBDescription
{
    IBMWASBndEJBDescription(String fileName,J2EEModuleDescription moduleDescription)
    {
    }
}
