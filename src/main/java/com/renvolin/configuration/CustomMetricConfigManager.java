/*
 * Keeps a single instance that owns the custom metric configuration files in the configured
 * directory. init lists the files, creates and loads one CustomMetricConfigDataHandler per file so
 * each tree is registered, then runs the inherited loadAllEntityMatchConfigData. Metadata updates
 * and matched-entity events are forwarded to CustomMetricManager, together with the event code.
 * getHandler can create a new empty file on demand, and getEMCRootPath rebuilds each handler's
 * DataRoot name from the shared ID map.
 */
package com.renvolin.configuration;

import com.renvolin.model.infrastructure.CustomMetricManager;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class CustomMetricConfigManager extends AbstractEMCConfigManager 
{
   private static final String LOG_TAG = 
                com.renvolin.configuration.AbstractSimpleEMCConfigManager.class.getName();
   private static final String 
         PROPERTY_CUSTOM_METRIC_DIR = "CustomMetricConfigManager.CustomMetricDirectory";
   private static final String 
         PROPERTY_CUSTOM_METRIC_FILE = "CustomMetricConfigManager.CustomMetricFile";
   private static final String DEFAULT_CUSTOM_METRIC_FILE = "custommetric.xml";
   private static final String DEFAULT_CUSTOM_METRIC_DIR  = "config/custommetric";

   private static CustomMetricConfigManager    _instance;

   private CustomMetricConfigManager() 
   {
   }

   /**
    * Synchronized so only one thread builds the instance.
    */
   public static synchronized CustomMetricConfigManager getInstance()
   {
      if (_instance == null) {
         _instance = new CustomMetricConfigManager();
         try {
            _instance.init();
         }
         catch (RuntimeException e) {
            // A failed init clears the field before rethrowing. The next call then builds a new
            // instance and retries, and no partly loaded one is ever returned.
            _instance = null;
            throw e;
         }
      }
      return _instance;
   }

   protected void init()
   {
      try {
         // The handlers and the file list are set up here, before the inherited pass runs.
         loadEMCFiles();
         loadAllEntityMatchConfigData();
      }
      catch(IOException e) {
         throw new RuntimeException(e);
      }
      catch(DataTreeException e) {
         throw new RuntimeException(e);
      }
   }

   private void loadEMCFiles() throws DataTreeException, IOException
   {
      // The home path is joined with the configured relative directory, for example
      // <home>/config/custommetric when the property is unset.
      String dirName = PropertyFile.getHome() + '/' +
                       PropertyFile.getString(PROPERTY_CUSTOM_METRIC_DIR,
                                              DEFAULT_CUSTOM_METRIC_DIR);
      _emcFiles = getFileList(dirName);

      //Load xml config files
      _handlerMap = new HashMap();

      JAXBDataTreeHandler handler = null;
      Iterator iter = _emcFiles.iterator();
      String emcFileName;
      File file;
      
      //Load EMC xml files
      while (iter.hasNext()) {
         emcFileName = (String)iter.next();
         file = new File(dirName + '/' + emcFileName);

         //Load EMC xml files
         handler = new CustomMetricConfigDataHandler(file);
         // The map key is the bare file name, which is the same key getHandler and getFileID use.
         _handlerMap.put(emcFileName, handler);
         handler.load();
      }
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getJAXBRoot()
    */
   protected String getJAXBRoot()
   {
      return CustomMetricConfigDataHandler.CUSTOM_METRIC_ROOT_NAME;
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getEMCType()
    */
   protected String getEMCType()
   {
      return "cmc";
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#updateEMCMetaData(com.renvolin.configuration.EMCMetaData)
    */
   protected void updateEMCMetaData(EMCMetaData emc)
   {
      // Every metadata update is passed on as an EVENT_EMC_UPDATED change.
      CustomMetricManager.getInstance().processConfigChange(
         emc, 
         EVENT_EMC_UPDATED);      
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.EMCEventListener#processMatchedEntity(java.lang.String, int)
    */
   public void processMatchedEntity(String guid, int event)
   {
      EMCMetaData emc = getEMCMetaData(guid);
      // The metadata looked up for the guid goes to CustomMetricManager together with the caller's
      // event code.
      CustomMetricManager.getInstance().processConfigChange(emc, event);
   }

   /* (non-Javadoc)
    * @see com.renvolin.configuration.AbstractEMCConfigManager#getEMCRootPath(java.lang.String)
    */
   protected String getEMCRootPath(String fileName)
   {
      StringBuffer sb = new StringBuffer();
      // Example: ID 0 gives "customMetricEntity-0", the name under which that file's handler
      // registered its tree.
      sb.append(getJAXBRoot()).append("-").append(getFileID(fileName));
      return sb.toString();
   }

   public JAXBDataTreeHandler getHandler(
                              String fileName, boolean createHandlerFlag)
   {
      JAXBDataTreeHandler handler = 
                           (JAXBDataTreeHandler)_handlerMap.get(fileName);
   
      // Without the flag, an unknown file gives null. With it, a new empty file is written at that
      // path, replacing any existing content.
      if ((handler == null) && (createHandlerFlag)) {
         String dirName = PropertyFile.getHome() + '/' +
             PropertyFile.getString(PROPERTY_CUSTOM_METRIC_DIR,
                                    DEFAULT_CUSTOM_METRIC_DIR);
         File file = new File(dirName + '/' + fileName);

         try {
            handler = CustomMetricConfigDataHandler.create(file); //overwritten
            // The new name is added to the list and the list is re-sorted into String order.
            _emcFiles.add(fileName);
            Collections.sort(_emcFiles);
         }
         catch(DataTreeException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
         }
         catch(IOException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
         }
         // When create throws, the error is only logged, so null is what gets stored and returned.
         // A later call with the flag will try again.
         _handlerMap.put(fileName, handler);    //add to hash map
      }
   
      return handler;
   }

   public String getFileID(String fileName)
   {
      // Shares the handler class's ID map, so the manager and the handlers produce the same root
      // names.
      return CustomMetricConfigDataHandler.getFileID(fileName);
   }
}
