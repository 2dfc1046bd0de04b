/*
 * Builds the model for a WC framework view archive by handing it to WC20ServicesCatalogFactory,
 * then turns each view jar the factory reports into page definitions through
 * ADFAdfmPageDefinitionFactory. Results are cached per jar name in a static map that lives for the
 * whole class lifetime, so repeated calls across archives do not process a jar name twice. A null
 * archive stops the run before the factory is touched, and a null jar entry is skipped without
 * affecting the others.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WC20ServicesManager
{
    
    private static final String LOG_TAG = "WC20ServicesManager";
    
    private static boolean trace = false;
    
    
    /**
     * Jar name to page-definition map, shared by every call; only successful results are stored
     * here.
     */
    private static Map pageDefinitionsByJarMap = new HashMap();
    
    static
    {
        // ADF.trace is read only when WebCenter.trace is false, so either property set to true
        // turns tracing on.
        trace = PropertyFile.getBoolean("WebCenter.trace", false);
        
        if(!trace)
        {
            trace = PropertyFile.getBoolean("ADF.trace", false);
        }    
 
    }    
    
    
 
    public static void buildModelTemplate(ArchiveFile wcFrameworkViewArchive)
    {
        if(null == wcFrameworkViewArchive)
        {
            AC.recorder().err.msg(LOG_TAG, "Process WC Franework View Archive failed - wcFrameworkViewArchive is null");
            
            return;
        }

        AC.recorder().info.msg(LOG_TAG, "Processing WC Franework View Archive - archiveStoragePath:" + wcFrameworkViewArchive.getArchiveStoragePath());
        

        // The catalog factory is prepared before the archive is handed to it, and its jar map is
        // read only after both calls.
        WC20ServicesCatalogFactory.create();
         
        WC20ServicesCatalogFactory.buildModelTemplate(wcFrameworkViewArchive);   
        
        // process each view jar
        Map archiveByJarMap = WC20ServicesCatalogFactory.getArchiveFilesByJarMap();
        for(Iterator itr = archiveByJarMap.keySet().iterator(); itr.hasNext();)
        {
            String jarName = (String) itr.next();
            ArchiveFile viewArchieveFile = (ArchiveFile) archiveByJarMap.get(jarName);
            
            processViewJar(jarName, viewArchieveFile);
        } 


    }
    

    private static void processViewJar(String jarName, ArchiveFile viewArchieveFile)
    {
        if(null == viewArchieveFile)
        {
            AC.recorder().err.msg(LOG_TAG, "Proceessing View Jar skipped for jar: " + jarName + " viewArchieveFile is null");
            
            return;
        }
        
        // A jar name already cached is not processed again, even if its archive differs from the
        // earlier one.
        if(pageDefinitionsByJarMap.containsKey(jarName))
        {
            AC.recorder().info.msg(LOG_TAG, "Proceessing View Jar skipped - already modeled");
            
        }
        else
        {
            Map pageDefinitionsMap = ADFAdfmPageDefinitionFactory.process(viewArchieveFile);
            
            // A null result is not cached, so the same jar name is processed again on a later
            // call.
            if(null != pageDefinitionsMap )
            {
                pageDefinitionsByJarMap.put(jarName, pageDefinitionsMap);
            }
            else
            {
                AC.recorder().info.msg(LOG_TAG, "Proceessing View Jar failed for jar: " + jarName);
            }
        }
    }

    
    
}
