/*
 * Resolves the object ID strings held by portal model objects into direct references, turning
 * separately queried maps into one linked graph. The descriptor chain runs portlet instance, then
 * portlet descriptor, servlet descriptor, web module descriptor, application descriptor and, where
 * named, WSRP producer. Pages are linked into parent/child trees, portlets are attached to pages,
 * and virtual portal roots are collected. All methods are static and share the verbose flag and
 * the short-ID setting, and most lookups go through getValueFromMap. Because
 * updateModelPortletDescriptorWithWSRPDescriptor only follows links already set, the servlet, web
 * module and application descriptor links must be filled in before it runs.
 */
package com.renvolin.ibm.portal;

import com.renvolin.common.WPSObjectIdUtil;
import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance state; every method works only on the maps and lists passed in, and changes
 * the objects stored in them in place.
 */
public class ModelBuilder {
	
	/**
	 * Tag passed with every Recorder message from this class, so all output from model building
	 * can be filtered together.
	 */
	private static final String LOG_TAG = "ModelBuilder";
	
	//used for verbose logging
	public static boolean isVerboseLoggingEnabled = true;

    /**
     * Property key read once below to choose how short object IDs are derived for fallback map
     * lookups.
     */
    private static final String PROPERTY_USE_MD5_SHORT_OBJECTID = "IBMPortalConfiguration6.ShortObjectIDMD5";
	/**
	 * Read in the static initializer, so a later change to the property has no effect until the
	 * class is loaded again. The same flag is used for both the requested key and each stored key
	 * in getValueFromMap, so both sides of the comparison are derived the same way.
	 */
	private static boolean _useMD5ShortObjectIDs = PropertyFile.getBoolean(PROPERTY_USE_MD5_SHORT_OBJECTID, false);

