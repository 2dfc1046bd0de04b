/*
 * Indexes managed entities reported through processEntityEvent into nested HashMaps, then maps URL
 * strings back to those entities. Protocol entities build a scheme, host, port, resource,
 * container index. Servlet mappings, web services and EJB components build per-resource,
 * per-container indexes keyed by context root and mapping, by service ID, or by JNDI and class
 * name. getEntityForURL parses a URL, resolves the single resource bound to its scheme, host and
 * port, and tries JNDI, servlet-mapping, web-service and proxy-service lookups in that order. It
 * may then refine the hit through a search of the containing model's entity graph, so
 * registrations must arrive before lookups can succeed.
 */
package com.renvolin.model.service;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.GenericURL;
import com.renvolin.util.Log;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The four instance maps and the static welcome list hold all state; the maps are private and
 * written only by processEntityEvent, so every find method sees just what earlier events
 * registered.
 */
public class ServiceProviderModelManager extends ServiceModelManager {
	private static final String LOG_TAG = "ServiceProviderModelManager";

	// scheme -> host -> port -> resourceID -> containerID -> query context
	private Map _hostBySchemeMap = new HashMap();
	/**
	 * resourceID, then containerID, then contextRootID, then lower-cased servletMappingID, then
	 * servletID, ending in the registered entity.
	 */
	private Map _contextRootByResourceMap = new HashMap();
	/**
	 * resourceID, then containerID, then a key prefixed "jndi:" or "class:", ending in the entity;
	 * both key kinds share one map per container.
	 */
	private Map _jndiEntityByResourceMap = new HashMap();
	/**
	 * resourceID, then containerID, then serviceID, ending in the entity; the serviceID is later
	 * compared exactly with a URL path.
	 */
	private Map _webServiceByResourceMap = new HashMap();
	/**
	 * Welcome paths tried in list order when a URL stops at its context root; they are resolved
	 * only through extension matching, so "/index.jsp" is found only if a mapping such as "*.jsp"
	 * exists.
	 */
	private static List welcomeList = new ArrayList();
	static {
	  welcomeList.add("/index.jsp");
	  welcomeList.add("/index.html");
	  welcomeList.add("/index.htm");
	  welcomeList.add("/default.html");
	  welcomeList.add("/default.htm");
	  welcomeList.add("/default.jsp");
	}

	public ServiceProviderModelManager(
			String name, 
			String type, 
			InfrastructureModel containingModel) {
		super(name, type, containingModel);
	}

