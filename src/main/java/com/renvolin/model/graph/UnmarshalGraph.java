/*
 * Restores managed entities from zipped XML model files: each read opens the archive's first
 * entry, unmarshals it with JAXB into a ModelGraph, and gives up when its schema version differs
 * from the Repository's. Each graph vertex then becomes a ManagedEntity whose stored properties
 * are decoded and attached through a wrapper object. doUnmarshal reads the file that
 * MarshalUtil.getLastModified picks for the "Entities" base name. dynamicUnmarshal switches to
 * single-copy mode and reads every matching Domain_ archive per resource. The entry points set the
 * shared instance fields before unmarshalEntities reads them, so one instance serves one call at a
 * time; getEntityCount reads only the vertex count.
 */
package com.renvolin.model.graph;

import com.renvolin.model.AC;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.MarshalUtil;
import com.renvolin.model.RestoredDynamicSource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Base64;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * Class UnmarshalGraph is used to retrieve the ManagedEntities and ValueObjects from
 * an XML data store.
 */
public class UnmarshalGraph {

	private static final String		LOG_TAG = "UnmarshalGraph";

	/**
	 * Output of buildGraphVertex; unmarshalEntities replaces it with a new list on each call, so
	 * one file's entities are never appended to another call's result.
	 */
	private List						_containedManagedEntities = null;
	/**
	 * Base name handed to MarshalUtil.getLastModified to choose which saved file to read.
	 */
	private String						_filenameBase = "Entities";
	/**
	 * Archive path set by getDynamicEntities just before each unmarshalEntities call; read only in
	 * single-copy mode.
	 */
	private String						_filename;
	private String						_metadataDir;
	private ManagedEntityGraph			_managedEntityGraph;
	private	String						_localCopy;
	/**
	 * Passed as the source to Repository.createManagedEntity for every restored entity.
	 */
	private MetaSourceIF				_source;
	/**
	 * When true, unmarshalEntities reads _filename instead of asking MarshalUtil, and always
	 * builds the entity list.
	 */
	private boolean						_singleCopy = false;
	private	MMModelIF					_mmModelIF;
	boolean								_testing;
	/**
	 * Set only in doUnmarshal; the elapsed time logged in unmarshalEntities is measured from here.
	 */
	private long						_startTime;
	/**
	 * Holds the geographic keys from doUnmarshal and rewrites every id map in buildManagedEntity.
	 */
	private	GeographicKeyFilter			_filter	= new GeographicKeyFilter();

	public UnmarshalGraph() {
		_testing = PropertyFile.getBoolean(
			"PersistModel.Debug",
			false
			);
	}
	
