/*
 * Loads one custom metric entity-match XML file and registers its root tree with DataRoot as
 * "customMetricEntity-" plus a numeric ID for that file. The ID comes from a static map kept apart
 * from the JMX handler's map. CustomMetricConfigManager asks for the same ID again to rebuild the
 * registered name. create writes a new file containing an empty configuration list and then loads
 * it.
 */
package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.EntityMatchConfigs;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class CustomMetricConfigDataHandler extends JAXBDataTreeHandler 
{
   private static final String 
         PROPERTY_CUSTOM_METRIC_FILE = "ConfigurationManager.CustomMetricConfigFile";
   private static final String DEFAULT_CUSTOM_METRIC_FILE = "custommetric.xml";

   public static final String CUSTOM_METRIC_ROOT_NAME = "customMetricEntity";

   /**
    * Next ID to hand out. It counts up from 0 independently of the JMX handler's counter, so both
    * kinds can use the same numbers.
    */
   private static int _fileID = 0;
   private static Map _fileIDMap = new HashMap();

   private String _fileName;  //EMC xml file name

   public CustomMetricConfigDataHandler(File file) throws DataTreeException, 
                                                          IOException  
   {
      super(file);
      // Only the bare file name is kept, the same key the manager uses when it asks for the ID.
      _fileName = file.getName();
   }

   public void load() throws DataTreeException, IOException
   {
      super.load();

      EntityMatchConfigsType emc = (EntityMatchConfigsType)getRoot();
      DataRoot.register(CUSTOM_METRIC_ROOT_NAME + "-" + getFileID(_fileName), emc);
   }

   public static CustomMetricConfigDataHandler create(File file) throws 
                          DataTreeException, IOException 
   {
      CustomMetricConfigDataHandler handler = 
                new CustomMetricConfigDataHandler(file);
      try {
         EntityMatchConfigs emcs = getObjectFactory().createEntityMatchConfigs();

         // The empty root replaces any content the file had. store writes it and load then
         // registers it.
         handler._root = emcs;
         handler.store();  //store the new content
         handler.load();   //register root to DataRoot

         return handler;
      }
      catch (JAXBException e) {
         throw new RuntimeException(e);
      }
   }

   public static String getFileID(String fileName)
   {
      // Example: "x.xml" first gets "0" and "y.xml" gets "1". Asking for "x.xml" again returns
      // "0", so the registered name stays stable.
      String id = (String)_fileIDMap.get(fileName);
      if (id == null) {
         id = String.valueOf(_fileID++);
         _fileIDMap.put(fileName, id);
      }
      return id;
   }
}
