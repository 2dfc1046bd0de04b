/*
 * Result type of IBMWASExtPmeWebAppDescriptionFactory; its constructor keeps neither argument as
 * state.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEWebAppDescription;

public class IBMWASExtPmeWebAppDescription
{
    IBMWASExtPmeWebAppDescription(String filenName, J2EEWebAppDescription webAppDescription)
    {
    
    }
}
