/*
 * Creates BEAJWSDescription objects through a single static entry point, and the class itself
 * cannot be instantiated. create hands its arguments unchanged to processWebService, which calls
 * the BEAJWSDescription constructor. The whole JWS analysis therefore runs during the create call,
 * and its result or any exception reaches the caller directly.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

/**
 *
 * The Factory to create Description for JWS resource(s).
 * 
 */
public class BEAJWSDescriptionFactory {
    
    private static String WEBSERVICE_DESCRIPTOR_PATH = "WEB-INF/webservice.xml";
    private static String LOG_TAG = "BEAJWSDescriptionFactory";
    
    /**
     * Passes all seven arguments through in the same order and caches nothing, so each call builds
     * a new description.
     */
    private static BEAJWSDescription processWebService(final String resourceFileURL, final String sourceFileName,
           ClassRepository classRepository, J2EEEjbDescription containerEJBDescription, String persistentEJBPath,
            J2EEWebAppDescription webAppDescription, BEAWLWProject project ) 
    {
      
      return  new BEAJWSDescription(resourceFileURL, sourceFileName, classRepository, 
                    containerEJBDescription, persistentEJBPath, webAppDescription, project);
    }
    
    
    /**
     * Private so the class is used only through its static create method.
     */
    private BEAJWSDescriptionFactory() 
    {   
    }

    /**
     * 
     * Factory method to create JWS Description.
     * 
     * @param resourceFileURL REQUIRED: The name identifying this JWS file.
     * @param sourceFileName REQUIRED: The class path of this JWS file.
     * @param containerEJBDescription may be null 
     * @param persistentEJBPath may be null
     */
    public static BEAJWSDescription create(
            final String resourceFileURL, 
            final String sourceFileName,
            ClassRepository classRepository,
            J2EEEjbDescription containerEJBDescription, 
            String persistentEJBPath,
            J2EEWebAppDescription webAppDescription, 
            BEAWLWProject beaWLWProject ) 
    {

      BEAJWSDescription beaJWSDescription = null;
      
        beaJWSDescription = processWebService(resourceFileURL, sourceFileName, classRepository, 
                containerEJBDescription, persistentEJBPath, webAppDescription, beaWLWProject);

        return beaJWSDescription;
    }

}
