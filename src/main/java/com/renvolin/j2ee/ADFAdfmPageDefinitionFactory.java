/*
 * Finds and parses every page definition file referenced by an archive's data bindings. process
 * asks ADFDataBindingFactory for the binding definitions and turns each one's relative page
 * definition path into a file under WEB-INF/classes of the archive storage path. It hands each
 * existing file to one shared ADFAdfmPageDefinitionModel. The parsed ADFPageDefinition objects are
 * returned keyed by their page definition id.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * ADF pageDefinition metadata processor <br><br>
 * Processes the page definition files referenced by the data bindings of an archive
 *
 */
public class ADFAdfmPageDefinitionFactory
{
 private static final String LOG_TAG = "ADFDataBindingFactory";

 /**
  * Prefix placed before each relative page definition path, since the files are looked up under
  * WEB-INF/classes. It is built with the platform separator to match the separators that
  * convertPageDefnPathToRelativePath produces.
  */
 private static final String WEB_INF_CLASS_DIR = File.separator + "WEB-INF" + File.separator + "classes" + File.separator;

 /**
  * Never returns null: a null archive or an empty or null binding map gives an empty map. A page
  * definition id seen twice keeps only the file parsed last.
  */
 protected static Map process(ArchiveFile archiveFile)
  {
   if (null == archiveFile)
    {
     AC.recorder().err.msg(LOG_TAG, "Page Definition file processing skipped - archiveFile is null.");
     return new HashMap();
    } // End if() null == archiveFile

   // Extract all data binding definitions to get the path for page definition files

   Map pageBindingsMap = ADFDataBindingFactory.process(archiveFile);
   if (   (null == pageBindingsMap)
       || (0    == pageBindingsMap.size())
      )
    {
     AC.recorder().info.msg(LOG_TAG, "Page Definition file processing skipped - no data binding file found.");
     return new HashMap();
    }

   AC.recorder().info.msg(LOG_TAG, "Page Definition file processing data binding file count:" +pageBindingsMap.size());

   String     basePath             = archiveFile.getArchiveStoragePath(); // Relative file locations are based on the archive storage path
   // Values are cast to ADFPageBindingDefinition, so the binding factory's map must hold only that
   // type or the cast throws ClassCastException.
   Iterator   itrPageBidingDefn    = pageBindingsMap.values().iterator();
   ADFAdfmPageDefinitionModel adfAdfmPageDefinitionModel = new ADFAdfmPageDefinitionModel();
   Map        pageDefnDescriptorsMap = new HashMap();

   while (itrPageBidingDefn.hasNext())
    {
     ADFAdfmDataBindingsModel.ADFPageBindingDefinition adfPageBindingDefinition = (ADFAdfmDataBindingsModel.ADFPageBindingDefinition)itrPageBidingDefn.next();
     String                                            pageDefnRelativePath      = adfPageBindingDefinition.getPageDefnRelativeFilePath();
           // For example, a relative path pageDefs/mainPageDef.xml is placed under the
           // WEB-INF/classes prefix before being joined to the archive storage path.
           pageDefnRelativePath = Java5AnnotationUtils.appendFilePaths(WEB_INF_CLASS_DIR, pageDefnRelativePath);

     // Verify file existence

     String    targetFile;
     File      file;
     targetFile = Java5AnnotationUtils.appendFilePaths(basePath, pageDefnRelativePath);
     file       = new File(targetFile);
     // Missing paths and directories are both skipped with a warning plus a dump of the binding,
     // and the loop moves on to the next definition.
     if (
         (!file.exists())
         || (!file.isFile())
        )
      {
       AC.recorder().warn.msg(LOG_TAG, "Page Definition file processing skipped - File not found (page defn binding info below). filename:" +targetFile);
       adfPageBindingDefinition.dump();
       continue;
      } // End if() file doesn't exit

     // Process the page definition

     AC.recorder().info.msg(LOG_TAG, "Page Definition file processing started processing filename:" +targetFile);
     // The model is given the base path and the prefixed relative path separately, the same pair
     // used above to check that the file exists.
     ADFPageDefinition adfPageDefn = adfAdfmPageDefinitionModel.process(basePath, pageDefnRelativePath);
     pageDefnDescriptorsMap.put(adfPageDefn.getPageDefinitionId(), adfPageDefn);
     AC.recorder().info.msg(LOG_TAG, "Page Definition file processing successful filename:" +targetFile);
    } // End while() itrPageBidingDefn loop

   return pageDefnDescriptorsMap;
  } // End of process
} // End of class ADFAdfmPageDefinitionFactory
