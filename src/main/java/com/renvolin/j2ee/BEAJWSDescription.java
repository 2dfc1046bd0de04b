/*
 * Builds the model of one JWS web service entirely inside its constructor, on top of the shared
 * control-container logic in BEAControlContainer. The steps run in a fixed order: create the
 * service's own managed entity, collect public operations and callbacks, index the calls made from
 * the public operations, map the servlet, create the web-service entities, then release resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAJWSDescription extends BEAControlContainer {
    
    private final static String LOG_TAG = "BEAControlContainer";
    

    /**
     * 
     * @param scopedUriString REQUIRED: The name identifying this JWS file
     * @param sourceFile REQUIRED: The class path of this JWS file.
     * @param classRepository Repository for JAVA classes and their metadata
     * @param containerEJBDescription may be null
     * @param persistentEJBPath may be null
     * @param webAppDescription The web application containing this JWS file.
     * @param project The project containing this JWS file.
     */
    public BEAJWSDescription(String scopedUriString, String sourceFile,
            ClassRepository classRepository,
            J2EEEjbDescription containerEJBDescription,
            String persistentEJBPath, J2EEWebAppDescription webAppDescription,
            BEAWLWProject project) {
        // The "JWS" kind and ".jws" extension go to the superclass first, as the language
        // requires, so every step below runs on an object the superclass has already set up.
        super("JWS", ".jws", scopedUriString, sourceFile, classRepository, containerEJBDescription, persistentEJBPath, webAppDescription, project);
        // Entity creation
        createThisManagedEntity(new HashMap());
        createPublicOperationsAndCallbacks();
        Map allMethods = new HashMap();
        allMethods.putAll(getPublicOperations());
        allMethods.putAll(getCallbacks());
        createIndexedMethodCalls(getPublicOperations());
        
        createServletMapping("BEA.WebService.81.WLI");
        createWebServiceEntities();
        // releaseResources comes last so that no entity-building step runs after it.
        releaseResources();

    }

}
