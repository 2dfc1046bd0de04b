/*
 * Reads the WebSphere EJB binding descriptor of an EJB module and copies its bindings onto
 * components and dependencies the module description already holds. processDocument parses the
 * file with XMLBeans and walks each bean binding. For each one it finds the component whose ID
 * equals the bean's href, sets its JNDI name, and applies type-specific data: a DataSource for
 * container-managed entities and a listener port for message-driven beans. It then stamps
 * reference JNDI names onto the jar's existing resource and EJB dependencies, which it looks up by
 * href. create only wraps this with log messages, and apart from the CMP DataSource dependency
 * nothing here creates components or dependencies.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEComponent;
import com.renvolin.j2ee.J2EEComponentDependency;
import com.renvolin.j2ee.J2EEEjb;
import com.renvolin.j2ee.J2EEJar;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEResourceDependency;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;

import xmi.common.EjbRef;
import xmi.common.ResourceRef;
import xmi.commonbnd.EjbRefBinding;
import xmi.commonbnd.ResourceRefBinding;
import xmi.ejb.EnterpriseBean;
import xmi.ejbbnd.CMPConnectionFactoryBinding;
import xmi.ejbbnd.EJBJarBinding;
import xmi.ejbbnd.EJBJarBindingDocument;
import xmi.ejbbnd.EnterpriseBeanBinding;
import xmi.ejbbnd.MessageDrivenBeanBinding;

/**
 * Static-only factory; the private constructor keeps it from being instantiated.
 */
public class IBMWASBndEJBDescriptionFactory {
    private static final String LOG_TAG = "IBMWASBndEJBDescriptionFactory";

    /**
     * Appended to the archive path with no separator, so the descriptor is found only when that
     * path is a directory on disk; for a packed archive File.exists is false and processDocument
     * returns null.
     */
    private static final String WAS_BND_DESCRIPTOR_PATH = "/META-INF/ibm-ejb-jar-bnd.xmi";

    private IBMWASBndEJBDescriptionFactory() {
    }

