/*
 * Reads a libraries descriptor into an IBMLibrariesDescription that maps each library name to its
 * class path entries. create tries three XMLBeans forms on the same file in turn: a single library
 * element, a libraries wrapper holding many library elements, and an XMI document whose library
 * children are selected with a path query. The first parse that succeeds wins, so a file readable
 * in several forms is taken as the earliest one. Each failed attempt is logged before the next is
 * tried, and null is returned only after all three fail.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.libraries.LibrariesDocument;
import com.ibm.websphere.appserver.schemas.x50.libraries.Library;
import com.ibm.websphere.appserver.schemas.x50.libraries.LibraryDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.omg.xmi.XMI;

/*
 *  Websphere reference classpath scanner for libaries.xml
 */
public class IBMLibrariesDescriptionFactory
{
	public static final String LIB_DESCRIPTOR_FILENAME = "libraries.xml";
	private static final String LOG_TAG = "IBMLibrariesDescriptionFactory";
	
	private IBMLibrariesDescriptionFactory()
	{
	}
	
	/**
	 * Appends each class path entry under the library's name. A library with no entries adds
	 * nothing and never becomes a key, while two libraries with the same name merge into one list.
	 */
	private static void processLibrary( IBMLibrariesDescription librariesDescription, Library lib )
	{
		String libName = lib.getName2();
		String[] classPathArray = lib.getClassPathArray();
		
		if ( ( classPathArray != null ) && ( classPathArray.length > 0 ) )
		{
			for( int j = 0; j < classPathArray.length; j++ ) {
				String classPathElement = classPathArray[j];
				librariesDescription.addLibraryElementByName( libName, classPathElement );
			}
		}
	}
	
	private static IBMLibrariesDescription processLibrariesDocument( File targetFile )
	{
		LibrariesDocument librariesDocument = null;
		
		try{
			librariesDocument = LibrariesDocument.Factory.parse( targetFile );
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
		IBMLibrariesDescription librariesDescription = new IBMLibrariesDescription();
	
		LibrariesDocument.Libraries libs = librariesDocument.getLibraries();
		
		// A document with no libraries gives an empty description rather than null, and that still
		// ends the fallback chain in create.
		if ( libs != null ) {
			
			Library[] libArray = libs.getLibraryArray();
			
			if ( ( libArray != null ) && ( libArray.length > 0 ) )
			{
				for( int i = 0; i < libArray.length; i++ )
				{
					Library lib = libArray[i];				
					processLibrary( librariesDescription, lib );			
				}
			}
		}
				
		return librariesDescription;
	}

	private static IBMLibrariesDescription processLibaryDocument( File targetFile )
	{
		LibraryDocument libraryDocument = null;
		
		try{
			libraryDocument = LibraryDocument.Factory.parse( targetFile );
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
		IBMLibrariesDescription librariesDescription = new IBMLibrariesDescription();

		// Parse the element we found
		Library lib = libraryDocument.getLibrary();
				
		processLibrary( librariesDescription, lib );
		return librariesDescription;
	}
	
	/**
	 * Runs a path query with the XMI and libraries namespace declarations against the parsed root
	 * to select its library children, then records each one. For a root with two library children
	 * holding two entries and one entry, the result has two names with lists of two and one.
	 */
	private static IBMLibrariesDescription processXMILibaryDocument( File targetFile )
	{
		XMI xmi = null;
		
		try{
			xmi = XMI.Factory.parse( targetFile );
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
		IBMLibrariesDescription librariesDescription = null;
		
		StringBuffer queryBuffer = new StringBuffer();
		
		queryBuffer.append( "declare namespace xmi='http://www.omg.org/XMI';" );
		queryBuffer.append( "declare namespace libraries='http://www.ibm.com/websphere/appserver/schemas/5.0/libraries.xmi';" );
		queryBuffer.append( "$this/xmi:XMI/libraries:Library" );

		String queryExpression = queryBuffer.toString();      

		XmlObject[] libs = xmi.selectPath( queryExpression );

		// An empty result array still produces an empty description, so only a null result leaves
		// this method returning null.
		if ( libs != null ) {

			librariesDescription = new IBMLibrariesDescription();
			
			for( int i = 0; i < libs.length; i++ )
			{
				Library lib = (Library)libs[i];				
				processLibrary( librariesDescription, lib );			
			}
		}
		return librariesDescription;
	}
	
	public static IBMLibrariesDescription create( String targetFileName )
	{
		IBMLibrariesDescription librariesDescription = null;
		File targetFile = new File( targetFileName );
		
		if ( ( targetFile == null ) || ( targetFile.exists() == false ) ) {
			return null;
		}
		// The single-library form is tried first, then the wrapper form, then the XMI form; the
		// first non-null result is returned.
		librariesDescription = processLibaryDocument( targetFile );
		
		if ( librariesDescription != null ) {
			return librariesDescription;
		}
			
		librariesDescription = processLibrariesDocument( targetFile );

		if ( librariesDescription != null ) {
			return librariesDescription;
		}
		
		librariesDescription = processXMILibaryDocument( targetFile );
		
		if ( librariesDescription != null ) {
			return librariesDescription;
		}
		
		Log.err.msg( LOG_TAG, "Failed for parse libraries.xml" );
		return librariesDescription;
	}
}
