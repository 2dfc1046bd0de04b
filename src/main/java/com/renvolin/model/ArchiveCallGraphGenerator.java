/*
 * Builds a method call graph for an archive container by running an ASM-based matching adaptor
 * over the container's targets and then over named classes. Include and exclude path-suffix lists
 * come from configuration. A non-empty include list takes precedence, and the exclude list is then
 * ignored. The classpath given to the matcher lists targets first, then the additional classpath,
 * then the system paths. Any mode other than ASM throws. An error on one path or class is recorded
 * and skipped so the rest still run.
 */
package com.renvolin.model;

import com.renvolin.codeanalysis.AsmMatchingAdaptor;
import com.renvolin.codeanalysis.MatchingAdaptor;
import com.renvolin.codeanalysis.MethodCallGraph;
import com.renvolin.java.JarUtil;
import com.renvolin.util.Base64;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the method call graph for ArchiveContainerIF instances.
 */
public class ArchiveCallGraphGenerator
{
    /**
     * Suffixes are compared with the end of a target's absolute path, so "lib/foo.jar" matches
     * "/app/lib/foo.jar".
     */
    private final static List EXCLUDE_JARS =
        Util.stringToList(
            PropertyFile.getString(
                "Model.ArchitectureAnalysis.PathSuffix.Exclude",
                ""),
            ",");

    private final static List INCLUDE_JARS =
        Util.stringToList(
            PropertyFile.getString(
                "Model.ArchitectureAnalysis.PathSuffix.Include",
                ""),
            ",");

    private final static String LOG_TAG = "ArchiveCallGraphGenerator";
    /**
     * Read once at class load; only the default, ASM, is accepted by process.
     */
    private final static String MODE = PropertyFile.getString(
        "Model.ArchitectureAnalysis.Mode", "ASM");

    private final static Base64 BASE64 = new Base64();
    private final static String DIGEST_TYPE = "SHA";

    private final List _aspectPaths;
    private final List _systemPaths;

    public ArchiveCallGraphGenerator(List aspectPaths, List systemPaths)
        throws IOException
    {
        _aspectPaths = aspectPaths;
        _systemPaths = systemPaths;
        
        // Logging the configured lists at construction shows which filter applied to a run.
        AC.recorder().msg(LOG_TAG, "Include config = ", INCLUDE_JARS.toString(), " Exclude config = ", EXCLUDE_JARS.toString());
    }

