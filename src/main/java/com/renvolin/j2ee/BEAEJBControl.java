/*
 * Describes a control that fronts an EJB. It loads the control class and sorts its implemented
 * interfaces to decide whether it is a session or an entity EJB control, and it reads the methods
 * of every other interface. The type name and ID given to the superclass are replaced when a
 * session or entity interface is found. Here operations are built before the managed entity, and
 * the class repository is closed before the superclass resources are released.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

public class BEAEJBControl extends BEAJCXDescription {
    private static final String LOG_TAG = "BEAEJBControl" ;
    private static final String _classAnnotations[] = {"jc:conversation-lifetime", "jc:handler", "jc:location"} ;
    private static final String _methodAnnotations[] = {"jc:conversation", "jc:parameter-xml", "common:message-buffer"} ;
    private boolean _isSessionEJB ;
    private boolean _isEntityEJB ;

    public BEAEJBControl(String ebjClassName, String controlURL, ClassRepository classRepository, J2EEEjbDescription j2EEEjbDescription, J2EEWebAppDescription j2EEWebAppDescription) {
        // -1 is only the starting type ID; the interface loop below overwrites it with 6 or 5 when
        // it meets a session or entity interface.
        super(ebjClassName, controlURL, classRepository, j2EEEjbDescription, j2EEWebAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_UNDEF) ;
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations) ;
        dumpAnnotations() ;
        JavaClass ejbClass ;
        try {
            ejbClass = classRepository.getJavaClass(ebjClassName) ;
        }
        catch (IOException e) {
            // A class that cannot be read stops construction: the error is recorded, the
            // repository is closed, and an unchecked exception with no cause is thrown.
            AC.recorder().recordException(e, LOG_TAG) ;
            classRepository.close() ;
            throw new RuntimeException() ;
        }
        String ejbInterfaceNames[] = ejbClass.getInterfaceNames() ;
        Method ejbMethod ;
        Map methodByNameMap = new HashMap() ;
        // Each interface name takes exactly one branch; if both session and entity interfaces
        // appear, the one listed later sets the final type name and ID.
        for (int i = 0; i < ejbInterfaceNames.length; i++) {
            String ejbInterfaceName = ejbInterfaceNames[i] ;
            if ("com.bea.control.ControlExtension".equals(ejbInterfaceName)) {
                //Exclude
            }
            else if ("com.bea.control.SessionEJBControl".equals(ejbInterfaceName)) {
                _isSessionEJB = true ;
                setControlTypeName("com.bea.control.SessionEJBControl") ;
                setControlTypeID(BEAJCXDescriptionFactory.CONTROL_TYPE_EJB_SESSION) ;
            }
            else if ("com.bea.control.EntityEJBControl".equals(ejbInterfaceName)) {
                _isEntityEJB = true ;
                setControlTypeName("com.bea.control.EntityEJBControl") ;
                setControlTypeID(BEAJCXDescriptionFactory.CONTROL_TYPE_EJB_ENTITY) ;
            }
            else {
                try {
                    // ejbClass is reused for the interface, since the control class is no longer
                    // needed once its interface names are read.
                    ejbClass = classRepository.getJavaClass(ejbInterfaceName) ;
                }
                catch (IOException e) {
                    AC.recorder().recordException(e, LOG_TAG) ;
                    classRepository.close() ;
                    throw new RuntimeException() ;
                }
                Method ejbMethods[] = ejbClass.getMethods() ;
                for (int j = 0; j < ejbMethods.length; j++) {
                    ejbMethod = ejbMethods[j] ;
                    String ejbMethodName = ejbMethod.getName() ;
                    // Keys are bare method names, so overloads collapse and the last method seen
                    // under a name wins.
                    methodByNameMap.put(ejbMethodName, ejbMethod) ;
                }
            }
        }
        createPublicOperationsAndCallbacks(_methodAnnotations) ;
        Map customIDMap = new HashMap() ;
        customIDMap.put("componentID", j2EEWebAppDescription.getComponent().getName()) ;
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp") ;
        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX") ;
        classRepository.close() ;
        releaseResources() ;
    }

    public boolean isSessionEJB() {
        return _isSessionEJB ;
    }

    public boolean isEntityEJB() {
        return _isEntityEJB ;
    }
}
