/*
 * Static factory with a private constructor; it always builds a plain BEAJPDDescription with no
 * type lookup.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

public class BEAJPDDescriptionFactory {

	private BEAJPDDescriptionFactory() {
	}

    /**
     * Creates a BEAJPDDescription.
     **/
    public static BEAJPDDescription create(
        String                        name,
        String                        classPath,
        ClassRepository               classRepository,
        J2EEEjbDescription            containerEJBDescription,
        String                        persistentEJBPath,
        J2EEWebAppDescription         webAppDescription,
        BEAWLWProject                 project
    ){
    	// Unlike the JCX factory, this passes the project and the persistent EJB path straight to
    	// the constructor.
    	return new BEAJPDDescription(
            name,
            classPath,
            classRepository,
            containerEJBDescription,
            persistentEJBPath,
            webAppDescription,
            project
        );
    }

}
