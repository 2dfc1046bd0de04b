/*
 * Description for a web app's PME extension; its constructor stores nothing.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEWebAppDescription;

public class IBMWASExtPmeWebAppDescription
{
	IBMWASExtPmeWebAppDescription(String filenName, J2EEWebAppDescription j2eeWebAppDescription)
	{
	}
}