	/**
	 * Chooses a branch by the entity's type name alone; the event's name plays no part in the
	 * choice. Each branch only creates or overwrites map entries, so a repeated event replaces the
	 * earlier entry under the same keys and nothing here ever removes one.
	 */
	public void processEntityEvent(
		ModelManagedEntityEvent event, 
		ManagedEntityWrapper subjectEntityWrapper) {
		event.getEventName();
		ManagedEntity managedEntity = subjectEntityWrapper.getManagedEntity();
		String abstractType = managedEntity.getType().getName();
		// These IDs may be absent; a null containerID makes the servlet, web-service and EJB
		// branches register nothing.
		String infrastructureID = managedEntity.getIDProperty("infrastructureID");
		String resourceID = managedEntity.getIDProperty("resourceID");
	    String containerID = managedEntity.getIDProperty("containerID");

	    if(abstractType.equals("J2EE.Server")) {
	    	// nothing to register for servers
	    } else if (abstractType.equals("J2EE.Protocol")) {
		  String nodeID = managedEntity.getIDProperty("nodeID");
	  	  String schemeID = managedEntity.getIDProperty("schemeID");
	  	  // Loopback host names are replaced by the nodeID, so a URL naming the node finds the
	  	  // same entry as one the server reported as local.
	  	  String hostID = managedEntity.getIDProperty("hostID").toLowerCase();
	  	  if(hostID.equals("localhost") || hostID.equals("127.0.0.1"))
	  		  hostID = nodeID;
	  	  String portID = managedEntity.getIDProperty("portID");
		  // Get-or-create chain: each missing level is created and stored before descending, so a
		  // later lookup can walk scheme, host, port, resource and container in the same order.
		  Map hostMap = (Map)_hostBySchemeMap.get(schemeID);
		  if(hostMap == null) {
		      hostMap = new HashMap();
			  _hostBySchemeMap.put(schemeID,hostMap);
		  }
		  Map portMap = (Map)hostMap.get(hostID);
		  if(portMap == null) {
		      portMap = new HashMap();
			  hostMap.put(hostID,portMap);
		  }
		  Map resourceMap = (Map)portMap.get(portID);
		  if(resourceMap == null) {
		      resourceMap = new HashMap();
			  portMap.put(portID,resourceMap);
		  }
		  Map containerMap = (Map)resourceMap.get(resourceID);
		  if(containerMap == null) {
			  containerMap = new HashMap();
			  resourceMap.put(resourceID,containerMap);
		  }
		  // TODO, should not allow duplicates here?
		  Map queryContext = new HashMap();
	      queryContext.put("infrastructureID",infrastructureID);
	      queryContext.put("resourceID", resourceID);
	      queryContext.put("nodeID", nodeID);
	      queryContext.put("containerID", containerID);
		  // A second protocol for the same container replaces its query context; lookups walk only
		  // the container IDs under a resource.
		  containerMap.put(containerID, queryContext);
	    } else if(abstractType.equals("J2EE.ModuleDescription.WebApp")) {
		  // were not interested in WEBAPP, we are interested in ServletMapping
	    } else if(abstractType.equals("J2EE.Jar.WebApp.ServletMapping") ||
	    		  abstractType.equals("BPEL.Process") ||
	    		  abstractType.equals("ESB.BusinessService")) {
	      String servletID = managedEntity.getIDProperty("servletID");
		  String servletMappingID = managedEntity.getIDProperty("servletMappingID");
		  // Without a mapping ID the entity cannot be placed in the mapping map, so it is logged
		  // and dropped.
		  if(servletMappingID == null) {
	          Log.warn.msg(LOG_TAG, "Enity does not have servletMappingID: " + managedEntity.getPropertyMap());
	          return;
		  }
		  // Lower-cased here because request paths are lower-cased before matching, which makes
		  // mapping comparisons case-insensitive.
		  servletMappingID = servletMappingID.toLowerCase();
	      String contextRootID = managedEntity.getIDProperty("contextRootID");
		  if(containerID != null) {
			  Map containerMap = (Map)_contextRootByResourceMap.get(resourceID);
			  if(containerMap == null) {
				  containerMap = new HashMap();
				  _contextRootByResourceMap.put(resourceID,containerMap);
			  }
			  Map contextRootMap = (Map)containerMap.get(containerID);
			  if(contextRootMap == null) {
			      contextRootMap = new HashMap();
				  containerMap.put(containerID,contextRootMap);
			  }
			  Map servletMappingMap = (Map)contextRootMap.get(contextRootID);
			  if(servletMappingMap == null) {
				  servletMappingMap = new HashMap();
				  contextRootMap.put(contextRootID,servletMappingMap);
			  }
			  Map servletMap = (Map)servletMappingMap.get(servletMappingID);
			  if(servletMap == null) {
				  servletMap = new HashMap();
				  servletMappingMap.put(servletMappingID,servletMap);
			  }
			  // Several servlets can share one mapping; the innermost key is the servletID, and a
			  // later entity with the same servletID replaces the earlier one.
			  servletMap.put(servletID,managedEntity);
		  }
	    } else if(abstractType.equals("WebService.Service") || 
	              abstractType.equals("WebService.PortComponent")) {
		  // This serviceID becomes the exact key a web-service URL path, with a leading '/', must
		  // equal.
		  String webServiceURLID = managedEntity.getIDProperty("serviceID");
		  if(containerID != null) {
			  Map containerMap = (Map)_webServiceByResourceMap.get(resourceID);
			  if(containerMap == null) {
				  containerMap = new HashMap();
				  _webServiceByResourceMap.put(resourceID,containerMap);
			  }
			  Map wsMap = (Map)containerMap.get(containerID);
			  if(wsMap == null) {
				  wsMap = new HashMap();
				  containerMap.put(containerID,wsMap);
			  }
			  wsMap.put(webServiceURLID,managedEntity);
		  }
	    } else if(abstractType.equals("J2EE.Component.EJB.Entity.Instrumentable") ||
	        abstractType.equals("J2EE.Component.EJB.Session.Instrumentable")) {
	    	String jndiNameID = managedEntity.getIDProperty("jndiNameID");
			  // Both IDs are required; an EJB lacking either is not indexed at all.
			  if(containerID == null || jndiNameID == null)
				  return;
			  Map containerMap = (Map)_jndiEntityByResourceMap.get(resourceID);
			  if(containerMap == null) {
				  containerMap = new HashMap();
				  _jndiEntityByResourceMap.put(resourceID,containerMap);
			  }
			  Map jndiMap = (Map)containerMap.get(containerID);
			  if(jndiMap == null) {
				  jndiMap = new HashMap();
				  containerMap.put(containerID,jndiMap);
			  }
			  // The "jndi:" prefix keeps name keys apart from the "class:" keys stored in the same
			  // container map.
			  jndiMap.put("jndi:"+jndiNameID,managedEntity);
			  
			  // also register the clusterable BEA JNDI name
		      jndiNameID = createBEAClusterableJNDIName(managedEntity);
			  jndiMap.put("jndi:"+jndiNameID,managedEntity);

			  // also register by class name, unless already present
			  String classID = managedEntity.getIDProperty("classID");
			  String key = "class:" + classID;
			  if(!jndiMap.containsKey(key))
				  jndiMap.put(key,managedEntity);
	    }
	}

	/**
	 * Builds a second JNDI name by plain concatenation, so application "app", module "mod" and
	 * component "Cart" give "appmodCart_EO"; a missing part contributes the text "null".
	 */
	private String createBEAClusterableJNDIName(ManagedEntity managedEntity) {
		String applicationID = managedEntity.getIDProperty("applicationID");
		String moduleID = managedEntity.getIDProperty("moduleID");
		String componentID = managedEntity.getIDProperty("componentID");
		return applicationID + moduleID + componentID + "_EO";
	}

