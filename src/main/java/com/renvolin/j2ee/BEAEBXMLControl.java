/*
 * Describes an ebXML control: it reads only the class-level ebxml annotation, creates a managed
 * entity tied to the owning web app component, then builds operations and callbacks with an empty
 * list of method annotations to look for.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAEBXMLControl extends BEAJCXDescription {
    private static final String LOG_TAG = "BEAEBXMLControl" ;
    private static final String _classAnnotations[] = {"jc:ebxml",} ;
    private static final String _methodAnnotations[] = {} ;

    public BEAEBXMLControl(String controlTypeName, String controlURL, ClassRepository classRepository, J2EEEjbDescription j2EEEjbDescription, J2EEWebAppDescription j2EEWebAppDescription) {
        // Passes 4 to the superclass as this control's type ID.
        super(controlTypeName, controlURL, classRepository, j2EEEjbDescription, j2EEWebAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_EBXML) ;
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations) ;
        dumpAnnotations() ;
        Map customIDMap = new HashMap() ;
        customIDMap.put("componentID", j2EEWebAppDescription.getComponent().getName()) ;
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp") ;
        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX") ;
        createPublicOperationsAndCallbacks(_methodAnnotations) ;
        releaseResources() ;
    }
}
