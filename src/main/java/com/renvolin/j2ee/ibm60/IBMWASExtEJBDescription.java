package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEModuleDescription;

/**
 * IBMWASExtEJBDescription.
 * 
 */
public class IBMWASExtEJBDescription
{

	/**
	 * Constructor: IBMWASExtEJBDescription
	 * 
	 * @param fileName
	 * @param moduleDescription
	 */
	IBMWASExtEJBDescription(String fileName, J2EEModuleDescription moduleDescription)
	{
	}
}