	/**
	 * Answers a single property name with this manager's name; every other name yields null.
	 */
	public Object getProperty(String propertyName) {
		if(propertyName.equals("J2EE.DeploymentDescription.Name")) {
			return getName();
		}
		return null;
	}

	/**
	 * Treats each non-wildcard mapping as a prefix of the servlet path and keeps the longest one.
	 * Mappings starting or ending with '*' and the default "/" are skipped, since the path,
	 * extension and default steps handle them. With "/a" and "/a/b" and path "/a/b/c", "/a/b" wins
	 * (length 4 over 2). The first servlet in that mapping's HashMap is returned.
	 */
	private ManagedEntity findExactMatch(
			Map servletMappingMap, 
			String servletPath) {
	    // Starting at -1 lets the first matching mapping of any length be taken.
	    int maxMatchLength = -1;
	    ManagedEntity me = null;
	    
	    Iterator iterJ = servletMappingMap.entrySet().iterator();
	    while(iterJ.hasNext()) {
	    	Map.Entry entry = (Map.Entry)iterJ.next();
		    String servletMappingID = (String)entry.getKey();
	    	if(servletMappingID.endsWith("*") || servletMappingID.startsWith("*") || servletMappingID.equals("/"))
	    		continue;
		    if(servletPath.startsWith(servletMappingID.toLowerCase())) {
				 Map servletMap = (Map)entry.getValue();
			     int newLength = servletMappingID.length();
			     if(newLength > maxMatchLength) {
			    	 me = (ManagedEntity)servletMap.values().iterator().next();
			    	 maxMatchLength = newLength;
			     }
	    	}
	    }
	    return me;
	}

	// *.action
	private ManagedEntity findExtensionMatch(
			Map servletMappingMap, 
			String servletPath) {
	    ManagedEntity me = null; 
	    Iterator iterJ = servletMappingMap.entrySet().iterator();
	    while(iterJ.hasNext()) {
		    Map.Entry entry = (Map.Entry)iterJ.next();
		    String servletMappingID = (String)entry.getKey();
			 if(servletMappingID.charAt(0) == '*') {
		       String endingSuffix = servletMappingID.substring(1,servletMappingID.length());
		       if(servletPath.endsWith(endingSuffix)) {
					 Map servletMap = (Map)entry.getValue();
		    	   // take first match, if no exact match found
					 ManagedEntity servletMe = null; 
				     Iterator iterK = servletMap.entrySet().iterator();
				     while(iterK.hasNext()) {
					    Map.Entry entry2 = (Map.Entry)iterK.next();
					    String servletID = (String)entry2.getKey();
					    // Overwritten on every servlet, so after the loop it holds no meaningful
					    // choice; only the returns inside or just after the loop give a result.
					    me = (ManagedEntity)entry2.getValue(); // take first match
					    // prefer Servlet classes
					    String referenceTypeID = 
					    	me.getIDProperty("referenceTypeID");
					    if(referenceTypeID.equals("Servlet"))
				    		 servletMe = me;
					    	 
					    if(servletPath.startsWith(servletID.toLowerCase())) {
					    	 return me;
					    }
				     }
				     // Only a servlet-typed entity is returned as the fallback for this mapping;
				     // otherwise later extension mappings still get a chance.
				     if(servletMe != null)
				    	 return servletMe;
		       }
			 }
	    }
	    return null;
	}

	private ManagedEntity findPathMatch(
			Map servletMappingMap, 
			String servletPath) {
	    int maxMatch = 0;
	    Map.Entry matchEntry = null;
	    ManagedEntity me = null;
	    // '/menu/' = '/menu/*' 
	    Iterator iterJ = servletMappingMap.entrySet().iterator();
	    while(iterJ.hasNext()) {
		    Map.Entry entry = (Map.Entry)iterJ.next();
		    String servletMappingID = (String)entry.getKey();
	    	if(servletMappingID.equals("/*"))
	    		continue;
		    if(servletMappingID.endsWith("*")) {
		       String startString = servletMappingID.substring(0,servletMappingID.length()-2);
		       if(servletPath.startsWith(startString.toLowerCase() ) &&
		    		  startString.length() > maxMatch) {
		    	  maxMatch = startString.length();
		    	  matchEntry = entry;
		       }
		    }
	    }
	    // The first servlet of the winning mapping is returned; with several servlets the choice
	    // follows HashMap order.
	    if(matchEntry != null) {
		    Map servletMap = (Map)matchEntry.getValue();
			// TODO combine multiple servlets
			me = (ManagedEntity)servletMap.values().iterator().next(); // take first match
	    }
	    return me;
	}

