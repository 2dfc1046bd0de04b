/*
 * Describes an email control: it reads the class-level email annotation, creates a managed entity
 * tied to the owning web app component, and then builds operations from methods carrying the
 * send-email annotation.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAEmailControl extends BEAJCXDescription {
    private static final String LOG_TAG = "BEAEmailControl" ;
    private static final String _classAnnotations[] = {"jc:email",} ;
    private static final String _methodAnnotations[] = {"jc:send-email"} ;

    public BEAEmailControl(String controlTypeName, String controlURL, ClassRepository classRepository, J2EEEjbDescription j2EEEjbDescription, J2EEWebAppDescription j2EEWebAppDescription) {
        // Passes 7 to the superclass as this control's type ID; the managed entity is created
        // before the operations here.
        super(controlTypeName, controlURL, classRepository, j2EEEjbDescription, j2EEWebAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_EMAIL) ;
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
