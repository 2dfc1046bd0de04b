/*
 * Describes a database control: it reads the class-level connection annotation and takes the data
 * source JNDI name from it. That name serves as both display name and resource reference when the
 * managed entity is created for the owning web app component. Operations come from methods tagged
 * with the SQL annotation.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEADatabaseControl extends BEAJCXDescription {
    private static final String LOG_TAG = "BEADatabaseControl" ;
    private static final String _classAnnotations[] = {"jc:connection",} ;
    private static final String _methodAnnotations[] = {"jc:sql"} ;
    private String _dataSourceJNDIName ;

    public BEADatabaseControl(String controlTypeName, String controlURL, ClassRepository classRepository, J2EEEjbDescription j2EEEjbDescription, J2EEWebAppDescription j2EEWebAppDescription) {
        // The trailing 3 goes to the superclass as this control's type ID.
        super(controlTypeName, controlURL, classRepository, j2EEEjbDescription, j2EEWebAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_DATABASE) ;
        //TODO: Database Control: Identify "usedByManagedEntity" (i.e. which Databases) and "bridges" (i.e. which SQL tables and procs) associations
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations) ;
        dumpAnnotations() ;
        // Depends on the annotation map filled two lines up, and must run before the ID map and
        // property below, which both use the name read here.
        _dataSourceJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:connection", "data-source-jndi-name") ;
        Map customIDMap = new HashMap() ;
        customIDMap.put("componentID", j2EEWebAppDescription.getComponent().getName()) ;
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp") ;
        customIDMap.put("displayNameMetadataID", _dataSourceJNDIName) ;
        customIDMap.put("resourceReferenceID", _dataSourceJNDIName) ;
        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX") ;
        addProperty("Resource", "Datasource: " + _dataSourceJNDIName) ;
        createPublicOperationsAndCallbacks(_methodAnnotations) ;
        releaseResources() ;
    }
}
