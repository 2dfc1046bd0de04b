/*
 * Provides a JAXB context and object factory for XML documents whose elements include connector,
 * resourceadapter and config-property. It binds 29 content interfaces in this package to their
 * implementation classes. Class initialization fills two static tables: one maps each interface to
 * its implementation class name, the other maps each element QName to an interface. Both are
 * wrapped in a single shared GrammarInfo, which every constructed factory hands to its
 * DefaultJAXBContextImpl superclass. Generic creation and property access go through the
 * superclass, while each typed create method builds its implementation class directly.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.AuthenticationMechanismImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.AuthenticationMechanismTypeImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyNameImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyTypeImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyValueImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionImplClassImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionInterfaceImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionfactoryImplClassImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionfactoryInterfaceImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectorImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.CredentialInterfaceImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.DisplayNameImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.EisTypeImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.IconImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LargeIconImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LicenseImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LicenseRequiredImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ManagedconnectionfactoryClassImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ReauthenticationSupportImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ResourceadapterImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SecurityPermissionImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SecurityPermissionSpecImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SmallIconImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SpecVersionImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.TransactionSupportImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VendorNameImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VersionImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Maps each content interface's Class to its implementation's fully qualified class name,
     * stored as a String rather than a Class. The 29 entries stay below 40 × 0.75 = 30, so filling
     * it in the static block never triggers a resize; entries beyond that threshold would only
     * cost a rehash.
     */
    private static HashMap defaultImplementations = new HashMap(40, 0.75F);
    /**
     * Maps the QName of each element that may be a document root to the interface bound to it.
     * Lookups need a QName equal in both namespace URI and local part, because QName equality
     * compares both.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Built during class initialization and shared by every ObjectFactory instance. Both maps are
     * declared above it, so they are non-null when passed here; moving this line above them would
     * hand GrammarInfoImpl null references. The maps are still empty at this point and are filled
     * only by the static block that follows.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, com.renvolin.j2ee.xmlbinding.connector_1_0.ObjectFactory.class);
    /**
     * Final and assigned exactly once, as the last step of the static block; it refers to the
     * JAXBVersion Class object.
     */
    public static final Class version;

    static {
        // Each of these 29 interfaces also appears once in rootTagMap below and has its own create
        // method, and the string here and that method name the same implementation class. A
        // misspelt string is not caught by the compiler, unlike the imports above.
        defaultImplementations.put(AuthenticationMechanismType.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.AuthenticationMechanismTypeImpl");
        defaultImplementations.put(ConfigPropertyType.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyTypeImpl");
        defaultImplementations.put(DisplayName.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.DisplayNameImpl");
        defaultImplementations.put(TransactionSupport.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.TransactionSupportImpl");
        defaultImplementations.put(Icon.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.IconImpl");
        defaultImplementations.put(ConnectionfactoryImplClass.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionfactoryImplClassImpl");
        defaultImplementations.put(ReauthenticationSupport.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ReauthenticationSupportImpl");
        defaultImplementations.put(Description.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.DescriptionImpl");
        defaultImplementations.put(EisType.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.EisTypeImpl");
        defaultImplementations.put(Connector.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectorImpl");
        defaultImplementations.put(ConnectionInterface.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionInterfaceImpl");
        defaultImplementations.put(LargeIcon.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LargeIconImpl");
        defaultImplementations.put(SpecVersion.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SpecVersionImpl");
        defaultImplementations.put(SecurityPermissionSpec.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SecurityPermissionSpecImpl");
        defaultImplementations.put(ConnectionImplClass.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionImplClassImpl");
        defaultImplementations.put(LicenseRequired.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LicenseRequiredImpl");
        defaultImplementations.put(VendorName.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VendorNameImpl");
        defaultImplementations.put(Version.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VersionImpl");
        defaultImplementations.put(License.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.LicenseImpl");
        defaultImplementations.put(ManagedconnectionfactoryClass.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ManagedconnectionfactoryClassImpl");
        defaultImplementations.put(ConnectionfactoryInterface.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionfactoryInterfaceImpl");
        defaultImplementations.put(ConfigProperty.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyImpl");
        defaultImplementations.put(ConfigPropertyValue.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyValueImpl");
        defaultImplementations.put(SmallIcon.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SmallIconImpl");
        defaultImplementations.put(SecurityPermission.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.SecurityPermissionImpl");
        defaultImplementations.put(Resourceadapter.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ResourceadapterImpl");
        defaultImplementations.put(ConfigPropertyName.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConfigPropertyNameImpl");
        defaultImplementations.put(CredentialInterface.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.CredentialInterfaceImpl");
        defaultImplementations.put(AuthenticationMechanism.class, "com.renvolin.j2ee.xmlbinding.connector_1_0.impl.AuthenticationMechanismImpl");
        // Each local element name is paired with its interface; for example, the element named
        // connector maps to Connector. A duplicate QName would silently replace the earlier entry,
        // since HashMap.put overwrites.
        rootTagMap.put(new QName("", "eis-type"), EisType.class);
        rootTagMap.put(new QName("", "display-name"), DisplayName.class);
        rootTagMap.put(new QName("", "authentication-mechanism"), AuthenticationMechanism.class);
        rootTagMap.put(new QName("", "config-property-type"), ConfigPropertyType.class);
        rootTagMap.put(new QName("", "connector"), Connector.class);
        rootTagMap.put(new QName("", "spec-version"), SpecVersion.class);
        rootTagMap.put(new QName("", "managedconnectionfactory-class"), ManagedconnectionfactoryClass.class);
        rootTagMap.put(new QName("", "authentication-mechanism-type"), AuthenticationMechanismType.class);
        rootTagMap.put(new QName("", "connection-impl-class"), ConnectionImplClass.class);
        rootTagMap.put(new QName("", "icon"), Icon.class);
        rootTagMap.put(new QName("", "connection-interface"), ConnectionInterface.class);
        rootTagMap.put(new QName("", "reauthentication-support"), ReauthenticationSupport.class);
        rootTagMap.put(new QName("", "config-property-name"), ConfigPropertyName.class);
        rootTagMap.put(new QName("", "license-required"), LicenseRequired.class);
        rootTagMap.put(new QName("", "transaction-support"), TransactionSupport.class);
        rootTagMap.put(new QName("", "security-permission"), SecurityPermission.class);
        rootTagMap.put(new QName("", "credential-interface"), CredentialInterface.class);
        rootTagMap.put(new QName("", "config-property-value"), ConfigPropertyValue.class);
        rootTagMap.put(new QName("", "resourceadapter"), Resourceadapter.class);
        rootTagMap.put(new QName("", "large-icon"), LargeIcon.class);
        rootTagMap.put(new QName("", "connectionfactory-impl-class"), ConnectionfactoryImplClass.class);
        rootTagMap.put(new QName("", "vendor-name"), VendorName.class);
        rootTagMap.put(new QName("", "config-property"), ConfigProperty.class);
        rootTagMap.put(new QName("", "version"), Version.class);
        rootTagMap.put(new QName("", "license"), License.class);
        rootTagMap.put(new QName("", "connectionfactory-interface"), ConnectionfactoryInterface.class);
        rootTagMap.put(new QName("", "security-permission-spec"), SecurityPermissionSpec.class);
        rootTagMap.put(new QName("", "description"), Description.class);
        rootTagMap.put(new QName("", "small-icon"), SmallIcon.class);
        // Assigning the final field at the end of the block satisfies definite assignment; leaving
        // it out would fail compilation.
        version = JAXBVersion.class;
    }

    /**
     * Every instance passes the same static grammarInfo to the superclass, so constructing many
     * factories does not rebuild the tables; the class's static block has always finished before
     * this runs.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Only forwards to the superclass; the returned object and any JAXBException come entirely
     * from DefaultJAXBContextImpl.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Forwards to the superclass; which names are recognised and what is thrown for an unknown one
     * are decided there.
     */
    public Object getProperty(String name) throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Forwards name and value unchanged to the superclass, which decides whether to accept or
     * reject them.
     */
    public void setProperty(String name, Object value) throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Builds the implementation class directly with new rather than looking it up in
     * defaultImplementations, so each call returns a fresh, independent object and the map entry
     * is not consulted.
     */
    public AuthenticationMechanismType createAuthenticationMechanismType() throws JAXBException {
        return new AuthenticationMechanismTypeImpl();
    }

    public ConfigPropertyType createConfigPropertyType() throws JAXBException {
        return new ConfigPropertyTypeImpl();
    }

    public DisplayName createDisplayName() throws JAXBException {
        return new DisplayNameImpl();
    }

    public TransactionSupport createTransactionSupport() throws JAXBException {
        return new TransactionSupportImpl();
    }

    /**
     * Icon is bound to the icon element, while SmallIcon and LargeIcon have their own create
     * methods and map entries.
     */
    public Icon createIcon() throws JAXBException {
        return new IconImpl();
    }

    public ConnectionfactoryImplClass createConnectionfactoryImplClass() throws JAXBException {
        return new ConnectionfactoryImplClassImpl();
    }

    public ReauthenticationSupport createReauthenticationSupport() throws JAXBException {
        return new ReauthenticationSupportImpl();
    }

    public Description createDescription() throws JAXBException {
        return new DescriptionImpl();
    }

    public EisType createEisType() throws JAXBException {
        return new EisTypeImpl();
    }

    /**
     * Connector is bound to the connector root element in rootTagMap; as with every typed factory
     * here, a new instance is returned on each call, with no caching.
     */
    public Connector createConnector() throws JAXBException {
        return new ConnectorImpl();
    }

    public ConnectionInterface createConnectionInterface() throws JAXBException {
        return new ConnectionInterfaceImpl();
    }

    public LargeIcon createLargeIcon() throws JAXBException {
        return new LargeIconImpl();
    }

    public SpecVersion createSpecVersion() throws JAXBException {
        return new SpecVersionImpl();
    }

    public SecurityPermissionSpec createSecurityPermissionSpec() throws JAXBException {
        return new SecurityPermissionSpecImpl();
    }

    public ConnectionImplClass createConnectionImplClass() throws JAXBException {
        return new ConnectionImplClassImpl();
    }

    public LicenseRequired createLicenseRequired() throws JAXBException {
        return new LicenseRequiredImpl();
    }

    public VendorName createVendorName() throws JAXBException {
        return new VendorNameImpl();
    }

    /**
     * Version here is this package's interface, not a library type; its implementation is
     * VersionImpl from the impl package.
     */
    public Version createVersion() throws JAXBException {
        return new VersionImpl();
    }

    public License createLicense() throws JAXBException {
        return new LicenseImpl();
    }

    public ManagedconnectionfactoryClass createManagedconnectionfactoryClass() throws JAXBException {
        return new ManagedconnectionfactoryClassImpl();
    }

    public ConnectionfactoryInterface createConnectionfactoryInterface() throws JAXBException {
        return new ConnectionfactoryInterfaceImpl();
    }

    /**
     * ConfigProperty and its three parts, name, type and value, each have their own interface,
     * root element entry and factory method.
     */
    public ConfigProperty createConfigProperty() throws JAXBException {
        return new ConfigPropertyImpl();
    }

    public ConfigPropertyValue createConfigPropertyValue() throws JAXBException {
        return new ConfigPropertyValueImpl();
    }

    public SmallIcon createSmallIcon() throws JAXBException {
        return new SmallIconImpl();
    }

    public SecurityPermission createSecurityPermission() throws JAXBException {
        return new SecurityPermissionImpl();
    }

    /**
     * Returns a ResourceadapterImpl, whose interface exposes its child elements through setters
     * and three List getters.
     */
    public Resourceadapter createResourceadapter() throws JAXBException {
        return new ResourceadapterImpl();
    }

    public ConfigPropertyName createConfigPropertyName() throws JAXBException {
        return new ConfigPropertyNameImpl();
    }

    public CredentialInterface createCredentialInterface() throws JAXBException {
        return new CredentialInterfaceImpl();
    }

    /**
     * Last of the 29 typed factories, one per entry in defaultImplementations; adding a bound
     * interface means adding a map entry, a root tag entry and a method like this one together.
     */
    public AuthenticationMechanism createAuthenticationMechanism() throws JAXBException {
        return new AuthenticationMechanismImpl();
    }
}
