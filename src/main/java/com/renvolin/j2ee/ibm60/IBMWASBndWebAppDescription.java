package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEWebAppDescription;

/**
 * IBMWASBndWebAppDescription.
 * 
 */
public class IBMWASBndWebAppDescription
{

	/**
	 * Constructor: IBMWASBndWebAppDescription
	 * 
	 * @param filenName
	 * @param webAppDescription
	 */
	IBMWASBndWebAppDescription(String filenName, J2EEWebAppDescription webAppDescription)
	{
	}

}