    /**
     * 
     * @param container
     * @return the call graph built from the container's targets and the given classes
     */
    public MethodCallGraph process(
        ArchiveContainerIF container,
        List additionalClasspath,
        Set instrumentables )
        throws IOException
    {
        AC.recorder().msg(LOG_TAG, "Processing archive container ",
            container.getName());
            
        // For logging only
        AC.recorder().msg(LOG_TAG, "Logical classes: ", instrumentables.toString());

        // Each target is a path string that may be relative.
        List targets = container.getInstrumentableTargets();

        // Class path order: targets, additional classpath, system paths
        List classpaths = new ArrayList();
        // System paths go in first, then each list is inserted at index 0, so the result is
        // targets, additional classpath, system paths; targets [a.jar], extra [x] and system
        // [rt.jar] give [a.jar, x, rt.jar].
        classpaths.addAll(_systemPaths);

        classpaths.addAll(0,additionalClasspath);

        classpaths.addAll(0, targets);

        Iterator it = targets.iterator();

        MatchingAdaptor matcher = null;
        // Other modes throw IllegalArgumentException before any matching starts.
        if (MODE.equals("ASM"))
        {
            matcher = new AsmMatchingAdaptor(classpaths);

            try
            {

            
            while (it.hasNext())
                {
                    String fullPath = (String) it.next();
                    // A relative path resolves against the process's current directory, which is
                    // why it is checked for existence before matching.
                    File targetFile = new File(fullPath); // String is relative
                                                            // so create File
                    if (!targetFile.exists())
                    {
                        AC.recorder().msg(LOG_TAG, new StringBuffer().append("Path ").append(fullPath)
                            .append(" does not exist, skipped").toString());
                        continue;
                    }

                    // Skip files that do not end with a jar extension.
                    if (targetFile.isFile() && !JarUtil.hasJarExtension(fullPath))
                    {
                        AC.recorder().msg(LOG_TAG, new StringBuffer().append("File ").append(fullPath)
                            .append(" does not have jar extension, skipped").toString());
                        continue;
                    }
                    
                    // Directories reach here whatever their name, because only regular files are
                    // checked for a jar extension.
                    boolean hasWork = true;
                    
                    // When an include list exists, only paths ending in one of its suffixes are
                    // matched, and the exclude list is not consulted at all.
                    if (INCLUDE_JARS.size() > 0)
                    {
                        hasWork = hasSuffix(targetFile.getAbsolutePath(), INCLUDE_JARS);
                        
                        if (hasWork)
                        {
                            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Path ").append(fullPath)
                                .append(" in include list").toString());
                        }
                        else
                        {
                            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Path ").append(fullPath)
                                .append(" not in include list, skipped").toString());
                        
                        }
                    }
                    else if (EXCLUDE_JARS.size() > 0)
                    {
                        // Exclusion applies only when no include suffixes are configured.
                        hasWork = !hasSuffix(targetFile.getAbsolutePath(), EXCLUDE_JARS);
                        
                        if (!hasWork)
                        {
                            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Path ").append(fullPath)
                                .append(" in exclude list, skipped").toString());
                        }
                    }
                    
                    if (hasWork)
                    {
                        long time = System.currentTimeMillis();
    
                        // A failure on one path is recorded and the loop moves on, so one bad jar
                        // does not stop the rest.
                        try
                        {
                            matcher.doMatchingOnPath(fullPath);
                        }
                        catch (Exception e)
                        {
                            AC.recorder().msg(LOG_TAG, "Problem processing call graph for ", fullPath, " : ", e.getMessage());
                            AC.recorder().recordException(e, LOG_TAG);
                        }
    
                        // Times are whole seconds by integer division, so 1999 ms is reported as
                        // 1.
                        AC.recorder().msg(
                            LOG_TAG,
                            new StringBuffer()
                                .append("Processing time of ")
                                .append(fullPath)
                                .append(": ")
                                .toString(),
                            String.valueOf(
                                (System.currentTimeMillis() - time) / 1000),
                            "s, process time ",
                            String.valueOf(matcher.getProcessTime() / 1000),
                            "s, traverse time ",
                            String.valueOf(matcher.getTraverseTime() / 1000));
                        
                    }
                }

                // After the targets, each named class is matched on its own, again recording and
                // skipping failures.
                it = instrumentables.iterator();
    
                while (it.hasNext())
                {
                    String className = (String) it.next();
                    try
                    {
                        matcher.doMatching(className);
                    }
                    catch (Exception e)
                    {
                        AC.recorder().msg(LOG_TAG, "Problem processing call graph for class ", className, " : ", e.getMessage());
                        AC.recorder().recordException(e, LOG_TAG);
                    }
                }
            }
            finally
            {
                // Dispose runs whether the loops finish or throw.
                matcher.dispose();
            }
        }
        else
        {
            throw new IllegalArgumentException("Aspectj matching no longer supported");
        }

        return matcher.getCallGraph();
    }

    /**
     * Returns on the first matching suffix; an empty list never matches.
     */
    private boolean hasSuffix(String absolutePath, List list)
    {
        Iterator it = list.iterator();
        
        while (it.hasNext())
        {
            String suffix = (String)it.next();
            if (absolutePath.endsWith(suffix))
            {
                return true;
            }
        }
        
        return false;
    }

    private Map _toPathMap(List paths, String prefix)
    {
        Map m = new HashMap();

        Iterator it = paths.iterator();

        while (it.hasNext())
        {
            String path = (String) it.next();

            m.put(path, new File(prefix, path).getAbsolutePath());
        }

        return m;
    }

}
