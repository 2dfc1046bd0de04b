/*
 * Result type of IBMWASExtPmeEJBDescriptionFactory; its constructor stores neither argument.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEModuleDescription;

public class IBMWASExtPmeEJBDescription
{
    IBMWASExtPmeEJBDescription(String filenName, J2EEModuleDescription module)
    {
        
    }
}
