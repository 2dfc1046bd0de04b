/*
 * Reads an ADF application binding XML file and turns it into a map of page binding definitions.
 * process loads the file through createDocument and collects pageDefinitionUsages entries into an
 * id-to-path map. It collects pageMap entries into a usageId-to-path map, then joins the two maps
 * on the shared id. Each joined pair becomes an ADFPageBindingDefinition, which also derives a
 * file-system path for its page definition file, and is keyed by its page definition path. Entries
 * with a blank id or path, and usages with no matching page, are logged and dropped rather than
 * failing the whole file.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

/**
 * ADF data binding model data
 *
 */
public class ADFAdfmDataBindingsModel
{
 public static final String LOG_TAG = "ADFAdfmDataBindingsModel";

 /**
  * Read once at class load: it is set when WebCenter.trace is true, otherwise taken from
  * ADF.trace, and both default to false. When set, each accepted entry is logged and parse
  * exceptions are recorded in full.
  */
 private static boolean trace = false;
  static {
        trace = PropertyFile.getBoolean("WebCenter.trace", false);
        if (trace == false) {
            trace = PropertyFile.getBoolean("ADF.trace", false);
        }
    }

 /**
  * Returns null when the file is missing or cannot be parsed, and an empty map when the document
  * has no application element. Otherwise it returns a map from page definition path to
  * ADFPageBindingDefinition. The relative path is cleaned before being joined to basePath.
  */
 public Map process(String basePath, String relativePath)
  {
   // Append paths and create ApplicationDocument

   relativePath = Java5AnnotationUtils.cleanRelativePath(relativePath);
   String targetFile = Java5AnnotationUtils.appendFilePaths(basePath, relativePath);

   com.oracle.xmlns.adfm.application.ApplicationDocument configDocument = this.createDocument(targetFile);

   if (null == configDocument)
    {
     return null;
    } // End if() null == configDocument

   // Construct var maps to hold pageDefinition/ PageMap data

   Map pageDefUsagesMap                                                         = new HashMap(); // id -> path
   Map pageMapsMap                                                              = new HashMap(); // usageId -> path

   // Extract top level information

   com.oracle.xmlns.adfm.application.ApplicationDocument.Application application = configDocument.getApplication();
   if (null == application)
    {
     return new HashMap();
    } // End if() null == application

   // Extract pageDefinitionUsages

   com.oracle.xmlns.adfm.application.ApplicationDocument.Application.PageDefinitionUsages pageDefinitionUsages = application.getPageDefinitionUsages();
   if (null != pageDefinitionUsages)
    {
     com.oracle.xmlns.adfm.application.PageDefUsageType []pageDefinitionUsagesPage = pageDefinitionUsages.getPageArray();
     if (null != pageDefinitionUsagesPage)
      {
       for( int i = 0 ;
                i < pageDefinitionUsagesPage.length;
                i++ )
        {
         // Extract individual pageDefinitionUsage

         com.oracle.xmlns.adfm.application.PageDefUsageType pageDefinitionUsagePage = pageDefinitionUsagesPage[i];
         String id                                                                  = pageDefinitionUsagePage.getId();
         String path                                                                = pageDefinitionUsagePage.getPath();

         // Store in var map

         if (
             (null == id)
             || (0 == id.trim().length())
            )
          {
           // An id that is null, empty or only whitespace cannot serve as a join key, so the
           // element is skipped with a warning. Valid ids and paths are stored untrimmed.
           AC.recorder().warn.msg(LOG_TAG, "Ignored pageDefinitionUsages element. id is null or empty. id:" +id+ " path:"+path);
           continue;
          } // End if() null == id

         if (
             (null == path)
             || (0 == path.trim().length())
            )
          {
           AC.recorder().warn.msg(LOG_TAG, "Ignored pageDefinitionUsages element. path is null or empty. id:" +id+ " path:"+path);
           continue;
          } // End if() null == path

         // A repeated id overwrites the earlier path, so the last occurrence in the file wins.
         pageDefUsagesMap.put(id, path);
         if (trace)
          {
           AC.recorder().info.msg(LOG_TAG, "Added PageDefUsageType to pageDefUsagesMap. id:" +id+ " path:"+path);
          }
        } // End for() i
      } // End if() null != pageDefinitionUsagesPage
    } // End if() null != pageDefinitionUsages

   // Extract pageMap

   com.oracle.xmlns.adfm.application.ApplicationDocument.Application.PageMap pageMap = application.getPageMap();
   if (null != pageMap)
    {
     com.oracle.xmlns.adfm.application.ApplicationDocument.Application.PageMap.Page []pageMapPages = pageMap.getPageArray();
     if (null != pageMapPages)
      {
       for( int i = 0 ;
                i < pageMapPages.length;
                i++ )
        {
         // Extract individual pageMap

         com.oracle.xmlns.adfm.application.ApplicationDocument.Application.PageMap.Page pageMapPage = pageMapPages[i];
         String usageId                                                                             = pageMapPage.getUsageId();
         String path                                                                                = pageMapPage.getPath();

         // Store in var map

         if (
             (null == usageId)
             || (0 == usageId.trim().length())
            )
          {
           AC.recorder().warn.msg(LOG_TAG, "Ignored page pageMap element. usageId is null or empty. usageId:" +usageId+ " path:"+path);
           continue;
          } // End if() null == usageId

         if (
             (null == path)
             || (0 == path.trim().length())
            )
          {
           AC.recorder().warn.msg(LOG_TAG, "Ignored page pageMap element. path is null or empty. usageId:" +usageId+ " path:"+path);
           continue;
          } // End if() null == path

         // Same last-wins rule as pageDefUsagesMap: a repeated usageId replaces the earlier page
         // path.
         pageMapsMap.put(usageId, path);

         if (trace)
         {
         AC.recorder().info.msg(LOG_TAG, "Added Page to pageMapsMap. usageId:" +usageId+ " path:"+path);
         }
        } // End for() i
      } // End if() null != pageMapPages
    } // End if() null != pageMap

   // Normalize the parsed data

   Map pageBindingDefinitionsMap = new HashMap(); // Individual page binding declarations specified in the application xml

   // The join walks the usages, not the page map. A page map entry whose usageId has no usage is
   // therefore dropped without a message, while a usage with no page entry is logged as an error.
   // HashMap iteration gives no fixed order.
   Iterator    itrPageDefUsage = pageDefUsagesMap.keySet().iterator();
   while (itrPageDefUsage.hasNext())
    {
     String pageDefPageId                                                               = (String)itrPageDefUsage.next();
     String pageDefPagePath = (String)pageDefUsagesMap.get(pageDefPageId);
     String pagePath        = (String)pageMapsMap.get(pageDefPageId);
     if (null == pagePath)
      {
       AC.recorder().err.msg(LOG_TAG, "Failed to find page path for usageId (page id):" +pageDefPageId+ " pageDefPagePath:" +pageDefPagePath);
       continue;
      } // End if() null == pagePath

     ADFAdfmDataBindingsModel.ADFPageBindingDefinition pageBindingDefn = new ADFPageBindingDefinition(pagePath, pageDefPageId, pageDefPagePath);
     // Keyed by the page definition path rather than the id, so when two ids point at the same
     // page definition path, only the one iterated last remains.
     pageBindingDefinitionsMap.put(pageBindingDefn.getPageDefnPath(), pageBindingDefn);

     // Every accepted definition is logged at info level, whether or not trace is set.
     pageBindingDefn.dump();
    } // End while() itrPageDefUsage

   return pageBindingDefinitionsMap;
  }

