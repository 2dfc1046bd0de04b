/*
 * Result type of IBMWASExtWebAppDescriptionFactory; its constructor keeps neither argument as
 * state.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEWebAppDescription;

public class IBMWASExtWebAppDescription
{
    IBMWASExtWebAppDescription(String filenName, J2EEWebAppDescription webAppDescription)
    {
        
    }
}
