/*
 * Reads the WebLogic connector descriptor META-INF/weblogic-ra.xml from a resource-adapter archive
 * into a BEAConnectorDescription. create first tries the older format, unmarshalling a stream with
 * JAXB. If that yields null, it tries the newer format, parsing an extracted file with XMLBeans,
 * and logs whether either succeeded. Only the JAXB path writes back into the
 * J2EEConnectorDescription, setting the JNDI name on its first component. The XMLBeans path
 * instead fills the native library directory, the global-access flag and the default principal as
 * well.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class BEAConnectorDescriptionFactory 
{

    public static final String CONNECTOR_DESCRIPTOR_PATH = "META-INF/weblogic-ra.xml";

    private static final String LOG_TAG = "BEAConnectorDescriptionFactory";

	private BEAConnectorDescriptionFactory()
	{
	}

    /**
     * Returns null when the entry cannot be opened, is absent or fails to unmarshal, which lets
     * create fall back to the other format.
     */
    private static BEAConnectorDescription 
    processConnectorRar(ArchiveFile archiveFile, J2EEConnectorDescription connectorDescription)
    {
        InputStream inputStream = null;
        String fileName = archiveFile.getRelativePath();
        try {
            // An exception while opening the entry is treated the same as a missing descriptor and
            // is not recorded.
            inputStream = archiveFile.getEntryInputStream(CONNECTOR_DESCRIPTOR_PATH);
        } catch (Exception e) {
            return null;
        }
        if (inputStream == null) {
            // no connector descriptor wrong file
            return null;
        }
        com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd 
            descriptor = null;
        try {
            JAXBContext jc = JAXBContext.newInstance( "com.renvolin.j2ee.xmlbinding.weblogic810_ra" );
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            descriptor = (com.renvolin.j2ee.xmlbinding.weblogic810_ra.WeblogicConnectionFactoryDd)
                unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
        } catch ( JAXBException ex ) {
			AC.recorder().recordException(ex, LOG_TAG);
            return null;
        } 
        finally {
            // The stream is closed on success and failure alike. A close error is only logged and
            // does not change the result.
            try { inputStream.close(); } 
            catch ( Exception ex ) {
            	AC.recorder().msg(LOG_TAG, "Exception closing inputstream");
            }
        }
        BEAConnectorDescription beaConnectorDescription = new BEAConnectorDescription();
        String jndiName = XmlUtil.getContent(descriptor.getJndiName());
        // Requires the connector description to hold at least one component, and it must be a
        // J2EEComponent. Only the first component receives the JNDI name.
        J2EEComponent component = (J2EEComponent)connectorDescription.getComponents().get(0);
        component.setJNDIName(jndiName);
        beaConnectorDescription.setJndiName(jndiName);
		return beaConnectorDescription;
    }

    /**
     * Parses the descriptor from a file rather than a stream. An XMLBeans or I/O error yields
     * null, and any element that is absent leaves the matching value null or false.
     */
    private static BEAConnectorDescription 
    processConnectorRarFile(ArchiveFile archiveFile, J2EEConnectorDescription connectorDescription)
    {
        File inputFile = null;
        String fileName = null;
        inputFile = archiveFile.getEntryFile(CONNECTOR_DESCRIPTOR_PATH);
        if (inputFile == null) {
            // no connector descriptor wrong file
            return null;
        }
        com.bea.ns.weblogic.x90.WeblogicConnectorDocument connectorDoc = null;
        try {
			connectorDoc = com.bea.ns.weblogic.x90.WeblogicConnectorDocument.Factory.parse(inputFile);
        } 
         catch ( org.apache.xmlbeans.XmlException ex ) {
            return null;
        }
        catch ( IOException ex ) {
            return null;
        }
        BEAConnectorDescription beaConnectorDescription = new BEAConnectorDescription();
        com.bea.ns.weblogic.x90.WeblogicConnectorType connector = connectorDoc.getWeblogicConnector();
        String jndiName = 
            connector.getJndiName() == null ? null : connector.getJndiName().getStringValue();
        beaConnectorDescription.setJndiName(jndiName);
        String nativeLibDir = 
            connector.getNativeLibdir() == null ? null : connector.getNativeLibdir().getStringValue();
        beaConnectorDescription.setNativeLibDir(nativeLibDir);
        connector.getProperties();
        // A missing enable-global-access-to-classes element defaults to false rather than null,
        // because the field is a primitive.
        boolean enableGlobalAccessToClasses = 
            connector.getEnableGlobalAccessToClasses() == null ? false : connector.getEnableGlobalAccessToClasses().getBooleanValue();
        beaConnectorDescription.setEnableGlobalAccessToClasses(enableGlobalAccessToClasses);
        com.bea.ns.weblogic.x90.ResourceAdapterSecurityType 
            security = connector.getSecurity();
        // The principal name is set and the parse messages are logged only when a security element
        // exists. Both branches return the same description.
        if (security != null){
            String defaultPrincipalName = 
                   security.getDefaultPrincipalName() == null ? null : security.getDefaultPrincipalName().getPrincipalName().getStringValue();
            beaConnectorDescription.setDefaultPrincipalName(defaultPrincipalName);
            connector.getWorkManager();
            com.bea.ns.weblogic.x90.OutboundResourceAdapterType 
            	outboundresourceAdapter = connector.getOutboundResourceAdapter();
            // A missing outbound resource adapter becomes an empty array, so the loop runs zero
            // times instead of dereferencing null.
            com.bea.ns.weblogic.x90.ConnectionDefinitionType[] 
            	connectionDefinitionGroupArray = 
                outboundresourceAdapter == null ? new com.bea.ns.weblogic.x90.ConnectionDefinitionType[0] :
                outboundresourceAdapter.getConnectionDefinitionGroupArray();
            for ( int i = 0; i < connectionDefinitionGroupArray.length; i++ ) {
                com.bea.ns.weblogic.x90.ConnectionDefinitionType 
                    connectionDefinitionGroup = connectionDefinitionGroupArray[i];
                String factoryInterface = 
                    connectionDefinitionGroup.getConnectionFactoryInterface() == null ? null : 
                    connectionDefinitionGroup.getConnectionFactoryInterface().getStringValue();
                connectionDefinitionGroup.getId();
                com.bea.ns.weblogic.x90.ConnectionInstanceType[] 
                    connectionInstanceArray = 
                    connectionDefinitionGroup.getConnectionInstanceArray();
                for ( int j = 0; j < connectionInstanceArray.length; j++ ) {
                    com.bea.ns.weblogic.x90.ConnectionInstanceType 
                        connectionInstance = connectionInstanceArray[j];
                     String connectionJndiName = 
                        connectionInstance.getJndiName() == null ? null : connectionInstance.getJndiName().getStringValue();
                     String resourceLink = 
                        connectionInstance.getResourceLink() == null ? null : connectionInstance.getResourceLink().getStringValue();
                     com.bea.ns.weblogic.x90.ConnectionDefinitionPropertiesType 
                        connectionProperties = connectionInstance.getConnectionProperties();
                     com.bea.ns.weblogic.x90.ConfigPropertiesType instanceProperties = connectionProperties == null ? null : connectionProperties.getProperties();
                     // Missing connection properties likewise become an empty array.
                     com.bea.ns.weblogic.x90.ConfigPropertyType[] 
                        propertyArray = instanceProperties == null ? new com.bea.ns.weblogic.x90.ConfigPropertyType[0] : instanceProperties.getPropertyArray();
                     for ( int k = 0; k < propertyArray.length; k++ ) {
                        com.bea.ns.weblogic.x90.ConfigPropertyType property = propertyArray[k];
                        String name = 
                            property.getName() == null ? null : property.getName().getStringValue();
                        String value = 
                            property.getValue() == null ? null : property.getValue().getStringValue();
                    }
                }
			}
		 AC.recorder().msg(LOG_TAG, "Ejb parsed OK: "+archiveFile.getName());
         AC.recorder().msg(LOG_TAG, "ClassPath: "+archiveFile.getManifestClassPath());
         fileName = archiveFile.getRelativePath();
         AC.recorder().msg(LOG_TAG, "Connector parsed OK: "+archiveFile.getName());
         AC.recorder().msg(LOG_TAG, "ClassPath: "+archiveFile.getManifestClassPath());
         AC.recorder().msg(LOG_TAG, "Descriptor: "+connector);
         // return an object containing the deployment descriptor
			return beaConnectorDescription;
        } else {
			return beaConnectorDescription;
		}
    }

    /**
     * Returns null only when both formats fail. The stream-based parse wins whenever it succeeds,
     * so the file-based parse is never reached in that case.
     */
    public static BEAConnectorDescription
    create(ArchiveFile archiveFile, J2EEConnectorDescription connectorDescription) 
    {
        BEAConnectorDescription beaConnectorDescription = null;
        AC.recorder().msg(LOG_TAG, "Parsing XML for: "+archiveFile.getPath()+File.separator+CONNECTOR_DESCRIPTOR_PATH);
        beaConnectorDescription = processConnectorRar(archiveFile, connectorDescription);
        if (beaConnectorDescription == null) {
            beaConnectorDescription = processConnectorRarFile(archiveFile, connectorDescription);
        }
        if (beaConnectorDescription == null) {
            AC.recorder().msg(LOG_TAG, "Parsing XML failed for: "+archiveFile.getPath()+File.separator+CONNECTOR_DESCRIPTOR_PATH);
        } else {
            AC.recorder().msg(LOG_TAG, "Parsing XML succeeded for: "+archiveFile.getPath()+File.separator+CONNECTOR_DESCRIPTOR_PATH);
        }
		return beaConnectorDescription;
    }    
}
