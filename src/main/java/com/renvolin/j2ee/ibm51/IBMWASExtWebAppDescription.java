/*
 * Description for a web app's extension descriptor; its constructor stores nothing.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEWebAppDescription;

public class IBMWASExtWebAppDescription
{
	IBMWASExtWebAppDescription(String filenName, J2EEWebAppDescription j2eeWebAppDescription)
	{
	}
}