	/**
	 * Walks scheme, host and port in the protocol index, and exactly one resource must be bound
	 * there or the lookup logs and fails. For each container of that resource, in HashMap order,
	 * it finds the longest context root prefixing the path. The first container with such a match
	 * decides the result, even when it is null. Other containers are then not tried.
	 */
	private ManagedEntity findEntityByHTTPURL(
	      String scheme, 
	      String host,
	      String port,
	      String path) {
		ManagedEntity me = null;
		Map hostMap = (Map)_hostBySchemeMap.get(scheme);
		if(hostMap != null) {
			Map portMap = (Map)hostMap.get(host);
			if(portMap != null) {
				Map resourceMap = (Map)portMap.get(port);
				if(resourceMap != null) {
					// A port bound by several resources is ambiguous, so nothing is returned
					// rather than guessing.
					if(resourceMap.size() != 1) {
						Log.err.msg(LOG_TAG, "findEntityByHTTPURL resourceMap size != 1, scheme: " + scheme," port: " + port + " path: " + path);
						return null;
					}
					String resourceID = (String)resourceMap.keySet().iterator().next();
					Map containerMap = (Map)resourceMap.values().iterator().next();
					if(resourceMap.size() != 1) {
						Log.err.msg(LOG_TAG, "findEntityByHTTPURL containerMap size != 1, scheme: " + scheme," port: " + port + " path: " + path);
						return null;
					}
					Map contextRootByContainerMap = (Map)_contextRootByResourceMap.get(resourceID);
					if(contextRootByContainerMap != null) {
					 Iterator iter = containerMap.keySet().iterator();
					 while(iter.hasNext()) {
						String containerID = (String)iter.next();
						// longest match
						Map contextRootMap = (Map)contextRootByContainerMap.get(containerID);
						if(contextRootMap != null) {
							int maxMatch = 0;
						    Map.Entry matchEntry = null;
						    Iterator iterJ = contextRootMap.entrySet().iterator();
						    while(iterJ.hasNext()) {
							    Map.Entry entry = (Map.Entry)iterJ.next();
							    // /xinventory
							    String contextRootID = (String)entry.getKey();
							    // Path arrives lower-cased, and the context root is lower-cased
							    // here, so with roots "/shop" and "/shop/admin", path
							    // "/shop/admin/x" picks "/shop/admin".
							    if(path.startsWith(contextRootID.toLowerCase()) && contextRootID.length() > maxMatch) {
							    	maxMatch = contextRootID.length();
							    	matchEntry = entry;
							    }
						    }
						    if(matchEntry != null) {
					            String contextRootID = (String)matchEntry.getKey();
								Map servletMappingMap = (Map)matchEntry.getValue();
								// strip contextRoot, /xinventory/index.jsp
						  	 String servletPath = path.substring(contextRootID.length(),path.length());
						  	 // A bare context root tries each welcome path through extension
						  	 // matching only; if none matches, null is returned without trying the
						  	 // exact, path or default steps.
						  	 if(servletPath.equals("") || servletPath.equals("/")) {
				   				  for(int i = 0; i < welcomeList.size(); i++) {
				   					  String newservletPath = (String)welcomeList.get(i);
							       me = findExtensionMatch(servletMappingMap,newservletPath);
								   if (me != null)
							           return me;
				   				  }
                                  return me;
						  	 }
							 // Re-adds the slash when the root matched mid-segment, e.g.
							 // "/shopfront" under "/shop" gives "front", then "/front".
							 if(servletPath.charAt(0) != '/')
							    servletPath = "/"+servletPath;

							 maxMatch = 0;
						     matchEntry = null;
							 
							 // match order below defined in ServletMappings
						     me = findExactMatch(servletMappingMap,servletPath);
						     if (me != null)
						    	 return me;
							     
						     me = findPathMatch(servletMappingMap,servletPath);
						     if (me != null)
						    	 return me;
							     
						     me = findExtensionMatch(servletMappingMap,servletPath);
						     if (me != null)
						    	 return me;
							     
						     Map servletMap = (Map)servletMappingMap.get("/*");
						     if(servletMap == null)
						    	 servletMap = (Map)servletMappingMap.get("/");
						     if(servletMap != null)
								  me = (ManagedEntity)servletMap.values().iterator().next();
							 return me;
						   } // if matchEntry != null
						 } // if contextRootMap != null
					  } // while iter
				   } // if contextRootByContainerMap != null
				} // if resourceMap != null
			} // if portMap != null
		} // if hostMap != null
		return null;
	}

