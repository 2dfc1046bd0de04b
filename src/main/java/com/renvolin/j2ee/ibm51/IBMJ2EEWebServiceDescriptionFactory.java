/*
 * Finds and reads the binding descriptor ibm-webservices-bnd.xmi for a web app (under /WEB-INF) or
 * an EJB module (under /META-INF) and turns it into the generic web service description.
 * processDocument parses the file with a DOM parser and builds an IBMJ2EEWebServiceDescription for
 * the module. It fills that object with descriptor-name to port-component-name pairs from each
 * wsdescBindings element and its element children. The create overloads then pass that object to
 * J2EEWebServiceDescriptionFactory as the resolver and afterwards give it the resulting value
 * object, which the resolver needs before it can resolve web app port components. The result is
 * null when the descriptor is absent or has no bindings, and each outcome is logged.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEEjbDescription;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebServiceDescription;
import com.renvolin.j2ee.J2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.J2EEWebServiceDescriptionValueObject;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.xerces.impl.xs.dom.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class IBMJ2EEWebServiceDescriptionFactory
{
	private static final String LOG_TAG = "IBMJ2EEWebServiceDescriptionFactory";
	private static final String WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME = "ibm-webservices-bnd.xmi";
	private static final String WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF/" + WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME;
	private static final String WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH = "/META-INF/" + WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME;
	
	private IBMJ2EEWebServiceDescriptionFactory()
	{
	}
	
	private static IBMJ2EEWebServiceDescription processDocument( ArchiveFile archiveFile, final String relativeName, J2EEModuleDescription moduleDescription )
	{
		IBMJ2EEWebServiceDescription webServiceDescription = null;
		// The relative path is appended directly, so an archive path a/b.war gives
		// a/b.war/WEB-INF/ibm-webservices-bnd.xmi; the relative path supplies the leading
		// separator.
		final String targetFileName = archiveFile.getPath() + relativeName;
		File file = new File( targetFileName );

		if ( ( file == null ) || !file.exists() ) {
			return null;
		}

		try
		{
			FileInputStream inputStream = new FileInputStream( targetFileName );
			DOMParser parser = new DOMParser();
			try {
				// do not resolve external entities
				parser.setFeature( "http://xml.org/sax/features/external-general-entities", false );
				parser.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
				parser.parse( new InputSource( inputStream ) );
			}
			finally {
				// Closing in finally releases the file handle even when parsing throws, and the
				// exception still reaches the catch blocks below.
				inputStream.close();
			}
			Document document = parser.getDocument();		
			NodeList nodeList = document.getElementsByTagName( "wsdescBindings" );
			
			// A descriptor without any bindings is treated as absent, so no resolver is created
			// and the caller gets null.
			if ( nodeList.getLength() == 0 )
			{
				AC.recorder().info.msg( LOG_TAG, "No wsdescBindings found in: " + targetFileName );
				return null;
			}
			webServiceDescription = new IBMJ2EEWebServiceDescription( moduleDescription );
			
			// Each wsdescBindings element supplies its wsDescNameLink attribute, and each of its
			// element children supplies a pcNameLink. The pairs are added in document order, so
			// for a repeated descriptor name the last pair is the one kept in the map.
			for( int i = 0; i < nodeList.getLength(); i++ ) {
				Node node = nodeList.item(i);
				NamedNodeMap namedNodeMap = node.getAttributes();
				Node nameAttr = namedNodeMap.getNamedItem( "wsDescNameLink" );
				String wsDescNameLink = nameAttr.getNodeValue();				
				NodeList childNodeList = node.getChildNodes();
				
				for( int j = 0; j < childNodeList.getLength(); j++ ) {
					Node childNode = childNodeList.item(j);
					
					// skip whitespace and other non-element children
					if ( childNode.getNodeType() != Node.ELEMENT_NODE ) {
						continue;
					}
					NamedNodeMap childNamedNodeMap = childNode.getAttributes();
					Node childNameAttr = childNamedNodeMap.getNamedItem( "pcNameLink" );
					String pcNameLink = childNameAttr.getNodeValue();
				
					webServiceDescription.addNameByDescName( wsDescNameLink, pcNameLink );
				}
			}
			return webServiceDescription;
		}
		catch (SAXException ex) {
			AC.recorder().msg( LOG_TAG, "Could not parse " + targetFileName + ": " + ex );
			return webServiceDescription;
		}
		catch (IOException e) {
			AC.recorder().msg( LOG_TAG, "Could not read " + targetFileName + ": " + e );
			return webServiceDescription;
		}
	}
	
	/**
	 * Returns the generic description for a web app. The value object handed to the resolver is
	 * taken from that description after it is built.
	 */
	public static J2EEWebServiceDescription create( J2EEWebAppDescription j2eeWebAppDescription )
	{
		J2EEWebServiceDescription webServiceDescription = null;

		AC.recorder().msg( LOG_TAG, "Parsing XML for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH );
		
		// look for the websphere version
		IBMJ2EEWebServiceDescription ibmWebServiceDescription = processDocument( j2eeWebAppDescription.getArchiveFile(), WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, j2eeWebAppDescription );
		
		if ( ibmWebServiceDescription != null )
		{
			// The IBM description is passed in as the resolver, and the value object it depends on
			// is set only after this call returns.
			webServiceDescription = J2EEWebServiceDescriptionFactory.create( j2eeWebAppDescription, ibmWebServiceDescription );
			
			// setup the resolver
			ibmWebServiceDescription.setJ2EEWebServiceDescriptionValueObject( webServiceDescription.getValueObject() );
		}
		
		if ( webServiceDescription != null ) {
			AC.recorder().msg( LOG_TAG, "Parsing XML successful for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH );
		}
		else {
			AC.recorder().msg( LOG_TAG, "Parsing XML failed for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH );
		}
		
		return webServiceDescription;		
	}
	
	/**
	 * Unlike the web app overload, this EJB variant returns the value object itself and gives that
	 * same object to the resolver.
	 */
	public static J2EEWebServiceDescriptionValueObject create( J2EEEjbDescription j2eeEjbDescription )
	{
		J2EEWebServiceDescriptionValueObject webServiceDescription = null;

		AC.recorder().msg( LOG_TAG, "Parsing XML for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH );
		
		// look for the websphere version
		IBMJ2EEWebServiceDescription ibmWebServiceDescription = processDocument( j2eeEjbDescription.getArchiveFile(), WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH, j2eeEjbDescription );
		
		if ( ibmWebServiceDescription != null ) 
		{
			webServiceDescription = J2EEWebServiceDescriptionFactory.create( j2eeEjbDescription, ibmWebServiceDescription );
			
			// setup the resolver
			ibmWebServiceDescription.setJ2EEWebServiceDescriptionValueObject( webServiceDescription );
		}
		
		if ( webServiceDescription != null ) {
			AC.recorder().msg( LOG_TAG, "Parsing XML successful for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH );
		}
		else {
			AC.recorder().msg( LOG_TAG, "Parsing XML failed for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH );
		}
		
		return webServiceDescription;		
	}	
}
