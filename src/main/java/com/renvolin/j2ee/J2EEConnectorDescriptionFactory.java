/*
 * Builds a J2EEConnectorDescription from the META-INF/ra.xml descriptor of a resource adapter
 * archive. The public create method first tries a JAXB binding for the 1.0 connector schema. If
 * that returns null, it parses the descriptor again with XMLBeans against the J2EE connector
 * schema. Both paths build one J2EEConnectorDescription, one J2EEComponent and one J2EEConnector
 * filled from the descriptor. Each path then attaches the connector to the component through
 * setJar and registers the component under the descriptor's id. All methods are static and the
 * constructor is private, so the class is never instantiated.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Connector;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Resourceadapter;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.XmlUtil;
import com.sun.java.xml.ns.j2Ee.AuthenticationMechanismType;
import com.sun.java.xml.ns.j2Ee.ConfigPropertyType;
import com.sun.java.xml.ns.j2Ee.ConnectionDefinitionType;
import com.sun.java.xml.ns.j2Ee.ConnectorDocument;
import com.sun.java.xml.ns.j2Ee.ConnectorType;
import com.sun.java.xml.ns.j2Ee.DescriptionType;
import com.sun.java.xml.ns.j2Ee.DisplayNameType;
import com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType;
import com.sun.java.xml.ns.j2Ee.InboundResourceadapterType;
import com.sun.java.xml.ns.j2Ee.MessageadapterType;
import com.sun.java.xml.ns.j2Ee.MessagelistenerType;
import com.sun.java.xml.ns.j2Ee.OutboundResourceadapterType;
import com.sun.java.xml.ns.j2Ee.ResourceadapterType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xmlbeans.XmlException;

public class J2EEConnectorDescriptionFactory {
	/**
	 * Entry path inside the archive that both parse paths open, and that create appends to the
	 * archive path in its log messages.
	 */
	public static final String CONNECTOR_DESCRIPTOR_PATH = "META-INF/ra.xml";
	private J2EEConnectorDescriptionFactory() {}

	private final static String LOG_TAG = J2EEConnectorDescriptionFactory.class.getSimpleName();
	
/**
 * JAXB path for connector 1.0 descriptors. It returns null when the archive has no ra.xml entry or
 * when unmarshalling throws JAXBException, and create takes that null as the signal to try the
 * XMLBeans path. An IOException from opening or closing the entry stream is not caught and reaches
 * the caller.
 */