	/**
	 * Uses the same single-resource rule as the HTTP lookup. The original-case path, given a
	 * leading '/' if missing, is then looked up exactly as a serviceID in each container's
	 * web-service map. The first container with a hit wins; otherwise null.
	 */
	private ManagedEntity findEntityByWebServiceURL(
	      String scheme, 
	      String host,
	      String port,
	      String path) {
		ManagedEntity me = null;
		Map hostMap = (Map)_hostBySchemeMap.get(scheme);
		if(hostMap != null) {
			Map portMap = (Map)hostMap.get(host);
			if(portMap != null) {
				Map resourceMap = (Map)portMap.get(port);
				if(resourceMap != null) {
					if(resourceMap.size() != 1) {
						Log.err.msg(LOG_TAG, "findEntityByWebServiceURL resourceMap size != 1, scheme: " + scheme," port: " + port + " path: " + path);
						return null;
					}
					String resourceID = (String)resourceMap.keySet().iterator().next();
					Map containerMap = (Map)resourceMap.values().iterator().next();

					Map wsContainerMap = (Map)_webServiceByResourceMap.get(resourceID);
					if(wsContainerMap != null) {
						Iterator iter = containerMap.keySet().iterator();
						while(iter.hasNext()) {
						   String containerID = (String)iter.next();
						   Map wsMap = (Map) wsContainerMap.get(containerID);
						if(wsMap != null) {
						 // /AnyService/net:service_jaxws , AnyService.net:port
						 String targetPath = path;
						 // Service IDs are stored with a leading '/', so "AnyService/x" becomes
						 // "/AnyService/x" before the lookup.
						 if(path.charAt(0) != '/')
							 targetPath = "/"+path;
						 if(wsMap != null) {
						     me = 
							    (ManagedEntity)wsMap.get(targetPath);
						     if(me != null)
								  return me;
						 } // if wsmap != null
					  }
					} // while iter
				} // if wsContainerMap != null
			} // if resourceMap != null
		} // if portMap != null
	} // if hostMap != null
	return me;
} //findEntityByWebServiceURL

	/**
	 * Resolves only the single resource bound to scheme, host and port, then leaves matching to
	 * findProxyService; containers are not consulted.
	 */
	private ManagedEntity findEntityByProxyServiceURL(
			String scheme,
			String host,
			String port,
			String path) {
		ManagedEntity me = null;
		Map hostMap = (Map)_hostBySchemeMap.get(scheme);
		if(hostMap != null) {
			Map portMap = (Map)hostMap.get(host);
			if(portMap != null) {
				Map resourceMap = (Map)portMap.get(port);
				if(resourceMap != null) {
					if(resourceMap.size() != 1) {
						Log.err.msg(LOG_TAG, "findEntityByProxyServiceURL resourceMap size != 1, scheme: " + scheme," port: " + port + " path: " + path);
						return null;
					}
					String resourceID = (String)resourceMap.keySet().iterator().next();
					me = findProxyService(path,resourceID);
				}
			}
		}
		return me;
	}

	/**
	 * Same single-resource rule. The path is used, minus one leading '/', as an exact "jndi:" key
	 * into each container's map.
	 */
	private ManagedEntity findEntityByJNDIURL(
		      String scheme, 
		      String host,
		      String port,
		      String path) {
		ManagedEntity me = null;
		Map hostMap = (Map)_hostBySchemeMap.get(scheme);
		if(hostMap != null) {
			Map portMap = (Map)hostMap.get(host);
			if(portMap != null) {
				Map resourceMap = (Map)portMap.get(port);
				if(resourceMap != null) {
					if(resourceMap.size() != 1) {
						Log.err.msg(LOG_TAG, "findEntityByJNDIURL resourceMap size != 1, scheme: " + scheme," port: " + port + " path: " + path);
						return null;
					}
					String resourceID = (String)resourceMap.keySet().iterator().next();
					Map containerMap = (Map)resourceMap.values().iterator().next();

					Map jndiByContainerMap = (Map)_jndiEntityByResourceMap.get(resourceID);
				    if(jndiByContainerMap != null) {
					 Iterator iter = containerMap.keySet().iterator();
					 while(iter.hasNext()) {
						String containerID = (String)iter.next();
						Map jndiMap = (Map)jndiByContainerMap.get(containerID);
						if(jndiMap != null) {
							// a jndi lookup executed internally passes the full name, starting with '/'
							// "/jms/NotificationQueue" in servicecontainer path: externalinterfaceid like: 'obj_0041/jms/NotificationQueue|JMS|localhost|8996|false'
							// but stores it in service invocation path without leading '/':
							// t3://localhost:8996/jms/NotificationQueue
							
				  	 String targetPath = path;
					 if(path.startsWith("/"))
						 targetPath = path.substring(1,path.length());
					 if(jndiMap != null) {
						     me = 
							    (ManagedEntity)jndiMap.get("jndi:"+targetPath);
						     if(me != null)
								  return me;
					  }
				    }
				 } // while iter
				} // if jndiByContainerMap != null
			} // if resourceMap != null
		} // if portMap != null
	} // if hostMap != null
	return me;
} // findEntityByJNDIURL