 /**
  * Create a binding document. Returns null if the file is not found or parsing fails.
  */
 private com.oracle.xmlns.adfm.application.ApplicationDocument createDocument(String targetFile)
  {
   com.oracle.xmlns.adfm.application.ApplicationDocument configDoc = null;

   File file = new File(targetFile);
   // A missing file is reported as an error and yields null without any parse attempt.
   if (!file.exists())
    {
     AC.recorder().err.msg(LOG_TAG, "XML Parsing - skipped. File not found found : " +targetFile);
     return null;
    } // End of if() not exists

   try
    {
     XmlOptions options = new XmlOptions();
     options.setLoadLineNumbers();

     // Add/ replace the default namespace for parsing. Specified scheme is used to read the document as per XMLBeans

     Map substNamespaces = new HashMap(); // Force blank namespace for default namespace
     // Elements read without a namespace are treated as belonging to the ADF application
     // namespace, so they bind to the generated ApplicationDocument types.
     substNamespaces.put("", "http://xmlns.oracle.com/adfm/application");

     options.setLoadSubstituteNamespaces(substNamespaces);

     // The try-with-resources block closes the stream even when parse throws; the exception then
     // reaches the catch blocks below.
     try (FileInputStream fileInputStrream = new FileInputStream(file))
      {
       configDoc = com.oracle.xmlns.adfm.application.ApplicationDocument.Factory.parse(fileInputStrream, options);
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
     // Any other failure, including I/O and runtime errors, is also reported and turned into null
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
  * Non-static inner class: an instance can only be created with an enclosing
  * ADFAdfmDataBindingsModel, as process does. It holds one page path, its usage id, the page
  * definition path as written, and the derived relative file path.
  */
 public class ADFPageBindingDefinition   // Individual page binding declarations specified in the application xml. = usage-ID merged with page definition.
  {
   private String pagePath             = "";
   private String pageId               = "";
   private String pageDefnPath         = "";
   /**
    * Derived once in the public constructor from pageDefnPath and never updated afterwards.
    */
   private String pageDefnRelativeFilePath = "";

   /**
    * Leaves every field at its empty-string initial value.
    */
   private ADFPageBindingDefinition()
    {
    } // End of constructor

   public ADFPageBindingDefinition (String pagePath, String pageId, String pageDefnPath) // From application.xml
    {
     this.pagePath     = pagePath;
     this.pageId       = pageId;
     this.pageDefnPath = pageDefnPath;

     this.pageDefnRelativeFilePath = convertPageDefnPathToRelativePath(pageDefnPath);
    } // End of constructor

   /**
    * Trims the name, collapses each run of slashes and dots into one platform separator and
    * appends .xml. For example, "pageDefs.mainPageDef" becomes "pageDefs/mainPageDef.xml" on Unix
    * and "pageDefs\mainPageDef.xml" on Windows. A null or blank input gives an empty string.
    */
   private String convertPageDefnPathToRelativePath(String pageDefnPath)
    {
     if (
         (null == pageDefnPath)
         || (0 == pageDefnPath.trim().length())
        )
      {
       return "";
      } // End if() null == pageDefnPath

     pageDefnPath = pageDefnPath.trim();
     // The replacement string is a backslash followed by the separator. The backslash escapes the
     // separator so replaceAll inserts it literally; unescaped, a Windows backslash would be read
     // as an escape character in the replacement.
     pageDefnPath = pageDefnPath.replaceAll("[/\\.]+", "\\" + File.separator);
     pageDefnPath = pageDefnPath + ".xml";

     return pageDefnPath;
    } // End of convertPageDefnPathToRelativePath

   public String getPagePath()
    {
     return pagePath;
    } // End of getPagePath

   public String getPageId()
    {
     return pageId;
    } // End of getPageId

   public String getPageDefnPath()
    {
     return pageDefnPath;
    } // End of getPageDefnPath

   public String getPageDefnRelativeFilePath()
    {
     return this.pageDefnRelativeFilePath;
    } // End of getPageDefnRelativeFilePath

   /**
    * Logs all four fields at info level; the page definition factory also calls it when a page
    * definition file is missing.
    */
   public void dump()
    {
     AC.recorder().info.msg(LOG_TAG, "ADFPageBindingDefinition pagePath:" +pagePath+ " pageId:" +pageId+ " pageDefPath:" +pageDefnPath+ " pageDefnRelativeFilePath:" +pageDefnRelativeFilePath);
    } // End of dump
  } // End of class ADFPageBindingDefinition
} // End of class ADFAdfmDataBindingsModel
