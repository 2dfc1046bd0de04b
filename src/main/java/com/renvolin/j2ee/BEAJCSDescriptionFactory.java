/*
 * Static factory that builds a BEAJCSDescription from the same arguments its constructor takes.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

/** Factory class to create a BEAJCSDescription */
public class BEAJCSDescriptionFactory
{
	/**
	 * The private constructor stops anyone from creating an instance, so only the static method is
	 * used.
	 */
	private BEAJCSDescriptionFactory() {}
	
	public static BEAJCSDescription create
	(
		String name,
		String classPath,
		ClassRepository classRepository,
		J2EEEjbDescription containerEJBDescription,
		String persistentEJBPath,
		J2EEWebAppDescription webAppDescription,
		BEAWLWProject project
	)
	{
		// Every argument is passed through unchanged.
		return new BEAJCSDescription(name, classPath, classRepository, containerEJBDescription, persistentEJBPath, webAppDescription, project);
	} 

}