private static J2EEConnectorDescription processConnectorRar(ArchiveFile archiveFile,Map baseIDMap,MetaSourceIF metaSourceIF) throws IOException{
        InputStream inputStream =null;
		inputStream = archiveFile.getEntryInputStream(CONNECTOR_DESCRIPTOR_PATH);
        // A missing descriptor entry means there is nothing to parse, so null is returned before
        // any JAXB work.
        if(inputStream==null){
        	return null;
        }
		Connector connector = null;
		try {
			// The context is built on every call from the generated connector_1_0 package, so the
			// unmarshalled root is the Connector type of that package.
			JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.connector_1_0");
			Unmarshaller unmarshaller = jc.createUnmarshaller();
	        connector = (Connector) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
		} catch (JAXBException e) {
			return null;
		}finally {
			// The finally block closes the stream on success and also when the catch returns null,
			// because finally still runs after that return.
			inputStream.close();
		}
		
		String moduleName= archiveFile.getRelativePath();
		AC.recorder().msg(LOG_TAG,"Connector parsed OK: "+archiveFile.getName());
		AC.recorder().msg(LOG_TAG,"ClassPath: "+archiveFile.getManifestClassPath());	
		AC.recorder().msg(LOG_TAG,"Descriptor: "+connector);
		
		// This value may be null. Only the description's display name falls back to the module
		// name below; the component and the connector receive the raw value, null included.
		String displayName = XmlUtil.getContent(connector.getDisplayName());
		J2EEConnectorDescription j2eeConnectorDescription =
			new J2EEConnectorDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
		
		String description= XmlUtil.getContent(connector.getDescription());
		j2eeConnectorDescription.setDescription(description);

		AC.recorder().msg(LOG_TAG,"Description: "+description);

		// With no display-name element, the description is labelled with the archive's relative
		// path instead.
		if(displayName!=null){
			j2eeConnectorDescription.setDisplayName(displayName);
		}
		else{
			j2eeConnectorDescription.setDisplayName(moduleName);
			}
		AC.recorder().msg(LOG_TAG,"DisplayName: "+displayName);

		J2EEComponent component =
			new J2EEComponent("J2EE.Component.Connector", displayName, archiveFile, j2eeConnectorDescription, baseIDMap, metaSourceIF);
		J2EEConnector j2eeConnector= new J2EEConnector(displayName, component);
		j2eeConnector.setDescription(description);
		
		// The EIS type text becomes the connector's type.
		String type = XmlUtil.getContent(connector.getEisType());
		j2eeConnector.setType(type);
		
		// In the 1.0 schema the connection factory and connection classes sit directly on
		// resourceadapter, so each is read once with no loop.
		Resourceadapter resourceAdapter = connector.getResourceadapter();
		String connectionFactoryImplClass = XmlUtil.getContent(resourceAdapter.getConnectionfactoryImplClass());
		j2eeConnector.setConnectionFactoryImplClass(connectionFactoryImplClass);
		
		String connectionFactoryInterface = XmlUtil.getContent(resourceAdapter.getConnectionfactoryInterface());
		j2eeConnector.setConnectionFactoryInterface(connectionFactoryInterface);
		
		String connectionImplClass = XmlUtil.getContent(resourceAdapter.getConnectionImplClass());
		j2eeConnector.setConnectionImplClass(connectionImplClass);
		
		String connectionInterface = XmlUtil.getContent(resourceAdapter.getConnectionInterface());
		j2eeConnector.setConnectionInterface(connectionInterface);
		
		String managedConnectionFactoryClass =
			XmlUtil.getContent(resourceAdapter.getManagedconnectionfactoryClass());
		j2eeConnector.setManagedConnectionFactoryClass(managedConnectionFactoryClass);
		
		// The connector is attached to the component through setJar, the same call the XMLBeans
		// path makes.
		component.setJar(j2eeConnector);
		
		// The component is registered under the descriptor's id attribute, so callers can look it
		// up by that id.
		String refID=connector.getId();
		j2eeConnectorDescription.addEJBComponentByID(refID,component);	

		return j2eeConnectorDescription;
	}

	
/**
 * XMLBeans path, used by create after the JAXB path returns null. It parses the file form of the
 * ra.xml entry and returns null when there is no entry or when parsing throws XmlException or
 * IOException. An IOException thrown by getEntryFile itself is outside the try and reaches the
 * caller.
 */
