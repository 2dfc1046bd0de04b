/*
 * Reads an ADF metadata directory XML file and extracts the path of its data binding registry.
 * process loads the file through createDocument, descends to the metadataDirectory and
 * dataBindingRegistry elements, and wraps the trimmed path attribute in a DataBindingRegistry. The
 * result is a list holding at most one such item, or null when the file is missing or cannot be
 * parsed.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

/**
 * ADFAdfmMetadataDirectoryModel data from the ADF metadata directory file
 *
 * Sample:
<adf:metadataDirectory xmlns:adf="http://xmlns.oracle.com/adfm/metainf">
  <adf:dataBindingRegistry path="oracle.as.dataBindingRegistry.xml"/>
</adf:metadataDirectory>
 *
 */
public class ADFAdfmMetadataDirectoryModel
{
 public static final String LOG_TAG = "ADFAdfmMetadataDirectoryModel";

  /**
   * Read once at class load from WebCenter.trace, falling back to ADF.trace, both defaulting to
   * false. It only controls whether parse exceptions are recorded in full.
   */
  private static boolean trace = false;
  static {
        trace = PropertyFile.getBoolean("WebCenter.trace", false);
        if (trace == false) {
            trace = PropertyFile.getBoolean("ADF.trace", false);
        }
    }

 /**
  * Returns null only when the document cannot be loaded. A missing metadataDirectory element, a
  * missing dataBindingRegistry element or a blank path each give an empty list, so callers must
  * tell null apart from empty. On success the list holds exactly one DataBindingRegistry.
  */
 public List process(String basePath, String relativePath)
  {
   List dataBindingRegistyList = new ArrayList(); // Sigle item in List. Please get(0) for the item and use DataBindingRegistry type.

   // Append paths and create MetadataDirectoryDocument

   relativePath = Java5AnnotationUtils.cleanRelativePath(relativePath);
   String targetFile = Java5AnnotationUtils.appendFilePaths(basePath, relativePath);

   AC.recorder().info.msg(LOG_TAG, "XML Parsing - started. file: " +targetFile);

   com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument configDocument = this.createDocument(targetFile);
   if (null == configDocument)
    {
     return null;
    } // End if() null == configDocument

   // Extract top level information

   com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument.MetadataDirectory metadataDirectory = configDocument.getMetadataDirectory();
   if (null == metadataDirectory)
    {
     AC.recorder().info.msg(LOG_TAG, "No MetadataDirectory node - configDocument.getMetataDirectory() is null");
     AC.recorder().info.msg(LOG_TAG, "XML Parsing - finished. file: " +targetFile);
     return dataBindingRegistyList;
    } // End if() null == metadataDirectory

   com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument.MetadataDirectory.DataBindingRegistry dataBindingRegistry = metadataDirectory.getDataBindingRegistry();
   if (null == dataBindingRegistry)
    {
     AC.recorder().info.msg(LOG_TAG, "No data binding registry node - metadataDirectory.getDataBindingRegistry() is null");
     AC.recorder().info.msg(LOG_TAG, "XML Parsing - finished. file: " +targetFile);
     return dataBindingRegistyList;
    } // End if() null == dataBindingRegistry

   String  databindPath = dataBindingRegistry.getPath();
   if (
        (null == databindPath)
        || (0 == databindPath.trim().length())
      )
    {
     AC.recorder().info.msg(LOG_TAG, "No data binding entries in data binding registry.");
     AC.recorder().info.msg(LOG_TAG, "XML Parsing - finished. file: " +targetFile);
     return dataBindingRegistyList;
    } // End if (null ==  path

   // Surrounding whitespace is removed before storing, so " registry.xml " is kept as
   // "registry.xml".
   DataBindingRegistry item = new DataBindingRegistry(databindPath.trim());
   dataBindingRegistyList.add(item);

   AC.recorder().msg(LOG_TAG, "XML Parsing - sucessful. file: " +targetFile);
   return dataBindingRegistyList;
  } // End of process

 /**
  * Create a metadata directory document. Returns null if the file is not found or parsing fails.
  */
 private com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument createDocument(String targetFile)
  {
   com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument configDoc = null;

   File file = new File(targetFile);
   // Unlike the binding model, a missing file here is logged at info level rather than as an error
   // before null is returned.
   if (!file.exists())
    {
     AC.recorder().info.msg(LOG_TAG, "XML Parsing - skipped. File not found found : " +targetFile);
     return null;
    } // End of if() not exists

   try
    {
     XmlOptions options = new XmlOptions();
     options.setLoadLineNumbers();

     // Add/ replace the default namespace for parsing. Specified scheme is used to read the document as per XMLBeans. here it is adfm/metainf.

     Map substNamespaces = new HashMap(); // Force blank namespace for default namespace
     // Elements read without a namespace are treated as belonging to the ADF metainf namespace, so
     // they bind to the generated MetadataDirectoryDocument types.
     substNamespaces.put("", "http://xmlns.oracle.com/adfm/metainf");

     options.setLoadSubstituteNamespaces(substNamespaces);

     try (FileInputStream fileInputStrream = new FileInputStream(file))
      {
       configDoc = com.oracle.xmlns.adfm.metainf.MetadataDirectoryDocument.Factory.parse(fileInputStrream, options);
      }
     return configDoc;
    } // End if() {} catch (XmlException)
   catch(org.apache.xmlbeans.XmlException e)
    {
     AC.recorder().err.msg(LOG_TAG, "XML Parsing failed for: " +targetFile+ " XMLException:" +e.getMessage());
     if (trace)
      {
       AC.recorder().recordException(e, LOG_TAG);
      }
     return null;
    } // End of catch
   catch(java.lang.Throwable e)
    {
     // Any other failure, including I/O and runtime errors, is reported and turned into null
     // instead of propagating to process.
     AC.recorder().err.msg(LOG_TAG, "XML Parsing failed for: " +targetFile+ " Throwable:" +e.getMessage());
     if (trace)
      {
      AC.recorder().recordException(e, LOG_TAG);
      }
     return null;
    } // End of catch
  } // End of createDocument

 /**
  * Package-private non-static inner class, so it can only be created through an enclosing model
  * instance. It carries the registry path as read from the file.
  */
 class DataBindingRegistry
  {
   private String path = "";

   /**
    * Leaves path at its empty-string initial value.
    */
   private DataBindingRegistry()
    {
    } // End of constructor

   /**
    * Creates a new instance of DataBindingRegistry
    */
   public DataBindingRegistry (String path)
    {
     this.path     = path;
    } // End of constructor

   public String getPath()
    {
     return path;
    } // End of getPath
  } // End of class DataBindingRegistry

} // End of ADFAdfmMetadataDirectoryModel