    /**
     * Returns a description when the file exists and parses, and null when it is missing or
     * parsing throws. Problems in single bean bindings are logged and skipped, so a non-null
     * result does not mean every binding was applied. The real output is the side effects on the
     * module's components and jars.
     */
    private static IBMWASBndEJBDescription processDocument(
            J2EEModuleDescription moduleDescription) {
        // Example: an archive path of /apps/shop gives /apps/shop/META-INF/ibm-ejb-jar-bnd.xmi.
        String fileName = moduleDescription.getArchiveFile().getPath()
                + WAS_BND_DESCRIPTOR_PATH;
        // Built before parsing and simply dropped if parsing fails.
        IBMWASBndEJBDescription bndEJBDescription = new IBMWASBndEJBDescription(
                fileName, moduleDescription);
        EJBJarBindingDocument rootDocument = null;

        File file = new File(fileName);
        // A missing descriptor skips straight to return null without an error here; create then
        // logs the failure.
        if (file != null && file.exists()) {
            try {
                rootDocument = EJBJarBindingDocument.Factory.parse(file);
            } catch (XmlException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        + " XmlException: " + e.getMessage());
                // Any parse failure aborts the whole module, and because parsing comes before
                // every update, no component has been changed yet.
                return null;
            } catch (IOException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        + " IOException: " + e.getMessage());
                return null;
            }
            EJBJarBinding ejbJarBinding = rootDocument.getEJBJarBinding();
            //Getting all EnterpriseBeans for this EJB Module
            EnterpriseBeanBinding[] enterpriseBeanBindings = ejbJarBinding.
                    getEjbBindingsArray();
            for (int i = 0; i < enterpriseBeanBindings.length; i++) {
                EnterpriseBeanBinding enterpriseBeanBinding = enterpriseBeanBindings[i];
                // Read once per binding and set below as the component's JNDI name.
                String jndiName = enterpriseBeanBinding.getJndiName2();
                EnterpriseBean[] enterpriseBeans = enterpriseBeanBinding.
                        getEnterpriseBeanArray();
                // Each binding must name exactly one bean; zero or several are logged and the
                // binding is skipped, so that bean gets no JNDI name.
                if (enterpriseBeans.length != 1) {
                    AC.recorder().err.msg(
                            LOG_TAG,
                            "Only one EnterpriseBeanBinding excepted, got: " +
                            enterpriseBeans.length);
                    continue;
                }
                EnterpriseBean enterpriseBean = enterpriseBeans[0];
                // 1- Retrieving Enterprise Bean Type
                String beanType = null;
                String href = null;
                // The local part of the bean element's XML type (Session, ContainerManagedEntity,
                // MessageDriven) chooses the processing below; a missing type skips the binding
                // with an error.
                QName type = enterpriseBean.getType();
                if (type != null) {
                    beanType = type.getLocalPart();
                    href = enterpriseBean.getHref();
                    // The href is used unchanged as the component ID, so it must match the ID
                    // under which the module description registered the bean; a miss logs an error
                    // and skips all further work for this binding.
                    J2EEComponent component = (J2EEComponent) moduleDescription.
                            getComponentByID(href);
                    if (component == null) {
                        AC.recorder().err.msg(
                                LOG_TAG,
                                "Component not found with ID: " + href + " file: " +
                                file.getAbsolutePath());
                    } else {
                        component.setJNDIName(jndiName);
                        // Stays false for any type other than Session and ContainerManagedEntity,
                        // which sends the bean to the MessageDriven-or-unknown branch after its
                        // references are processed.
                        boolean beenTypeProcessed = false;
                        // 2- Session Beans need no further type specific processing
                        if ("Session".equals(beanType)) {
                            beenTypeProcessed = true;
                        }
                        // 2- Setting Datasource to the Managed Entity Bean
                        // If it's a CMP Bean we set its CMPConnectionFactory JNDI Name
                        // as its datasource 
                        else if ("ContainerManagedEntity".equals(beanType)) {
                            // A container-managed entity may have at most one CMP connection
                            // factory binding; with none it relies on the jar-level default. A
                            // null array or more than one logs an error and continues with the
                            // next bean binding, so this bean's resource and EJB reference
                            // bindings are then not applied.
                            CMPConnectionFactoryBinding[] cmpConnectionFactoryBindings = enterpriseBeanBinding.
                                    getCmpConnectionFactoryArray();
                            if (cmpConnectionFactoryBindings == null) {
                                AC.recorder().err.msg(
                                        LOG_TAG,
                                        "cmpConnectionFactoryBindings is null");
                                continue;
                            }
                            if (cmpConnectionFactoryBindings.length > 1) {
                                AC.recorder().err.msg(
                                        LOG_TAG,
                                        "cmpConnectionFactoryBindings.length should 1, it is: " +
                                        cmpConnectionFactoryBindings.length);
                                continue;
                            }
                            CMPConnectionFactoryBinding cmpBinding = cmpConnectionFactoryBindings.length == 1
                                    ? cmpConnectionFactoryBindings[0] : null;
                            String cmpJNDIName = cmpBinding != null ? cmpBinding.getJndiName2() : null;
                            // With a factory JNDI name, that name becomes both the component's
                            // data source and the ref name of a new javax.sql.DataSource
                            // dependency added to the component's jar. Without one, only an info
                            // message is recorded, yet the bean still counts as processed.
                            if (cmpJNDIName != null) {
                                component.setDataSourceName(cmpJNDIName);
                                // register a DataSource dependency named after the CMP connection factory
                                J2EEResourceDependency resourceDependency =
                                        new J2EEResourceDependency(
                                        component.getDisplayName(), component);
                                resourceDependency.setRefName(cmpJNDIName);
                                resourceDependency.setRefType("javax.sql.DataSource");
                                ( (J2EEEjb) component.getJar()).addDependency(
                                        resourceDependency);
                            } else {
                                AC.recorder().info.msg(LOG_TAG,
                                                   "Must be a HomeInterface");
                            }
                            beenTypeProcessed = true;
                        }

                        // 3- parse resRefBinding
                        try {
                            // Each ResourceRefBinding's JNDI name is set on every jar dependency
                            // whose ref ID equals one of its ResourceRef hrefs. Any exception in
                            // this block is logged and recorded, and processing goes on to the EJB
                            // references.
                            ResourceRefBinding[] resRefBindings = enterpriseBeanBinding.
                                    getResRefBindingsArray();
                            for (int j = 0; j < resRefBindings.length; j++) {
                                ResourceRefBinding resRefBinding = resRefBindings[
                                        j];
                                String refJNDIName = resRefBinding.getJndiName2();
                                ResourceRef[] resourceRefs = resRefBinding.
                                        getBindingResourceRefArray();
                                for (int k = 0; k < resourceRefs.length; k++) {
                                    ResourceRef resourceRef = resourceRefs[k];
                                    String refHRef = resourceRef.getHref();
                                    J2EEComponentDependency compDep =
                                            ( (J2EEJar) component.getJar()).
                                            getDependencyByRefID(refHRef);
                                    // An href with no matching dependency is logged as an error,
                                    // and the remaining refs are still processed.
                                    if (compDep != null) {
                                        compDep.setReferenceJNDIName(refJNDIName);
                                    } else {
                                        AC.recorder().err.msg(
                                                LOG_TAG,
                                                "Cound not find dependency for href: " +
                                                refHRef);
                                    }
                                }
                            }
                        }
                        catch (Exception ex) {
                            AC.recorder().err.msg(
                                    LOG_TAG,
                                    "Unable to retrieve resRefBindings from enterpriseBeanBinding");
                            AC.recorder().recordException(ex, LOG_TAG);
                        }
                        // 4- parse ejbRefBindings
                        EjbRefBinding[] ejbRefBindings = null;
                        // Only fetching the array is guarded; an exception leaves ejbRefBindings
                        // null, which the check below turns into skipping EJB references.
                        // Exceptions inside the loop are not caught here.
                        try {
                            ejbRefBindings = enterpriseBeanBinding.
                                    getEjbRefBindingsArray();
                        }
                        catch (Exception ex) {
                            AC.recorder().err.msg(
                                    LOG_TAG,
                                    "Unable to retrieve ejbRefBindings from enterpriseBeanBinding");
                            AC.recorder().recordException(ex, LOG_TAG);
                        }
                        if (ejbRefBindings != null) {
                            for (int j = 0; j < ejbRefBindings.length; j++) {
                                EjbRefBinding ejbRefBinding = ejbRefBindings[
                                        j];
                                String bindingJndiName = ejbRefBinding.
                                        getJndiName2();
                                EjbRef[] ejbRefs = ejbRefBinding.
                                        getBindingEjbRefArray();
                                for (int k = 0; k < ejbRefs.length; k++) {
                                    EjbRef ejbRef = ejbRefs[k];
                                    String bindingHRef = null;
                                    bindingHRef = ejbRef.getHref();
                                    J2EEComponentDependency compDep =
                                            ( (J2EEJar) component.getJar()).
                                            getDependencyByRefID(bindingHRef);
                                    if (compDep != null) {
                                        compDep.setReferenceJNDIName(
                                                bindingJndiName);
                                    } else {
                                        // An unmatched EJB ref only produces a warning, whereas an
                                        // unmatched resource ref above logs an error.
                                        AC.recorder().warn.msg(
                                                LOG_TAG,
                                                "Cound not find dependency for bindHRef: " +
                                                bindingHRef);
                                    }
                                }
                            }
                        }
                        // if the Beans type was MDB we just set destinationJndiNameID
                        if (!beenTypeProcessed) {
                            if ("MessageDriven".equals(beanType)) {
                                // changeType reads the same XML binding as a
                                // MessageDrivenBeanBinding so that its listener input port name
                                // becomes available.
                                MessageDrivenBeanBinding mdbBinding = (
                                        MessageDrivenBeanBinding)
                                        enterpriseBeanBinding.changeType(
                                        MessageDrivenBeanBinding.type);
                                if (mdbBinding != null) {
                                    String listenerPort = mdbBinding.
                                            getListenerInputPortName2();
                                    J2EEEjb ejb = (J2EEEjb) component.getJar();
                                    // A new single-entry map under the key destinationJndiNameID,
                                    // holding the listener port name, is handed to the jar for
                                    // each message-driven bean.
                                    Map specialIDMap = new HashMap();
                                    specialIDMap.put("destinationJndiNameID",
                                            listenerPort);
                                    ejb.setSpecialManagedEntityProperties(
                                            specialIDMap);
                                } else {
                                    AC.recorder().err.msg(
                                            LOG_TAG,
                                            "No Destination JNDI name for MDB: " +
                                            component.getJar().getName());
                                }
                            } else {
                                AC.recorder().err.msg(LOG_TAG,
                                                  "Unknown bean type: " +
                                                  beanType);
                            }
                        }
                    }
                } else {
                    AC.recorder().err.msg(LOG_TAG,
                                      "enterpriseBean.getType() retuned null");
                }
            }
            // Returned once the file has parsed, even if every bean binding was skipped.
            return bndEJBDescription;
        }
        return null;
    }

    /**
     * Logs before and after processDocument and returns its result unchanged; null means the
     * descriptor was missing or could not be parsed.
     */
    public static IBMWASBndEJBDescription create(
            J2EEModuleDescription moduleDescription) {
        // Parse the ibm-ejb-jar-bnd.xmi file of the module
        IBMWASBndEJBDescription bndEJBDescription = null;
        // targetFile only feeds the log messages; the file actually opened is built in
        // processDocument without the extra File.separator.
        String targetFile =
                moduleDescription.getArchiveFile().getPath() + File.separator +
                WAS_BND_DESCRIPTOR_PATH;
        AC.recorder().msg(LOG_TAG,
                          "Parsing XML for: " + targetFile);
        bndEJBDescription = processDocument(moduleDescription);
        if (bndEJBDescription != null) {
            AC.recorder().msg(LOG_TAG,
                              "Parsing XML successful for: " + targetFile);
        } else {
            AC.recorder().msg(LOG_TAG,
                              "Parsing XML failed for: " + targetFile);
        }

        return bndEJBDescription;
    }

}
