package com.renvolin.model;

import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * A collection of J2EE specific utility functions.
 */
public class J2EEUtil {
	
    /**
     * Read by dumpIDMap. Starts as the Model.DumpManagedEntities property, true by default.
     */
    private static boolean _dumpManagedEntities = PropertyFile.getBoolean("Model.DumpManagedEntities", true);


  private J2EEUtil() 
  {
    // Loads the Model.DumpManagedEntities property into the static flag, with true as the default.
    _dumpManagedEntities = PropertyFile.getBoolean("Model.DumpManagedEntities", true);
  }
  
  /**
   * Dumps the key/value pairs of a Map to a log for debugging.
   * @param logTag
   * @param idMap Map
   */
  public static void dumpIDMap(String logTag, Map idMap) 
  {
	if ( !_dumpManagedEntities ) return;
	// Every key and value must be a String, or the casts below throw ClassCastException.
	AC.recorder().msg(logTag, "Dumping ManagedEntity IDs:");
    Iterator iterI = idMap.entrySet().iterator();
    while ( iterI.hasNext() ) 
    {
      Map.Entry entry = (Map.Entry) iterI.next();
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();
      
       AC.recorder().msg(logTag,"Key: " + key + " Value: " + value);
    }
  }

  /**
   * Method getFlowModelDirectory uses getDomainDirectory to determine the location within the metdata
   *  archive tree where flow model data is 
   * 
   * @param idMap
   * @return String
   */
  public static String getFlowModelDirectory(Map idMap) 
  {
	  // Example: the domain path for type 0, then <applicationID>/<webApplicationID>/metadata/,
	  // ending in a separator. An absent key becomes a "null" path segment.
	  String ps = File.separator;
	  String dir = getDomainDirectory(idMap, 0);
	  dir += ps + idMap.get("applicationID") + ps + idMap.get("webApplicationID") + ps + "metadata" + ps;
	  return dir;
  }
  
  /**
   * Method getMetadataDirectory
   * 
   * @param idMap
   * @param type
   * @return String
   */
  public static String getMetadataDirectory(Map idMap, int type) 
  {
        // The result ends in a separator, like the flow model directory.
        String ps = File.separator;
        String dir = getDomainDirectory(idMap, type);
        dir += ps + idMap.get("applicationID") + ps + "metadata" + ps;
        return dir;
  }
  
  /**
   * Method getDomainDirectory
   * 
   * @param idMap
   * @param type 0 application, 1 cluster, 2 portal, 3 server
   * @return String
   */
  public static String getDomainDirectory(Map idMap, int type) 
  {
        // Builds <archive>/<infrastructureID>/<resourceID> plus a suffix chosen by type. Example:
        // type 1 adds cluster/<clusterID>/application. Any type outside 0 to 3 gets no suffix.
        PropertyFile.getHome();
        String ps = File.separator;
        String dir = ArchiveDir.getArchiveDir() + ps + (String)idMap.get("infrastructureID")
          + ps +(String)idMap.get("resourceID");
        
        if (type == 0) dir += ps + "application";
        else if (type == 1) dir += ps + "cluster" + ps + idMap.get("clusterID") + ps + "application";
        else if (type == 2) dir += ps + "portal" + ps + idMap.get("portalID") + ps + "application";
        else if (type == 3) dir += ps + "server" + ps + idMap.get("containerID") + ps + "application";
        
        return dir;
  }
}