	// try to resolve this using URL as searchkey
	public ManagedEntity getEntityForURL(String urlString) {
		// Lookups run in a fixed order: JNDI, then servlet mapping, then web service, then proxy
		// service. A hit whose type is a plain servlet mapping is set aside so the later lookups
		// may override it. It is returned only if nothing better is found. Any hit is then refined
		// by its servletFunctionID.
		ManagedEntity me = null;
		ManagedEntity servletMapping = null;

		GenericURL url = null;
		try {
			url = new GenericURL(urlString);
			String scheme = url.getProtocol();
			// Host and path are lower-cased for the servlet lookup, whose keys were lower-cased;
			// the JNDI, web-service and proxy keys are compared exactly, so those lookups get the
			// original-case path.
			String host = url.getHost().toLowerCase();
			String port = url.getPort();
			String path = url.getPath().toLowerCase();
			String pathOriginalCase = url.getPath();
			me = findEntityByJNDIURL(scheme,host,port,pathOriginalCase);
			// URL resolves to servletMapping, check servlet:path resolution
			if(me == null) {
				me = findEntityByHTTPURL(scheme,host,port,path);
				if(me != null) {
					// servletMapping for *.action will be returned if action-handler is not found
					String entityTypeID = (String)me.getPropertyMap().get("entityTypeID");
					// TODO: should be equal to the one accessed on stats host
				    boolean isServletMapping = entityTypeID.equals("J2EE.Jar.WebApp.ServletMapping");
				    // A bare mapping, e.g. one for "*.action" whose handler was not found, becomes
				    // only a fallback, and me is cleared so the web-service and proxy lookups
				    // still run.
				    if(isServletMapping) {
				    	servletMapping = me;
				    	me = null;
				    }
				}
				if(me == null)
				      me = findEntityByWebServiceURL(scheme,host,port,pathOriginalCase);
			  if(me == null)
			      me = findEntityByProxyServiceURL(scheme,host,port,pathOriginalCase);
				// Each branch below builds an ID map from the hit's IDs and searches the entity
				// graph by abstract type. The first wrapper found replaces me, and with no result
				// the mapping-level entity is kept.
				if(me != null) {
					  String servletID = me.getIDProperty("servletID");
					  Debug.info.msg(LOG_TAG, "servletID: "+servletID+" resolves: "+ urlString);
					  String servletFunctionID = me.getIDProperty("servletFunctionID");
					  // The action is the URL text after the first occurrence of the context root,
					  // minus the last three characters; with context root "/shop", a URL ending
					  // "/shop/orders/Save.do" gives "/orders/Save".
					  if("Apache.Struts".equals(servletFunctionID)) {
						  String contextRootID = me.getIDProperty("contextRootID");
						  int index = urlString.indexOf(contextRootID);
						  if(index != -1) {
							  int length = contextRootID.length();
							  // expect structure <actionFQN>.do
							  String action = 
								  urlString.substring(
										  index+length,
										  urlString.length()-".do".length());
							  Debug.info.msg(LOG_TAG, "Struts function action: "+ action);
							  String abstractType = "Apache.Struts.Action";
							  Map idMap = new HashMap();
							  idMap.put("infrastructureID",
									  me.getIDProperty("infrastructureID"));
							  idMap.put("resourceID",
									  me.getIDProperty("resourceID"));

							  idMap.put("applicationID", 
									  me.getIDProperty("applicationID"));
							  idMap.put("webApplicationID", 
									  me.getIDProperty("webApplicationID"));
							  idMap.put("strutsActionID",action);
										  
							  List wrappers = getContainingModel().
							    getManagedEntityGraph().getManagedEntitiesByType(abstractType,idMap);
							  if(wrappers != null && wrappers.size() > 0) {
								  ManagedEntityWrapper wrapper = 
									  (ManagedEntityWrapper)wrappers.get(0);
								  me = wrapper.getManagedEntity();
							  }
						  }
					  } else if("Oracle.ESB".equals(servletFunctionID)) {
						  // Looks for a business-service entity registered under the same
						  // application, context root, servlet, function and mapping IDs as the
						  // hit.
						  String abstractType = "ESB.BusinessService";
						  String contextRootID = me.getIDProperty("contextRootID");
						  Map idMap = new HashMap();
						  idMap.put("infrastructureID",
								  me.getIDProperty("infrastructureID"));
						  idMap.put("resourceID",
								  me.getIDProperty("resourceID"));

						  idMap.put("applicationID", 
								  me.getIDProperty("applicationID"));
						  idMap.put("contextRootID",contextRootID);
						  idMap.put("servletID",
								  me.getIDProperty("servletID"));
						  idMap.put("servletFunctionID",
								  me.getIDProperty("servletFunctionID"));
						  idMap.put("servletMappingID",
								  me.getIDProperty("servletMappingID"));
						  List wrappers = getContainingModel().
						     getManagedEntityGraph().getManagedEntitiesByType(abstractType,idMap);
							  if(wrappers != null && wrappers.size() > 0) {
								  ManagedEntityWrapper wrapper = 
									  (ManagedEntityWrapper)wrappers.get(0);
								  me = wrapper.getManagedEntity();
							  }
					  } else if("BEA.WebService.81".equals(servletFunctionID) || "Apache.Axis".equals(servletFunctionID) || "J2EE.WebService.14".equals(servletFunctionID)) {
						  // servletMapping: /AnyService/web/t3_RemoteInvoke
						  // urlString: t3://localhost:9001/AnyService/net:service_jaxws
						  // servletMapping+referenceClassID 
						  // /AnyService/net:service | net:service:type:BusinessService
						  String abstractType = "WebService.PortComponent";
						  	 String reference = me.getIDProperty("referenceClassID");
							  Map idMap = new HashMap();
							  idMap.put("infrastructureID",
									  me.getIDProperty("infrastructureID"));
							  idMap.put("resourceID",
									  me.getIDProperty("resourceID"));
							  idMap.put("applicationID", 
									  me.getIDProperty("applicationID"));
							  idMap.put("webApplicationID", 
									  me.getIDProperty("webApplicationID"));
							  // The reference ID narrows the search only when present and not the
							  // placeholder "n/a"; the serviceID is the original-case path,
							  // matching how services were registered.
							  if(reference != null && !reference.equals("n/a"))
								  idMap.put("referenceID", reference);
							  idMap.put("serviceID", pathOriginalCase);
							  
							  // TODO: caller should execute search!!!!!!!!!!!!!!!!!!!!!!
							  List wrappers = getContainingModel().
								     getManagedEntityGraph().getManagedEntitiesByType(abstractType,idMap);
									  if(wrappers != null && wrappers.size() > 0) {
										  ManagedEntityWrapper wrapper = 
											  (ManagedEntityWrapper)wrappers.get(0);
										  me = wrapper.getManagedEntity();
									  }
					  } else if("BEA.Pageflow".equals(servletFunctionID)) {
						  String contextRootID = me.getIDProperty("contextRootID");
						  // TODO, url may contain contextroot twice for wls 10.3: 
						  // t3://localhost:8001/xinventory_4/war.War.provider/xinventory_4/AddInventory.do
						  // servletID:/xinventory_4/*.do
						  // contextrootID: war.War.provider/xinventory_4
						  // contextrootID: war.WarComponent.provider/xinventory_4
						  // assoc_43111603|AddInventory.Clients:getEntryState:30057111|false
						  // the action is taken from the last path segment: AddInventory.do
						  int index = urlString.indexOf(contextRootID);
						  // Runs only when the URL contains both the context root and ".do"; the
						  // action is the last segment minus three characters, so
						  // ".../Checkout.do" yields "Checkout".
						  if(index != -1 && urlString.indexOf(".do") != -1) {
							 int lastSlash = urlString.lastIndexOf("/");
						  	 String action = 
						  				  urlString.substring(
									  lastSlash+1, 
									  urlString.length()-".do".length());
						  	Debug.info.msg(LOG_TAG, "Action: "+ action);
							  String abstractType = "BEA.Control.Container.JPF.Action";
							  Map idMap = new HashMap();
							  idMap.put("infrastructureID",
									  me.getIDProperty("infrastructureID"));
							  idMap.put("resourceID",
									  me.getIDProperty("resourceID"));
							  idMap.put("applicationID", 
									  me.getIDProperty("applicationID"));
							  idMap.put("webApplicationID", 
									  me.getIDProperty("webApplicationID"));
							  idMap.put("methodID", action);
							  
							  List wrappers = getContainingModel().
								  getManagedEntityGraph().getManagedEntitiesByType(abstractType,idMap);
									  if(wrappers != null && wrappers.size() > 0) {
										  ManagedEntityWrapper wrapper = 
											  (ManagedEntityWrapper)wrappers.get(0);
										  me = wrapper.getManagedEntity();
									  }
						  	}
					    } else if("BEA.Portal".equals(servletFunctionID)) {
		//				     This is a BEA Portal URL.Using the Class AX_ClassName to identify the Entry
		//				     URL: http://server:port/AppName/AX_ClassName/{Desktop}?Request Parameter ... 
		//				     - OR -
		//				     URL: http://server:port/AppName/appmanager/{PortalName}/Desktop?Request Parameter ... 
						  
		//				     Setup the Portal Name, EventName, ClassName (using guess, if desktop name submitted)
					      // <contextroot_provider>|Component|/servername/.../appmanager/dd
					      // <contextroot_provider>|Component|/servername/.../appmanager/<portal|desktop>
						  Set portalID = new HashSet();
					      // Candidate portal IDs go into a set so the appmanager form can try both
					      // the given and the lower-cased spelling; duplicates collapse.
					      String desktopID = null;
		
					      boolean parsed = false;
					      String PORTAL_EXT = ".portal";
					      // For the ".portal" form, the desktop is the text after the context root
					      // and the following slash, up to any '?'; with root "/app",
					      // ".../app/main.portal?x=1" gives "main.portal", which also serves as
					      // the portal ID.
					      int index = urlString.indexOf(PORTAL_EXT);
					      if (index != -1) {
						        String contextRootID = me.getIDProperty("contextRootID");
						        int contextIndex = urlString.toLowerCase().indexOf(contextRootID.toLowerCase());
						        String tmp = urlString.substring(contextIndex+
						        		contextRootID.length()+1, urlString.length());
						      	index = tmp.indexOf("?");
							      if(index != -1)
									  	desktopID = tmp.substring(0,index);
								  else
									  	desktopID = tmp;
								  portalID.add(desktopID);
							      parsed = true;
					      }
					      String PORTAL_APP_MGR = "appmanager/";
					      index = urlString.indexOf(PORTAL_APP_MGR);
					      // For the appmanager form, "appmanager/Sales/home?x=1" adds portal IDs
					      // "Sales" and "sales" and sets desktop "home"; without a slash after the
					      // portal name nothing is added.
					      if (!parsed && index != -1) {
						        String tmp = urlString.substring(
						        	index+PORTAL_APP_MGR.length(), urlString.length());
							    index = tmp.indexOf("/");
							    if (index != -1) {
							      portalID.add(tmp.substring(0,index));
							      portalID.add(tmp.substring(0,index).toLowerCase());
							      tmp = tmp.substring(index+1, tmp.length());
							      index = tmp.indexOf("?");
							      if (index != -1)
								        desktopID = tmp.substring(0,index);
							      else
								        desktopID = tmp;
							    }
					      }
					  // One search per portal-ID candidate; a later hit overwrites an earlier one,
					  // and set iteration order decides which survives when several match. The
					  // desktop ID constrains the search only when one was parsed.
					  if (!portalID.isEmpty()) {
					    String abstractType = "BEA.PortalDesktop";
						Map idMap = new HashMap();
						idMap.put("infrastructureID", me.getIDProperty("infrastructureID"));
						idMap.put("resourceID", me.getIDProperty("resourceID"));
						idMap.put("applicationID", me.getIDProperty("applicationID"));
						idMap.put("webApplicationID", me.getIDProperty("webApplicationID"));
						if (desktopID != null)
							idMap.put("portalDesktopID", desktopID);
						Iterator iterJ = portalID.iterator();
					    while(iterJ.hasNext()) {
							idMap.put("portalID", (String)iterJ.next());

							List wrappers = getContainingModel().
							  getManagedEntityGraph().getManagedEntitiesByType(abstractType,idMap);
					        if (wrappers != null && wrappers.size() > 0) {
					          ManagedEntityWrapper wrapper = (ManagedEntityWrapper)wrappers.get(0);
					          me = wrapper.getManagedEntity();
					        }
					    }
					  }
			    } // else if BEA.Portal
				} // if me != null
			} // if me == null
		} catch (MalformedURLException ex) {
			// Both handlers log the same message, but only the general one also records the
			// exception; me keeps any value set before the failure, and the mapping fallback below
			// still applies.
			Log.warn.msg(LOG_TAG, "MalformedURL: " + urlString);
		} catch (Exception exp) {
            Log.warn.msg(LOG_TAG, "MalformedURL: " + urlString);
            Log.recordException(exp, LOG_TAG);
		}
		// Falls back to the servlet mapping set aside earlier when no more specific entity was
		// found.
		if(me == null && servletMapping != null)
			return servletMapping;
		return me;
	}

