/*
 * Keeps a single instance that owns every custom JMX configuration file in the configured
 * directory. init lists the files, builds one CustomJMXConfigDataHandler per file and loads it so
 * its tree is registered, then runs the inherited loadAllEntityMatchConfigData. The state it
 * shares with the inherited code is _handlerMap, keyed by bare file name, and the _emcFiles list.
 * getHandler can add a new empty file later. getEMCRootPath rebuilds the DataRoot name each
 * handler registered under, using the handler class's shared ID map.
 */
package com.renvolin.configuration;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class CustomJMXConfigManager extends AbstractEMCConfigManager 
{
   private static final String LOG_TAG = 
                com.renvolin.configuration.AbstractSimpleEMCConfigManager.class.getName();
   private static final String 
         PROPERTY_CUSTOM_JMX_DIR = "CustomJMXConfigManager.CustomJMXDirectory";
   private static final String 
         PROPERTY_CUSTOM_JMX_FILE = "CustomJMXConfigManager.CustomJMXFile";
   private static final String DEFAULT_CUSTOM_JMX_FILE = "customjmx.xml";
   private static final String DEFAULT_CUSTOM_JMX_DIR  = "config/customjmx";
   private static final String 
         ALL_EMC                   = "customJMX/entityMatchConfig";

   private static CustomJMXConfigManager    _instance;

   private CustomJMXConfigManager() 
   {
   }

   /**
    * Synchronized so that only one thread builds the instance, and init finishes inside that lock
    * before the instance is returned.
    */
   public static synchronized CustomJMXConfigManager getInstance()
   {
      if (_instance == null) {
         _instance = new CustomJMXConfigManager();
         _instance.init();
      }
      return _instance;
   }

   protected void init()
   {
      try {
         // The handler map and file list are filled here, before the inherited pass runs.
         loadEMCFiles();
         loadAllEntityMatchConfigData();
      }
      catch(IOException e) {
         // Checked load failures are rethrown unchecked, so they surface from getInstance.
         throw new RuntimeException(e);
      }
      catch(DataTreeException e) {
         throw new RuntimeException(e);
      }
   }

   private void loadEMCFiles() throws DataTreeException, IOException
   {
      // The directory is the home path plus a configured relative path. When the property is unset
      // this gives <home>/config/customjmx.
      String dirName = PropertyFile.getHome() + '/' +
                       PropertyFile.getString(PROPERTY_CUSTOM_JMX_DIR,
                                              DEFAULT_CUSTOM_JMX_DIR);
      _emcFiles = getFileList(dirName);

      //Load xml config files
      _handlerMap = new HashMap();

      String fileName;
      CustomJMXConfigDataHandler handler = null;
      Iterator iter = _emcFiles.iterator();

      while (iter.hasNext()) {
         fileName = (String)iter.next();
         File file = new File(dirName + '/' + fileName);

         //Load EMC xml files
         handler = new CustomJMXConfigDataHandler(file);
         _handlerMap.put(fileName, handler);
         handler.load();
      }
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getJAXBRoot()
    */
   protected String getJAXBRoot()
   {
      return CustomJMXConfigDataHandler.CUSTOM_JMX_ROOT_NAME;
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getEMCType()
    */
   protected String getEMCType()
   {
      return "cjc";
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.EMCEventListener#processMatchedEntity(java.lang.String, int)
    */
   public void processMatchedEntity(String guid, int event)
   {
      // The returned metadata is discarded. Custom JMX configs need no further processing here.
      getEMCMetaData(guid);
      // No additional logic for processing custom jmx configs.
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getEMCRootPath(java.lang.String)
    */
   protected String getEMCRootPath(String fileName)
   {
      StringBuffer sb = new StringBuffer();
      // Example: a file whose ID is 3 yields "customJMX-3", the same name its handler's load
      // registered with DataRoot.
      sb.append(getJAXBRoot()).append("-").append(getFileID(fileName));
      return sb.toString();
   }

   public JAXBDataTreeHandler getHandler(
                              String fileName, boolean createHandlerFlag)
   {
      JAXBDataTreeHandler handler = 
                  (JAXBDataTreeHandler)_handlerMap.get(fileName);

      // Without the flag, an unknown file name yields null. With the flag, a new empty file is
      // created at that path, replacing any content already there.
      if ((handler == null) && (createHandlerFlag)) {
         String dirName = PropertyFile.getHome() + '/' +
                       PropertyFile.getString(PROPERTY_CUSTOM_JMX_DIR,
                                              DEFAULT_CUSTOM_JMX_DIR);
         File file = new File(dirName + '/' + fileName);

         try {
            handler = CustomJMXConfigDataHandler.create(file); //overwritten
            // The new name joins the file list, which is then re-sorted into String order.
            _emcFiles.add(fileName);
            Collections.sort(_emcFiles);
         }
         catch(DataTreeException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
         }
         catch(IOException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
         }
         // If create failed, the exception is only logged and handler is still null, so null is
         // stored and returned. A later call with the flag tries again, because the map lookup
         // still gives null.
         _handlerMap.put(fileName, handler);    //add to hash map
      }

      return handler;
   }

   public String getFileID(String fileName)
   {
      // Delegates so that the manager and the handlers agree on one ID per file name.
      return CustomJMXConfigDataHandler.getFileID(fileName);
   }
}
