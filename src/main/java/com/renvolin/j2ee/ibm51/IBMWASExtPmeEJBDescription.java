/*
 * Description for an EJB module's PME extension; its constructor stores nothing.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEModuleDescription;

public class IBMWASExtPmeEJBDescription
{

	IBMWASExtPmeEJBDescription(String filenName, J2EEModuleDescription j2eeModuleDescription)
	{
	}
}