private static J2EEConnectorDescription processConnectorRar_1(ArchiveFile archiveFile,Map baseIDMap,MetaSourceIF metaSourceIF) throws IOException{
        File inputFile =null;
		inputFile = archiveFile.getEntryFile(CONNECTOR_DESCRIPTOR_PATH);
        if(inputFile==null){
        	return null;
        }
		ConnectorDocument connectorDoc = null;
		// if this throws an exception then this is not a connector rar
		try {
			connectorDoc= ConnectorDocument.Factory.parse(inputFile);
		} catch (XmlException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
		ConnectorType connector=connectorDoc.getConnector();
		
		
		
		
		// for j2eeConnectorDescription
		String displayName = getDisplayName(connector.getDisplayNameArray());
				
		AC.recorder().msg(LOG_TAG,"ClassPath: "+archiveFile.getManifestClassPath());
		String moduleName= archiveFile.getRelativePath();// relative
		AC.recorder().msg(LOG_TAG,"Connector parsed OK: "+archiveFile.getName());
		AC.recorder().msg(LOG_TAG,"ClassPath: "+archiveFile.getManifestClassPath());	
		AC.recorder().msg(LOG_TAG,"Descriptor: "+connector);
		// build up the J2EEConnectorDescription
		J2EEConnectorDescription j2eeConnectorDescription =
			new J2EEConnectorDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
		// All description elements are joined into one string, and the result is an empty string
		// when there are none.
		String description = getDescription(connector.getDescriptionArray());
		j2eeConnectorDescription.setDescription(description);
		AC.recorder().msg(LOG_TAG,"Description: "+description);
        // set the DisplayName
		if(displayName!=null && displayName.length()>0){
			j2eeConnectorDescription.setDisplayName(displayName);
		}
		else{
			j2eeConnectorDescription.setDisplayName(moduleName);
			}
		AC.recorder().msg(LOG_TAG,"DisplayName: "+displayName);
		// create the J2EEComponent from J2EEConnectorDescription, archiveFile
		J2EEComponent component =
			new J2EEComponent("J2EE.Component.Connector", displayName, archiveFile, j2eeConnectorDescription, baseIDMap, metaSourceIF);
		// create the J2EEConnector
		J2EEConnector j2eeConnector= new J2EEConnector(displayName, component);
		j2eeConnector.setDescription(description);
		

		// eisType
		String eisType=
			connector.getEisType() == null ? null : connector.getEisType().getStringValue();
		j2eeConnector.setType(eisType);
		// <resourceadapter>
		ResourceadapterType resourceAdapter = connector.getResourceadapter();
		// The resource adapter class is set only on this path; the 1.0 path never calls
		// setResourceAdapterClass.
		String resourceAdapterClassName=
			resourceAdapter.getResourceadapterClass() == null ? null : resourceAdapter.getResourceadapterClass().getStringValue();
		j2eeConnector.setResourceAdapterClass(resourceAdapterClassName);			
		OutboundResourceadapterType outboundAdapter = resourceAdapter.getOutboundResourceadapter();
		// The outbound section is optional. Without it, the connection class setters are never
		// called on this path and those properties keep whatever value J2EEConnector starts with.
		if(outboundAdapter != null){			
// <connectionDefinition>
				ConnectionDefinitionType[] connectionDefArray = outboundAdapter.getConnectionDefinitionArray();
				// Each connection definition calls the same single-valued setters, so the values
				// of the last definition win. For example, definitions A then B leave B's factory,
				// connection and managed connection factory classes on the connector.
				for(int i = 0; i < connectionDefArray.length; i++){
					ConnectionDefinitionType connectionDef = connectionDefArray[i]; 
// managedConnectionFactory					
					String managedConnectionFactory= 
						connectionDef.getManagedconnectionfactoryClass() == null ? null :
							connectionDef.getManagedconnectionfactoryClass().getStringValue();
					ConfigPropertyType[] configPropertyArray = connectionDef.getConfigPropertyArray();
					for(int j = 0; j < configPropertyArray.length; j++){
// <configProperty>
						ConfigPropertyType configProperty = configPropertyArray[j];
						String desc = getDescription(configProperty.getDescriptionArray());
						String property = configProperty.getConfigPropertyName() == null ? null: 
							configProperty.getConfigPropertyName().getStringValue();
						String type = configProperty.getConfigPropertyType() == null ? null:
							configProperty.getConfigPropertyType().getStringValue();
						String value = configProperty.getConfigPropertyValue() == null ? null: 
							configProperty.getConfigPropertyValue().getStringValue();
					}
					String connectionFactoryImplClass = 
						connectionDef.getConnectionfactoryImplClass() == null ? null: 
							connectionDef.getConnectionfactoryImplClass().getStringValue();
					j2eeConnector.setConnectionFactoryImplClass(connectionFactoryImplClass);
					
					String connectionFactoryInterface = 
						connectionDef.getConnectionfactoryInterface() == null ? null: 
							connectionDef.getConnectionfactoryInterface().getStringValue();
					j2eeConnector.setConnectionFactoryInterface(connectionFactoryInterface);


					String connectionImplClass = 
						connectionDef.getConnectionImplClass() == null ? null: 
							connectionDef.getConnectionImplClass().getStringValue();
					j2eeConnector.setConnectionImplClass(connectionImplClass);
					String connectionInterface = 
						connectionDef.getConnectionInterface() == null ? null: 
							connectionDef.getConnectionInterface().getStringValue();
					j2eeConnector.setConnectionInterface(connectionInterface);
					String managedConnectionFactoryClass = 
						connectionDef.getManagedconnectionfactoryClass() == null ? null: 
							connectionDef.getManagedconnectionfactoryClass().getStringValue();
					j2eeConnector.setManagedConnectionFactoryClass(managedConnectionFactoryClass);
				}
// <authenticationMechanism> elements
				AuthenticationMechanismType[] authenticationMechanismArray = outboundAdapter.getAuthenticationMechanismArray();
				for(int i = 0; i < authenticationMechanismArray.length; i++){
					AuthenticationMechanismType am = authenticationMechanismArray[i];
					String desc = getDescription(am.getDescriptionArray());
					String authenticationType = am.getAuthenticationMechanismType() == null ? null: 
						am.getAuthenticationMechanismType().getStringValue();
					String credentialInterface = am.getCredentialInterface() == null ? null:
						am.getCredentialInterface().getStringValue();
				}
		}
		InboundResourceadapterType inboundAdapter = resourceAdapter.getInboundResourceadapter(); 
		if(inboundAdapter != null){
			MessageadapterType messageAdapter = inboundAdapter.getMessageadapter();
			if(messageAdapter != null){
				MessagelistenerType[] messageListeners = messageAdapter.getMessagelistenerArray();
				for(int i = 0; i < messageListeners.length; i++){
					MessagelistenerType messageListener = messageListeners[i];
					FullyQualifiedClassType classType = messageListener.getMessagelistenerType();
					String type = classType.getStringValue();
				}
			}
		}
		// license
		connector.getLicense();
	
		// vendorName
		String vendorName = 
			connector.getVendorName() == null ? null : connector.getVendorName().getStringValue();
		// version
		String version = connector.getVersion() == null ? null: connector.getVersion().toString();

		
		// As in the 1.0 path, the connector becomes the component's jar and the component is
		// registered under the descriptor id.
		component.setJar(j2eeConnector);
		
		String refID=connector.getId();
		j2eeConnectorDescription.addEJBComponentByID(refID,component);	

		return j2eeConnectorDescription;
	}


	/**
	 * Concatenates every element's text in array order with no separator. For example, the
	 * descriptions "a" and "b" give "ab", and an empty array gives "".
	 */
	static String getDescription(DescriptionType[] descriptionArray){
		String description="";

		for ( int i=0;i<descriptionArray.length;i++){
			description+=descriptionArray[i].getStringValue();
		}

		return description;
	}



	/**
	 * Joins display names the same way as getDescription. Because the result is never null,
	 * callers on the XMLBeans path always get a non-null display name.
	 */
	static String getDisplayName(DisplayNameType[] displayNameArray){
		String displayName="";

		for ( int i=0;i<displayNameArray.length;i++){
			displayName+=displayNameArray[i].getStringValue();
		}

		return displayName;
	}


      /**
       * Public entry point that logs the descriptor path, tries JAXB, falls back to XMLBeans, and
       * logs whether either path produced a result. It returns null when neither path yields a
       * description, and an IOException from either path reaches the caller.
       */
      public static J2EEConnectorDescription create(ArchiveFile archiveFile, Map baseIDMap,MetaSourceIF metaSourceIF) throws IOException{
			
    	J2EEConnectorDescription j2eeConnectorDescription=null;
		AC.recorder().msg(LOG_TAG,
			"Parsing XML  for: "+archiveFile.getPath()+File.separator+
			CONNECTOR_DESCRIPTOR_PATH);
			
		// try to parse the file with JAXB first
		j2eeConnectorDescription= processConnectorRar(archiveFile, baseIDMap, metaSourceIF);
			
		// A null from the JAXB path covers both a missing entry and an unmarshal failure. The
		// fallback therefore also runs when ra.xml is absent, and then returns null as well.
		if(j2eeConnectorDescription==null){// if it is not parseable by JAXB fall back to XMLBeans

			j2eeConnectorDescription= processConnectorRar_1(archiveFile, baseIDMap, metaSourceIF);
		}	
			
		if(j2eeConnectorDescription!=null){	
			AC.recorder().msg(LOG_TAG,"Parsing XML successful for: "+archiveFile.getPath()+File.separator+ CONNECTOR_DESCRIPTOR_PATH);
		}
		else{
			AC.recorder().msg(LOG_TAG,"Parsing XML failed for: "+archiveFile.getPath()+File.separator+ CONNECTOR_DESCRIPTOR_PATH);
		}
		return j2eeConnectorDescription;
     }	
}