	/**
	 * updates PortletDescriptorInfo objects in the map with references to their application
	 * descriptors and, if the application has a WSRP producer, to its WSRP producer info
	 */
	public static void updateModelPortletDescriptorWithWSRPDescriptor(HashMap portletDescriptorMap, HashMap wsrpProducerMap)
	throws Exception
	{	

		// Walks each portlet descriptor through its servlet descriptor and web module descriptor
		// to its application descriptor. Each of these links must already have been set, by
		// updateModelPortletDescriptor, updateModelServletDescriptor and
		// updateModelWebModuleDescriptor in turn. A missing link is logged as a warning and that
		// portlet is skipped, leaving its application and producer references unset.
		ApplicationDescriptorInfo applicationDescriptorInfo = null;
		Iterator itr = portletDescriptorMap.keySet().iterator();
		while(itr.hasNext()){

			String s = (String)itr.next();
			PortletDescriptorInfo portletDescriptorInfo = (PortletDescriptorInfo)portletDescriptorMap.get(s);

			ServletDescriptorInfo servletDescriptorInfo = portletDescriptorInfo.getServletDescriptorInfo();
				
			if(  null == servletDescriptorInfo  ){
					
				AC.recorder();
				Recorder.warn.msg(LOG_TAG,  "ERROR UPDATING MODEL: portletDescriptorInfo does not have servletDescriptorInfo" + 
						" -  portletDescriptorInfo id=" + portletDescriptorInfo.getObjectID());
				continue;
			}
				
			WebModuleDescriptorInfo webModuleDescriptorInfo = servletDescriptorInfo.getWebModuleDescriptorInfo();
			if( null == webModuleDescriptorInfo){
					
				AC.recorder();
				Recorder.warn.msg(LOG_TAG, "ERROR UPDATING MODEL: servletDescriptorInfo does not have webModuleDescriptorInfo"  + 
						" -  portletDescriptorInfo id=" + portletDescriptorInfo.getObjectID() + 
						" servletDescriptorInfo id=" + servletDescriptorInfo.getObjectID());
				continue;
			}
				
			applicationDescriptorInfo = webModuleDescriptorInfo.getApplicationDescriptorInfo();
			if( null == applicationDescriptorInfo){
				AC.recorder();
				Recorder.warn.msg(LOG_TAG, "ERROR UPDATING MODEL: WebModuleDescInfo does not have applicationDescriptorInfo" +
						" -  portletDescriptorInfo id=" + portletDescriptorInfo.getObjectID() + 
						" servletDescriptorInfo id=" + servletDescriptorInfo.getObjectID() +
						" webModuleDescriptorInfo id=" + webModuleDescriptorInfo.getObjectID());
				continue;
			}
				
				
			// Both the object reference and its ID are stored, so the ID stays in step with the
			// reference set here.
			portletDescriptorInfo.setApplicationDescriptorInfo(applicationDescriptorInfo);
			portletDescriptorInfo.setApplicationDescriptorObjectID(applicationDescriptorInfo.getObjectID());
				
			if(isVerboseLoggingEnabled){
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID() +
						" references ApplicationDescriptorInfo id: " + applicationDescriptorInfo.getObjectID());
			}
					
			// Check if there is a WSRP site, and if so, if there is a matching producer descriptor
			String wsrpId = applicationDescriptorInfo.getWSRPProducerDescriptorObjectID();
			// A null or empty producer ID means the application has no WSRP producer; that case is
			// only logged, not treated as an error.
			if (null != wsrpId && wsrpId.length() != 0)
			{
				// Goes through getValueFromMap, so a producer stored under the short form of the
				// ID is still found.
				WSRPProducerInfo producerInfo = (WSRPProducerInfo) ModelBuilder.getValueFromMap(wsrpId, wsrpProducerMap,"WSRPProducerMap");
				if( null == producerInfo ){

					AC.recorder();
					Recorder.warn.msg(LOG_TAG, 
							"ERROR UPDATING MODEL: Missing in WSRPProducerMap"
							+ " - WSRPProducerID "
							+ wsrpId
							+ " FAILED TO UPDATE Portlet Desc with WSRPProducerInfo.  PortetDescriptorId: "  + 
							portletDescriptorInfo.getObjectID());
					// The application reference set above is kept; only the producer link is left
					// empty for this portlet.
					continue;
				}
					
				portletDescriptorInfo.setWsrpProducerInfo(producerInfo);

				if (isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID() +
							" references WSRPProducerInfo id: " + producerInfo.getObjectID());
				}

			}
			else{
					
				if(isVerboseLoggingEnabled){
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "No WSRP Reference for PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID());
				}	
			}	
		}
	}
	
	/** The application descriptor now contains a reference to the webmodule descriptor,
	 * we also should update the webModuleDescriptors.
	 * We do this by using the applications
	 * webmoduledescriptorObjectID to find the web module descriptor in the web module
	 * map and then add the reference to the application descriptor on the webmoduledescriptor
	 */
	public static void updateModelWebModuleDescriptor(HashMap webModuleDescMap, HashMap appDescMap)
	throws Exception
	{	
		// Sets the back-reference from each web module to its application. If two applications
		// name the same web module, the one iterated last wins, and HashMap iteration order is not
		// defined. A missing web module is logged as a warning and the loop goes on.
		Iterator itr = appDescMap.keySet().iterator();
		ApplicationDescriptorInfo applicationDescriptorInfo = null;
		WebModuleDescriptorInfo webModuleDescriptorInfo = null;
		String webModuleId = null;
		while(itr.hasNext()){
			String appId = (String)itr.next();
			applicationDescriptorInfo = (ApplicationDescriptorInfo)appDescMap.get(appId);
			webModuleId = applicationDescriptorInfo.getWebModuleDescriptorObjectID();
			webModuleDescriptorInfo = (WebModuleDescriptorInfo)ModelBuilder.getValueFromMap(webModuleId,webModuleDescMap, "WebModuleDescriptorMap");
			if( null != webModuleDescriptorInfo){
				webModuleDescriptorInfo.setApplicationDescriptorInfo(applicationDescriptorInfo);
			}
			else{
				AC.recorder();
				Recorder.warn.msg(LOG_TAG, 
						"ERROR UPDATING MODEL: Missing in WebModuleDescriptorMap"
						+ " - WebModuleDescriptorID "
						+ webModuleId
						+ " FAILED TO UPDATE Web Module Desc with ApplicationDescriptor.  ApplicationDescriptor ID: "  + 
						applicationDescriptorInfo.getObjectID());
			}
		}
	}
	
	/* Updates a list of servlet descriptor objects so they contain a
	 * reference to their respective web module descriptors.
	 */
	public static void updateModelServletDescriptor(HashMap servletDescriptorMap, HashMap webModuleDescriptorMap)
	throws Exception
	{	

		// Links each servlet descriptor to the web module named by its stored ID. A miss is logged
		// at error level and leaves that servlet unlinked, which later makes
		// updateModelPortletDescriptorWithWSRPDescriptor skip every portlet that uses it.
		ServletDescriptorInfo servletDescriptorInfo = null;
		String webModuleDescObjID = null;
		WebModuleDescriptorInfo webModuleDescriptorInfo = null;
		Iterator itr = servletDescriptorMap.keySet().iterator();
		while(itr.hasNext()){
			Object key = itr.next();
			servletDescriptorInfo = (ServletDescriptorInfo)servletDescriptorMap.get(key);
			webModuleDescObjID = servletDescriptorInfo.getWebModuleDescriptorObjectID();
			webModuleDescriptorInfo = (WebModuleDescriptorInfo)ModelBuilder.getValueFromMap(webModuleDescObjID, webModuleDescriptorMap,"WebModuleDescriptorMap");

			if( null != webModuleDescriptorInfo){
				servletDescriptorInfo.setWebModuleDescriptorInfo(webModuleDescriptorInfo);
				if(isVerboseLoggingEnabled){
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "Added Reference - ServletDescriptorInfo Id: " + servletDescriptorInfo.getObjectID() +
							" WebModuleDescriptorId (ServletDescriptorInfo): " + servletDescriptorInfo.getWebModuleDescriptorObjectID() +
							" - WebModuleDescriptorId (WebModuleDescriptorInfo):" + servletDescriptorInfo.getWebModuleDescriptorInfo().getObjectID());
				}
			} 
			else{
	
				AC.recorder();
				Recorder.err.msg(LOG_TAG, "ERROR UPDATING MODEL: Missing in WebModuleDescriptorMap"
						+ " - WebModuleDescriptorID "
						+ servletDescriptorInfo.getWebModuleDescriptorObjectID()
						+ " FAILED TO UPDATE ServletDescriptor ID: " + 
						servletDescriptorInfo.getObjectID());
			}
		}
		
	}
	
	
	
	
	/**
	 * updates PortletInstanceInfo objects in list with portlet descriptor objects based on
	 * portlet instance's descriptor object ID
	 */
	public static void updateModelPortletInstance(ArrayList portletInstanceList, HashMap portletDescriptorMap)
	throws Exception
	{
		// The outer list holds one ArrayList per query result, and each inner list holds
		// PortletInstanceInfo objects. An instance whose descriptor ID matches nothing is left
		// unlinked and nothing is logged for it.
		PortletInstanceInfo portletInstanceInfo = null;
		PortletDescriptorInfo portletDescriptorInfo = null;
		ArrayList portletInstances = null;
		Iterator itr = portletInstanceList.iterator();
		while(itr.hasNext()){
			
			portletInstances = (ArrayList)itr.next();
			// An empty result list is reported only when verbose logging is on; iteration then
			// simply does nothing for it.
			if(portletInstances.isEmpty() && isVerboseLoggingEnabled){
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "No Portlet Instances Found");
			}
			//Each list entry is an array of portlet instance objects returned from a query
			Iterator itrInstances = portletInstances.iterator();
			while(itrInstances.hasNext()){
				portletInstanceInfo = (PortletInstanceInfo)itrInstances.next();
				portletDescriptorInfo = (PortletDescriptorInfo)ModelBuilder.getValueFromMap(portletInstanceInfo.getPortletDescriptorObjectID(), portletDescriptorMap,"PortletDescriptorMap");
				if( null != portletDescriptorInfo){
					portletInstanceInfo.setPortletDescriptorInfo(portletDescriptorInfo);
					if(isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Added Reference - PortletInstanceInfo Id: " + portletInstanceInfo.getObjectID() +
								" PortletDescriptorId (PortletInstanceInfo): " + portletInstanceInfo.getPortletDescriptorObjectID() +
								" - PortletDescriptorId (PortletDescriptorInfo):" + portletInstanceInfo.getPortletDescriptorInfo().getObjectID());
					}
				}
				
				
			}
		}
	}
	
	
	/**Updates a list of portlet descriptor objects so they contain a
	 * reference to their respective servlet information objects.
	 */
	public static void updateModelPortletDescriptor(HashMap portletDescriptorMap, HashMap servletDescriptorMap)
	throws Exception
	{
		// Links each portlet descriptor to its servlet descriptor by the stored servlet ID. A
		// success message is logged whether or not verbose logging is on, and a miss is logged at
		// error level.
		PortletDescriptorInfo portletDescriptorInfo = null;
		ServletDescriptorInfo servletDescriptorInfo = null;
		
		Iterator itr = portletDescriptorMap.keySet().iterator();
		while(itr.hasNext()){
			Object key = itr.next();
			portletDescriptorInfo = (PortletDescriptorInfo)portletDescriptorMap.get(key);
			// Now check for objects in all the portlet descriptors.
			servletDescriptorInfo = (ServletDescriptorInfo)ModelBuilder.getValueFromMap(portletDescriptorInfo.getServletDescriptorObjectID(), servletDescriptorMap,"ServletDescriptorMap");
			
			if( null != servletDescriptorInfo){
				portletDescriptorInfo.setServletDescriptorInfo(servletDescriptorInfo);
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID() +
						" ServletDescriptorId (PortletDescriptorInfo): " + portletDescriptorInfo.getServletDescriptorObjectID() +
						" - ServletDescriptorId (ServletDescriptorInfo):" + portletDescriptorInfo.getServletDescriptorInfo().getObjectID());
			} 
			else
			{
				AC.recorder();
				Recorder.err.msg(LOG_TAG, 
						"ERROR BUILDING MODEL: Missing in ServletDescriptorMap"
						+ " - ServletDescriptorID "
						+ portletDescriptorInfo.getServletDescriptorObjectID()
						+ " Failed to Add For PortletDescriptor ID: "
						+ portletDescriptorInfo.getObjectID());
			}
		}
	}
	
	/** populates the PageInstanceInfo objects (in a hashmap) with the parent and children 
	 *  references for the pageInstanceInfo objects
	 *  
	 * @param pageInstanceMap is a HashMap of PageInstanceInfo objects keyed on objectID.
	 * @return Nothing. Directly changes the PageInstanceInfo objects in the passed in hashmap
	 * @throws Exception
	 */
	public static void buildCompositionMap(HashMap pageInstanceMap) throws Exception
	{
		//for each page instance object in the hashmap, build the composition hierarchy
		Iterator itr= pageInstanceMap.keySet().iterator();
		// Links each page to its parent in both directions. Content roots are skipped before their
		// parent ID is read. An empty parent ID is an error, while the text "null" in any case
		// marks a root and is only noted.
		while(itr.hasNext())
		{
			String childObjectID = (String) itr.next();
			PageInstanceInfo child = (PageInstanceInfo)pageInstanceMap.get(childObjectID);
			
			if ( child.isContentRoot() ) {
				
				if(ModelBuilder.isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, childObjectID + " Is CONTENT ROOT");
				}
				continue; // skip following checks
			}
			String parentObjectID = child.getContentParentObjectID();

			// An empty parent ID is logged as an error but otherwise ignored, so that page stays
			// outside any tree.
			if ( 0 == parentObjectID.length() ){
				AC.recorder();
				Recorder.err.msg(LOG_TAG, "ERROR: " + childObjectID + " missing parent!");
			}
			else if(parentObjectID.equalsIgnoreCase("null")){
				if(ModelBuilder.isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, 
							childObjectID
							+ " must be a root node. Its parent is null");
				}
			}
			else
			{
				// Looks the parent up with a plain map get, with no short-ID fallback, so the
				// parent must be stored under exactly this key.
				PageInstanceInfo parent = (PageInstanceInfo) pageInstanceMap.get(parentObjectID);
			
				if (null == parent)
				{
					AC.recorder();
					Recorder.err.msg(LOG_TAG, "ERROR: " + parentObjectID + 
					" MISSING IN PageInstanceMap. Its referenced by '" + childObjectID + "' as its parent!");
				}
				else
				{
					// Both links are set: the child points up to its parent and the parent lists
					// the child. buildPageHierarchy sets only the parent side.
					child.setParent(parent);
					parent.addChild(child);
				}
			}
			
		} // iterate nodes
		
	}
	
	/*
	 * Adds the list of portlets generated from a query to their parent pages.
	 * Each ArrayList held in portletInstancesArray holds all the portlet instance objectIDs associated with a page instance objectID.
	 * One of the Objects held in each of these arraylists holds an array of pageInstances that contain that portlet.
	 */
	public static void addPortletsToCompositionMap(HashMap pageInstanceMap, ArrayList portletInstancesArray) throws Exception
	{
		// Input is a list of query results, each a list of portlet instances, and each instance
		// carries the IDs of every page it appears on. A portlet on three pages is therefore added
		// to three pages. Unmatched page IDs are logged at error level and skipped.
		Iterator itr = portletInstancesArray.iterator();
		ArrayList portletInstances = null;
		while(itr.hasNext())	{
			portletInstances = (ArrayList)itr.next();
			Iterator itrInstances = portletInstances.iterator();
			while(itrInstances.hasNext()){
				PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo)itrInstances.next();
				Iterator pageItr = portletInstanceInfo.getPageInstanceObjectIDs().iterator();
				while(pageItr.hasNext()){
					String pageInstanceObjectID = (String)pageItr.next();
					PageInstanceInfo pageInstanceInfo = (PageInstanceInfo)ModelBuilder.getValueFromMap(pageInstanceObjectID, pageInstanceMap,"PageInstanceMap");
					if(null != pageInstanceInfo){
						pageInstanceInfo.addPortlet(portletInstanceInfo);
						if(isVerboseLoggingEnabled){
							AC.recorder();
							Recorder.info.msg(LOG_TAG, "Added Portlet Instance '" + portletInstanceInfo.getObjectID() + "' To Page '" + pageInstanceInfo.getObjectID() + "'");
						}
					}
					else{
						AC.recorder();
						Recorder.err.msg(LOG_TAG, "ERROR: PageInstanceObject For '" + pageInstanceObjectID + "' Not Found in PageInstanceMap");
					}
				}
			}
		}
	}
	
	/* Begins at instances of PageInstanceInfo in the composition tree and put references to their
	 * PortletDescriptors, ServletDescriptors, and WebModuleDescriptors with those portlets that
	 * belong to that page.
	 */
	public static void updateModel(HashMap pageInstanceMap, HashMap portletDescriptorMap, HashMap servletDescriptorMap, HashMap webModuleDescriptorMap)
	throws Exception
	{

		// Resolves the whole descriptor chain in one pass, starting from the portlets already
		// attached to each page: instance to portlet descriptor, to servlet descriptor, to web
		// module descriptor. Each step runs only if the step before found its object. A descriptor
		// shared by several instances is resolved and set again for each one.
		PortletDescriptorInfo portletDescriptorInfo = null;
		ServletDescriptorInfo servletDescriptorInfo = null;
		PortletInstanceInfo portletInstanceInfo = null;
		WebModuleDescriptorInfo webModuleDescriptorInfo = null;
		Iterator itr = pageInstanceMap.keySet().iterator();
		while(itr.hasNext()){
			String pageInstanceObjectId = (String)itr.next();
			PageInstanceInfo pageInstanceInfo = (PageInstanceInfo)pageInstanceMap.get(pageInstanceObjectId);
			//for each PageInstanceObject get all application objects associated with it.
			Iterator portletItr = pageInstanceInfo.getPortlets().iterator();
			while(portletItr.hasNext()){
				portletInstanceInfo = (PortletInstanceInfo)portletItr.next();
				portletDescriptorInfo = (PortletDescriptorInfo)ModelBuilder.getValueFromMap(portletInstanceInfo.getPortletDescriptorObjectID(), portletDescriptorMap, "PortletDescriptorMap");
				if( null != portletDescriptorInfo){
					portletInstanceInfo.setPortletDescriptorInfo(portletDescriptorInfo);
					if(isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Added Reference - PortletInstanceInfo Id: " + portletInstanceInfo.getObjectID() +
								" DescriptorId: " + portletInstanceInfo.getPortletDescriptorObjectID() + 
								" - PortletDescriptor Id:" + portletInstanceInfo.getPortletDescriptorInfo().getObjectID());
					}
					// Now check for objects in all the portlet descriptors.
					servletDescriptorInfo = (ServletDescriptorInfo)ModelBuilder.getValueFromMap(portletDescriptorInfo.getServletDescriptorObjectID(), servletDescriptorMap, "ServletDescriptorMap");
					// When the servlet descriptor or portlet descriptor is missing, the message
					// says ERROR but is logged only under verbose logging. A missing web module is
					// always logged at error level.
					if( null != servletDescriptorInfo){
						
						portletDescriptorInfo.setServletDescriptorInfo(servletDescriptorInfo);
						if(isVerboseLoggingEnabled){
							AC.recorder();
							Recorder.info.msg(LOG_TAG, "Added Reference - PortletDescriptorInfo Id: " + portletDescriptorInfo.getObjectID() +
									" ServletDescriptorId: " + portletDescriptorInfo.getServletDescriptorObjectID() +
									" - ServletDescriptor Id:" + portletDescriptorInfo.getServletDescriptorInfo().getObjectID());
						}
						webModuleDescriptorInfo = (WebModuleDescriptorInfo)ModelBuilder.getValueFromMap(servletDescriptorInfo.getWebModuleDescriptorObjectID(), webModuleDescriptorMap,"WebModuleDescriptorMap");
						if( null != webModuleDescriptorInfo){
							servletDescriptorInfo.setWebModuleDescriptorInfo(webModuleDescriptorInfo);
							if(isVerboseLoggingEnabled){
								AC.recorder();
								Recorder.info.msg(LOG_TAG, "Added Reference - ServletDescriptorInfo Id: " + servletDescriptorInfo.getObjectID() +
										" WebModuleDescriptorId: " + servletDescriptorInfo.getWebModuleDescriptorObjectID() + 
										" - WebModuleDescriptor Id:" + servletDescriptorInfo.getWebModuleDescriptorInfo().getObjectID());
							}
						} 
						else{
				
							AC.recorder();
							Recorder.err.msg(LOG_TAG, 
									"ERROR BUILDING MODEL: Missing in WEbModuleDescriptorMap"
									+ " - WebModuleDescriptorID "
									+ servletDescriptorInfo.getWebModuleDescriptorObjectID()
									+ " While Adding For ServletDescriptor ID: "
									+ servletDescriptorInfo.getObjectID()
									+ " While Adding For PortletDescriptor ID: "
									+ portletDescriptorInfo.getObjectID()
									+ " While Adding For PotletInstance ID: "
									+ portletInstanceInfo.getObjectID());
						}
					}
					else{
			
						if(isVerboseLoggingEnabled){
							AC.recorder();
							Recorder.info.msg(LOG_TAG, 
									"ERROR BUILDING MODEL: Missing in ServletDescriptorMap"
									+ " - ServletDescriptorID "
									+ portletDescriptorInfo.getServletDescriptorObjectID()
									+ " While Adding For PortletDescriptor ID: "
									+ portletDescriptorInfo.getObjectID()
									+ " While Adding For PotletInstance ID: "
									+ portletInstanceInfo.getObjectID());
						}
					}
				}
				else{
					if(isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, 
								"ERROR BUILDING MODEL: Missing in PortletDescriptorMap"
								+ " - PortletDescriptorID "
								+ portletInstanceInfo.getPortletDescriptorObjectID()
								+ " While Adding For PotletInstance ID: "
								+ portletInstanceInfo.getObjectID());
					}
				}
			}
		}
	}
	
	/**
	 * updateWsrpPortletMap:
	 *   i.e. updates the WsrpPortletKeyedByGroupInstanceMap from the wsrpPortletMap 
	 *   
	 * @param wsrpPortletMap 
	 *   HashMap of WsrpPortletInfo objects keyed by objectID
	 * @param wsrpPortletKeyedByGroupInstanceMap 
	 *   HashMap of WsrpPortletInfo objects keyed by groupID+portletHandle
	 * 
	 */
	public static void updateWsrpPortletMap(HashMap wsrpPortletMap, HashMap wsrpPortletKeyedByGroupInstanceMap) 
			throws Exception
	{
		// iterate the whole list adding to the wsrpInstanceMap
		if (isVerboseLoggingEnabled){
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "Update WsrpPortletMap: Begin");
		}
		// An empty source map returns early, leaving the target map untouched.
		if (wsrpPortletMap.isEmpty()) 
		{
			if (isVerboseLoggingEnabled){
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "wsrpPortletMap is empty");
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "Update WsrpPortletMap: End");
			}
			return;
		}
		
		// Re-keys every WSRP portlet by group ID followed by portlet handle, each trimmed, with no
		// separator between them. For example, group "g1 " and handle " h2" give the key "g1h2".
		// Entries that produce the same combined key replace one another, so the last one iterated
		// stays.
		Iterator keyItr = wsrpPortletMap.keySet().iterator();
		while (keyItr.hasNext())
		{
			// iterate through all the instances objs and add them to the map
			String key = (String) keyItr.next();
			WSRPPortletInfo wsrpPortletInfo = (WSRPPortletInfo) wsrpPortletMap.get(key);
			
			String newKey = new StringBuffer().append(wsrpPortletInfo.getGroupID().trim())
											  .append(wsrpPortletInfo.getPortletHandle().trim())
											  .toString();
			
			wsrpPortletKeyedByGroupInstanceMap.put(newKey, wsrpPortletInfo);
			
			if (isVerboseLoggingEnabled)
			{
				AC.recorder();
				Recorder.info.msg(LOG_TAG, 	"Added to WsrpPortletKeyByGroupInstanceMap:" + 
							" key(groupId+portletHandle)=" + newKey +
							" objectID=" + wsrpPortletInfo.getObjectID() +
							" groupID=" + wsrpPortletInfo.getGroupID() +
							" portletHandle=" + wsrpPortletInfo.getPortletHandle());
			}
		}
		// The End message is logged once, after every entry has been processed.
		if (isVerboseLoggingEnabled){
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "Update WsrpPortletMap: End");
		}
	}
	
	/**
	 * updatePortletInstanceMap:
	 *   i.e. updates the PortletInstanceMap from the portletInstancesArray
	 *   
	 * @param portletInstancesArray 
	 *   ArrayList results from query of ArrayLists containing 
	 *     PortletInstanceInfo objects
	 * @param portletInstanceMap
	 *   HashMap that will be updated from portletInstancesArray 
	 * 
	 */
	public static void updatePortletInstanceMap(ArrayList portletInstancesArray, HashMap portletInstanceMap)
	throws Exception
	{
		// Flattens the list of query results into one map keyed by each portlet instance's object
		// ID. An instance whose ID is already present replaces the earlier entry, and existing
		// entries with other keys are kept.
		if (isVerboseLoggingEnabled)
		{
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "Update PortletInstanceMap: Begin");
		}
		
		// Iterate the portlet instance objects
		Iterator itr = portletInstancesArray.iterator();
		// iterate each of the array lists resulting from a query
		while (itr.hasNext())
		{
			// Each element is itself an ArrayList of PortletInstanceInfo from one query; any other
			// element type fails the cast.
			ArrayList list = (ArrayList)itr.next();
			Iterator portletInstancesItr = list.iterator();
			
			// iterate the portlet instance objects in list
			while (portletInstancesItr.hasNext())
			{
				PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo)portletInstancesItr.next();
				
				// key on the portlet instance objectID
				portletInstanceMap.put(portletInstanceInfo.getObjectID(),portletInstanceInfo);
				
				if (isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, 	"Added to PortletInstanceMap:" + 
							" key(portlet instance objectID)=" + portletInstanceInfo.getObjectID());
				}
			}
		}
		if (isVerboseLoggingEnabled)
		{
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "Update PortletInstanceMap: End");
		}
	}
	
	/*** debug method to print the tree to a msg */
	public static void printTree(PageInstanceInfo parent)
	{
		// Only the header and the root's details depend on the verbose flag. The walk below always
		// runs, though it logs nothing unless verbose logging is on.
		if(ModelBuilder.isVerboseLoggingEnabled)
		{
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "============== PAGE HIERARCHY ROOT NODE " + parent.getObjectID() + " =======================");
			AC.recorder();
			Recorder.info.msg(LOG_TAG, parent.toString());
		}
		
		// The root is treated as depth 0, so its direct children are listed without indentation
		// and their details are indented by one tab.
		ModelBuilder.printChildren(0, parent);
	}
	
	/**
	 * utility method for printTree to recursively print a message describing the pages in a tree
	 * 
	 * @param hierarchy the offset for the display
	 * @param parent the starting node for the sub tree.
	 */
	public static void printChildren(int hierarchy, PageInstanceInfo parent){
		// Recursively logs a subtree. A node with children logs one line listing their quoted IDs,
		// then for each child logs its details one level deeper and recurses. For a root R with
		// children A and B, where A has child C: R lists 'A' 'B', A's details come at depth 1, A
		// lists 'C', C's details come at depth 2, C reports NONE, then B's details come at depth 1
		// and B reports NONE. There is no visited check, so the walk ends only if the child links
		// form no cycle.
		PageInstanceInfo child = null;
		

		// A leaf logs a single NONE line and stops; this is the base case of the recursion.
		if ( false == parent.hasChildren() )
		{
			if(ModelBuilder.isVerboseLoggingEnabled)
			{
				AC.recorder();
				Recorder.info.msg(LOG_TAG, tabString(hierarchy) + parent.getObjectID() + " - CHILDREN: NONE");
			}
			
			return;
		}
		
		// The child IDs are gathered into one message so the whole list appears as a single log
		// entry.
		StringBuffer sb = new StringBuffer();
		sb.append(tabString(hierarchy));
		sb.append(parent.getObjectID() );
		sb.append(" - CHILDREN: ");
		Iterator itr = parent.getChildren().iterator();
		while(itr.hasNext())
		{
			child = (PageInstanceInfo)itr.next();
			sb.append("'");
			sb.append(child.getObjectID());
			sb.append("' ");
		}
		sb.append("\n" + tabString(hierarchy) );
		sb.append("CHILD PAGE INSTANCE DETAILS ARE BELOW \n");
		if(ModelBuilder.isVerboseLoggingEnabled){
			AC.recorder();
			Recorder.info.msg(LOG_TAG, sb.toString());
		}
		
		//Now print all the details of the children of the passed in node.
		hierarchy++;
		// A second pass over the same children prints each child's details and then descends, so
		// each child's own listing follows its details in the log.
		Iterator itr1 = parent.getChildren().iterator();
		while(itr1.hasNext()){
			child = (PageInstanceInfo)itr1.next();
			if(ModelBuilder.isVerboseLoggingEnabled){
				AC.recorder();
				Recorder.info.msg(LOG_TAG, child.tabbedToString(hierarchy));
			}
			ModelBuilder.printChildren(hierarchy, child);
		}
	}
	
	/*
	 * Formats a set amount of tabs as a string.  Used when printing the page hierarchy because
	 * it not only lists the children of a node, but displays all the details of that child.
	 */
	public static String tabString(int numTabs)
	{
		// Returns numTabs tab characters; for example, 2 yields two tabs. A negative count also
		// yields an empty string, because the loop never runs.
		if ( 0 == numTabs )
		{
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < numTabs; i++ )
		{
			sb.append("\t");
		}
		return sb.toString();
	}
	


	/**
	 * Searches a given map for a object based on a long or short ObjectId.
	 * If the object is stored with an MD5 short ObjectId, a search is done using the derived short
	 * ObjectId. Otherwise, a find with short id of the key will fail. Any object found is returned.
	 * 
	 * @param key - long or short objectId
	 * @param map - where to perform the search
	 * @param mapName - name of the map (used for logging; may be blank)
	 * @return object - instance of the object (or null if not found)
	 */
	public static Object getValueFromMap(String key, Map map, String mapName)
	{
		// An exact key match is returned at once, even if its stored value is null. Otherwise
		// every stored key is reduced to its short form and compared with the short form of the
		// requested key, so a miss costs a full scan of the map. The loop does not stop at the
		// first match, so when several stored keys share the same short form, the one iterated
		// last is returned. The method returns null when nothing matches.
		Object value = null;
		
		//return immediately if key is found
		if ( map.containsKey(key) )
			return map.get(key);
		
		//key not found; derive a short MD5 objectId from the key (long or short) and try for a match
		Set keys = map.keySet();
		// The short form of the requested key is derived once, outside the loop, and reused for
		// every comparison.
		String shortObjectIdKey = WPSObjectIdUtil.getShortObjectId(key, _useMD5ShortObjectIDs);
		for ( Iterator itr = keys.iterator(); itr.hasNext();)
		{
			String longObjectId = (String)itr.next();
			String shortObjectId = WPSObjectIdUtil.getShortObjectId(longObjectId, _useMD5ShortObjectIDs);
			if ( shortObjectIdKey.equals(shortObjectId) )
			{
				//match is found; store the object found
				value = map.get(longObjectId);
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "Used derived key to retrieve value from map. mapName="+mapName+
						" requiredKey="+key+" derivedKey="+longObjectId);
			}
		}
		
		return value;
	}

	
	/**
	 * Fills virtualPortalModelMap with one root page per portal URL and extends contextRootList,
	 * after first building the page hierarchy. Roots found by buildPageHierarchy come first, then
	 * each URL's trimmed resource ID is added if absent; the containment check is linear in the
	 * list size. Any exception is recorded and swallowed, so the outputs may be left partly
	 * filled.
	 */
	public static void buildVirtualPortalModel(HashMap virtualPortalModelMap, ArrayList contextRootList, HashMap portalURLMap, HashMap pageInstanceMap)
	{
		try {
			//build page hierarchy

			buildPageHierarchy(contextRootList, pageInstanceMap);
			
			//Build ContextRoot List based on portalURL objects
			Iterator portalUrlIterator = portalURLMap.keySet().iterator();
			while (portalUrlIterator.hasNext())
			{
				String portalURLObjectId = (String)portalUrlIterator.next();
				PortalURLInfo portalURLInfo = (PortalURLInfo)portalURLMap.get(portalURLObjectId);
				String rootObjectId = portalURLInfo.getResourceObjectID().trim(); //this is really the objectid for the PageInstanceInfo object
				if (ModelBuilder.isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "Processing portalURLInfo objectID=" + portalURLInfo.getObjectID() + 
							" RootPageInstanceObjectId is  portalURLInfo resourceObjectId=" + rootObjectId);
				}
				
				// Deduplication keeps a root page named by several URLs, or already found as a
				// "null"-parent page, from appearing twice in the list.
				if (!contextRootList.contains(rootObjectId)){
					contextRootList.add(rootObjectId); 
					if (ModelBuilder.isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Adding to contextRootList objectId=" + rootObjectId);
					}
				}
				else
				{
					if (ModelBuilder.isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Adding to contextRootList skipped (already exists) objectId=" + rootObjectId);
					}
				}
				
				// The root page must be stored under exactly this trimmed ID; there is no short-ID
				// fallback here, and a miss is logged at error level.
				if (pageInstanceMap.containsKey(rootObjectId)){
					PageInstanceInfo rootPageInstanceInfo = (PageInstanceInfo)pageInstanceMap.get(rootObjectId);
					virtualPortalModelMap.put(rootObjectId, rootPageInstanceInfo );
					if (ModelBuilder.isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Adding VirtualPortalModelMap Root Page objectId=" + rootObjectId );
					}
				}else{
					AC.recorder();
					Recorder.err.msg(LOG_TAG, "Adding VirtualPortalModelMap (failed) No PageInstanceInfo found for rootPage objectId=" + rootObjectId );
				}		
			}
			
		} catch (Exception e) {
			AC.recorder().recordException(e, LOG_TAG);
		}
	}
	
	/**
	 * Attaches each in-model page to its parent by exact ID and records pages whose parent ID is
	 * the text "null" as context roots. Only the parent side of the link is set, and isContentRoot
	 * is not consulted. A parent that is itself out of model still receives children if it is
	 * present in the map.
	 */
	public static void buildPageHierarchy(ArrayList contextRootList, HashMap pageInstanceMap)
	{
		Iterator itr = pageInstanceMap.keySet().iterator();
		while (itr.hasNext())
		{
			String pageInstanceObjectId = (String)itr.next();
			PageInstanceInfo pageInstanceInfo = (PageInstanceInfo)pageInstanceMap.get(pageInstanceObjectId);
			// Pages outside the model are skipped entirely, so they neither become roots nor are
			// added to any parent.
			if (!pageInstanceInfo.isInModel())
			{
				if (ModelBuilder.isVerboseLoggingEnabled)
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "Building Page Hierarchy - Ignoring page (not in model) objectId=" + pageInstanceInfo.getObjectID());
				}
				continue;
			}
			if (ModelBuilder.isVerboseLoggingEnabled)
			{
				AC.recorder();
				Recorder.info.msg(LOG_TAG, "Building Page Hierarchy - page objectId=" + pageInstanceInfo.getObjectID());
			}
			
			//Page is a contentRoot when its contentParentObjectId = "null";
			if (pageInstanceInfo.getContentParentObjectID().equalsIgnoreCase("null"))
			{
				// A root is added only once, so running this again with the same list does not
				// duplicate entries.
				if (!contextRootList.contains(pageInstanceInfo.getObjectID()))
				{
					contextRootList.add(pageInstanceInfo.getObjectID());
					if (ModelBuilder.isVerboseLoggingEnabled){
						AC.recorder();
						Recorder.info.msg(LOG_TAG, "Adding to contextRootList objectId=" + pageInstanceInfo.getObjectID());
					}
				}
				continue;
			}
			
			String parentPageObjectId = pageInstanceInfo.getContentParentObjectID();
			// A missing parent is logged at error level, and the page is then neither a root nor
			// anyone's child.
			if (pageInstanceMap.containsKey(parentPageObjectId))
			{
				PageInstanceInfo parentPageInstance = (PageInstanceInfo)pageInstanceMap.get(parentPageObjectId);
				parentPageInstance.addChild(pageInstanceInfo); 
				if (ModelBuilder.isVerboseLoggingEnabled){
					AC.recorder();
					Recorder.info.msg(LOG_TAG, "Building Page Hierarchy - added to parent - objectId=" + pageInstanceInfo.getObjectID() + " parentObjectId=" + parentPageObjectId);
				}
			}
			else
			{
				AC.recorder();
				Recorder.err.msg(LOG_TAG, "Building Page Hierarchy - failed - parent not found - objectId=" + pageInstanceInfo.getObjectID() + " contentParentObjectId=" + parentPageObjectId);
			}
		}
		
		
	}
}