	/**
	 * Check whether a saved model exists in the given directory.
	 */
	public boolean modelExists(String filename) {
		String		temp;
		// An empty string from getLastModified means no saved model; any other value counts as
		// present.
		temp = MarshalUtil.getLastModified(filename,_filenameBase);
		if(temp.equals(""))
			return false;
		return true;
	}
	/**
	 * Collects entities from each archive in _metadataDir whose name starts with "Domain_" plus
	 * the resource ID and ends in ".zip"; for resource "R1" this prefix test matches
	 * "Domain_R1.zip" and also "Domain_R10.zip".
	 */
	private List getDynamicEntities(String resource) {
		String			temp;
		String			domainName;
		File			dir;
		File[]			files;
		
		List	result = new ArrayList();
		dir = new File(_metadataDir);
		// Creating the directory first means listFiles sees an existing directory rather than a
		// missing path.
		dir.mkdirs();
		files = dir.listFiles();
		domainName	= "Domain_"+resource;
		for(int i = 0;i < files.length;i++) {
			temp = files[i].getName();
			if( temp.startsWith(domainName) &&
				temp.endsWith(".zip") ) {
				// Plain concatenation, so _metadataDir must already end with a path separator.
				_filename = _metadataDir+temp;
				// A null result, from a read failure or a schema mismatch, only skips that
				// archive; the rest are still read.
				List	l = unmarshalEntities();
				if(l!=null)
					result.addAll(l);
			}
		}
		return result;
	}
	/**
	 * Get the managed entities from a dynamic update of the model.
	 */
	public List dynamicUnmarshal(
			String			metadataDir,
			String			name,
			MMModelIF		mmModelIF,
			Map				resources
			) {
		_metadataDir = metadataDir;
		// Single-copy mode makes unmarshalEntities read the path in _filename and convert the
		// vertices even though _localCopy is null.
		_singleCopy = true;
		_source = new RestoredDynamicSource(name);
		_mmModelIF = mmModelIF;
		_localCopy = null;
		List		result = new ArrayList();
		// Only the map's keys are used, each as a resource ID; the values are ignored.
		for(Iterator resIter = resources.keySet().iterator();resIter.hasNext();) {
			String resourceID = (String)resIter.next();
			List	l = getDynamicEntities(resourceID);
			if(l!=null)
				result.addAll(l);
		}
		return result;
	}
	public List doUnmarshal(
			String				metadataDir,
			String				localCopy,
			InfrastructureModel	containingModel,
			MMModelIF			mmModelIF,
			Map					geographicKeys
			) {
		// Missing arguments yield an empty list, while a missing graph or a failed read yields
		// null, so callers must treat the two differently.
		if(metadataDir==null || containingModel==null)
			return new ArrayList();
		_startTime = System.currentTimeMillis();
		_managedEntityGraph = containingModel.getManagedEntityGraph();
		if(_managedEntityGraph==null)
			return null;
		_source = containingModel;
		_mmModelIF = mmModelIF;
		_localCopy = localCopy;
		_metadataDir = metadataDir;
		// The keys must be in place before unmarshalEntities, because buildManagedEntity applies
		// the filter to every vertex.
		_filter.setGeographicKeys(geographicKeys);
		return unmarshalEntities();
	}
	private List unmarshalEntities() {
		String filename = null;
		_containedManagedEntities = new ArrayList();
		
        try {
        	// In single-copy mode the archive path comes from getDynamicEntities; otherwise
        	// MarshalUtil chooses the file in _metadataDir.
        	if(_singleCopy)
        		filename = _filename;
        	else
        		filename =
        			MarshalUtil.getLastModified(_metadataDir,_filenameBase);
        	// Create a JAXBContext capable of handling classes in com.renvolin.xmlbinding.xsd
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd"); 
            // create an Unmarshaller
            Unmarshaller u = jc.createUnmarshaller();
            // unmarshal a descriptor document into a tree of Java content 
            // objects composed of classes from the com.renvolin.xmlbinding.xsd package.
			File file = new File(filename); 
			// Open the zip file
			ZipFile zipFile = new ZipFile(file,ZipFile.OPEN_READ);
            // Declared outside the inner try so the graph is still in scope after the finally
            // block has closed the archive.
            com.renvolin.xmlbinding.xsd.ModelGraph local;
			try {
			// Get the enumeration of entries in the zip file
			Enumeration	zipFileEntries = zipFile.entries();
			// Just deal with the first one
			ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
			// Prepare to read from zip file
			BufferedInputStream bufin = new BufferedInputStream(zipFile.getInputStream(entry));
        	// Unmarshal the model graph
            local =
                (com.renvolin.xmlbinding.xsd.ModelGraph) u.unmarshal(
                                     bufin);
            // release resources held by stream
            bufin.close();
			} finally {
			//release resource held by zipFile
			zipFile.close();
			}
			// Versions must match exactly as strings; on a mismatch nothing is converted and null
			// is returned.
			if(!local.getModelSchemaVersion().equals(Repository.getInstance().getModelSchemaVersion())) {
				// Cannot restore model
				Log.err.msg(LOG_TAG,"Modelschema versions do not match. Unmarshalling not done.");
				AC.recorder().msg(LOG_TAG,"Error: Modelschema versions do not match.");
				AC.recorder().msg(LOG_TAG,"Current version: "+Repository.getInstance().getModelSchemaVersion()+
										" Saved version: "+local.getModelSchemaVersion());
				return null;
			} 
            
        	//Convert local ManagedEntityGraph into ArrayList of ManagedEntities
        	boolean buildList = true;
			// Without a local copy and outside single-copy mode, no vertices are converted and the
			// empty list created above is returned.
			if(_localCopy!=null || _singleCopy) {
				_containedManagedEntities = new ArrayList();
				buildContainedManagedEntityList(local);
			}
        } catch (javax.xml.bind.JAXBException je ) {
			Log.err.msg(LOG_TAG,"JAXB Exception: "+je);
			je.printStackTrace();
			return null;
        } catch (java.io.IOException io) {
			// I/O failures, such as a missing or unreadable archive, return null without logging.
			return null;
        } catch (java.lang.IllegalArgumentException ill) {
			Log.err.msg(
				LOG_TAG,
				"Unknown entity type found. Unmarshalling of "+
				filename+" aborted."
				);
			return null;
		}	

		Log.info.msg(
			LOG_TAG,
			"Unmarshaled: "+_containedManagedEntities.size()+
			" entities in: "+(System.currentTimeMillis()-_startTime)+
			" milliseconds from: "+filename
			);
		// Returns the shared field itself, so the caller receives the list the next call will
		// replace.
		return _containedManagedEntities;
	}
	/**
	 * Get the number of vertices in the saved model graph.
	 * @return the vertex count, or -1 if it cannot be determined
	 */
	public int getEntityCount(
		String				metadataDir,
		String				localCopy,
		List				managedEntities,
		InfrastructureModel	containingModel
		) {
	    // localCopy and managedEntities are only checked here for null or empty; the count itself
	    // comes from the file alone.
	    if(	localCopy == null		||
	    	managedEntities == null ||
	    	managedEntities.size() == 0 ||
	    	containingModel == null )
	    	return -1;
		_managedEntityGraph = containingModel.getManagedEntityGraph();
		if(_managedEntityGraph==null)
			return -1;		
		_metadataDir = metadataDir;		
        _source = containingModel;
	    _localCopy = localCopy;
		String filename=null;
		int	count = -1;
		try {
			// Uses the same file selection as a non-dynamic unmarshalEntities call, so the count
			// matches what doUnmarshal would read.
			filename = MarshalUtil.getLastModified(metadataDir,_filenameBase);
        	// Create a JAXBContext capable of handling classes in com.renvolin.xmlbinding.xsd
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd"); 
            // create an Unmarshaller
            Unmarshaller u = jc.createUnmarshaller();
            // unmarshal a descriptor document into a tree of Java content 
            // objects composed of classes from the com.renvolin.xmlbinding.xsd package.
			File file = new File(filename); 
			// Open the zip file
			ZipFile zipFile = new ZipFile(file,ZipFile.OPEN_READ);
            com.renvolin.xmlbinding.xsd.ModelGraph local;
			try {
			// Get the enumeration of entries in the zip file
			Enumeration	zipFileEntries = zipFile.entries();
			// Just deal with the first one
			ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
			// Prepare to read from zip file
			BufferedInputStream bufin = new BufferedInputStream(zipFile.getInputStream(entry));
       	// Unmarshal the model graph
            local =
                (com.renvolin.xmlbinding.xsd.ModelGraph) u.unmarshal(
                                     bufin);
            // release resources held by stream
            bufin.close();
			} finally {
			//release resource held by zipFile
			zipFile.close();
			}
			// A schema mismatch returns -1 without logging, unlike unmarshalEntities.
			if(!local.getModelSchemaVersion().equals(Repository.getInstance().getModelSchemaVersion())) {
				// Cannot return model count
				return -1;
			} 
            // Get the number of nodes in the graph
            count = local.getVertices().size();          
        } catch (javax.xml.bind.JAXBException je ) {
			Log.err.msg(LOG_TAG,"JAXB Exception: "+je);
			je.printStackTrace();
        } catch (java.io.IOException io) {
		}	
		return count;
	}

