/*
 * Loads one custom JMX entity-match XML file and registers its root tree with DataRoot under
 * "customJMX", a dash and a numeric ID for that file. The static ID map is shared by every
 * instance and by CustomJMXConfigManager, which rebuilds the same name through getFileID to find
 * the tree again. create writes a brand-new file holding an empty configuration list and registers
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

public class CustomJMXConfigDataHandler extends JAXBDataTreeHandler
{
   private static final String PROPERTY_CUSTOM_JMX_FILE = 
                                    "ConfigurationManager.CustomJMXConfigFile";
   private static final String DEFAULT_CUSTOM_JMX_FILE = "customjmx.xml";
   public static final String CUSTOM_JMX_ROOT_NAME = "customJMX";

   /**
    * Next ID to hand out. It starts at 0 and only grows for the life of the class, so IDs are
    * never reused.
    */
   private static int _fileID = 0;
   private static Map _fileIDMap = new HashMap();

   private String _fileName;  //EMC xml file name

   public CustomJMXConfigDataHandler(File file) throws DataTreeException, 
                                                       IOException  
   {
      super(file);
      // Only the last path component is kept, so IDs are keyed by bare file name, the same key the
      // manager passes to getFileID.
      _fileName = file.getName();
   }

   public void load() throws DataTreeException, IOException
   {
      super.load();

      EntityMatchConfigsType emc = (EntityMatchConfigsType)getRoot();
      DataRoot.register(CUSTOM_JMX_ROOT_NAME + "-" + getFileID(_fileName), emc);
   }

   public static CustomJMXConfigDataHandler create(File file) throws 
                          DataTreeException, IOException 
   {
      CustomJMXConfigDataHandler handler = 
                new CustomJMXConfigDataHandler(file);
      try {
         EntityMatchConfigs emcs = getObjectFactory().createEntityMatchConfigs();

         // The fresh empty root replaces whatever the file held. store writes it out before load
         // registers it under its ID name.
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
      // Example: the first call with "a.xml" maps it to "0" and then "b.xml" gets "1". A later
      // "a.xml" returns "0" again, so each file keeps one ID.
      String id = (String)_fileIDMap.get(fileName);
      if (id == null) {
         id = String.valueOf(_fileID++);
         _fileIDMap.put(fileName, id);
      }
      return id;
   }
}
