package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbJar;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbLocalRef;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRef;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnterpriseBeans;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Entity;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EnvEntry;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDriven;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRef;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceRef;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.util.XmlUtil;
import com.sun.java.xml.ns.j2Ee.DescriptionType;
import com.sun.java.xml.ns.j2Ee.DisplayNameType;
import com.sun.java.xml.ns.j2Ee.EjbJarDocument;
import com.sun.java.xml.ns.j2Ee.EjbJarType;
import com.sun.java.xml.ns.j2Ee.EjbLocalRefType;
import com.sun.java.xml.ns.j2Ee.EjbRefType;
import com.sun.java.xml.ns.j2Ee.EnterpriseBeansType;
import com.sun.java.xml.ns.j2Ee.EntityBeanType;
import com.sun.java.xml.ns.j2Ee.EnvEntryType;
import com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType;
import com.sun.java.xml.ns.j2Ee.JndiNameType;
import com.sun.java.xml.ns.j2Ee.MessageDestinationLinkType;
import com.sun.java.xml.ns.j2Ee.MessageDestinationRefType;
import com.sun.java.xml.ns.j2Ee.MessageDestinationTypeType;
import com.sun.java.xml.ns.j2Ee.MessageDestinationUsageType;
import com.sun.java.xml.ns.j2Ee.MessageDrivenBeanType;
import com.sun.java.xml.ns.j2Ee.PathType;
import com.sun.java.xml.ns.j2Ee.ResAuthType;
import com.sun.java.xml.ns.j2Ee.ResSharingScopeType;
import com.sun.java.xml.ns.j2Ee.ResourceEnvRefType;
import com.sun.java.xml.ns.j2Ee.ResourceRefType;
import com.sun.java.xml.ns.j2Ee.SessionBeanType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class J2EEEjbDescriptionFactory {

    /**
     * Archive entry that every parser reads. processEjbJar opens it as a stream, processEjbJar_1
     * asks the archive for it as a File, and both create methods first check that it can be found
     * through Java5AnnotationUtils.findRelativeName.
     */
    public static final String EJB_DESCRIPTOR_PATH = "META-INF/ejb-jar.xml";
    public static final String EJB_CONTAINER_GENERATED_DESCRIPTOR_PATH = "ejb-jar.xml";

    /**
     * Tag passed with every recorder and log message from this class, so all of its output can be
     * filtered by one value.
     */
    private static final String LOG_TAG = "J2EEEjbDescriptionFactory";

    /**
     * Key of the property read once, when the class loads, to set ejb3Support.
     */
    private static final String PROPERTY_EJB3SUPPORT = "ejb3support";

    /**
     * Switch for createEjbFromAnnotations: when it is false, the annotation scan is skipped and
     * the descriptor-based result is returned unchanged. The false initializer does not last,
     * because the static block below always assigns the property value, with true as the fallback
     * argument.
     */
    protected static boolean ejb3Support = false;

    /**
     * Vendor codes for the serverVendor argument of create. createEJBs switches on the literal
     * values 1 and 2 to choose the default home interface names of annotated session beans. Any
     * other value skips the switch and leaves only the generic "n/a" fallback.
     */
    public static final int SERVER_ORACLE = 1;
    public static final int SERVER_WLS = 2;

    static {
        // Runs once per class load, so a change to the property after this class is first used has
        // no effect on ejb3Support.
        ejb3Support = PropertyFile.getBoolean(PROPERTY_EJB3SUPPORT, true);
    }

    /**
     * Every member is static, so no instance is needed. The protected access still lets a subclass
     * be declared in or out of this package.
     */
    protected J2EEEjbDescriptionFactory() {
    }


    /**
     * Parses the descriptor with the JAXB binding and builds the description from it. It returns
     * null when the entry cannot be opened or unmarshalling throws, and create takes that as the
     * signal to try the next parser. If the document has no enterprise-beans element, it returns a
     * description without components, which is non-null and so ends the parser chain. Beans are
     * grouped by kind and processed as all entities, then all message-driven beans, then all
     * sessions, whatever their order in the document. A null displayName or moduleName is derived
     * from the descriptor or the archive.
     */
    private static J2EEEjbDescription processEjbJar(String displayName,
            String moduleName,
            ArchiveFile archiveFile,
            Map baseIDMap,
            MetaSourceIF metaSourceIF)
    {

        InputStream inputStream = null;
        try {
            // An IOException while opening the entry returns null at once, so the next parser in
            // create gets a chance at the same archive.
            inputStream = archiveFile.getEntryInputStream(EJB_DESCRIPTOR_PATH);
        } catch (IOException ioe) {
            return null;
        }

        EjbJar ejbJarDescriptor = null;
        try {
            // The context is built on every call from the binding package name. If that package
            // does not hold a matching binding, newInstance throws a JAXBException, which the
            // catch below turns into a null result.
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.ejb_jar_2_0");
            Unmarshaller unmarshaller = jc.createUnmarshaller();

            // The unmarshalled root is cast to EjbJar; the SAX source comes from XmlUtil, so any
            // parser settings, such as entity handling, are decided there.
            ejbJarDescriptor = (EjbJar)unmarshaller.unmarshal(
                XmlUtil.getSAXSource(inputStream)
                );

        } catch (JAXBException jaxbe) {
            // The failure is only logged at the normal message level, because a null return here
            // is an expected step: create goes on to the XMLBeans parser, which may still accept a
            // newer document.
            AC.recorder().msg(LOG_TAG, "not valid ejb_jar_2.0 xml.");
            return null;
        } finally {
            // The finally block closes the stream after both success and failure. An exception
            // from close is dropped, because by then the descriptor has either been read
            // completely or the method is already returning null.
            try {
                inputStream.close();
            } catch (IOException fnfe) {

            }
        }

        // Falls back to the archive's relative path. This value becomes the description's module
        // name and, a few lines down, the last fallback for the display name.
        if (moduleName == null) {
            moduleName = archiveFile.getRelativePath();
        }

        AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());
        AC.recorder().msg(LOG_TAG, "Descriptor: " + ejbJarDescriptor);

        // collect ejb data into a J2EEEjbDescription
        if (displayName == null) {
            // Display name priority: the caller's value, else the descriptor's display-name, else
            // the module name. For example, a null argument and an empty display-name element give
            // the archive's relative path as the display name.
            displayName = XmlUtil.getContent(ejbJarDescriptor.getDisplayName());
            if (displayName == null || displayName.length() == 0) {
                displayName = moduleName;
            }
        }

        // The description is built before any bean, because every J2EEComponent below is
        // constructed with it as its parent, and the resource dependencies also reuse the final
        // displayName chosen above.
        J2EEEjbDescription j2eeEjbDescription = new J2EEEjbDescription(displayName,
                moduleName,
                archiveFile,
                baseIDMap,
                metaSourceIF);

        // process Description
        String description = XmlUtil.getContent(ejbJarDescriptor.getDescription());
        j2eeEjbDescription.setDescription(description);
        AC.recorder().msg(LOG_TAG, "processEjbJar Description: " + description);

        AC.recorder().msg(LOG_TAG, "processEjbJar DisplayName: " + displayName);

        // The client jar is only logged; nothing here stores it on the description.
        String ejbClientJar = XmlUtil.getContent(ejbJarDescriptor.getEjbClientJar());
        AC.recorder().msg(LOG_TAG, "processEjbJar EjbClientJar: " + ejbClientJar);

        // process EnterpriseBeans
        List entityList = new ArrayList();
        // The three lists let each bean kind run through its own loop. Any other object in the
        // enterprise-beans content is skipped by the instanceof chain below.
        List messageDrivenList = new ArrayList();
        List sessionList = new ArrayList();
        EnterpriseBeans enterpriseBeans = ejbJarDescriptor.getEnterpriseBeans();

        // With no enterprise-beans element, the partly filled description is returned rather than
        // null. create therefore does not try the other parsers for this archive, and the caller
        // gets a description with no components.
        if (null == enterpriseBeans) {
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"no enterprise beans found - enterpriseBeans: " + enterpriseBeans);
            return j2eeEjbDescription;
        }
        // The content list holds all bean kinds mixed in document order, and the loop below splits
        // them by runtime class.
        List contentList = enterpriseBeans.getContent();

        for (Iterator beanIterator = contentList.iterator(); beanIterator.hasNext();)
        {
            Object obj = beanIterator.next();
            if (obj instanceof Entity) {
                entityList.add(obj);
            } else if (obj instanceof Session) {
                sessionList.add(obj);
            } else if (obj instanceof MessageDriven) {
                messageDrivenList.add(obj);
            }
        }

        // index only numbers the log lines. It restarts at zero before each bean kind, so a log
        // entry like "Entity.EjbName(2)" means the third entity, not the third bean.
        int index = 0;
        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb entityList: " +
                                    entityList.size());
        for (Iterator beanIterator = entityList.iterator(); beanIterator.hasNext();)
        {
            Entity entity = (Entity) beanIterator.next();
            // The bean's XML id attribute is the key under which the finished component is
            // registered at the end of this iteration through addEJBComponentByID.
            String id = entity.getId();
            String entityEjbName = XmlUtil.getContent(entity.getEjbName());
            AC.recorder().msg(LOG_TAG, "Entity.EjbName(" +
                              index+ "):\t" + entityEjbName);
            index++;
            String tmpName = entityEjbName;
            // The component carries the archive, the parent description, baseIDMap and the meta
            // source. The J2EEEjb built next is tied to the component through its constructor, and
            // component.setJar at the end of the loop links it back the other way.
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.Entity",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);
            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.Entity.Instrumentable",
                                         component);

            // The ejb-name is stored twice: as the J2EEEjb's constructor name through tmpName, and
            // here as its EJB name, which processResourceAnnotation and createEjbDependencyRef
            // later read.
            ejbJar.setEjbName(entityEjbName);

            String entityDescription = XmlUtil.getContent(entity.getDescription());
            AC.recorder().msg(LOG_TAG, "Entity.Description: " + entityDescription);
            ejbJar.setDescription(entityDescription);

            String entityDisplayName = XmlUtil.getContent(entity.getDisplayName());
            AC.recorder().msg(LOG_TAG, "Entity.DisplayName: " + entityDisplayName);
            ejbJar.setDisplayName(entityDisplayName);

            String entityEjbClass = XmlUtil.getContent(entity.getEjbClass());
            AC.recorder().msg(LOG_TAG, "Entity.EjbClass: " + entityEjbClass);
            ejbJar.setEjbClass(entityEjbClass);

            String entityHome = XmlUtil.getContent(entity.getHome());
            AC.recorder().msg(LOG_TAG, "Entity.Home: " + entityHome);
            ejbJar.setHome(entityHome);

            String entityRemote = XmlUtil.getContent(entity.getRemote());
            AC.recorder().msg(LOG_TAG, "Entity.Remote: " + entityRemote);
            ejbJar.setRemote(entityRemote);

            String entityLocal = XmlUtil.getContent(entity.getLocal());
            AC.recorder().msg(LOG_TAG, "Entity.Local: " + entityLocal);
            ejbJar.setLocal(entityLocal);

            String entityLocalHome = XmlUtil.getContent(entity.getLocalHome());
            AC.recorder().msg(LOG_TAG, "Entity.LocalHome: " + entityLocalHome);
            ejbJar.setLocalHome(entityLocalHome);

            // Each ejb-local-ref becomes a J2EEEjbComponentDependency owned by this bean's name
            // and component, constructed with kind 1. It is stored on the J2EEEjb under the
            // reference's own XML id.
            List entityEjbLocalRefList = entity.getEjbLocalRef();
            for (Iterator localRefIterator = entityEjbLocalRefList.iterator();
                 localRefIterator.hasNext();)
            {
                EjbLocalRef entityEjbLocalRef = (EjbLocalRef) localRefIterator.next();
                String refID = entityEjbLocalRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(entityEjbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String entityEjbLocalRefDescription =
                    XmlUtil.getContent(entityEjbLocalRef.getDescription());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Description: " +
                    entityEjbLocalRefDescription);
                ejbDependency.setDescription(entityEjbLocalRefDescription);

                String entityEjbLocalRefEjbLink =
                    XmlUtil.getContent(entityEjbLocalRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbLink: " +
                    entityEjbLocalRefEjbLink);
                ejbDependency.setLink(entityEjbLocalRefEjbLink);

                String entityEjbLocalRefEjbRefName =
                    XmlUtil.getContent(entityEjbLocalRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefName: " +
                    entityEjbLocalRefEjbRefName);
                ejbDependency.setRefName(entityEjbLocalRefEjbRefName);

                String entityEjbLocalRefEjbRefType =
                    XmlUtil.getContent(entityEjbLocalRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefType: " +
                    entityEjbLocalRefEjbRefType);
                ejbDependency.setRefType(entityEjbLocalRefEjbRefType);

                String entityEjbLocalRefLocal =
                    XmlUtil.getContent(entityEjbLocalRef.getLocal());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Local: " +
                    entityEjbLocalRefLocal);
                // The dependency has no separate local slots in this code: the local interface
                // goes through setRemote and the local home through setHome. Anyone reading kind-1
                // dependencies therefore finds local interface names in the remote and home
                // fields.
                ejbDependency.setRemote(entityEjbLocalRefLocal);

                String entityEjbLocalRefLocalHome =
                    XmlUtil.getContent(entityEjbLocalRef.getLocalHome());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.LocalHome: " +
                    entityEjbLocalRefLocalHome);
                ejbDependency.setHome(entityEjbLocalRefLocalHome);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            // ejb-ref elements follow the same pattern with kind 2, and their home and remote
            // interface names go into the matching setters.
            List entityEjbRefList = entity.getEjbRef();
            for (Iterator ejbRefIterator = entityEjbRefList.iterator();
                 ejbRefIterator.hasNext();)
            {
                EjbRef entityEjbRef = (EjbRef) ejbRefIterator.next();
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(entityEjbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String entityEjbRefDescription =
                    XmlUtil.getContent(entityEjbRef.getDescription());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Description: " +
                    entityEjbRefDescription);
                ejbDependency.setDescription(entityEjbRefDescription);

                String entityEjbRefEjbLink =
                    XmlUtil.getContent(entityEjbRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbLink: " +
                    entityEjbRefEjbLink);
                ejbDependency.setLink(entityEjbRefEjbLink);

                String entityEjbRefEjbRefName =
                    XmlUtil.getContent(entityEjbRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefName: " +
                    entityEjbRefEjbRefName);
                ejbDependency.setRefName(entityEjbRefEjbRefName);

                String entityEjbRefEjbRefType =
                    XmlUtil.getContent(entityEjbRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefType: " +
                    entityEjbRefEjbRefType);
                ejbDependency.setRefType(entityEjbRefEjbRefType);

                String entityEjbRefHome =
                    XmlUtil.getContent(entityEjbRef.getHome());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Home: " +
                    entityEjbRefHome);
                ejbDependency.setHome(entityEjbRefHome);

                String entityEjbRefRemote =
                    XmlUtil.getContent(entityEjbRef.getRemote());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Remote: " +
                    entityEjbRefRemote);
                ejbDependency.setRemote(entityEjbRefRemote);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            // resource-ref elements become J2EEResourceDependency objects. They are owned by the
            // module's displayName, not by the bean name as the EJB references are, and still
            // belong to this bean's component. dump is called before each one is stored under the
            // reference's XML id.
            List resourceRefList = entity.getResourceRef();
            for (Iterator resourceRefIterator = resourceRefList.iterator();
                 resourceRefIterator.hasNext();)
            {
                ResourceRef resourceRef = (ResourceRef) resourceRefIterator.next();
                String refID = resourceRef.getId();
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(XmlUtil.getContent(resourceRef.getDescription()));
                resourceDependency.setAuth(XmlUtil.getContent(resourceRef.getResAuth()));
                resourceDependency.setRefName(XmlUtil.getContent(resourceRef.getResRefName()));
                resourceDependency.setRefType(XmlUtil.getContent(resourceRef.getResType()));
                resourceDependency.setSharingScope(XmlUtil.getContent(resourceRef.getResSharingScope()));
                resourceDependency.dump();

                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }

            // resource-env-ref elements carry only a description, a name and a type, so
            // J2EEResourceEnvDependency has no auth or sharing-scope values here.
            List resourceEnvRefList = entity.getResourceEnvRef();
            for (Iterator resourceEnvRefIterator = resourceEnvRefList.iterator();
                 resourceEnvRefIterator.hasNext();)
            {
                ResourceEnvRef resourceEnvRef = (ResourceEnvRef) resourceEnvRefIterator.next();
                String refID = resourceEnvRef.getId();
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(XmlUtil.getContent(resourceEnvRef.getDescription()));
                resourceEnvDependency.setRefName(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefName()));
                resourceEnvDependency.setRefType(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefType()));
                resourceEnvDependency.dump();

                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            // Only the env-entry list is checked for null; the reference lists above are iterated
            // directly.
            if (entity.getEnvEntry() != null) {
                for (Iterator entryIterator = entity.getEnvEntry().iterator();
                    entryIterator.hasNext();)
                {
                    EnvEntry envEntry = (EnvEntry)entryIterator.next();
                    String name = XmlUtil.getContent(envEntry.getEnvEntryName());
                    String desc = XmlUtil.getContent(envEntry.getDescription());
                    String type = XmlUtil.getContent(envEntry.getEnvEntryType());
                    String value = XmlUtil.getContent(envEntry.getEnvEntryValue());
                    // Each env entry is stored as four strings, name, description, type and value,
                    // with no conversion of the value to its declared type.
                    J2EEEnvEntry entry = new J2EEEnvEntry(name, desc, type, value);
                    ejbJar.addEnvEntry(entry);
                }
            }

            // Final step for each entity: link the J2EEEjb into its component, then register the
            // component on the description under the bean's XML id, after all its dependencies
            // have been attached.
            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(id, component);
        }

        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb messageDrivenList: " +
                                    messageDrivenList.size());
        index = 0;
        // Message-driven beans take the same steps as entities, except that no home, remote, local
        // or local-home interface is read, since this loop reads only the class, the references
        // and the env entries.
        for (Iterator beanIterator = messageDrivenList.iterator();
             beanIterator.hasNext();)
        {
            MessageDriven messageDriven = (MessageDriven) beanIterator.next();
            String id = messageDriven.getId();
            String ejbName = XmlUtil.getContent(messageDriven.getEjbName());

            AC.recorder().msg(LOG_TAG, "MessageDriven.EjbName(" +
                              index+ "):\t" + ejbName);
            index++;
            String tmpName = ejbName;
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.MessageDriven",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);

            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.MessageDriven.Instrumentable",
                                         component);

            ejbJar.setEjbName(ejbName);

            String ejbDescription = XmlUtil.getContent(messageDriven.getDescription());
            AC.recorder().msg(LOG_TAG, "MessageDriven.Description: " + ejbDescription);
            ejbJar.setDescription(ejbDescription);

            String ejbDisplayName = XmlUtil.getContent(messageDriven.getDisplayName());
            AC.recorder().msg(LOG_TAG, "MessageDriven.DisplayName: " + ejbDisplayName);
            ejbJar.setDisplayName(ejbDisplayName);

            String ejbClass = XmlUtil.getContent(messageDriven.getEjbClass());
            AC.recorder().msg(LOG_TAG, "MessageDriven.EjbClass: " + ejbClass);
            ejbJar.setEjbClass(ejbClass);

            List ejbLocalRefList = messageDriven.getEjbLocalRef();
            for (Iterator localRefIterator = ejbLocalRefList.iterator(); localRefIterator.hasNext();)
            {
                EjbLocalRef ejbLocalRef = (EjbLocalRef) localRefIterator.next();
                String refID = ejbLocalRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String ejbLocalRefDescription =
                    XmlUtil.getContent(ejbLocalRef.getDescription());
                // The log lines for message-driven references carry the Session. prefix, so search
                // the log for that prefix when tracing these beans' references.
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " +
                    ejbLocalRefDescription);
                ejbDependency.setDescription(ejbLocalRefDescription);

                String ejbLocalRefEjbLink =
                    XmlUtil.getContent(ejbLocalRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " +
                    ejbLocalRefEjbLink);
                ejbDependency.setLink(ejbLocalRefEjbLink);

                String ejbLocalRefEjbRefName =
                    XmlUtil.getContent(ejbLocalRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " +
                    ejbLocalRefEjbRefName);
                ejbDependency.setRefName(ejbLocalRefEjbRefName);

                String ejbLocalRefEjbRefType =
                    XmlUtil.getContent(ejbLocalRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " +
                    ejbLocalRefEjbRefType);
                ejbDependency.setRefType(ejbLocalRefEjbRefType);

                String ejbLocalRefLocal =
                    XmlUtil.getContent(ejbLocalRef.getLocal());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " +
                    ejbLocalRefLocal);
                ejbDependency.setRemote(ejbLocalRefLocal);

                String ejbLocalRefLocalHome =
                    XmlUtil.getContent(ejbLocalRef.getLocalHome());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " +
                    ejbLocalRefLocalHome);
                // As in the entity loop, the local interface is passed to setRemote and the local
                // home to setHome on this kind-1 dependency.
                ejbDependency.setHome(ejbLocalRefLocalHome);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            List ejbRefList = messageDriven.getEjbRef();
            for (Iterator ejbRefIterator = ejbRefList.iterator();
                 ejbRefIterator.hasNext();)
            {
                EjbRef entityEjbRef = (EjbRef) ejbRefIterator.next();
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String ejbRefDescription =
                    XmlUtil.getContent(entityEjbRef.getDescription());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " +
                    ejbRefDescription);
                ejbDependency.setDescription(ejbRefDescription);

                String ejbRefEjbLink =
                    XmlUtil.getContent(entityEjbRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " +
                    ejbRefEjbLink);
                ejbDependency.setLink(ejbRefEjbLink);

                String ejbRefEjbRefName =
                    XmlUtil.getContent(entityEjbRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " +
                    ejbRefEjbRefName);
                ejbDependency.setRefName(ejbRefEjbRefName);

                String ejbRefEjbRefType =
                    XmlUtil.getContent(entityEjbRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " +
                    ejbRefEjbRefType);
                ejbDependency.setRefType(ejbRefEjbRefType);

                String ejbRefHome =
                    XmlUtil.getContent(entityEjbRef.getHome());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " +
                    ejbRefHome);
                ejbDependency.setHome(ejbRefHome);

                String ejbRefRemote =
                    XmlUtil.getContent(entityEjbRef.getRemote());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " +
                    ejbRefRemote);
                ejbDependency.setRemote(ejbRefRemote);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            List resourceRefList = messageDriven.getResourceRef();
            for (Iterator resourceRefIterator = resourceRefList.iterator();
                 resourceRefIterator.hasNext();)
            {
                ResourceRef resourceRef = (ResourceRef) resourceRefIterator.next();
                String refID = resourceRef.getId();
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(XmlUtil.getContent(resourceRef.getDescription()));
                resourceDependency.setAuth(XmlUtil.getContent(resourceRef.getResAuth()));
                resourceDependency.setRefName(XmlUtil.getContent(resourceRef.getResRefName()));
                resourceDependency.setRefType(XmlUtil.getContent(resourceRef.getResType()));
                resourceDependency.setSharingScope(XmlUtil.getContent(resourceRef.getResSharingScope()));
                resourceDependency.dump();
                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }

            List resourceEnvRefList = messageDriven.getResourceEnvRef();
            for (Iterator resourceEnvRefIterator = resourceEnvRefList.iterator();
                 resourceEnvRefIterator.hasNext();)
            {
                ResourceEnvRef resourceEnvRef = (ResourceEnvRef) resourceEnvRefIterator.next();
                String refID = resourceEnvRef.getId();
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(XmlUtil.getContent(resourceEnvRef.getDescription()));
                resourceEnvDependency.setRefName(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefName()));
                resourceEnvDependency.setRefType(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefType()));
                resourceEnvDependency.dump();
                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            if (messageDriven.getEnvEntry() != null) {
                for (Iterator entryIterator = messageDriven.getEnvEntry().iterator();
                    entryIterator.hasNext();)
                {
                    EnvEntry envEntry = (EnvEntry)entryIterator.next();
                    String name = XmlUtil.getContent(envEntry.getEnvEntryName());
                    String desc = XmlUtil.getContent(envEntry.getDescription());
                    String type = XmlUtil.getContent(envEntry.getEnvEntryType());
                    String value = XmlUtil.getContent(envEntry.getEnvEntryValue());
                    J2EEEnvEntry entry = new J2EEEnvEntry(name, desc, type, value);
                    ejbJar.addEnvEntry(entry);
                }
            }

            // The component is registered under the message-driven bean's XML id in the same id
            // space as the entities, so an id reused across kinds reaches addEJBComponentByID
            // twice.
            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(id, component);
        }

        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb sessionList: " +
                                    sessionList.size());
        index = 0;
        // Session beans take every step used for entities, including all four interface names,
        // under the Session component type strings.
        for (Iterator beanIterator = sessionList.iterator();
             beanIterator.hasNext();)
        {
            Session session = (Session) beanIterator.next();
            String id = session.getId();
            String ejbName = XmlUtil.getContent(session.getEjbName());

            AC.recorder().msg(LOG_TAG, "Session.EjbName(" +
                              index+ "):\t" + ejbName);
            index++;
            String tmpName = ejbName;
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.Session",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);

            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.Session.Instrumentable",
                                         component);

            ejbJar.setEjbName(ejbName);

            String ejbDescription = XmlUtil.getContent(session.getDescription());
            AC.recorder().msg(LOG_TAG, "Session.Description: " + ejbDescription);
            ejbJar.setDescription(ejbDescription);

            String ejbDisplayName = XmlUtil.getContent(session.getDisplayName());
            AC.recorder().msg(LOG_TAG, "Session.DisplayName: " + ejbDisplayName);
            ejbJar.setDisplayName(ejbDisplayName);

            String ejbClass = XmlUtil.getContent(session.getEjbClass());
            AC.recorder().msg(LOG_TAG, "Session.EjbClass: " + ejbClass);
            ejbJar.setEjbClass(ejbClass);

            String ejbHome = XmlUtil.getContent(session.getHome());
            AC.recorder().msg(LOG_TAG, "Session.Home: " + ejbHome);
            ejbJar.setHome(ejbHome);

            String ejbRemote = XmlUtil.getContent(session.getRemote());
            AC.recorder().msg(LOG_TAG, "Session.Remote: " + ejbRemote);
            ejbJar.setRemote(ejbRemote);

            String entityLocal = XmlUtil.getContent(session.getLocal());
            AC.recorder().msg(LOG_TAG, "Session.Local: " + entityLocal);
            ejbJar.setLocal(entityLocal);

            String ejbLocalHome = XmlUtil.getContent(session.getLocalHome());
            AC.recorder().msg(LOG_TAG, "Session.LocalHome: " + ejbLocalHome);
            ejbJar.setLocalHome(ejbLocalHome);

            List ejbLocalRefList = session.getEjbLocalRef();
            for (Iterator localRefIterator = ejbLocalRefList.iterator();
                 localRefIterator.hasNext();)
            {
                EjbLocalRef ejbLocalRef = (EjbLocalRef) localRefIterator.next();
                String refID = ejbLocalRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String ejbLocalRefDescription =
                    XmlUtil.getContent(ejbLocalRef.getDescription());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " +
                    ejbLocalRefDescription);
                ejbDependency.setDescription(ejbLocalRefDescription);

                String ejbLocalRefEjbLink =
                    XmlUtil.getContent(ejbLocalRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " +
                    ejbLocalRefEjbLink);
                ejbDependency.setLink(ejbLocalRefEjbLink);

                String ejbLocalRefEjbRefName =
                    XmlUtil.getContent(ejbLocalRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " +
                    ejbLocalRefEjbRefName);
                ejbDependency.setRefName(ejbLocalRefEjbRefName);

                String ejbLocalRefEjbRefType =
                    XmlUtil.getContent(ejbLocalRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " +
                    ejbLocalRefEjbRefType);
                ejbDependency.setRefType(ejbLocalRefEjbRefType);

                String ejbLocalRefLocal =
                    XmlUtil.getContent(ejbLocalRef.getLocal());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " +
                    ejbLocalRefLocal);
                ejbDependency.setRemote(ejbLocalRefLocal);

                String ejbLocalRefLocalHome =
                    XmlUtil.getContent(ejbLocalRef.getLocalHome());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " +
                    ejbLocalRefLocalHome);
                ejbDependency.setHome(ejbLocalRefLocalHome);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            List ejbRefList = session.getEjbRef();
            for (Iterator ejbRefIterator = ejbRefList.iterator();
                 ejbRefIterator.hasNext();)
            {
                EjbRef entityEjbRef = (EjbRef) ejbRefIterator.next();
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String ejbRefDescription =
                    XmlUtil.getContent(entityEjbRef.getDescription());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " +
                    ejbRefDescription);
                ejbDependency.setDescription(ejbRefDescription);

                String ejbRefEjbLink =
                    XmlUtil.getContent(entityEjbRef.getEjbLink());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " +
                    ejbRefEjbLink);
                ejbDependency.setLink(ejbRefEjbLink);

                String ejbRefEjbRefName =
                    XmlUtil.getContent(entityEjbRef.getEjbRefName());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " +
                    ejbRefEjbRefName);
                ejbDependency.setRefName(ejbRefEjbRefName);

                String ejbRefEjbRefType =
                    XmlUtil.getContent(entityEjbRef.getEjbRefType());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " +
                    ejbRefEjbRefType);
                ejbDependency.setRefType(ejbRefEjbRefType);

                String ejbRefHome =
                    XmlUtil.getContent(entityEjbRef.getHome());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " +
                    ejbRefHome);
                ejbDependency.setHome(ejbRefHome);

                String ejbRefRemote =
                    XmlUtil.getContent(entityEjbRef.getRemote());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " +
                    ejbRefRemote);
                ejbDependency.setRemote(ejbRefRemote);

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            List resourceRefList = session.getResourceRef();
            for (Iterator resourceRefIterator = resourceRefList.iterator();
                 resourceRefIterator.hasNext();)
            {
                ResourceRef resourceRef = (ResourceRef) resourceRefIterator.next();
                String refID = resourceRef.getId();
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(XmlUtil.getContent(resourceRef.getDescription()));
                resourceDependency.setAuth(XmlUtil.getContent(resourceRef.getResAuth()));
                resourceDependency.setRefName(XmlUtil.getContent(resourceRef.getResRefName()));
                resourceDependency.setRefType(XmlUtil.getContent(resourceRef.getResType()));
                resourceDependency.setSharingScope(XmlUtil.getContent(resourceRef.getResSharingScope()));
                resourceDependency.dump();
                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }

            List resourceEnvRefList = session.getResourceEnvRef();
            for (Iterator resourceEnvRefIterator = resourceEnvRefList.iterator();
                 resourceEnvRefIterator.hasNext();)
            {
                ResourceEnvRef resourceEnvRef = (ResourceEnvRef) resourceEnvRefIterator.next();
                String refID = resourceEnvRef.getId();
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(XmlUtil.getContent(resourceEnvRef.getDescription()));
                resourceEnvDependency.setRefName(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefName()));
                resourceEnvDependency.setRefType(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefType()));
                resourceEnvDependency.dump();
                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            if (session.getEnvEntry() != null) {
                for (Iterator entryIterator = session.getEnvEntry().iterator();
                    entryIterator.hasNext();)
                {
                    EnvEntry envEntry = (EnvEntry)entryIterator.next();
                    String name = XmlUtil.getContent(envEntry.getEnvEntryName());
                    String desc = XmlUtil.getContent(envEntry.getDescription());
                    String type = XmlUtil.getContent(envEntry.getEnvEntryType());
                    String value = XmlUtil.getContent(envEntry.getEnvEntryValue());
                    J2EEEnvEntry entry = new J2EEEnvEntry(name, desc, type, value);
                    ejbJar.addEnvEntry(entry);
                }
            }

            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(id, component);
        }

        ejbJarDescriptor.getRelationships();

        // The description returned holds every bean as a registered component. With no beans of
        // any kind found, the three loops run zero times and the description has no components.
        return j2eeEjbDescription;
    }

    /**
     * XMLBeans parser for documents in the j2ee namespace, tried when the JAXB parser returns
     * null. It returns null when the archive cannot supply the entry as a File, or when parsing
     * throws an XmlException or IOException. A document that fails schema validation is still
     * used, and each validation error is logged as a warning. Optional elements are mostly checked
     * for null before getStringValue, and the per-bean steps match processEjbJar, so both parsers
     * produce the same kinds of objects.
     */
    private static J2EEEjbDescription processEjbJar_1(String displayName,
                                                      String moduleName,
                                                      ArchiveFile archiveFile,
                                                      Map baseIDMap,
                                                      MetaSourceIF metaSourceIF) {

        File inputFile = null;

        // XMLBeans parses a File here, so this path depends on the archive being able to give the
        // entry as a file; a null file ends this parser with a null result.
        inputFile = archiveFile.getEntryFile(EJB_DESCRIPTOR_PATH);
        if (inputFile == null) {
            return null;
        }

        EjbJarDocument ejbDoc = null;

        try {
            XmlOptions options = new XmlOptions();
            // Mapping the empty namespace to the j2ee namespace lets a descriptor written without
            // an xmlns declaration load into the same EjbJarDocument types as one that declares
            // it.
            Map substNamespaces = new HashMap();
            substNamespaces.put("", "http://java.sun.com/xml/ns/j2ee");
            options.setLoadSubstituteNamespaces(substNamespaces);
            // external entities are never resolved
            options.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            ejbDoc = EjbJarDocument.Factory.parse(inputFile,
                                                  options);
            // Validation collects its errors in errorList instead of throwing. The loop below logs
            // each one, and processing goes on with the document as parsed.
            XmlOptions validateOptions = new XmlOptions();
            ArrayList errorList = new ArrayList();
            validateOptions.setErrorListener(errorList);

            if (!ejbDoc.validate(validateOptions)) {
                AC.recorder().msg(LOG_TAG, "not valid ejb_jar-2.1 xml");
                for (int i=0;i<errorList.size();i++) {
                    AC.recorder();
                    Recorder.warn.msg(LOG_TAG, errorList.get(i).toString());
                }
            }

        } catch (XmlException xe) {
            return null;
        } catch (IOException ie) {
            return null;
        }

        // From here on ejbJarDescriptor is the typed root, and every value below is read through
        // its generated accessors.
        EjbJarType ejbJarDescriptor = ejbDoc.getEjbJar();

        if (displayName == null) {
            // Joins every display-name element of the module, and gives an empty string when there
            // is none. The check further down then replaces an empty or null result with the
            // module name.
            displayName = getDisplayName(ejbJarDescriptor.getDisplayNameArray());
        }
        // The module name must be settled before the display-name fallback below, because that
        // fallback copies it.
        if (moduleName == null) {
            moduleName = archiveFile.getRelativePath();
        }
        AC.recorder().msg(LOG_TAG, "Ejb parsed OK: " + archiveFile.getName());
        AC.recorder().msg(LOG_TAG, "ClassPath: " + archiveFile.getManifestClassPath());

        if (displayName == null || displayName.length() == 0) {
            displayName = moduleName;
        }

        // As in the JAXB path, the description exists before any bean so that each component can
        // be constructed with it as parent.
        J2EEEjbDescription j2eeEjbDescription = new J2EEEjbDescription(displayName,
                moduleName,
                archiveFile,
                baseIDMap,
                metaSourceIF);

        // process Description
        String description = getDescription(ejbJarDescriptor.getDescriptionArray());
        j2eeEjbDescription.setDescription(description);
        AC.recorder().msg(LOG_TAG, "processEjbJar Description: " + description);

        AC.recorder().msg(LOG_TAG, "processEjbJar DisplayName: " + displayName);

        ejbJarDescriptor.getEjbClientJar();
        PathType ejbClientJar = ejbJarDescriptor.getEjbClientJar();
        // Only the PathType object's string form is logged; the client jar is not stored.
        AC.recorder().msg(LOG_TAG, "processEjbJar EjbClientJar: " + ejbClientJar);

        // process EnterpriseBeans
        EnterpriseBeansType enterpriseBeans = ejbJarDescriptor.getEnterpriseBeans();
        // XMLBeans gives a separate array per bean kind, so document order is kept within each
        // kind, and kinds are processed entities first, then message-driven, then session.
        EntityBeanType[] entityList = enterpriseBeans.getEntityArray();
        int index = 0;
        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb entityList: " +
                                    entityList.length);
        for (int i = 0; i < entityList.length; i++) {

            EntityBeanType entity = entityList[i];

            // The entity's XML id is logged here and later used as the component's registration
            // key.
            String entityRefID = entity.getId();
            AC.recorder().msg(LOG_TAG, "Entity (" + index +
                ")->id:\t" + entityRefID);

            String entityEjbName = entity.getEjbName().getStringValue();
            AC.recorder().msg(LOG_TAG, "Entity.EjbName(" +
                              index+ "):\t" + entityEjbName);
            // index only numbers the log lines and restarts before each kind.
            index++;
            String tmpName = entityEjbName;
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.Entity",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);

            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.Entity.Instrumentable",
                                         component);


            ejbJar.setEjbName(entityEjbName);

            String entityDescription = getDescription(entity.getDescriptionArray());
            AC.recorder().msg(LOG_TAG, "Entity.Description: " + entityDescription);
            ejbJar.setDescription(entityDescription);

            String entityDisplayName = getDisplayName(entity.getDisplayNameArray());
            AC.recorder().msg(LOG_TAG, "Entity.DisplayName: " + entityDisplayName);
            ejbJar.setDisplayName(entityDisplayName);

            // Each optional class or interface element is read only when present. An absent one
            // leaves the matching J2EEEjb property at whatever value it had after construction.
            if (entity.getEjbClass() != null) {
                String entityEjbClass = entity.getEjbClass().getStringValue();
                AC.recorder().msg(LOG_TAG, "Entity.EjbClass: " + entityEjbClass);
                ejbJar.setEjbClass(entityEjbClass);
            }

            if (entity.getHome() != null) {
                String entityHome = entity.getHome().getStringValue();
                AC.recorder().msg(LOG_TAG, "Entity.Home: " + entityHome);
                ejbJar.setHome(entityHome);
            }

            if (entity.getRemote() != null) {
                String entityRemote = entity.getRemote().getStringValue();
                AC.recorder().msg(LOG_TAG, "Entity.Remote: " + entityRemote);
                ejbJar.setRemote(entityRemote);
            }

            if (entity.getLocal() != null) {
                String entityLocal = entity.getLocal().getStringValue();
                AC.recorder().msg(LOG_TAG, "Entity.Local: " + entityLocal);
                ejbJar.setLocal(entityLocal);
            }

            if (entity.getLocalHome() != null) {
                String entityLocalHome = entity.getLocalHome().getStringValue();
                AC.recorder().msg(LOG_TAG, "Entity.LocalHome: " + entityLocalHome);
                ejbJar.setLocalHome(entityLocalHome);
            }

            // Local references become kind-1 dependencies owned by the bean name, keyed by each
            // reference's XML id, with each sub-element guarded against absence.
            EjbLocalRefType[] entityEjbLocalRefList = entity.getEjbLocalRefArray();
            for (int j=0;j<entityEjbLocalRefList.length;j++) {
                EjbLocalRefType entityEjbLocalRef = entityEjbLocalRefList[j];
                String refID = entityEjbLocalRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(entityEjbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String entityEjbLocalRefDescription = getDescription(entityEjbLocalRef.getDescriptionArray());
                AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Description: " +
                    entityEjbLocalRefDescription);
                ejbDependency.setDescription(entityEjbLocalRefDescription);

                // Unlike the JAXB loop, an absent sub-element means its setter is never called
                // instead of being called with the result of XmlUtil.getContent.
                if (entityEjbLocalRef.getEjbLink() != null) {
                    String entityEjbLocalRefEjbLink = entityEjbLocalRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbLink: " +
                        entityEjbLocalRefEjbLink);
                    ejbDependency.setLink(entityEjbLocalRefEjbLink);
                }

                if (entityEjbLocalRef.getEjbRefName() != null) {
                    String entityEjbLocalRefEjbRefName = entityEjbLocalRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefName: " +
                        entityEjbLocalRefEjbRefName);
                    ejbDependency.setRefName(entityEjbLocalRefEjbRefName);
                }

                if (entityEjbLocalRef.getEjbRefType() != null) {
                    String entityEjbLocalRefEjbRefType = entityEjbLocalRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefType: " +
                        entityEjbLocalRefEjbRefType);
                    ejbDependency.setRefType(entityEjbLocalRefEjbRefType);
                }

                if (entityEjbLocalRef.getLocal() != null) {
                    String entityEjbLocalRefLocal = entityEjbLocalRef.getLocal().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Local: " +
                        entityEjbLocalRefLocal);
                    // The local interface name is passed to setRemote and the local home to
                    // setHome, matching the JAXB path.
                    ejbDependency.setRemote(entityEjbLocalRefLocal);
                }

                if (entityEjbLocalRef.getLocalHome() != null) {
                    String entityEjbLocalRefLocalHome = entityEjbLocalRef.getLocalHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.LocalHome: " +
                        entityEjbLocalRefLocalHome);
                    ejbDependency.setHome(entityEjbLocalRefLocalHome);
                }

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            // Remote ejb-ref elements become kind-2 dependencies with home and remote interface
            // names.
            EjbRefType[] entityEjbRefArray = entity.getEjbRefArray();
            for (int j=0;j<entityEjbRefArray.length;j++) {
                EjbRefType entityEjbRef = entityEjbRefArray[j];
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(entityEjbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String entityEjbRefDescription = getDescription(entityEjbRef.getDescriptionArray());
                AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Description: " +
                    entityEjbRefDescription);
                ejbDependency.setDescription(entityEjbRefDescription);

                if (entityEjbRef.getEjbLink() != null) {
                    String entityEjbRefEjbLink = entityEjbRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbLink: " +
                        entityEjbRefEjbLink);
                    ejbDependency.setLink(entityEjbRefEjbLink);
                }

                if (entityEjbRef.getEjbRefName() != null) {
                    String entityEjbRefEjbRefName = entityEjbRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefName: " +
                        entityEjbRefEjbRefName);
                    ejbDependency.setRefName(entityEjbRefEjbRefName);
                }

                if (entityEjbRef.getEjbRefType() != null) {
                    String entityEjbRefEjbRefType = entityEjbRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbRef.EjbRefType: " +
                        entityEjbRefEjbRefType);
                    ejbDependency.setRefType(entityEjbRefEjbRefType);
                }

                if (entityEjbRef.getHome() != null) {
                    String entityEjbRefHome = entityEjbRef.getHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Home: " +
                        entityEjbRefHome);
                    ejbDependency.setHome(entityEjbRefHome);
                }

                if (entityEjbRef.getRemote() != null) {
                    String entityEjbRefRemote = entityEjbRef.getRemote().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Entity.EjbRef.Remote: " +
                        entityEjbRefRemote);
                    ejbDependency.setRemote(entityEjbRefRemote);
                }

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            // Each resource value starts as null and is filled only when its element exists, so
            // the setters are always called, with null for an absent element.
            ResourceRefType[] resourceRefArray = entity.getResourceRefArray();
            for (int j=0;j<resourceRefArray.length;j++) {
                ResourceRefType resourceRef = resourceRefArray[j];
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(getDescription(resourceRef.getDescriptionArray()));

                // The variable resourceEnvRefType holds the res-auth text in this block; it ends
                // up in setAuth.
                String resourceEnvRefType = null ;
                if (resourceRef.getResAuth() != null) {
                    com.sun.java.xml.ns.j2Ee.ResAuthType resAuthType = resourceRef.getResAuth();
                    if (null != resAuthType) {
                        resourceEnvRefType = resAuthType.getStringValue();
                    }
                }
                resourceDependency.setAuth(resourceEnvRefType);

                String resourceRefName = null;
                if (resourceRef.getResRefName() != null) {
                    com.sun.java.xml.ns.j2Ee.JndiNameType jndiNameType;
                    jndiNameType = resourceRef.getResRefName();
                    if (null != jndiNameType) {
                        resourceRefName = jndiNameType.getStringValue();
                    }
                }
                resourceDependency.setRefName(resourceRefName);

                String resourceRefType = null;
                if (resourceRef.getResType() != null) {
                    com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType javaClassType;
                    javaClassType = resourceRef.getResType();
                    if (null != javaClassType) {
                        resourceRefType = javaClassType.getStringValue();
                    }
                }
                resourceDependency.setRefType(resourceRefType);

                String resSharingScope = null;
                if (resourceRef.getResSharingScope() != null) {
                    com.sun.java.xml.ns.j2Ee.ResSharingScopeType resSharingScopeType;
                    resSharingScopeType = resourceRef.getResSharingScope();
                    if (null != resSharingScopeType) {
                        resSharingScope = resSharingScopeType.getStringValue();
                    }
                }
                resourceDependency.setSharingScope(resSharingScope);

                resourceDependency.dump();

                String refID = resourceRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }


            // extra for XMLBeans
            MessageDestinationRefType[] messageDestinationRefTypes = null;
            // Message-destination references are turned into resource-env dependencies by
            // createResourceForMessageDestination. Only the entity and session loops make this
            // call; the message-driven loop does not.
            messageDestinationRefTypes = entity.getMessageDestinationRefArray();

            createResourceForMessageDestination(displayName, messageDestinationRefTypes, component, ejbJar);

            // Resource-env references keep only name and type besides the concatenated
            // description; each value is null when its element is absent.
            ResourceEnvRefType[] resourceEnvRefArray = entity.getResourceEnvRefArray();
            for (int j=0;j<resourceEnvRefArray.length;j++) {
                ResourceEnvRefType resourceEnvRef = resourceEnvRefArray[j];
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(getDescription(resourceEnvRef.getDescriptionArray()));

                String resourceEnvRefName = null;
                if (resourceEnvRef.getResourceEnvRefName() != null) {
                    com.sun.java.xml.ns.j2Ee.JndiNameType jndiNameType;
                    jndiNameType = resourceEnvRef.getResourceEnvRefName();
                    if (null != jndiNameType) {
                        resourceEnvRefName = jndiNameType.getStringValue();
                    }
                }
                resourceEnvDependency.setRefName(resourceEnvRefName);

                String resourceEnvRefType = null;
                if (resourceEnvRef.getResourceEnvRefType() != null) {
                    com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType javaClassType;
                    javaClassType = resourceEnvRef.getResourceEnvRefType();
                    if (null != javaClassType) {
                        resourceEnvRefType = javaClassType.getStringValue();
                    }
                }
                resourceEnvDependency.setRefType(resourceEnvRefType);

                resourceEnvDependency.dump();

                String refID = resourceEnvRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            // Environment entries read name, type and value only when present, and the description
            // is the concatenation of all description elements, an empty string when there are
            // none.
            EnvEntryType[] envEntryArray = entity.getEnvEntryArray();
            for (int j=0;j<envEntryArray.length;j++) {
                EnvEntryType envEntry = envEntryArray[j];
                String envEntryName = null;
                if (envEntry.getEnvEntryName() != null) {
                    com.sun.java.xml.ns.j2Ee.JndiNameType jndiNameType;
                    jndiNameType = envEntry.getEnvEntryName();
                    if (null != jndiNameType) {
                        envEntryName = jndiNameType.getStringValue();
                    }
                }
                String envEntryType = null;
                if (envEntry.getEnvEntryType() != null) {
                    envEntryType = envEntry.getEnvEntryType().getStringValue();
                }
                String envEntryValue = null;
                if (envEntry.getEnvEntryValue() != null) {
                    com.sun.java.xml.ns.j2Ee.XsdStringType xsdStringType;
                    xsdStringType = envEntry.getEnvEntryValue();
                    if (null != xsdStringType) {
                        envEntryValue = xsdStringType.getStringValue();
                    }
                }
                J2EEEnvEntry entry = new J2EEEnvEntry(envEntryName,
                                                      getDescription(envEntry.getDescriptionArray()),
                                                      envEntryType,
                                                      envEntryValue);
                ejbJar.addEnvEntry(entry);
            }

            // The finished entity is linked and registered under its XML id, entityRefID, after
            // all of its dependencies and entries are attached.
            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(entityRefID, component);
        }

        // process Message Driven beans
        MessageDrivenBeanType[] messageDrivenArray = enterpriseBeans.getMessageDrivenArray();
        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb MessageDrivenArray: " +
                                    messageDrivenArray.length);
        index = 0;
        // Message-driven beans read only their class besides references and entries, and are
        // registered under the component type for message-driven beans.
        for (int i = 0; i < messageDrivenArray.length; i++) {

            MessageDrivenBeanType messageDriven = messageDrivenArray[i];
            String messageDrivenRefID = messageDriven.getId();
            String ejbName = messageDriven.getEjbName().getStringValue();
            AC.recorder().msg(LOG_TAG, "MessageDriven.EjbName(" +
                              index + "):\t" + ejbName);
            index++;
            String tmpName = ejbName;
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.MessageDriven",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);

            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.MessageDriven.Instrumentable",
                                         component);

            ejbJar.setEjbName(ejbName);

            String ejbDescription = getDescription(messageDriven.getDescriptionArray());
            AC.recorder().msg(LOG_TAG, "MessageDriven.Description: " + ejbDescription);
            ejbJar.setDescription(ejbDescription);

            String ejbDisplayName = getDisplayName(messageDriven.getDisplayNameArray());
            AC.recorder().msg(LOG_TAG, "MessageDriven.DisplayName: " + ejbDisplayName);
            ejbJar.setDisplayName(ejbDisplayName);

            if (messageDriven.getEjbClass() != null) {
                String ejbClass = messageDriven.getEjbClass().getStringValue();
                AC.recorder().msg(LOG_TAG, "MessageDriven.EjbClass: " + ejbClass);
                ejbJar.setEjbClass(ejbClass);
            }

            EjbLocalRefType[] ejbLocalRefList = messageDriven.getEjbLocalRefArray();
            for (int j=0;j<ejbLocalRefList.length;j++) {
                EjbLocalRefType ejbLocalRef = ejbLocalRefList[j];
                String refID = ejbLocalRef.getId();

                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String ejbLocalRefDescription = getDescription(ejbLocalRef.getDescriptionArray());
                // The log lines for these references keep the Session. prefix, as in the JAXB
                // path.
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " +
                    ejbLocalRefDescription);
                ejbDependency.setDescription(ejbLocalRefDescription);

                if (ejbLocalRef.getEjbLink() != null) {
                    String ejbLocalRefEjbLink = ejbLocalRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " +
                        ejbLocalRefEjbLink);
                    ejbDependency.setLink(ejbLocalRefEjbLink);
                }

                if (ejbLocalRef.getEjbRefName() != null) {
                    String ejbLocalRefEjbRefName = ejbLocalRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " +
                        ejbLocalRefEjbRefName);
                    ejbDependency.setRefName(ejbLocalRefEjbRefName);
                }

                if (ejbLocalRef.getEjbRefType() != null) {
                    String ejbLocalRefEjbRefType = ejbLocalRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " +
                        ejbLocalRefEjbRefType);
                    ejbDependency.setRefType(ejbLocalRefEjbRefType);
                }

                if (ejbLocalRef.getLocal() != null) {
                    String ejbLocalRefLocal = ejbLocalRef.getLocal().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " +
                        ejbLocalRefLocal);
                    ejbDependency.setRemote(ejbLocalRefLocal);
                }

                if (ejbLocalRef.getLocalHome() != null) {
                    String ejbLocalRefLocalHome = ejbLocalRef.getLocalHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " +
                        ejbLocalRefLocalHome);
                    ejbDependency.setHome(ejbLocalRefLocalHome);
                }

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            EjbRefType[] ejbRefArray = messageDriven.getEjbRefArray();
            for (int j=0;j<ejbRefArray.length;j++) {
                EjbRefType entityEjbRef = ejbRefArray[j];
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String ejbRefDescription = getDescription(entityEjbRef.getDescriptionArray());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " +
                    ejbRefDescription);
                ejbDependency.setDescription(ejbRefDescription);

                if (entityEjbRef.getEjbLink() != null) {
                    String ejbRefEjbLink = entityEjbRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " +
                        ejbRefEjbLink);
                    ejbDependency.setLink(ejbRefEjbLink);
                }

                if (entityEjbRef.getEjbRefName() != null) {
                    String ejbRefEjbRefName = entityEjbRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " +
                        ejbRefEjbRefName);
                    ejbDependency.setRefName(ejbRefEjbRefName);
                }

                if (entityEjbRef.getEjbRefType() != null) {
                    String ejbRefEjbRefType = entityEjbRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " +
                        ejbRefEjbRefType);
                    ejbDependency.setRefType(ejbRefEjbRefType);
                }

                if (entityEjbRef.getHome() != null) {
                    String ejbRefHome = entityEjbRef.getHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " +
                        ejbRefHome);
                    ejbDependency.setHome(ejbRefHome);
                }

                if (entityEjbRef.getRemote() != null) {
                    String ejbRefRemote = entityEjbRef.getRemote().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " +
                        ejbRefRemote);
                    ejbDependency.setRemote(ejbRefRemote);
                }

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            ResourceRefType[] resourceRefArray = messageDriven.getResourceRefArray();
            for (int j=0;j<resourceRefArray.length;j++) {
                ResourceRefType resourceRef = resourceRefArray[j];
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(getDescription(resourceRef.getDescriptionArray()));
                if (resourceRef.getResAuth() != null) {
                    resourceDependency.setAuth(resourceRef.getResAuth().getStringValue());
                }
                resourceDependency.setRefName(resourceRef.getResRefName().getStringValue());
                resourceDependency.setRefType(resourceRef.getResType().getStringValue());

                // An absent res-sharing-scope is logged at error level and the scope is left
                // unset; the other resource values in this loop are read directly.
                if (null != resourceRef.getResSharingScope()) {
                    resourceDependency.setSharingScope(resourceRef.getResSharingScope().getStringValue());
                } else {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, "ResSharingScope is NULL");
                }
                resourceDependency.dump();

                String refID = resourceRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }


            // Resource-env references of message-driven beans become J2EEResourceEnvDependency
            // objects owned by the module display name.
            ResourceEnvRefType[] resourceEnvRefArray = messageDriven.getResourceEnvRefArray();
            for (int j=0;j<resourceEnvRefArray.length;j++) {
                ResourceEnvRefType resourceEnvRef = resourceEnvRefArray[j];
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(getDescription(resourceEnvRef.getDescriptionArray()));
                resourceEnvDependency.setRefName(resourceEnvRef.getResourceEnvRefName().getStringValue());
                resourceEnvDependency.setRefType(resourceEnvRef.getResourceEnvRefType().getStringValue());
                resourceEnvDependency.dump();

                String refID = resourceEnvRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            // Each env entry's name, type and value are read straight from their elements, and the
            // description joins all description elements.
            EnvEntryType[] envEntryArray = messageDriven.getEnvEntryArray();
            for (int j=0;j<envEntryArray.length;j++) {
                EnvEntryType envEntry = envEntryArray[j];
                J2EEEnvEntry entry = new J2EEEnvEntry(envEntry.getEnvEntryName().getStringValue(),
                                                      getDescription(envEntry.getDescriptionArray()),
                                                      envEntry.getEnvEntryType().getStringValue(),
                                                      envEntry.getEnvEntryValue() == null ? null : envEntry.getEnvEntryValue().getStringValue());
                ejbJar.addEnvEntry(entry);
            }

            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(messageDrivenRefID, component);
        }

        // process Session Beans
        SessionBeanType[] sessionArray = enterpriseBeans.getSessionArray();
        AC.recorder().msg(LOG_TAG, "processEjbJar Ejb sessionArray: " + sessionArray.length);
        index = 0;
        // Session beans read all four interface names, when present, and process every reference
        // kind, including message-destination references.
        for (int i = 0; i < sessionArray.length; i++) {

            SessionBeanType session = sessionArray[i];
            String sessionRefID = session.getId();
            AC.recorder().msg(LOG_TAG, "Session->Id: " + sessionRefID);
            String ejbName = session.getEjbName().getStringValue();
            AC.recorder().msg(LOG_TAG, "Session.EjbName(" +
                              index + "):\t" + ejbName);
            index++;
            String tmpName = ejbName;
            J2EEComponent component = new J2EEComponent("J2EE.Component.EJB.Session",
                                                        tmpName,
                                                        archiveFile,
                                                        j2eeEjbDescription,
                                                        baseIDMap,
                                                        metaSourceIF);

            J2EEEjb ejbJar = new J2EEEjb(tmpName,
                                         "J2EE.Component.EJB.Session.Instrumentable",
                                         component);

            ejbJar.setEjbName(ejbName);

            String ejbDescription = getDescription(session.getDescriptionArray());
            AC.recorder().msg(LOG_TAG, "Session.Description: " + ejbDescription);
            ejbJar.setDescription(ejbDescription);

            String ejbDisplayName = getDisplayName(session.getDisplayNameArray());
            AC.recorder().msg(LOG_TAG, "Session.DisplayName: " + ejbDisplayName);
            ejbJar.setDisplayName(ejbDisplayName);

            if (session.getEjbClass() != null) {
                String ejbClass = session.getEjbClass().getStringValue();
                AC.recorder().msg(LOG_TAG, "Session.EjbClass: " + ejbClass);
                ejbJar.setEjbClass(ejbClass);
            }

            if (session.getHome() != null) {
                String ejbHome = session.getHome().getStringValue();
                AC.recorder().msg(LOG_TAG, "Session.Home: " + ejbHome);
                ejbJar.setHome(ejbHome);
            }

            if (session.getRemote() != null) {
                String ejbRemote = session.getRemote().getStringValue();
                AC.recorder().msg(LOG_TAG, "Session.Remote: " + ejbRemote);
                ejbJar.setRemote(ejbRemote);
            }

            if (session.getLocal() != null) {
                String entityLocal = session.getLocal().getStringValue();
                AC.recorder().msg(LOG_TAG, "Session.Local: " + entityLocal);
                ejbJar.setLocal(entityLocal);
            }

            if (session.getLocalHome() != null) {
                String ejbLocalHome = session.getLocalHome().getStringValue();
                AC.recorder().msg(LOG_TAG, "Session.LocalHome: " + ejbLocalHome);
                ejbJar.setLocalHome(ejbLocalHome);
            }

            // The count of local references is logged with the session's XML id, which makes it
            // possible to match log lines to a bean when ejb-names repeat.
            EjbLocalRefType[] ejbLocalRefArray = session.getEjbLocalRefArray();
            AC.recorder().msg(LOG_TAG, "session EjbLocalRefArray: " +
                              ejbLocalRefArray.length + " for sessionRefID: " +
                              sessionRefID);
            for (int j=0;j<ejbLocalRefArray.length;j++) {

                EjbLocalRefType ejbLocalRef = ejbLocalRefArray[j];
                String refID = ejbLocalRef.getId();
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef->Id: " + refID);
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                                   component,
                                                   J2EEEjbComponentDependency.REF_LOCAL);

                String ejbLocalRefDescription = getDescription(ejbLocalRef.getDescriptionArray());
                AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Description: " +
                    ejbLocalRefDescription);
                ejbDependency.setDescription(ejbLocalRefDescription);

                if (ejbLocalRef.getEjbLink() != null) {
                    String ejbLocalRefEjbLink = ejbLocalRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbLink: " +
                        ejbLocalRefEjbLink);
                    ejbDependency.setLink(ejbLocalRefEjbLink);
                }

                if (ejbLocalRef.getEjbRefName() != null) {
                    String ejbLocalRefEjbRefName = ejbLocalRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefName: " +
                        ejbLocalRefEjbRefName);
                    ejbDependency.setRefName(ejbLocalRefEjbRefName);
                }

                if (ejbLocalRef.getEjbRefType() != null) {
                    String ejbLocalRefEjbRefType = ejbLocalRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.EjbRefType: " +
                        ejbLocalRefEjbRefType);
                    ejbDependency.setRefType(ejbLocalRefEjbRefType);
                }

                if (ejbLocalRef.getLocal() != null) {
                    String ejbLocalRefLocal = ejbLocalRef.getLocal().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.Local: " +
                        ejbLocalRefLocal);
                    ejbDependency.setRemote(ejbLocalRefLocal);
                }

                if (ejbLocalRef.getLocalHome() != null) {
                    String ejbLocalRefLocalHome = ejbLocalRef.getLocalHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbLocalRef.LocalHome: " +
                        ejbLocalRefLocalHome);
                    ejbDependency.setHome(ejbLocalRefLocalHome);
                }
                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            EjbRefType[] ejbRefArray = session.getEjbRefArray();
            for (int j=0;j<ejbRefArray.length;j++) {
                EjbRefType entityEjbRef = ejbRefArray[j];
                String refID = entityEjbRef.getId();
                J2EEEjbComponentDependency ejbDependency =
                    new J2EEEjbComponentDependency(ejbName,
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                String ejbRefDescription = getDescription(entityEjbRef.getDescriptionArray());
                AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " +
                    ejbRefDescription);
                ejbDependency.setDescription(ejbRefDescription);

                if (entityEjbRef.getEjbLink() != null) {
                    String ejbRefEjbLink = entityEjbRef.getEjbLink().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink: " +
                        ejbRefEjbLink);
                    ejbDependency.setLink(ejbRefEjbLink);
                }

                if (entityEjbRef.getEjbRefName() != null) {
                    String ejbRefEjbRefName = entityEjbRef.getEjbRefName().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " +
                        ejbRefEjbRefName);
                    ejbDependency.setRefName(ejbRefEjbRefName);
                }

                if (entityEjbRef.getEjbRefType() != null) {
                    String ejbRefEjbRefType = entityEjbRef.getEjbRefType().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " +
                        ejbRefEjbRefType);
                    ejbDependency.setRefType(ejbRefEjbRefType);
                }

                if (entityEjbRef.getHome() != null) {
                    String ejbRefHome = entityEjbRef.getHome().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " +
                        ejbRefHome);
                    ejbDependency.setHome(ejbRefHome);
                }

                if (entityEjbRef.getRemote() != null) {
                    String ejbRefRemote = entityEjbRef.getRemote().getStringValue();
                    AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " +
                        ejbRefRemote);
                    ejbDependency.setRemote(ejbRefRemote);
                }

                ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
            }

            ResourceRefType[] resourceRefArray = session.getResourceRefArray();
            for (int j=0;j<resourceRefArray.length;j++) {
                ResourceRefType resourceRef = resourceRefArray[j];
                J2EEResourceDependency resourceDependency =
                    new J2EEResourceDependency(displayName,
                                               component);

                resourceDependency.setDescription(getDescription(resourceRef.getDescriptionArray()));

                // Each resource value is set only when its element is present, so absent values
                // leave the dependency as constructed rather than setting null as the entity loop
                // does.
                ResAuthType resAuth = resourceRef.getResAuth();
                if (resAuth != null) {
                    resourceDependency.setAuth(resAuth.getStringValue());
                }

                JndiNameType resRefName = resourceRef.getResRefName();
                if (resRefName != null) {
                    resourceDependency.setRefName(resRefName.getStringValue());
                }
                FullyQualifiedClassType resType = resourceRef.getResType();
                if (resType != null) {
                    resourceDependency.setRefType(resType.getStringValue());
                }

                ResSharingScopeType resSharingScope = resourceRef.getResSharingScope();
                if (resSharingScope != null) {
                    resourceDependency.setSharingScope(resSharingScope.getStringValue());
                }
                resourceDependency.dump();

                String refID = resourceRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
            }

            ResourceEnvRefType[] resourceEnvRefArray = session.getResourceEnvRefArray();
            for (int j=0;j<resourceEnvRefArray.length;j++) {
                ResourceEnvRefType resourceEnvRef = resourceEnvRefArray[j];
                J2EEResourceEnvDependency resourceEnvDependency =
                    new J2EEResourceEnvDependency(displayName,
                                               component);

                resourceEnvDependency.setDescription(getDescription(resourceEnvRef.getDescriptionArray()));

                // The name check tests the fetched JndiNameType but then calls the accessor again
                // for the value; both reads return the same element.
                JndiNameType resType = resourceEnvRef.getResourceEnvRefName();
                if (resType != null) {
                    resourceEnvDependency.setRefName(resourceEnvRef.getResourceEnvRefName().getStringValue());
                }

                FullyQualifiedClassType resourceEnvRefType = resourceEnvRef.getResourceEnvRefType();
                if (resourceEnvRefType != null) {
                    resourceEnvDependency.setRefType(resourceEnvRefType.getStringValue());
                }
                resourceEnvDependency.dump();

                String refID = resourceEnvRef.getId();
                ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
            }

            // extra for XMLBeans
            MessageDestinationRefType[] messageDestinationRefTypes = null;
            messageDestinationRefTypes = session.getMessageDestinationRefArray();

            createResourceForMessageDestination(displayName, messageDestinationRefTypes, component, ejbJar);

            // Environment entries follow the entity pattern: every element is guarded and absent
            // ones become null arguments of J2EEEnvEntry.
            EnvEntryType[] envEntryArray = session.getEnvEntryArray();
            for (int j=0;j<envEntryArray.length;j++) {
                EnvEntryType envEntry = envEntryArray[j];
                String envEntryName = null;
                if (envEntry.getEnvEntryName() != null) {
                    com.sun.java.xml.ns.j2Ee.JndiNameType jndiNameType;
                    jndiNameType = envEntry.getEnvEntryName();
                    if (null != jndiNameType) {
                        envEntryName = jndiNameType.getStringValue();
                    }
                }
                String envEntryType = null;
                if (envEntry.getEnvEntryType() != null) {
                    envEntryType = envEntry.getEnvEntryType().getStringValue();
                }
                String envEntryValue = null;
                if (envEntry.getEnvEntryValue() != null) {
                    com.sun.java.xml.ns.j2Ee.XsdStringType xsdStringType;
                    xsdStringType = envEntry.getEnvEntryValue();
                    if (null != xsdStringType) {
                        envEntryValue = xsdStringType.getStringValue();
                    }
                }

                J2EEEnvEntry entry = new J2EEEnvEntry(envEntryName,
                                                      getDescription(envEntry.getDescriptionArray()),
                                                      envEntryType,
                                                      envEntryValue);

                ejbJar.addEnvEntry(entry);
            }

            // Registers the session component under its XML id as the last step of each iteration.
            component.setJar(ejbJar);
            j2eeEjbDescription.addEJBComponentByID(sessionRefID, component);
        }

        ejbJarDescriptor.getRelationships();

        // All three bean kinds are now registered on the returned description; an empty
        // enterprise-beans element gives a description with no components.
        return j2eeEjbDescription;
    }

    /**
     * Turns each message-destination-ref of one bean into a J2EEResourceEnvDependency owned by the
     * module displayName and the bean's component. The reference name is used both as the
     * reference JNDI name and as the ref name, and the message-destination type becomes the ref
     * type. Each dependency is stored on the bean under the reference's XML id. A null array adds
     * nothing.
     */
    private static void createResourceForMessageDestination(String displayName,
        MessageDestinationRefType[] messageDestinationRefTypes,
        J2EEComponent component,
        J2EEEjb ejbJar) {

        // Callers pass the XMLBeans array straight through, so this guard is the only null
        // handling for it; an empty array simply runs no iterations.
        if (null == messageDestinationRefTypes) {
            return;
        }

        for (int j=0;j<messageDestinationRefTypes.length;j++) {
            MessageDestinationRefType destinationRefType = messageDestinationRefTypes[j];
            String refId = destinationRefType.getId();
            String messageDestinationDesc =
                getDescription(destinationRefType.getDescriptionArray());

            MessageDestinationLinkType
                messageDestinationLinkType = destinationRefType.getMessageDestinationLink();
            String messageDestinationLink = "";
            if (null!= messageDestinationLinkType) {
                messageDestinationLink = messageDestinationLinkType.getStringValue();
            }

            JndiNameType jndiNameType = null;
            String jndiName = null;
            // Name, type and usage each stay null when their element is absent, and the
            // dependency's setters then receive null.
            jndiNameType = destinationRefType.getMessageDestinationRefName();
            if (jndiNameType != null) {
                jndiName = jndiNameType.getStringValue();
            }
            MessageDestinationTypeType messageDestinationTypeType = null;
            String messageDestinationType = null;
            messageDestinationTypeType = destinationRefType.getMessageDestinationType();
            if (messageDestinationTypeType != null) {
                messageDestinationType = messageDestinationTypeType.getStringValue();
            }
            MessageDestinationUsageType messageDestinationUsageType = null;
            String messageDestinationUsage = null;
            messageDestinationUsageType = destinationRefType.getMessageDestinationUsage();
            if (messageDestinationUsageType != null) {
                messageDestinationUsage = messageDestinationUsageType.getStringValue();
            }
            J2EEResourceEnvDependency resourceEnvDependency =
                new J2EEResourceEnvDependency(displayName,
                    component);

            resourceEnvDependency.setDescription(messageDestinationDesc);
            resourceEnvDependency.setReferenceJNDIName(jndiName);
            resourceEnvDependency.setRefName(jndiName);
            resourceEnvDependency.setRefType(messageDestinationType);
            resourceEnvDependency.dump();

            ejbJar.addEJBDependencyByRefID(refId, resourceEnvDependency);
        }
    }

    /**
     * Joins the text of every description element with no separator. For example, elements "Order
     * " and "bean" give "Order bean", and an empty array gives "", never null. This method is
     * package-private, so other classes in the package can reuse it.
     */
    static String getDescription(DescriptionType[] descriptionArray) {

        String description = "";
        // Repeated string concatenation is used because descriptors normally hold only one or two
        // description elements.
        for (int i=0;i<descriptionArray.length;i++) {
            description += descriptionArray[i].getStringValue();
        }
        return description;
    }

    /**
     * Same joining rule as getDescription, applied to display-name elements. Two elements "A" and
     * "B" give "AB", and an empty array gives the empty string that the callers then test with
     * length.
     */
    static String getDisplayName(DisplayNameType[] displayNameArray) {

        String displayName = "";
        for (int i=0;i<displayNameArray.length;i++) {
            displayName += displayNameArray[i].getStringValue();
        }
        return displayName;
    }

    /**
     * Builds an empty description for annotation-discovered beans. Its module name is the given
     * name prefixed with "Synthethic-" (spelled that way), so a jar name "orders.jar" gives
     * "Synthethic-orders.jar". The fixed description "Synthesized!" marks it in logs and dumps.
     * The display name is passed to the constructor and set again through setDisplayName.
     */
    private static J2EEEjbDescription createSyntheticEjbDescription(String displayName,
            ArchiveFile archiveFile,
            Map baseIDMap,
            MetaSourceIF metaSourceIF,
            String moduleName)
    {
        J2EEEjbDescription j2eeEjbDescription = new J2EEEjbDescription(displayName,
                "Synthethic-" + moduleName,
                archiveFile,
                baseIDMap,
                metaSourceIF);

        j2eeEjbDescription.setDisplayName(displayName);
        j2eeEjbDescription.setDescription("Synthesized!");
        return j2eeEjbDescription;
    }

    /**
     * Descriptor-only entry point. If findRelativeName cannot locate the descriptor entry, a
     * warning is logged and null is returned. Otherwise the JAXB, XMLBeans and
     * J2EEEjbDescriptionFactory15 parsers run in that order until one returns non-null. If all
     * three fail, an error is logged and null is returned. Annotations are never consulted here.
     */
    public static J2EEEjbDescription create(String displayName,
                                            String moduleName,
                                            ArchiveFile archiveFile,
                                            Map baseIDMap,
                                            MetaSourceIF metaSourceIF) {

        J2EEEjbDescription j2eeEjbDescription = null;

        String[] relativePaths = {EJB_DESCRIPTOR_PATH};
        String relativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);

        if (null != relativePath) {

            // filename is only used in log messages; it is the archive's path concatenated with
            // the relative entry name.
            String filename = archiveFile.getPath() + relativePath;
            AC.recorder().msg(LOG_TAG, "Parsing XML for: " + filename);

            j2eeEjbDescription = processEjbJar(displayName, moduleName,
                                               archiveFile, baseIDMap,
                                               metaSourceIF);

            if (j2eeEjbDescription == null) {
                // Reached only when the JAXB parser returned null, for example for a document it
                // cannot unmarshal.
                j2eeEjbDescription = processEjbJar_1(displayName,
                                                     moduleName,
                                                     archiveFile,
                                                     baseIDMap,
                                                     metaSourceIF);
            }

            if (j2eeEjbDescription == null) {
                // The last fallback passes null as its sixth argument, so the EJB3-era parser runs
                // with no extra context from this class.
                j2eeEjbDescription = J2EEEjbDescriptionFactory15.processEjbJar(displayName,
                    moduleName,
                    archiveFile,
                    baseIDMap,
                    metaSourceIF,
                    null);
            }
            // Exactly one of the two log lines is written for every archive whose descriptor entry
            // was found.
            if (j2eeEjbDescription == null) {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Parsing XML failed for: " + filename);
            } else {
                AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + filename);
            }
        } else {
            AC.recorder();
            // The warning lists the base path and the relative paths tried, as formatted by
            // Java5AnnotationUtils.arrayToString, to show where the entry was searched for.
            Recorder.warn.msg(LOG_TAG,"Parsing XML skipped for " + EJB_DESCRIPTOR_PATH +
                              " - File not found location. Base Path:" + archiveFile.getPath() +
                              " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
        }

        return j2eeEjbDescription;
    }

    /**
     * Same parser chain as the five-argument create, but the result, which may be null when the
     * entry is absent or every parser failed, is always passed on to createEjbFromAnnotations. The
     * extra arguments serve only that step: the deployment description supplies the classes to
     * scan and the application name, ejb3ResourceTypeMap collects interface-to-bean entries, and
     * serverVendor picks the default home names.
     */
    public static J2EEEjbDescription create(String displayName,
                                            String moduleName,
                                            ArchiveFile archiveFile,
                                            Map baseIDMap,
                                            MetaSourceIF metaSourceIF,
                                            J2EEDeploymentDescription deploymentDescription,
                                            Map ejb3ResourceTypeMap,
                                            int serverVendor)
    {
        J2EEEjbDescription j2eeEjbDescription = null;

        String[] relativePaths = {EJB_DESCRIPTOR_PATH};
        String relativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);

        if (null != relativePath) {

            String filename = archiveFile.getPath() + relativePath;
            AC.recorder().msg(LOG_TAG, "Parsing XML for: " + filename);

            j2eeEjbDescription = processEjbJar(displayName, moduleName,
                                               archiveFile, baseIDMap,
                                               metaSourceIF);

            if (j2eeEjbDescription == null) {
                j2eeEjbDescription = processEjbJar_1(displayName,
                                                     moduleName,
                                                     archiveFile,
                                                     baseIDMap,
                                                     metaSourceIF);
            }

            if (j2eeEjbDescription == null) {
                j2eeEjbDescription = J2EEEjbDescriptionFactory15.processEjbJar(displayName,
                    moduleName,
                    archiveFile,
                    baseIDMap,
                    metaSourceIF,
                    null);
            }
            if (j2eeEjbDescription == null) {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Parsing XML failed for: " + filename);
            } else {
                AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + filename);
            }
        } else {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,"Parsing XML skipped for " + EJB_DESCRIPTOR_PATH +
                              " - File not found location. Base Path:" + archiveFile.getPath() +
                              " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
        }

        // The returned value may differ from the descriptor result: it can be replaced by the
        // synthetic description or turned into null when it has no components.
        return createEjbFromAnnotations(displayName,
                                        archiveFile,
                                        baseIDMap,
                                        metaSourceIF,
                                        deploymentDescription,
                                        ejb3ResourceTypeMap,
                                        j2eeEjbDescription,
                                        serverVendor);
    }


    /**
     * Returns the descriptor result unchanged when ejb3Support is false. Otherwise it builds a
     * synthetic description, scans the classes of the deployment description's resource, and, when
     * any class has a bean annotation, fills the synthetic description and returns it in place of
     * the descriptor result; the two are not merged. Any Throwable from the scan is logged and
     * leaves the earlier result in place. Finally, a result with zero components becomes null, so
     * a caller never receives an empty description from this method.
     */
    public static J2EEEjbDescription createEjbFromAnnotations(String displayName,
                                            ArchiveFile archiveFile,
                                            Map baseIDMap,
                                            MetaSourceIF metaSourceIF,
                                            J2EEDeploymentDescription deploymentDescription,
                                            Map ejb3ResourceTypeMap,
                                            J2EEEjbDescription j2eeEjbDescription,
                                            int serverVendor)

    {
        if (ejb3Support == false) {
            return j2eeEjbDescription;
        }

        // The archive name serves as the synthetic module name, as the jar name on every
        // annotation-built J2EEEjb, and as part of each EJB3 JNDI name.
        String jarName = archiveFile.getName();
        // Builds the synthetic display name: displayName "Orders" gives "synthetic-Orders", and a
        // null displayName gives plain "synthetic".
        String suffix = "";
        if (null != displayName) {
            suffix = "-" + displayName;
        }
        J2EEEjbDescription syntheticEjbDescription =
            createSyntheticEjbDescription("synthetic" + suffix,
                                          archiveFile,
                                          baseIDMap,
                                          metaSourceIF,
                                          jarName);
        // Must come before createEJBs, which reads getDeploymentDescription().getName() as the
        // application name when building JNDI names; without it that read would find no deployment
        // description.
        syntheticEjbDescription.setDeploymentDescription(deploymentDescription);

        try {
            // The returned map's values are Java5ClassFileAnnotations objects, one per scanned
            // class; createEJBs and containsEjbAnnotation cast them back.
            Map annotatedClasses = Java5ClassFileAnnotationsFactory.findClasses(
                                                       syntheticEjbDescription,
                                                       deploymentDescription.getResource());

            if (containsEjbAnnotation(annotatedClasses)) {
                createEJBs(jarName, displayName,
                           syntheticEjbDescription, annotatedClasses,
                           ejb3ResourceTypeMap, serverVendor);
                // The replacement happens only after createEJBs returns, so an exception partway
                // through leaves the descriptor result in place even though the synthetic
                // description already holds some components.
                j2eeEjbDescription = syntheticEjbDescription;
            }
        } catch (Throwable thr) {
            AC.recorder();
            // Catching Throwable also covers errors such as linkage failures while reading class
            // files, so an annotation problem never stops a descriptor-based result from being
            // returned.
            Recorder.err.recordException(thr, LOG_TAG);
            Log.err.msg(LOG_TAG, thr.getMessage());
        }

        if (null != j2eeEjbDescription) {
            // This also turns a descriptor result with no enterprise beans into null, which the
            // five-argument create would have returned as an empty description.
            if (j2eeEjbDescription.getComponents().size() == 0) {
                j2eeEjbDescription = null;
            }
        }

        return j2eeEjbDescription;
    }

    /**
     * Walks every annotated class and checks its class annotations in a fixed order: persistence
     * Entity, Stateless, Stateful, the standard MessageDriven, then a vendor MessageDriven
     * annotation. The first match decides the bean kind, and a class with none of them is skipped.
     * Persistence entities get only a name, class and description. Stateless and stateful beans
     * also get interface names, default homes, a JNDI name and injection processing, and their
     * interfaces are added to ejb3ResourceTypeMap for createEjbDependencyRef.
     */
    private static void createEJBs(String jarName,
                                   String displayName,
                                   J2EEEjbDescription j2eeEjbDescription,
                                   Map annotatedClasses,
                                   Map ejb3ResourceTypeMap,
                                   int serverType)
    {
        Iterator classIterator = annotatedClasses.values().iterator();

        while (classIterator.hasNext()) {

            Java5ClassFileAnnotations java5Annotations = (Java5ClassFileAnnotations)classIterator.next();
            String className = java5Annotations.getClassName();
            Map classAnnotationMap = java5Annotations.getClassAnnotationMap();

            if (classAnnotationMap.containsKey("javax.persistence.Entity")) {

                // The raw annotation parameter list is turned into a map, and getEjbName derives
                // the bean name from those parameters together with the class annotations.
                ArrayList params = (ArrayList)classAnnotationMap.get("javax.persistence.Entity");
                Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);
                String ejbName = Java5AnnotationUtils.getEjbName(java5Annotations, paramsMap);

                // Annotation-built components take their id properties from the synthetic
                // description's managed-entity property map instead of the baseIDMap given to the
                // descriptor parsers.
                J2EEComponent component =
                    new J2EEComponent("J2EE.Component.EJB.Entity",
                                      ejbName,
                                      j2eeEjbDescription.getArchiveFile(),
                                      j2eeEjbDescription,
                                      j2eeEjbDescription.getManagedEntity().getPropertyMap(),
                                      j2eeEjbDescription.getMetaSourceIF());

                J2EEEjb ejbSyntheticJar = new J2EEEjb(ejbName,
                    "J2EE.Component.EJB.Entity.Instrumentable",
                    component);

                // Marks the bean as built from annotations; every annotation-built J2EEEjb in this
                // class gets the same version string and the archive's jar name.
                ejbSyntheticJar.setEjbVersion("Ejb.Version.30");
                ejbSyntheticJar.setJarName(jarName);

                AC.recorder().msg(LOG_TAG, "Entity.EjbName:" + ejbName);
                ejbSyntheticJar.setEjbName(ejbName);

                AC.recorder().msg(LOG_TAG, "Entity.Description: " + className);
                // With no description parameter read for persistence entities, the class name is
                // stored as the description as well as the EJB class.
                ejbSyntheticJar.setDescription(className);

                AC.recorder().msg(LOG_TAG, "Entity.EjbClass: " + className);
                ejbSyntheticJar.setEjbClass(className);

                component.setJar(ejbSyntheticJar);
                j2eeEjbDescription.addComponent(component);
            } else if (classAnnotationMap.containsKey("javax.ejb.Stateless")) {

                ArrayList params = (ArrayList)classAnnotationMap.get("javax.ejb.Stateless");
                Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);
                String ejbName = Java5AnnotationUtils.getEjbName(java5Annotations, paramsMap);

                J2EEComponent component =
                    new J2EEComponent("J2EE.Component.EJB.Session",
                        ejbName,
                        j2eeEjbDescription.getArchiveFile(),
                        j2eeEjbDescription,
                        j2eeEjbDescription.getManagedEntity().getPropertyMap(),
                        j2eeEjbDescription.getMetaSourceIF());

                J2EEEjb ejbSyntheticJar = new J2EEEjb(ejbName,
                    "J2EE.Component.EJB.Session.Instrumentable",
                    component);

                ejbSyntheticJar.setEjbVersion("Ejb.Version.30");
                ejbSyntheticJar.setJarName(jarName);

                AC.recorder().msg(LOG_TAG, "Session.EjbName:" + ejbName);
                ejbSyntheticJar.setEjbName(ejbName);

                // The description comes from the annotation parameters, as returned by
                // Java5AnnotationUtils.getDesciption.
                String ejbDesc = Java5AnnotationUtils.getDesciption(paramsMap);
                AC.recorder().msg(LOG_TAG, "Session.Description: " + ejbDesc);
                ejbSyntheticJar.setDescription(ejbDesc);

                AC.recorder().msg(LOG_TAG, "Session.EjbClass: " + className);
                ejbSyntheticJar.setEjbClass(className);

                // When a remote interface is found, its name maps to a wrapper of this bean and
                // component. Map.put replaces an earlier mapping, so a later bean with the same
                // interface name takes over that key.
                String ejbRemote = Java5AnnotationUtils.getEjbRemote(java5Annotations, annotatedClasses);
                if (null != ejbRemote) {
                    ejb3ResourceTypeMap.put(ejbRemote,
                        new EJB3ComponentWrapper(ejbSyntheticJar, component));
                }

                AC.recorder().msg(LOG_TAG, "Session.Remote: " + ejbRemote);
                ejbSyntheticJar.setRemote(ejbRemote);

                // The local interface is registered the same way, so an injection can be resolved
                // through either interface name.
                String ejbLocal = Java5AnnotationUtils.getEjbLocal(java5Annotations, annotatedClasses);
                if (null != ejbLocal) {
                    ejb3ResourceTypeMap.put(ejbLocal,
                        new EJB3ComponentWrapper(ejbSyntheticJar, component));
                }

                AC.recorder().msg(LOG_TAG, "Session.Local: " + ejbLocal);
                ejbSyntheticJar.setLocal(ejbLocal);

                String ejbRemoteHome = Java5AnnotationUtils.getEjbRemoteHome(java5Annotations, annotatedClasses);
                // Value 1 sets a container-specific default remote home class when a remote
                // interface exists without a home annotation, then falls through to case 2. There
                // the null check now fails, so that default stays. Value 2 alone sets "n/a". For
                // example, serverType 2 with remote CartRemote and no home annotation gives "n/a"
                // without the warning below.
                switch (serverType) {
                    case (SERVER_ORACLE) :
                        if (null == ejbRemoteHome) {
                            if (null != ejbRemote) {
                                ejbRemoteHome = "com.evermind.server.ejb.StatelessSessionDefaultRemoteHome";
                            }
                        }
                    case (SERVER_WLS) :
                        if (null == ejbRemoteHome) {
                            if (null != ejbRemote) {
                                ejbRemoteHome = "n/a";
                            }
                        }
                        break;
                    default : break;
                }

                // Reached with a null home only for serverType values other than 1 and 2; only
                // then is the absent RemoteHome annotation reported, at warn level, to both the
                // recorder and the log.
                if (null == ejbRemoteHome) {
                    if (null != ejbRemote) {
                        ejbRemoteHome = "n/a";
                        AC.recorder();
                        Recorder.warn.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Session.EjbName:" + ejbName);
                        Log.warn.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Session.EjbName:" + ejbName);
                    }
                }

                AC.recorder().msg(LOG_TAG, "Session.Home (Session.RemoteHome): " + ejbRemoteHome);
                ejbSyntheticJar.setHome(ejbRemoteHome);

                String ejbLocalHome = Java5AnnotationUtils.getEjbLocalHome(java5Annotations, annotatedClasses);
                // Local homes follow the same switch as remote homes, with a container-specific
                // default for value 1 and "n/a" for value 2. No warning is logged for an absent
                // local home.
                switch (serverType) {
                    case (SERVER_ORACLE) :
                        if (null == ejbLocalHome) {
                            if (null != ejbLocal) {
                                ejbLocalHome = "com.evermind.server.ejb.StatelessSessionDefaultLocalHome";
                            }
                        }
                    case (SERVER_WLS) :
                        if (null == ejbLocalHome) {
                            if (null != ejbLocal) {
                                ejbLocalHome = "n/a";
                            }
                        }
                        break;
                    default : break;
                }

                if (null == ejbLocalHome) {
                    if (null != ejbLocal) {
                        ejbLocalHome = "n/a";
                    }
                }
                AC.recorder().msg(LOG_TAG, "Session.LocalHome: " + ejbLocalHome);
                ejbSyntheticJar.setLocalHome(ejbLocalHome);

                // getEjb3JndiName returns "n/a" when the application name or jar name is blank or
                // the bean has no remote interface, so a local-only bean always gets "n/a".
                String applicationName = j2eeEjbDescription.getDeploymentDescription().getName();
                String jndiName = getEjb3JndiName(applicationName, jarName, className, ejbRemote);

                AC.recorder().msg(LOG_TAG, "Entity.JNDIName: " + jndiName);
                component.setJNDIName(jndiName);

                component.setJar(ejbSyntheticJar);
                // The component is added before its annotations are processed, and all three
                // annotation passes attach their results to the same J2EEEjb and component.
                j2eeEjbDescription.addComponent(component);

                // Class-level annotations are handled first, then method annotations, then field
                // annotations. Each pass adds EJB injections to the J2EEEjb and turns Resource
                // annotations into dependencies.
                processCommonClassAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
                processMethodAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
                processFieldAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);

            } else if (classAnnotationMap.containsKey("javax.ejb.Stateful")) {

                // Stateful beans go through the same steps as stateless ones, under the component
                // type and log prefix shown below.
                ArrayList params = (ArrayList)classAnnotationMap.get("javax.ejb.Stateful");
                Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);
                String ejbName = Java5AnnotationUtils.getEjbName(java5Annotations, paramsMap);

                J2EEComponent component =
                    new J2EEComponent("J2EE.Component.EJB.Session",
                        ejbName,
                        j2eeEjbDescription.getArchiveFile(),
                        j2eeEjbDescription,
                        j2eeEjbDescription.getManagedEntity().getPropertyMap(),
                        j2eeEjbDescription.getMetaSourceIF());

                J2EEEjb ejbSyntheticJar = new J2EEEjb(ejbName,
                    "J2EE.Component.EJB.Session.Instrumentable",
                    component);

                ejbSyntheticJar.setEjbVersion("Ejb.Version.30");
                ejbSyntheticJar.setJarName(jarName);

                AC.recorder().msg(LOG_TAG, "Entity.EjbName:" + ejbName);
                ejbSyntheticJar.setEjbName(ejbName);

                String ejbDesc = Java5AnnotationUtils.getDesciption(paramsMap);
                AC.recorder().msg(LOG_TAG, "Entity.Description: " + ejbDesc);
                ejbSyntheticJar.setDescription(ejbDesc);

                AC.recorder().msg(LOG_TAG, "Entity.EjbClass: " + className);
                ejbSyntheticJar.setEjbClass(className);

                String ejbRemote = Java5AnnotationUtils.getEjbRemote(java5Annotations, annotatedClasses);
                if (null != ejbRemote) {
                    ejb3ResourceTypeMap.put(ejbRemote,
                        new EJB3ComponentWrapper(ejbSyntheticJar, component));
                }

                AC.recorder().msg(LOG_TAG, "Entity.Remote: " + ejbRemote);
                ejbSyntheticJar.setRemote(ejbRemote);

                String ejbLocal = Java5AnnotationUtils.getEjbLocal(java5Annotations, annotatedClasses);
                if (null != ejbLocal) {
                    ejb3ResourceTypeMap.put(ejbLocal,
                        new EJB3ComponentWrapper(ejbSyntheticJar, component));
                }

                AC.recorder().msg(LOG_TAG, "Entity.Local: " + ejbLocal);
                ejbSyntheticJar.setLocal(ejbLocal);

                String ejbRemoteHome = Java5AnnotationUtils.getEjbRemoteHome(java5Annotations, annotatedClasses);
                // The switch works as in the stateless branch, but with stateful default home
                // class names. When no home is found with value 2 or any other value, an error
                // rather than a warning is logged.
                switch (serverType) {
                    case (SERVER_ORACLE) :
                        if (null == ejbRemoteHome) {
                            if (null != ejbRemote) {
                                ejbRemoteHome = "com.evermind.server.ejb.StatefulSessionDefaultRemoteHome";
                            }
                        }
                    case (SERVER_WLS) :
                        if (null == ejbRemoteHome) {
                            if (null != ejbRemote) {
                                ejbRemoteHome = "n/a";
                                AC.recorder();
                                Recorder.err.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Entity.EjbName:" + ejbName);
                                Log.err.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Entity.EjbName:" + ejbName);
                            }
                        }
                        break;
                    default : break;
                }

                if (null == ejbRemoteHome) {
                    if (null != ejbRemote) {
                        ejbRemoteHome = "n/a";
                        AC.recorder();
                        Recorder.err.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Entity.EjbName:" + ejbName);
                        Log.err.msg(LOG_TAG, ": Missing javax.ejb.RemoteHome annotation for Entity.EjbName:" + ejbName);
                    }
                }

                AC.recorder().msg(LOG_TAG, "Entity.Home (Entity.RemoteHome): " + ejbRemoteHome);
                ejbSyntheticJar.setHome(ejbRemoteHome);

                String ejbLocalHome = Java5AnnotationUtils.getEjbLocalHome(java5Annotations, annotatedClasses);
                switch (serverType) {
                    case (SERVER_ORACLE) :
                        if (null == ejbLocalHome) {
                            if (null != ejbLocal) {
                                ejbLocalHome = "com.evermind.server.ejb.StatefulSessionDefaultLocalHome";
                            }
                        }
                    case (SERVER_WLS) :
                        if (null == ejbLocalHome) {
                            if (null != ejbLocal) {
                                ejbLocalHome = "n/a";
                            }
                        }
                        break;
                    default : break;
                }

                if (null == ejbLocalHome) {
                    if (null != ejbLocal) {
                        ejbLocalHome = "n/a";
                    }
                }
                AC.recorder().msg(LOG_TAG, "Entity.LocalHome: " + ejbLocalHome);
                ejbSyntheticJar.setLocalHome(ejbLocalHome);

                String applicationName = j2eeEjbDescription.getDeploymentDescription().getName();
                String jndiName = getEjb3JndiName(applicationName, jarName, className, ejbRemote);

                AC.recorder().msg(LOG_TAG, "Entity.JNDIName: " + jndiName);
                component.setJNDIName(jndiName);

                component.setJar(ejbSyntheticJar);
                j2eeEjbDescription.addComponent(component);

                processCommonClassAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
                processMethodAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
                processFieldAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);

            } else if (classAnnotationMap.containsKey("javax.ejb.MessageDriven")){

                // Both message-driven annotation kinds go to the same helper, which reads their
                // parameter lists in the same way.
                ArrayList params = (ArrayList)classAnnotationMap.get("javax.ejb.MessageDriven");
                createMessageDrivenEjb(jarName, displayName,
                                       j2eeEjbDescription, java5Annotations,
                                       className, params);

            } else if (classAnnotationMap.containsKey("weblogic.ejbgen.MessageDriven")) {

                ArrayList params = (ArrayList)classAnnotationMap.get("weblogic.ejbgen.MessageDriven");
                createMessageDrivenEjb(jarName, displayName,
                                       j2eeEjbDescription, java5Annotations,
                                       className, params);
            }
        }
    }

    /**
     * Builds one message-driven component from its annotation parameters. No interface is read and
     * nothing is added to ejb3ResourceTypeMap, so these beans cannot be the target of an injection
     * resolved by createEjbDependencyRef. The destination name comes from the destination-queue
     * object when there is one, else from a destination name parameter, else it is "n/a" and an
     * error is logged. The annotation passes run last, as for session beans.
     */
    private static void createMessageDrivenEjb(String jarName,
                                               String displayName,
                                               J2EEEjbDescription j2eeEjbDescription,
                                               Java5ClassFileAnnotations java5Annotations,
                                               String className,
                                               ArrayList params)
    {
        Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);
        String ejbName = Java5AnnotationUtils.getEjbName(java5Annotations, paramsMap);

        J2EEComponent component =
            new J2EEComponent("J2EE.Component.EJB.MessageDriven",
                              ejbName,
                              j2eeEjbDescription.getArchiveFile(),
                              j2eeEjbDescription,
                              j2eeEjbDescription.getManagedEntity().getPropertyMap(),
                              j2eeEjbDescription.getMetaSourceIF());

        J2EEEjb ejbSyntheticJar =
            new J2EEEjb(ejbName,
                        "J2EE.Component.EJB.MessageDriven.Instrumentable",
                        component);

        ejbSyntheticJar.setEjbVersion("Ejb.Version.30");
        ejbSyntheticJar.setJarName(jarName);
        ejbSyntheticJar.setEjbName(ejbName);

        String ejbDescription = Java5AnnotationUtils.getDesciption(paramsMap);
        AC.recorder().msg(LOG_TAG, "MessageDriven.Description: " + ejbDescription);
        ejbSyntheticJar.setDescription(ejbDescription);

        String ejbClass = className;
        AC.recorder().msg(LOG_TAG, "MessageDriven.EjbClass: " + ejbClass);
        ejbSyntheticJar.setEjbClass(ejbClass);

        // The component is added before the destination is worked out, so it is already registered
        // even when no destination name can be found.
        component.setJar(ejbSyntheticJar);
        j2eeEjbDescription.addComponent(component);

        Java5AnnotationDestinationQueue annotationDestinationQueue = Java5AnnotationUtils.getMessageDestinationQueue(paramsMap);
        String destinationName = "";
        // A destination-queue object takes priority over the separate name parameter; the fallback
        // runs only when getMessageDestinationQueue returns null.
        if (null != annotationDestinationQueue) {
            destinationName = annotationDestinationQueue.getDestinationName();
        } else {
            destinationName = Java5AnnotationUtils.getMdbDestinationQueueName(paramsMap);
            if (null == destinationName || 0 == destinationName.length()) {
                destinationName = "n/a";
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "MessageDriven Missing Message Destination Queue Configuration annotations");
            }

        }

        // The special properties always carry two ids: the destination name worked out above, and
        // "n/a" for executeQueueID, which no annotation here supplies.
        Map specialIDMap = new HashMap();
        specialIDMap.put("destinationJndiNameID", destinationName);
        specialIDMap.put("executeQueueID", "n/a");
        ejbSyntheticJar.setSpecialManagedEntityProperties(specialIDMap);

        // Receives the queue object even when it is null, that is, when the name came from the
        // fallback parameter or became "n/a".
        ejbSyntheticJar.addJava5DesinationQueue(annotationDestinationQueue);

        processCommonClassAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
        processMethodAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
        processFieldAnnotations(jarName, displayName, component, ejbSyntheticJar, java5Annotations);
    }

    /**
     * Walks a two-level map from method name to annotation name to parameter list. Only
     * javax.ejb.EJB and javax.annotation.Resource are handled; every other annotation is ignored.
     * An EJB annotation is only stored on the J2EEEjb and is turned into a dependency later by
     * createEjbDependencyRef, while a Resource annotation is stored and also becomes a dependency
     * at once through processResourceAnnotation.
     */
    private static void processMethodAnnotations(String jarName,
                                                 String displayName,
                                                 J2EEComponent component,
                                                 J2EEEjb ejbSyntheticJar,
                                                 Java5ClassFileAnnotations java5Annotations)
    {
        Map annotationsMap = java5Annotations.getAllMethodAnnotationsMap();

        Iterator itrKeys = annotationsMap.keySet().iterator();
        while (itrKeys.hasNext()) {
            String methodName = (String)itrKeys.next();
            Map annotations = (Map)annotationsMap.get(methodName);

            Iterator annotationKeys = annotations.keySet().iterator();
            while (annotationKeys.hasNext()) {
                String annotationName = (String)annotationKeys.next();
                ArrayList params = (ArrayList)annotations.get(annotationName);
                Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

                // The argument types are looked up for every annotation, and the helpers use them
                // to work out the injected type from the method's arguments.
                String[] methodArgs = java5Annotations.getMethodArgumentsType(methodName);
                if (annotationName.equals("javax.ejb.EJB")) {
                    Java5AnnotationEjb java5AnnotationEjb = Java5AnnotationUtils.getEjbFromMethodAnnotation(methodName, paramsMap, methodArgs);
                    ejbSyntheticJar.addJava5Ejb(java5AnnotationEjb);
                } else if (annotationName.equals("javax.annotation.Resource")) {
                    Java5AnnotationResource java5AnnotationResource = Java5AnnotationUtils.getResourceFromMethodAnnotation(methodName, paramsMap, methodArgs);
                    ejbSyntheticJar.addJava5Resource(java5AnnotationResource);
                    processResourceAnnotation(jarName,
                        displayName,
                        component,
                        ejbSyntheticJar,
                        java5AnnotationResource);
                }
            }
        }
    }

    /**
     * Handles class-level injection annotations. The else-if chain means only the first present
     * key in the order EJB, EJBs, Resource, Resources is processed, so a class carrying both an
     * EJB and a Resource annotation has only the EJB one recorded. Plural annotations are expanded
     * into arrays, and every Resource among them also becomes a dependency.
     */
    private static void processCommonClassAnnotations(String jarName,
                                                      String displayName,
                                                      J2EEComponent component,
                                                      J2EEEjb ejbSyntheticJar,
                                                      Java5ClassFileAnnotations java5Annotations)
    {
        String className = java5Annotations.getClassName();
        Map classAnnotationMap = java5Annotations.getClassAnnotationMap();

        if (classAnnotationMap.containsKey("javax.ejb.EJB")) {
            ArrayList params = (ArrayList)classAnnotationMap.get("javax.ejb.EJB");
            Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

            Java5AnnotationEjb java5AnnotationEjb = Java5AnnotationUtils.getEjbFromClassAnnotation(className, paramsMap);
            ejbSyntheticJar.addJava5Ejb(java5AnnotationEjb);
        } else if (classAnnotationMap.containsKey("javax.ejb.EJBs")) {
            ArrayList params = (ArrayList)classAnnotationMap.get("javax.ejb.EJBs");
            Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

            // The plural annotation's parameters hold the nested EJB entries, and the whole array
            // is added to the J2EEEjb in one call.
            Java5AnnotationEjb[] java5AnnotationEjbs = Java5AnnotationUtils.getEJBsFromClassAnnotation(className, paramsMap);
            ejbSyntheticJar.addJava5Ejbs(java5AnnotationEjbs);
        } else if (classAnnotationMap.containsKey("javax.annotation.Resource")) {
            ArrayList params = (ArrayList)classAnnotationMap.get("javax.annotation.Resource");
            Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

            Java5AnnotationResource java5AnnotationResource = Java5AnnotationUtils.getResourceFromClassAnnotation(className, paramsMap);
            ejbSyntheticJar.addJava5Resource(java5AnnotationResource);
            processResourceAnnotation(jarName, displayName, component,
                                      ejbSyntheticJar, java5AnnotationResource);
        } else if (classAnnotationMap.containsKey("javax.annotation.Resources")) {

            ArrayList params = (ArrayList)classAnnotationMap.get("javax.annotation.Resources");
            Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

            Java5AnnotationResource[] java5AnnotationResources = Java5AnnotationUtils.getResourcesFromClassAnnotation(className, paramsMap);
            ejbSyntheticJar.addJava5Resources(java5AnnotationResources);
            // Each nested resource is turned into a dependency on its own, so every one gets a
            // refID built from its own name and type.
            for (int i=0;i<java5AnnotationResources.length;i++) {
                Java5AnnotationResource java5AnnotationResource = java5AnnotationResources[i];
                processResourceAnnotation(jarName, displayName, component,
                                          ejbSyntheticJar, java5AnnotationResource);
            }
        }
    }

    /**
     * Builds the key under which an annotation-derived resource is stored on its bean. The prefix
     * depends on the resource type, slashes in the name become underscores, and the bean name and
     * "_Id" are appended. For example, type javax.sql.DataSource, name "jdbc/Orders" and bean
     * "OrderBean" give "sql_jdbc_Orders_OrderBean_Id". Types not listed, such as
     * javax.ejb.SessionContext, get the "unknown_" prefix.
     */
    private static String createRefID(String resourceType,
            String resourceRefName,
            String beanName)
    {
        String refID = "unknown_";
        if (resourceType.equals("javax.sql.DataSource")) {
            refID = "sql_";
        } else if (resourceType.equals("javax.mail.Session")) {
            refID = "mail_";
        } else if (resourceType.equals("javax.jms.ConnectionFactory")) {
            refID = "jms_";
        } else if (resourceType.equals("javax.jms.QueueConnectionFactory")) {
            refID = "jms_";
        } else if (resourceType.equals("javax.jms.TopicConnectionFactory")) {
            refID = "jms_";
        } else if (resourceType.equals("javax.jms.Destination")) {
            refID = "jms_";
        } else if (resourceType.equals("javax.jms.Queue")) {
            refID = "jms_";
        }

        // String.replace with char arguments replaces every slash, so "jms/queue/Orders" becomes
        // "jms_queue_Orders".
        String resourceRefId = resourceRefName.replace('/', '_');
        refID = refID + resourceRefId + "_" + beanName + "_Id";
        return refID;
    }

    /**
     * Sorts one Resource annotation by its declared type. DataSource, mail Session and the three
     * JMS connection-factory types become a J2EEResourceDependency. JMS Destination and Queue and
     * the two EJB context types become a J2EEResourceEnvDependency. Any other type,
     * javax.jms.Topic included, also becomes an env dependency, but with an error log and dumps of
     * both objects. Each result is stored on the bean under the key from createRefID.
     */
    private static void processResourceAnnotation(String jarName,
                                                  String displayName,
                                                  J2EEComponent component,
                                                  J2EEEjb ejbJar,
                                                  Java5AnnotationResource resource)
    {
        J2EEResourceDependency resourceDependency = null;

        String resourceType = resource.getType();
        if (resourceType.equals("javax.sql.DataSource") ||
            resourceType.equals("javax.mail.Session") ||
            resourceType.equals("javax.jms.ConnectionFactory") ||
            resourceType.equals("javax.jms.QueueConnectionFactory") ||
            resourceType.equals("javax.jms.TopicConnectionFactory")) {

            String refName = resource.getName();
            // The key uses the bean's EJB name, so the same resource name injected into two beans
            // gets two different keys.
            String refID = createRefID(resourceType, refName, ejbJar.getEjbName());

            resourceDependency =
                new J2EEResourceDependency(displayName,
                                           component);

            resourceDependency.setDescription(resource.getDescription());
            resourceDependency.setAuth(resource.getAuthType());
            resourceDependency.setRefName(refName);
            resourceDependency.setRefType(resourceType);
            // Annotations carry no sharing scope, so it is set to null explicitly instead of being
            // left as constructed.
            resourceDependency.setSharingScope(null);
            resourceDependency.dump();

            ejbJar.addEJBDependencyByRefID(refID, resourceDependency);
        } else if (resourceType.equals("javax.jms.Destination") ||
                   resourceType.equals("javax.jms.Queue") ||
                   resourceType.equals("javax.ejb.MessageDrivenContext") ||
                   resourceType.equals("javax.ejb.SessionContext")) {

            String refName = resource.getName();
            String refID = createRefID(resourceType, refName, ejbJar.getEjbName());

            J2EEResourceEnvDependency resourceEnvDependency =
                new J2EEResourceEnvDependency(displayName,
                                           component);

            resourceEnvDependency.setDescription(resource.getDescription());
            resourceEnvDependency.setRefName(refName);
            resourceEnvDependency.setRefType(resourceType);

            resourceEnvDependency.dump();
            // Env dependencies from annotations carry only description, name and type, matching
            // what the descriptor path records for resource-env-ref elements.
            ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
        } else {
            // default processing is to treat as a resource-env-ref
            String refName = resource.getName();
            String refID = createRefID(resourceType, refName, ejbJar.getEjbName());

            J2EEResourceEnvDependency resourceEnvDependency =
                new J2EEResourceEnvDependency(displayName,
                                           component);

            resourceEnvDependency.setDescription(resource.getDescription());
            resourceEnvDependency.setRefName(refName);
            resourceEnvDependency.setRefType(resourceType);

            AC.recorder();
            Recorder.err.msg(LOG_TAG, "Unable to determine if resource is resource-ref or resource-env-ref." +
                              " Defaulted to resource-env-ref. dump of created dependency and Java5Resource below." +
                              " jarName:" + jarName + " ejb name:" + ejbJar.getEjbName());

            resourceEnvDependency.dump();
            // The annotation object is dumped next to the dependency so the log shows the full
            // input behind the default choice.
            resource.dump();
            ejbJar.addEJBDependencyByRefID(refID, resourceEnvDependency);
        }
    }

    /**
     * Works like processMethodAnnotations, but for fields: the field's declared type takes the
     * place of the method argument types. Only EJB and Resource annotations are acted on, with EJB
     * injections stored for later resolution and resources turned into dependencies immediately.
     */
    private static void processFieldAnnotations(String jarName,
                                                String displayName,
                                                J2EEComponent component,
                                                J2EEEjb ejbSyntheticJar,
                                                Java5ClassFileAnnotations java5Annotations)
    {
        Map fieldAnnotationsMap = java5Annotations.getAllFieldAnnotationsMap();

        Iterator itrKeys = fieldAnnotationsMap.keySet().iterator();
        while (itrKeys.hasNext()) {
            String fieldName = (String)itrKeys.next();
            Map fieldAnnotations = (Map)fieldAnnotationsMap.get(fieldName);

            Iterator annotationKeys = fieldAnnotations.keySet().iterator();
            while (annotationKeys.hasNext()) {
                String annotationName = (String)annotationKeys.next();

                ArrayList params = (ArrayList)fieldAnnotations.get(annotationName);
                Map paramsMap = Java5AnnotationUtils.annotationParmsAsMap(params);

                // The field type lets the helpers infer the injected interface or resource type
                // when the annotation does not name it.
                String fieldType = java5Annotations.getFieldType(fieldName);
                if (annotationName.equals("javax.ejb.EJB")) {
                    Java5AnnotationEjb java5AnnotationEjb = Java5AnnotationUtils.getEjbFromFieldAnnotation(fieldName, paramsMap, fieldType);
                    ejbSyntheticJar.addJava5Ejb(java5AnnotationEjb);
                } else if (annotationName.equals("javax.annotation.Resource")) {
                    Java5AnnotationResource java5AnnotationResource = Java5AnnotationUtils.getResourceFromFieldAnnotation(fieldName, paramsMap, fieldType);
                    ejbSyntheticJar.addJava5Resource(java5AnnotationResource);
                    processResourceAnnotation(jarName, displayName, component,
                                              ejbSyntheticJar, java5AnnotationResource);
                }
            }
        }
    }

    /**
     * Resolves stored EJB injections into dependency objects once ejb3ResourceTypeMap, passed here
     * as beanTypeMap, holds the interfaces of all relevant beans. Only Session and Entity
     * components are examined. For each injection, the bean interface is looked up in the map and
     * an error is logged when it is not found. A target with a non-empty local interface gets a
     * kind-1 dependency; otherwise a non-empty remote interface gives a kind-2 dependency;
     * otherwise an error is logged. The dependency is stored on the wrapper's J2EEEjb, the
     * referenced bean, and its owner name is the injecting bean's name.
     */
    public static void createEjbDependencyRef(J2EEEjbDescription ejbDescription, Map beanTypeMap) {
        Iterator itr = ejbDescription.getComponents().iterator();
        while (itr.hasNext()) {
            J2EEComponent component = (J2EEComponent)itr.next();
            if (component.getType().equals("J2EE.Component.EJB.Session") ||
                component.getType().equals("J2EE.Component.EJB.Entity")) {

                J2EEEjb j2EEEjb = (J2EEEjb)component.getJar();
                Map java5EjbAnnotation = j2EEEjb.getJava5Ejbs();
                Iterator ejbAnnotationsItr = java5EjbAnnotation.values().iterator();
                while (ejbAnnotationsItr.hasNext()) {
                    Java5AnnotationEjb java5AnnotationEjb = (Java5AnnotationEjb)ejbAnnotationsItr.next();
                    String beanInterface = java5AnnotationEjb.getBeanInterface();
                    EJB3ComponentWrapper ejb3ComponentWrapper =
                                (EJB3ComponentWrapper)beanTypeMap.get(beanInterface);

                    // The lookup is by the exact interface name string, so an injection that names
                    // an interface no scanned bean declared always ends here.
                    if (null == ejb3ComponentWrapper) {
                        AC.recorder();
                        Recorder.err.msg(LOG_TAG, "unable to resolve beanInterface type for bean:" +
                            beanInterface + " defined in ejb name:" + j2EEEjb.getName() + "component name:" +
                            component.getName());
                    } else {
                        J2EEEjb ejbJar = ejb3ComponentWrapper.getEjbJar();
                        J2EEComponent j2EEComponent = ejb3ComponentWrapper.getComponent();

                        // The local branch is checked first, so a target exposing both local and
                        // remote interfaces always gets a local, kind-1 dependency.
                        if (null != ejbJar.getLocal() && 0 != ejbJar.getLocal().length()) {
                            // create EjbLocalRef
                            String shortBeanName = ejbJar.getEjbClass();
                            int index = beanInterface.lastIndexOf(".");
                            if (-1 != index) {
                                shortBeanName = beanInterface.substring(index + 1);
                            }
                            String refID = "EjbRef_" + shortBeanName;
                            AC.recorder().msg(LOG_TAG,"Entity.EjbLocalRef.RefId (synthetic): " + refID);

                            J2EEEjbComponentDependency ejbDependency =
                                new J2EEEjbComponentDependency(j2EEEjb.getName(),
                                                               component,
                                                               J2EEEjbComponentDependency.REF_LOCAL);

                            String entityEjbLocalRefDescription = java5AnnotationEjb.getDescription();
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Description: " +
                                entityEjbLocalRefDescription);
                            ejbDependency.setDescription(entityEjbLocalRefDescription);

                            // The link has the form jar name, '#', component name, for example
                            // "orders.jar#CartBean".
                            String entityEjbLocalRefEjbLink = ejbJar.getJarName() + "#" + j2EEComponent.getName();
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbLink (synthetic): " +
                                entityEjbLocalRefEjbLink);

                            ejbDependency.setLink(entityEjbLocalRefEjbLink);

                            // The reference name is the target's EJB class, a slash, then the
                            // injection's name from its annotation.
                            String entityEjbLocalRefEjbRefName = ejbJar.getEjbClass() + "/" + java5AnnotationEjb.getName();
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefName: " +
                                entityEjbLocalRefEjbRefName);
                            ejbDependency.setRefName(entityEjbLocalRefEjbRefName);

                            // The "unknown-" value stays only when the target component's type is
                            // none of the three EJB component types.
                            String entityEjbLocalRefEjbRefType = "unknown-" + ejbJar.getEjbType();
                            if (j2EEComponent.getType().equals("J2EE.Component.EJB.Entity")) {
                                entityEjbLocalRefEjbRefType = "Entity";
                            } else if (j2EEComponent.getType().equals("J2EE.Component.EJB.Session")) {
                                entityEjbLocalRefEjbRefType = "Session";
                            } else if (j2EEComponent.getType().equals("J2EE.Component.EJB.MessageDriven")) {
                                entityEjbLocalRefEjbRefType = "MessegeDriven";
                            }
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.EjbRefType: " +
                                entityEjbLocalRefEjbRefType);
                            ejbDependency.setRefType(entityEjbLocalRefEjbRefType);

                            String entityEjbLocalRefLocal = ejbJar.getLocal();
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.Local: " +
                                entityEjbLocalRefLocal);
                            // As in the descriptor path, the local interface goes through
                            // setRemote and the local home through setHome.
                            ejbDependency.setRemote(entityEjbLocalRefLocal);

                            String entityEjbLocalRefLocalHome = ejbJar.getLocalHome();
                            AC.recorder().msg(LOG_TAG, "Entity.EjbLocalRef.LocalHome: " +
                                entityEjbLocalRefLocalHome);
                            ejbDependency.setHome(entityEjbLocalRefLocalHome);

                            ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
                        } else if (null != ejbJar.getRemote() && 0 != ejbJar.getRemote().length()) {

                            // Unlike the local branch, the short name here starts as the full
                            // interface name, so an interface without a package gives "EjbRef_"
                            // followed by that whole name.
                            String shortBeanName = beanInterface;
                            int index = beanInterface.lastIndexOf(".");
                            if (-1 != index) {
                                shortBeanName = beanInterface.substring(index+1);
                            }
                            String refID = "EjbRef_" + shortBeanName;
                            AC.recorder().msg(LOG_TAG, "Entity.EjbRef.RefId (synthetic): " + refID);

                            J2EEEjbComponentDependency ejbDependency =
                                new J2EEEjbComponentDependency(j2EEEjb.getName(),
                                               component,
                                               J2EEEjbComponentDependency.REF_REMOTE);

                            String ejbRefDescription = java5AnnotationEjb.getDescription();
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.Description: " +
                                ejbRefDescription);
                            ejbDependency.setDescription(ejbRefDescription);

                            String ejbRefEjbLink = ejbJar.getJarName() + "#" + j2EEComponent.getName();
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbLink (synthethic): " +
                                ejbRefEjbLink);
                            ejbDependency.setLink(ejbRefEjbLink);

                            String ejbRefEjbRefName = ejbJar.getEjbClass() + "/" + java5AnnotationEjb.getName();
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefName: " +
                                ejbRefEjbRefName);
                            ejbDependency.setRefName(ejbRefEjbRefName);

                            String ejbRefEjbRefType = "unknown-" + ejbJar.getEjbType();
                            if (j2EEComponent.getType().equals("J2EE.Component.EJB.Entity")) {
                                ejbRefEjbRefType = "Entity";
                            } else if (j2EEComponent.getType().equals("J2EE.Component.EJB.Session")) {
                                ejbRefEjbRefType = "Session";
                            } else if (j2EEComponent.getType().equals("J2EE.Component.EJB.MessageDriven")) {
                                ejbRefEjbRefType = "MessegeDriven";
                            }
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.EjbRefType: " +
                                ejbRefEjbRefType);
                            ejbDependency.setRefType(ejbRefEjbRefType);

                            String ejbRefHome = ejbJar.getHome();
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.Home: " +
                                ejbRefHome);
                            ejbDependency.setHome(ejbRefHome);

                            String ejbRefRemote = ejbJar.getRemote();
                            AC.recorder().msg(LOG_TAG, "Session.EjbRef.Remote: " +
                                ejbRefRemote);
                            ejbDependency.setRemote(ejbRefRemote);

                            ejbJar.addEJBDependencyByRefID(refID, ejbDependency);
                        } else {
                            AC.recorder();
                            Recorder.err.msg(LOG_TAG,"unknown bean type for beanInterface:" + beanInterface +
                                               " component name:" + component.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports whether the scan found any class that createEJBs would turn into a component using a
     * standard annotation: Stateless, Stateful, javax.ejb.MessageDriven or persistence Entity. It
     * stops at the first match. The vendor MessageDriven annotation is not checked, so a module
     * whose only beans use it gets no synthetic description.
     */
    private static boolean containsEjbAnnotation(Map annotatedClasses) {
        Iterator classIterator = annotatedClasses.values().iterator();
        while(classIterator.hasNext()) {
            Java5ClassFileAnnotations java5Annotations = (Java5ClassFileAnnotations)classIterator.next();
            Map classAnnotationMap = java5Annotations.getClassAnnotationMap();
            if (classAnnotationMap.containsKey("javax.ejb.Stateless") ||
                classAnnotationMap.containsKey("javax.ejb.Stateful") ||
                classAnnotationMap.containsKey("javax.ejb.MessageDriven") ||
                classAnnotationMap.containsKey("javax.persistence.Entity")) {

                return true;
            }
        }
        return false;
    }

    // the EJB3 component jndi name is built in the form of:
    //         <applicationName><jarName><className>_<interfaceName>
    // using the remote interface name
    private static String getEjb3JndiName(String applicationName,
                                          String jarName,
                                          String beanClassName,
                                          String remoteInterfaceName) {
        // Returns "n/a" when the application name, the jar name or the remote interface is blank
        // or null. For example, "shop", "orders.jar", "com.x.OrderBean" and "com.x.OrderRemote"
        // give "shoporders_jarOrderBean_OrderRemote". The application name is used untrimmed,
        // while the other three parts are trimmed first.
        String jndiName = "n/a";

        if (null == applicationName || 0 == applicationName.trim().length()) {
            return jndiName;
        }

        if (null == jarName || 0 == jarName.trim().length()) {
            return jndiName;
        }

        if (null == remoteInterfaceName ||0 == remoteInterfaceName.trim().length()) {
            return jndiName;
        }

        jarName = jarName.trim();
        // Dots in the jar name become underscores, so "orders.jar" turns into "orders_jar" before
        // it is joined to the other parts.
        jarName = jarName.replace('.', '_');

        // Both class names are cut down to their simple names, so package names never appear in
        // the JNDI name.
        beanClassName = getClassNaame(beanClassName.trim());
        remoteInterfaceName = getClassNaame(remoteInterfaceName.trim());

        jndiName = applicationName +
                   jarName +
                   beanClassName +
                   "_" +
                   remoteInterfaceName;

        return jndiName;
    }

    private static String getClassNaame(String classNameWithPackage) {
        // Returns the text after the last dot, or the whole string when it has no dot. For
        // example, "a.b.C" gives "C", and "a." gives the empty string.
        int index = classNameWithPackage.lastIndexOf(".");
        if (-1 != index) {
            return classNameWithPackage.substring(index + 1);
        }
        return classNameWithPackage;
    }
}
