/*
 * Reads an application deployment descriptor file (deployment.xml) with XMLBeans and collects
 * every library name referenced by the class loaders of its application deployments into an
 * IBMAppDeploymentDescription. create checks that the file exists, then deploymentDocument parses
 * it. It narrows each deployed object to an application deployment and walks its class loaders and
 * their library references in document order. A parse or read failure is logged and returns null
 * instead of throwing.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.ApplicationDeployment;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.DeployedObject;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.Deployment;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.DeploymentDocument;
import com.ibm.websphere.appserver.schemas.x50.classloader.Classloader;
import com.ibm.websphere.appserver.schemas.x50.classloader.LibraryRef;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class IBMAppDeploymentDescriptionFactory
{
	public static final String DESCRIPTOR_FILENAME = "deployment.xml";
	private static final String LOG_TAG = "IBMAppDeploymentDescriptionFactory";
	
	private IBMAppDeploymentDescriptionFactory()
	{
	}

	private static IBMAppDeploymentDescription deploymentDocument( File targetFile )
	{		
		DeploymentDocument deploymentDocument = null;
		
		try
		{
			deploymentDocument = DeploymentDocument.Factory.parse( targetFile );
		}
		catch (XmlException e)
		{
			Log.err.msg( LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage() );
			return null; 
		}
		catch (IOException e)
		{
			Log.err.msg( LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage() );
			return null; 
		}
		
		IBMAppDeploymentDescription appAeploymentDescription = new IBMAppDeploymentDescription();
		Deployment deployment = deploymentDocument.getDeployment();

		// <deployedObject xsi:type="applicationserver:ApplicationDeployment">
		DeployedObject[] deployedObjects = deployment.getDeployedObjectArray();
		
		if ( deployedObjects != null )
		{
			for( int i = 0; i < deployedObjects.length; i++ ) {
				DeployedObject deployedObject = deployedObjects[i];
				// changeType reinterprets the generic deployed object under the application
				// deployment schema type, and the instanceof check keeps only objects that
				// converted, so other deployed object kinds are skipped.
				Object o = deployedObject.changeType( ApplicationDeployment.type );
				
				if ( o instanceof ApplicationDeployment )
				{
					ApplicationDeployment applicationDeployment = (ApplicationDeployment) o;
					Classloader[] classLoaders = applicationDeployment.getClassloaderArray();
					
					for( int j = 0; j < classLoaders.length; j++ ) {
						Classloader classLoader = classLoaders[j];
						LibraryRef[] libRefs =  classLoader.getLibrariesArray();
			
						for( int k = 0; k < libRefs.length; k++ ) {
						
							LibraryRef libRef = libRefs[k];
							// A library name referenced by two class loaders is added twice,
							// because the list does not remove duplicates.
							String name = libRef.getLibraryName2();
							appAeploymentDescription.addLibraryReference( name );
						}
					}
				}
			}
		}
		return appAeploymentDescription;
	}
	
	public static IBMAppDeploymentDescription create( String targetFileName )
	{
		IBMAppDeploymentDescription deploymentDescription = null;
		File targetFile = new File( targetFileName );
		
		// A missing file returns null without logging, while a parse failure is logged.
		if ( ( targetFile == null ) || ( targetFile.exists() == false ) ) {
			return null;
		}
		deploymentDescription = deploymentDocument( targetFile );
		
		return deploymentDescription;
	}
}