	private void buildContainedManagedEntityList(
			com.renvolin.xmlbinding.xsd.ModelGraph local
			) {
		// Vertices are converted in stored order, so the result list follows the file's vertex
		// order.
		for(int i = 0;i < local.getVertices().size();i++) {
			buildGraphVertex(
				(com.renvolin.xmlbinding.xsd.PersistVertex)local.getVertices().get(i)
				);
		}
	}
	private void buildGraphVertex(
			com.renvolin.xmlbinding.xsd.PersistVertex local
			) {
		ManagedEntity		managedEntity;
		// Create Managed Entity
		managedEntity = buildManagedEntity(local.getManagedEntity());
		// Vertices whose entity cannot be built are skipped before any property is decoded.
		if(managedEntity==null)
			return;
		String entityType = managedEntity.getType().getName();
		com.renvolin.model.ValueObjectPropertyHelper	valueObjectPropertyHelper =
			null;
		valueObjectPropertyHelper =
			new com.renvolin.model.ValueObjectPropertyHelper(
				entityType
				);
		for(int i = 0;i < local.getProperties().size();i++) {
			com.renvolin.xmlbinding.xsd.PersistValueProperty property =
				(com.renvolin.xmlbinding.xsd.PersistValueProperty) local.getProperties().get(i);
			String name = property.getName();
			// Stored names carry the entity type and one separator character as a prefix; for type
			// "Foo" the name "Foo.size" becomes "size".
			name = name.substring(entityType.length()+1);
			// Integer and String are chosen by the stored type; the serialized cases below are
			// chosen by the full, untrimmed property name.
			if(property.getType().equals("Integer")) {
				valueObjectPropertyHelper.addProperty(name,new Integer(property.getIntType()));
			} else if(property.getType().equals("String")) {
				valueObjectPropertyHelper.addProperty(name,property.getStrType());
			} else if(	property.getName().equals("BEA.Control.Container.JPF.FlowGraph") ||
						property.getName().equals("BEA.Control.Container.JPD.FlowGraph") ||
						property.getName().equals("ADF.Taskflow.Taskflow.FlowGraph")  ||
						property.getName().equals("Apache.Struts.Description.FlowGraph")  ) {
				String				encoded = property.getFlowGraphModel();
				Base64 		decode = new Base64();
				// The Base64 text holds a Java-serialized FlowGraphModel, which is read back with
				// ObjectInputStream.
				byte[] buffer = decode.decode(encoded);
				com.renvolin.uiprovider.FlowGraphModel decoded = null;
				ByteArrayInputStream byteInputStream = null;
				ObjectInputStream	inputStream = null;
				try {
					byteInputStream = new ByteArrayInputStream(buffer);
					inputStream = new ObjectInputStream(byteInputStream);
					decoded = (com.renvolin.uiprovider.FlowGraphModel)inputStream.readObject();
					inputStream.close();
				} catch (java.io.IOException ex) {
					Log.recordException(ex,"Trying to decode FlowGraphModel");
				} catch (ClassNotFoundException ex) {
					Log.recordException(ex,"Trying to decode FlowGraphModel");
				}
				// If decoding failed, the exception is logged and the property is still added with
				// a null value.
				valueObjectPropertyHelper.addProperty(name,decoded);
			} else if(property.getName().equals("BEA.PortalDesktop.GUIModel")) {
					String              encoded = property.getPortal();
					Base64                 decode = new Base64();
					// Same decoding as the flow graph case, here restoring a serialized Portal
					// object.
					byte[] buffer = decode.decode(encoded);
					com.renvolin.admin.portal.data.Portal portal = null;
					ByteArrayInputStream byteInputStream = null;
					ObjectInputStream     inputStream = null;
					try {
						byteInputStream = new ByteArrayInputStream(buffer);
						inputStream = new ObjectInputStream(byteInputStream);
						portal = (com.renvolin.admin.portal.data.Portal)inputStream.readObject();
						inputStream.close();
					} catch (java.io.IOException ex) {
						Log.recordException(ex,"Trying to decode GUIModel");
					} catch (ClassNotFoundException ex) {
						Log.recordException(ex,"Trying to decode GUIModel");
					}
					// As above, a decoding failure leaves portal null and null is stored under the
					// trimmed name.
					valueObjectPropertyHelper.addProperty(name,portal);
				} else {
				// Just leave it blank
				Log.info.msg(
					LOG_TAG,
					"Property "+property.getName()+
					" has null value and was not restored."
					);
			}
		}
		// Only these two wrapper class names are recognised; a vertex with any other class name is
		// dropped without a message.
		if( local.getManagedEntityClass(
                ).equals("com.renvolin.model.ModelManagedEntityWrapper")) {
			com.renvolin.model.ModelManagedEntityWrapper	wrapper =
				new com.renvolin.model.ModelManagedEntityWrapper(
					managedEntity,
					valueObjectPropertyHelper
					);
			_containedManagedEntities.add(wrapper);
		} else if( local.getManagedEntityClass(
                ).equals("com.renvolin.model.MIPManagedEntityWrapper")) {
			// This wrapper takes the model interface instead of the property helper, so properties
			// collected above are not passed to it.
			com.renvolin.model.MIPManagedEntityWrapper	wrapper =
	    			new com.renvolin.model.MIPManagedEntityWrapper(managedEntity,_mmModelIF);
			_containedManagedEntities.add(wrapper);
		}
	}
	private ManagedEntity	buildManagedEntity(
			com.renvolin.xmlbinding.xsd.GraphManagedEntity 	local
			) {
		if(local==null)
			return null;
		Map	idMap = new HashMap();
		ManagedEntity	me=(ManagedEntity)null;
		List ids = local.getIdMap();
		// Rebuilds the stored name/value pairs into a map; a repeated name keeps its last value.
		for(int i = 0;i < ids.size();i++) {
			com.renvolin.xmlbinding.xsd.NameValue	id =
				(com.renvolin.xmlbinding.xsd.NameValue) ids.get(i);
			idMap.put(id.getName(),id.getValue());
		}
		// The filter may rewrite the id map using the geographic keys, and the rewritten map is
		// what identifies the entity.
		idMap = _filter.reconstructWithGeographicKeys(idMap);
		// The entity type is read from the id map after filtering, so the filter's output must
		// still carry "entityTypeID".
		String	abstractType = (String)idMap.get("entityTypeID");
		try {
			me = Repository.getInstance().createManagedEntity(idMap,abstractType,_source);
		} catch(java.lang.IllegalArgumentException ill) {
			Log.err.msg(
				LOG_TAG,
				"Unknown entity type of type "+abstractType+
				" found."
				);
			return null;
		}
		return me;
	}
}
