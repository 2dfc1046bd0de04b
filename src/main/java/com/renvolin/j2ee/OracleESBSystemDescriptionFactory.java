/*
 * Turns ESB service metadata XML, read from a file or a string, into system and service-group
 * description objects. Each parse path builds XMLBeans options that substitute the ESB service
 * namespace for the empty one, parses the document, and passes each system element to
 * processSystem, which fills in a missing qname, guid or version info. create and createDefault
 * wrap the file paths with logging and return a description or a list. processMetadata instead
 * fills five maps that the caller owns, keyed by GUID and qualified name, and recurses through
 * nested service groups. Parse failures are recorded as warnings and never thrown to the caller.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.schemas.esb.service.MetadataDocument;
import com.oracle.schemas.esb.service.ParentReferenceType;
import com.oracle.schemas.esb.service.ServiceDocument;
import com.oracle.schemas.esb.service.ServiceGroupDocument;
import com.oracle.schemas.esb.service.SystemDocument;
import com.oracle.schemas.esb.service.VersionInfoDocument;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleESBSystemDescriptionFactory
{
	/**
	 * Tag passed to every recorder message from this class.
	 */
	private static final String LOG_TAG = "OracleESBSystemDescriptionFactory";
	
	/**
	 * Private because every entry point is static; the class is never instantiated.
	 */
	private OracleESBSystemDescriptionFactory()
	{
		/* do nothing */
	}

	// ============================================================================
	private static OracleESBSystemDescription processSystem(SystemDocument.System system)
	{
		system.getClusterName(); // TODO: put on description
		String description = system.getDescription();
		system.getDirty();    // TODO: put on description
		String guid = system.getGuid();
		String name = system.getName();
		String qname = system.getQname();
		String status = null;
		if(system.getStatus() != null)
		{
			status = system.getStatus().toString(); // TODO: put on description
		}
		
		// Fallback chain: a missing qname takes the name, then a missing guid takes the possibly
		// substituted qname. A system with only name "Sys1" ends up with qname "Sys1" and guid
		// "Sys1", so processMetadata still has keys for systemsByGUID and systemsByQName.
		if(qname == null)
		{
			qname = name;
		}
		if(guid == null)
		{
			guid = qname;
		}
		
		OracleESBSystemDescription oracleSystemDescription =
			new OracleESBSystemDescription(name, guid, qname, description);
		
		// With no version info element, all three version fields get the placeholder "n/a" rather
		// than being left unset.
		VersionInfoDocument.VersionInfo versionInfo = system.getVersionInfo();
		if(versionInfo != null)
		{
			String versionID = versionInfo.getID();
			String lastModifiedTime = versionInfo.getLastModifiedTime();
			String lastModifiedUser = versionInfo.getLastModifiedUser();
			oracleSystemDescription.setVersionInfo(versionID, lastModifiedTime, lastModifiedUser);
		}
		else
		{
			   oracleSystemDescription.setVersionInfo("n/a", "n/a", "n/a");
		}
		
		return oracleSystemDescription;
	}

	/**
	 * <p>
	 * Before running SystemDocument optionsfile must have an substitut namespace.<br>
	 * Otherwise all Attributs will missing.
	 * </p>
	 */
	private static OracleESBSystemDescription processESBSystem(File targetFile)
	{
		SystemDocument systemDocument = null;
		// The empty-string key stands for "no namespace", so unqualified elements and attributes
		// are read as if they were in the ESB service namespace that the generated types are bound
		// to.
		XmlOptions options = new XmlOptions();
		Map substNamespaces = new HashMap();
	  	substNamespaces.put("", "http://schemas.oracle.com/esb/service");
	  	options.setLoadSubstituteNamespaces(substNamespaces);
	    
		try
		{
			// XmlException covers malformed or schema-mismatched XML, and IOException covers an
			// unreadable file. Both are logged, and null is returned, which create reports as a
			// failed parse.
			systemDocument = SystemDocument.Factory.parse(targetFile, options);
		}
		catch(XmlException ex1)
		{
            AC.recorder().warn.recordException(ex1, LOG_TAG);
            return null;
		}
		catch(IOException ex2)
		{
            AC.recorder().warn.recordException(ex2, LOG_TAG);
            return null;
		}
		SystemDocument.System system = systemDocument.getSystem();
		return processSystem(system);
	  }

	/**
	 * <p>
	 * Before running SystemDocument optionsfile must have an substitut namespace. Otherwise all
	 * Attributs will missing.
	 * </p>
	 */
	private static List processESBDefaultSystem(File targetFile)
	{
		// Created before parsing so that a parse failure returns an empty list rather than null;
		// createDefault then sees size 0 and logs the failure.
		List systemDescriptionList = new ArrayList();
		MetadataDocument metadataDocument = null;
		XmlOptions options = new XmlOptions();
		Map substNamespaces = new HashMap();
	  	substNamespaces.put("", "http://schemas.oracle.com/esb/service");
	  	options.setLoadSubstituteNamespaces(substNamespaces);
	    
		try
		{
			metadataDocument = MetadataDocument.Factory.parse(targetFile, options);
		}
		catch(XmlException ex1)
		{
            AC.recorder().warn.recordException(ex1, LOG_TAG);
            return systemDescriptionList;
		}
		catch(IOException ex2)
		{
            AC.recorder().warn.recordException(ex2, LOG_TAG);
            return systemDescriptionList;
		}

		MetadataDocument.Metadata metadata = metadataDocument.getMetadata();
		// One description per system element, added in document order; a metadata root with no
		// systems yields an empty list.
		SystemDocument.System[] systems = metadata.getSystemArray();
		for(int i = 0; i < systems.length; i++)
		{
			SystemDocument.System system = systems[i];
			OracleESBSystemDescription systemDescription = processSystem(system);
			if(systemDescription != null)
			{
				systemDescriptionList.add(systemDescription);
			}
		}
		return systemDescriptionList;
	  }
	  
	// ============================================================================
	/**
	 * Parses an ESB system file into a system description, or returns null if parsing fails.
	 */
	public static OracleESBSystemDescription create(File targetFile)
	{
		OracleESBSystemDescription systemDescription = null;

        AC.recorder().info.msg(LOG_TAG, "Parsing XML for: " + targetFile.getAbsolutePath());
        // Catches any exception, including unchecked ones from processSystem, so callers only ever
        // get a description or null.
        try
        {
        	systemDescription = OracleESBSystemDescriptionFactory.processESBSystem(targetFile);
        }
        catch (Exception ex)
        {
            AC.recorder().warn.recordException(ex, LOG_TAG);
        }

        // Null here means a parse error or an exception caught above; both are logged as a
        // failure.
        if (systemDescription != null)
        {
            AC.recorder().info.msg(LOG_TAG, "Parsing XML successful for: " + targetFile.getAbsolutePath());
        }
        else
        {
            AC.recorder().info.msg(LOG_TAG, "Parsing XML failed for: " + targetFile.getAbsolutePath());
        }
		return systemDescription;
	}

	/**
	 * Parses an ESB metadata file into the list of the system descriptions it holds.
	 */
	public static List createDefault(File targetFile)
	{
		List systemDescriptionList = null;

        AC.recorder().info.msg(LOG_TAG, "Parsing XML for: " + targetFile.getAbsolutePath());
        // Null survives this block only when an unchecked exception escaped
        // processESBDefaultSystem; parse errors give an empty list instead.
        try
        {
        	systemDescriptionList = OracleESBSystemDescriptionFactory.processESBDefaultSystem(targetFile);
        }
        catch (Exception ex)
        {
            AC.recorder().warn.recordException(ex, LOG_TAG);
        }

        // An empty list is logged as a failure even when the XML parsed and simply held no
        // systems.
        if (systemDescriptionList != null && systemDescriptionList.size() > 0)
        {
            AC.recorder().info.msg(LOG_TAG, "Parsing XML successful for: " + targetFile.getAbsolutePath());
        }
        else
        {
            AC.recorder().info.msg(LOG_TAG, "Parsing XML failed for: " + targetFile.getAbsolutePath());
        }
		return systemDescriptionList;
	}
	
	// ============================================================================
	public static void processMetadata(String xmlString,
			Map esbAPIServicesByGUID,
			Map serviceGroupsByQName,
			Map systemsByQName,
			Map serviceGroupsByGUID,
			Map systemsByGUID)
	{
		// Parses from a string rather than a file and returns nothing; results go only into the
		// caller's maps. On a parse error the maps are left untouched. Each system is registered
		// under both its guid and its qname, together with its services and service groups.
		MetadataDocument metadataDocument = null;
		XmlOptions options = new XmlOptions();
		Map substNamespaces = new HashMap();
	  	substNamespaces.put("", "http://schemas.oracle.com/esb/service");
	  	options.setLoadSubstituteNamespaces(substNamespaces);
	    
		try
		{
			metadataDocument = MetadataDocument.Factory.parse(new StringReader(xmlString), options);
		}
		catch(XmlException ex)
		{
            AC.recorder().warn.recordException(ex, LOG_TAG);
            return;
		}
		catch (IOException ex)
		{
            AC.recorder().warn.recordException(ex, LOG_TAG);
            return;
		}

		MetadataDocument.Metadata metadata = metadataDocument.getMetadata();
		SystemDocument.System[] systems = metadata.getSystemArray();
		for(int i = 0; i < systems.length; i++)
		{
			SystemDocument.System system = systems[i];
			OracleESBSystemDescription systemDescription = processSystem(system);
			if(systemDescription != null)
			{
				// If two systems share a guid or a qname, the later one in document order replaces
				// the earlier entry under that key.
				systemsByGUID.put(systemDescription.getID(), systemDescription);
				systemsByQName.put(systemDescription.getQName(), systemDescription);
			}
			
			// Raw XMLBeans Service objects, not descriptions, are stored by guid. Services
			// directly under a system and those inside groups, added by processServiceGroup, share
			// this one map.
			ServiceDocument.Service[] services = system.getServiceArray();
			if(services != null)
			{
				for(int j = 0; j < services.length; j++)
				{
					esbAPIServicesByGUID.put(services[j].getGuid(), services[j]);
				}
			}
			ServiceGroupDocument.ServiceGroup[] serviceGroups = system.getServiceGroupArray();
			// Top-level groups of this system; nested groups are reached by recursion inside
			// processServiceGroups.
			processServiceGroups(serviceGroups, esbAPIServicesByGUID, serviceGroupsByQName, serviceGroupsByGUID);
		}
	}
	  
	/**
	 * Depth-first walk: each group is built and registered before its child groups are visited, so
	 * recursion depth equals the nesting depth of groups in the XML. A null array ends the branch.
	 */
	private static void processServiceGroups(ServiceGroupDocument.ServiceGroup[] serviceGroups,
			Map esbAPIServicesByGUID,
			Map serviceGroupsByQName,
			Map serviceGroupsByGUID)
	{
		if(serviceGroups != null)
		{
			for(int j = 0; j < serviceGroups.length; j++)
			{
	    		OracleESBServiceGroupDescription oracleServiceGroupDescription = processServiceGroup(serviceGroups[j], esbAPIServicesByGUID);
	    		// Keys are taken from the built description. For a group with guid "G1" and qname
	    		// "Q1", both maps get the same object, under "G1" and "Q1" respectively.
	    		serviceGroupsByGUID.put(oracleServiceGroupDescription.getID(), oracleServiceGroupDescription);
	    		serviceGroupsByQName.put(oracleServiceGroupDescription.getQName(), oracleServiceGroupDescription);
    			processServiceGroups(serviceGroups[j].getServiceGroupArray(), esbAPIServicesByGUID, serviceGroupsByQName, serviceGroupsByGUID);
	    	}
		}
	}
	 
	/**
	 * Unlike processSystem, guid and qname are passed through exactly as read, with no fallback.
	 * As a side effect, the group's own services are added to esbAPIServicesByGUID; child groups
	 * are handled by the caller.
	 */
	private static OracleESBServiceGroupDescription processServiceGroup(ServiceGroupDocument.ServiceGroup serviceGroup,
			Map esbAPIServicesByGUID)
	{
		String description = serviceGroup.getDescription();
		serviceGroup.getDirty();    // TODO: put on description
		String guid = serviceGroup.getGuid();
		String name = serviceGroup.getName();
		String qname = serviceGroup.getQname();
		String status = null;
		if(serviceGroup.getStatus() != null)
		{
			status = serviceGroup.getStatus().toString(); // TODO: put on description
		}
		
		OracleESBServiceGroupDescription serviceGroupDescription =
			new OracleESBServiceGroupDescription(name, guid, qname, description);
		
		VersionInfoDocument.VersionInfo versionInfo = serviceGroup.getVersionInfo();
		if(versionInfo != null)
		{
			String versionID = versionInfo.getID();
			String lastModifiedTime = versionInfo.getLastModifiedTime();
			String lastModifiedUser = versionInfo.getLastModifiedUser();
			serviceGroupDescription.setVersionInfo(versionID, lastModifiedTime, lastModifiedUser);
		}
		else
		{
			serviceGroupDescription.setVersionInfo("n/a", "n/a", "n/a");
		}
		
		// The parent reference is optional. Its type is converted to a string only when present;
		// otherwise setParent receives null for the type.
		ParentReferenceType parentReferenceType = serviceGroup.getParent();
		if(parentReferenceType != null)
		{
			String parentGUID = parentReferenceType.getGuid();
			String parentQName = parentReferenceType.getQname();
			String parentType = null;
			if(parentReferenceType.getType() != null)
			{
				parentType = parentReferenceType.getType().toString();
			}
			serviceGroupDescription.setParent(parentGUID, parentQName, parentType);
		}
		
		ServiceDocument.Service[] services = serviceGroup.getServiceArray();
		if(services != null)
		{
			for(int j = 0; j < services.length; j++)
			{
				esbAPIServicesByGUID.put(services[j].getGuid(), services[j]);
			}
		}
		
		return serviceGroupDescription;
	}
	
}