	/**
	 * Searches the model for proxy-service entities of the resource whose transport URL is the
	 * path with a leading '/'. With several results, only one whose transportURLID equals that
	 * path exactly is returned, else null. A single result is returned as is, and none gives null.
	 */
	private ManagedEntity findProxyService(String path, String resourceID) {
		String targetPath = path;
		ManagedEntity me = null;
	
		if(path.charAt(0) != '/')
			targetPath = "/"+path;
		Map idMap = new HashMap();
		idMap.put("transportURLID", targetPath);
		idMap.put("entityTypeID", "OSB.ProxyService");
		idMap.put("resourceID", resourceID);
		// TODO: caller should execute search!!!!!!!!!!!!!!!!!!!!!!
		List meMap = getContainingModel().searchManagedEntityByIDMap(idMap);
		if(meMap.size() > 1) {
			Iterator iter = meMap.iterator();
			while(iter.hasNext()) {
				ManagedEntity tmp = (ManagedEntity)iter.next();
				String tUrl = tmp.getIDProperty("transportURLID");
				if(tUrl.equals(targetPath))
						return tmp;
			}
		} else if(meMap.size() == 1) {
			me = (ManagedEntity)meMap.get(0);
		} else {
			return null; // me is null
		}
		return me;
	}

	// resolve url to provider endpoints; URLs without a scheme are looked up as proxy services of the context resource
	public ManagedEntity findEntityForURL(String urlString, Map contextMap) {
		ManagedEntity me = null;
		GenericURL url = null;
		// A "://" marks a full URL and goes through getEntityForURL with all its fallbacks;
		// anything else is treated as a bare path.
		if(urlString.indexOf("://") != -1) {
			me = getEntityForURL(urlString);
		} else {
			String resourceID = null;
			if(contextMap != null) {
			  resourceID = (String)contextMap.get("resourceID");
			}
			// A bare path needs the caller's context to name the resource; a null context map or a
			// missing resourceID logs and returns null.
			if(resourceID == null) {
	            Log.err.msg(LOG_TAG, "findEntityForURL: resourceID missing in context. Can not do entity search for:" + urlString + " context:" + contextMap);
	            return null;
			}
			me = findProxyService(urlString,resourceID);
		}
		return me;
	}
} // class ServiceProviderModelManager
