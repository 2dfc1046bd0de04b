/*
 * Models a J2EE application archive (an EAR file or an exploded directory) as a module description
 * holding its application modules, library class paths and optional BEA and Oracle settings.
 * findModule searches the modules by EJB or web URI. computeInstrumentableTargets lists the class
 * directories and library files under the archive path, ahead of the superclass targets. dump logs
 * each module in turn.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * implements J2EEApplicationDescriptionIF and defines an application description.
 * 
 * An application has a list of J2EEApplicationModules. 
 * 
 */
public class J2EEApplicationDescription extends J2EEModuleDescription implements J2EEApplicationDescriptionIF
{
    /**
     * Paths relative to the archive root, joined with ArchiveFile.FILE_SEPARATOR;
     * computeInstrumentableTargets prefixes them with the archive path and its separator.
     */
    private static final String APP_INF_CLASSES = "APP-INF" + ArchiveFile.FILE_SEPARATOR + "classes";

    private static final String APP_INF_LIB = "APP-INF" + ArchiveFile.FILE_SEPARATOR + "lib";
    
    private static final String WEB_INF_CLASSES = "WEB-INF" + ArchiveFile.FILE_SEPARATOR + "classes";
    
    /**
     * Modules are kept in insertion order, and findModule returns the first match in that order.
     */
    private List _modules = new ArrayList();
    
    /**
     * Accumulates across addLibClassPath calls and is exposed both as a read-only view and as the
     * live list.
     */
    private List _libClassPathList = new ArrayList();       
    
    // BEA Application
    private Map _beaLibraryRefsMap;
    /**
     * Both BEA maps are only stored and returned; each stays null until its setter is called.
     */
    private Map _beaLibraryContextRootOverrideMap;
    
    private OracleASApplicationDescription _oracleASApplicationDescription; // can be null
    private OracleConnectorsDescription _oracleConnectorsDescription; // can be null
    
    private static final String LOG_TAG = "J2EEApplicationDescription";
    
    /**
     * @param displayName
     * @param name - logical name 
     * @param archiveFile refers to an ear file or to an exploded dir
     * @param baseIDMap
     * @param metaSourceIF
     */
    public J2EEApplicationDescription(String displayName, String name, 
                                      ArchiveFile archiveFile, Map baseIDMap,                                       
                                      MetaSourceIF metaSourceIF)
    {
        // The type key goes to the superclass, and the display name passed here is then
        // overwritten with getName(). createThisManagedEntity runs last, after the archive file
        // and display name are in place.
        super(displayName, name, "J2EE.ModuleDescription.Application", baseIDMap, metaSourceIF);
        setArchiveFile(archiveFile);
        setDisplayName(getName());
        createThisManagedEntity(null);
    }
    
    public void setBEALibraryRefs(Map libraryRefs)
    {
        _beaLibraryRefsMap = libraryRefs;
    }
    
    public Map getBEALibraryRefsMap()
    {
        return _beaLibraryRefsMap;
    }
    
    public void setBEALibraryContextRootOverride(Map overrideMap)
    {
        _beaLibraryContextRootOverrideMap = overrideMap;
    }
            
    public Map getBEALibraryContextRootOverrideMap()
    {
        return _beaLibraryContextRootOverrideMap;
    }
    
    /**
     * adds an J2EEApplicationModule to the application
     */
    public void addModule(J2EEApplicationModule module)
    {
        _modules.add(module); 
    }
     
    public void setModules(List modules)
    {
        // Keeps the caller's list itself, so later changes by the caller show up here, and
        // addModule writes into that list.
        _modules = modules;
    }
    
    public List getModules()
    {
        return _modules;
    }
    
    /**
     * Finds an J2EEApplicationModule in the Application module
     * matching the type an name
     */
    public J2EEApplicationModule findModule(String id)
    {
        for (int i=0; i<_modules.size();i++)
        {
            J2EEApplicationModule applicationModule = (J2EEApplicationModule)_modules.get(i);
            // Only type 1 (EJB, matched on getEjb) and type 2 (web, matched on getWebUri) are
            // compared; a module of any other type never matches.
            int moduleType = applicationModule.getType();
            // type 1: EJB module
            if (moduleType == 1 && applicationModule.getEjb().equals(id))
            {
                return applicationModule;
            }
            // type 2: web module
            else if  (moduleType == 2 && applicationModule.getWebUri().equals(id))
            {
                return applicationModule;
            }
        }
        return null;
    }
    
    /**
     * Collects APP-INF/classes, WEB-INF/classes if present, the files in APP-INF/lib
     * and the targets of the superclass.
     */
    protected List computeInstrumentableTargets(ArchiveFile archiveFile)
    {
        List targets = new ArrayList();       
        // APP-INF/classes is always added, even when it does not exist, unlike the two entries
        // checked below.
        targets.add(archiveFile.getPath() + archiveFile.getFileSeparator() + APP_INF_CLASSES);
        // add app/web-inf directory if it exists
        String webInfPath = archiveFile.getPath() + archiveFile.getFileSeparator() + WEB_INF_CLASSES;
        File webInfDir = new File(webInfPath);
        if (webInfDir.exists() && webInfDir.isDirectory())
        {
            // Added as an absolute path, while the APP-INF/classes entry stays exactly as built
            // from the archive path.
            targets.add(webInfDir.getAbsolutePath()); 
        }
        // get the resource directories
        String targetPath = archiveFile.getPath() + archiveFile.getFileSeparator() + APP_INF_LIB;
        File libDir = new File(targetPath);
        if (libDir.exists() && libDir.isDirectory())
        {
            // get the files in the directory
            File[] files = libDir.listFiles();
            if (files != null)
            {
                // Every entry of APP-INF/lib is added, directories included, in the order
                // listFiles returns them.
                for (int i = 0; i<files.length;i++)
                {
                    targets.add(files[i].getAbsolutePath());
                }
            }
            else
            {
                // listFiles returns null when the directory cannot be read, even though it passed
                // the checks above.
                Log.warn.msg(LOG_TAG, "Expecting list of files but get null for ", libDir.toString()); 
            }
        }
        
        // Superclass targets come after the application's own entries.
        targets.addAll(super.computeInstrumentableTargets(archiveFile));
        
        return targets;
    }
    
    public void addLibClassPath(List libClassPathList)
    {
        _libClassPathList.addAll(libClassPathList);
    }
    
    public List getLibClassPaths()
    {
        // A read-only view over the live list, so it reflects later addLibClassPath calls;
        // getLibClassPathList returns the list itself for callers that modify it.
        return Collections.unmodifiableList(_libClassPathList);
    }
    
    public List getLibClassPathList()
    {
        return _libClassPathList;
    }

    public void setOracleASApplicationDescription(OracleASApplicationDescription desc)
    {
        _oracleASApplicationDescription = desc;
    }
    
    public OracleASApplicationDescription getOracleASApplicationDescription()
    {
        return _oracleASApplicationDescription;
    }
    
    public void setOracleConnectorsDescription(OracleConnectorsDescription desc)
    {
        _oracleConnectorsDescription = desc;
    }
    
    public OracleConnectorsDescription getOracleConnectorsDescription()
    {
        return _oracleConnectorsDescription;
    }
    
    /**
     * Dump the application, including its modules
     */
    public void dump()
    {
        AC.recorder().msg(LOG_TAG, "J2EEApplictionDescription begin::");
        // modules
        for (Iterator iter = _modules.iterator ();iter.hasNext();)
        {
            // Each module dumps itself between the begin and end markers, in list order.
            J2EEApplicationModule module = (J2EEApplicationModule)iter.next();
            module.dump();
        }
        AC.recorder().msg(LOG_TAG, "J2EEApplictionDescription end::");
    }
}
