package com.renvolin.model;

import com.renvolin.java.ClassRepository;
import com.renvolin.java.JarUtil;
import com.renvolin.util.Base64;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TmpDir;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class will instrument and manage a repository for instrumented archives.
 * The resulting archive of an instrumentation will be kept in a repository
 * as a persistent spool of instrumented archives. By relying on the repository
 * the system doesnt have to pay the high cost of instrumentation repeatedly.
 */
public class ArchiveInstrumenter {
    
    /** The log tag LOG_TAG. */
    private static final String LOG_TAG = "ArchiveInstrumenter";
    
    /** The Constant BASE64. */
    private static final Base64 BASE64 = new Base64();
    
    /** The Constant DIGEST_TYPE. */
    private static final String DIGEST_TYPE = "SHA";

    /** The transformation mappings. */
    private static Map TRANSFORMATION_MAPPINGS = new HashMap();

    /** The all aspect classes. */
    private static List ALL_ASPECT_CLASSES;

    static {
        // The file is read from config/aspects.properties under PropertyFile.getHome(). Each key
        // names a transformation type, and each value is a comma-separated list of class entries.
        try {
            ALL_ASPECT_CLASSES = new ArrayList();
            Properties prop = new Properties();
            FileInputStream in = new FileInputStream(PropertyFile.getHome() + File.separator + "config" + File.separator + "aspects.properties");
            try {
                prop.load(in);
            }
            finally {
                in.close();
            }
            // This points at the same Properties object, so the puts below replace each string
            // value with a TransformationSpec in place.
            TRANSFORMATION_MAPPINGS = prop;
            Iterator it = prop.entrySet().iterator();
            while (it.hasNext() ) {
                Map.Entry entry = (Map.Entry) it.next();
                // The split does no trimming, so spaces around a comma stay part of the entry
                // name. For example, "a.class,b.class" gives the two entries "a.class" and
                // "b.class".
                String[] classes = ((String) entry.getValue()).split(",");
                TransformationSpec spec = new TransformationSpec();
                spec.classes =  new ArrayList();
                spec.classes.addAll(Arrays.asList(classes));
                // This replaces the value of an existing key, which is not a structural change, so
                // the entrySet iteration goes on.
                TRANSFORMATION_MAPPINGS.put(entry.getKey(), spec);
            }
        }
        catch (Exception e) {
            Log.err.msg(LOG_TAG, "Cannot load transformation mappings - assume no transformation configured");
            // After any failure, even a partial load, the mapping is empty. Every later
            // resolveAspectPath call, and so every constructor call, then throws
            // IllegalArgumentException.
            TRANSFORMATION_MAPPINGS = Collections.EMPTY_MAP;
        }
    }
    
    /**
     * The Class TransformationSpec.
     */
    public static class TransformationSpec {
        
        /** The cache file. */
        private File cacheFile;
        
        /** The classes. */
        private List classes;
    }
    
    /** The _aspect paths. */
    private final List _aspectPaths;
    
    /** The _system paths. */
    private final List _systemPaths;
    
    /** The _repo root. */
    private final String _repoRoot;
    
    /** The _log dir. */
    private String _logDir;
    
    /** The _transform type. */
    private final String _transformType;

    /**
     * Instantiates a new archive instrumenter.
     *
     * @param aspectPaths the aspect paths
     * @param systemPaths the system paths
     * @param transformType the transform type
     * @param repoRoot the repo root
     * 
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public ArchiveInstrumenter(List aspectPaths, List systemPaths, String transformType, String repoRoot) throws IOException {
        // This runs before the directories are created, so an unknown transform type throws
        // without touching the file system.
        _aspectPaths = resolveAspectPath(aspectPaths, transformType);
        _systemPaths = systemPaths;
        _repoRoot = repoRoot;
        _logDir = _repoRoot + File.separator + ".logs";
        _transformType = transformType;
        File f = new File(_repoRoot);
        // The mkdirs results are ignored, so existing directories are fine.
        f.mkdirs();
        f = new File(_logDir);
        f.mkdirs();
    }
    
    /**
     * Filter aspect path: unjar the aspect archive, filter out the classes
     * not required by the transformation type, then rejar into a cached
     * temporary file.
     * 
     * @param aspectPaths the aspect paths
     * @param transformationType the transformation type
     * 
     * @return the list
     * 
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public List resolveAspectPath(List aspectPaths, String transformationType) throws IOException {
        // The specs live in a static map, so a filtered aspect archive is built once per
        // transformation type and shared by all instances.
        TransformationSpec spec  = (TransformationSpec) TRANSFORMATION_MAPPINGS.get(transformationType);
        if (spec == null) {
            throw new IllegalArgumentException("Transformation " + transformationType + " not defined");
        }
        // cacheFile is set only after jarring succeeds. A failed build leaves it null, so the next
        // call tries again.
        if (spec.cacheFile == null) {
            // Requires an "All" entry listing every aspect class. The classes to remove are All
            // minus this type's list. For example, All=A,B,C with a type of A,C deletes only B.
            TransformationSpec all  = (TransformationSpec) TRANSFORMATION_MAPPINGS.get("All");
            List toBeDeleted = new ArrayList(all.classes);
            toBeDeleted.removeAll(spec.classes);
            // The first element of aspectPaths must be the aspect archive, so the list must not be
            // empty.
            File ajFile = new File((String)aspectPaths.get(0));
            File tmpDir = FileUtil.createTempDir("aspect", null);
            try {
                JarUtil.unjar(ajFile, tmpDir);
                Iterator it = toBeDeleted.iterator();
                while (it.hasNext()) {
                    String className = ((String) it.next());
                    // Entries are paths relative to the root of the unpacked archive.
                    File f = new File(tmpDir, className);
                    if  (f.exists()) {
                        f.delete();
                    }
                    else {
                        // A listed class that is not in the archive only gives a warning; the
                        // build goes on.
                        Log.warn.msg(LOG_TAG, "Unknown aspect class ", className);
                    }
                }
                File tmpFile = File.createTempFile(transformationType, null, TmpDir.getTmpDir());
                JarUtil.jar(tmpDir, tmpFile, true);
                // The filtered archive is removed when the JVM exits, so the cache lasts only for
                // this process.
                tmpFile.deleteOnExit();
                spec.cacheFile = tmpFile;
            }
            finally {
                // The unpacked copy is removed whether jarring succeeded or not.
                FileUtil.deleteRecursive(tmpDir.getAbsolutePath(), false);
            }
        }
        // replace the first elem in the list
        aspectPaths = new ArrayList(aspectPaths);
        // This works on a copy, so the caller's list is left unchanged. Only element 0 is swapped
        // for the filtered archive.
        aspectPaths.remove(0);
        aspectPaths.add(0, spec.cacheFile.getAbsolutePath());
        return aspectPaths;
    }
    
    /**
     * Instrument the content of the given archive. (targets the given output dir)
     * It relies on the repository to reuse previously instrumented jar if exists.
     * Note an instrumentation may not produce a new jar e.g. if no class in the
     *  archive requires instrumentation. When this situation happens
     *  avoid repeating the instrumentation by spooling a noop file.
     * 
     * @param container the container
     * @param output the output
     * @param additionalClasspath additonal classpath to be added during instrumentation 
     * 
     * @throws IOException Signals that an I/O exception has occurred.
     * @throws NoSuchAlgorithmException the no such algorithm exception
     */
    public void instrument(ArchiveContainerIF container, String output, List additionalClasspath) 
        throws IOException, NoSuchAlgorithmException
    {
        Log.info.msg(LOG_TAG, "Instrumenting archive container ", container.getName(), " output to ", output);        
        new File(output).mkdirs(); // if an archive output dir must exists
        // The keys are paths relative to the container archive, and the values are full paths.
        Map targets = _toPathMap(container.getInstrumentableTargets(), 
                                 container.getArchiveFile().getPath());
        List classpaths = new ArrayList(container.getSupportingClassPaths());
        classpaths.addAll(_systemPaths);
        // additionalClasspath must not be null.
        classpaths.addAll(additionalClasspath);
        // place target paths at the end of classpath
        classpaths.addAll(targets.values());
        Iterator it = targets.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String path = (String) entry.getKey();
            String fullPath = (String) entry.getValue();
            File targetFile = new File(fullPath);
            // This admits directories (and paths that do not exist yet) and files with a jar
            // extension. Other plain files are skipped.
            if (!targetFile.isFile() || JarUtil.hasJarExtension(path)) { // only process jar or dir
                if (targetFile.exists()) {
                    File outputFile = new File(output, path);
                    String repoDirName = null;
                    if (targetFile.isFile()) {
                        // The name holds the content digest, so a changed archive maps to a new
                        // repository entry. Entries for older contents stay on disk.
                        repoDirName = createRepositoryName(targetFile.getName(), 
                                                           FileUtil.getMessageDigestForFile(targetFile, DIGEST_TYPE));
                    }
                    else { // directory containing class
                        // Directories have no unique file name, so the container name and relative
                        // path, with separators replaced, identify them.
                        repoDirName = createRepositoryName(_normalizeForFilename(container.getName()) + _normalizeForFilename(path),
                                                          FileUtil.getMessageDigestForDir(targetFile, DIGEST_TYPE));
                    }
                    String logFile = new File(_logDir, repoDirName + ".log").getAbsolutePath();
                    File repoDir = new File(_repoRoot, repoDirName);

                    // A repository hit skips instrumentation and only copies the stored result.
                    if (!repoDir.exists()) {
                        // A .noop marker means an earlier run found nothing to change for this
                        // exact content. No output is written for such a target.
                        if (!(new File(_repoRoot, repoDirName + ".noop")).exists()) {
                            // check if noop file exists
                            // i.e. instrumentation has been applied once before for this target and nothing
                            // is changed then don't do again
                            String tmpPrefix = targetFile.getName();
                            // This keeps the temporary directory prefix at no more than 12
                            // characters of the target name.
                            if (tmpPrefix.length() > 12) {
                                tmpPrefix = tmpPrefix.substring(0, 12);
                            }
                            File tmpDir = FileUtil.createTempDir(tmpPrefix, null);
                            try {
                                // not in repo - need to instrument jar

                                Log.info.msg(LOG_TAG, "Creating temporary instrumentation for for entry " + path, " in ", tmpDir.getAbsolutePath());
                                List instrumented = _instrument(classpaths, fullPath, tmpDir.getAbsolutePath(), logFile);
                                // An empty result means no class changed. That case records a noop
                                // marker instead of a repository entry.
                                if (instrumented.size() > 0) {
                                    if (targetFile.isFile()) {
                                        repoDir.mkdirs();
                                        File repoFile = new File(repoDir, targetFile.getName());
                                        // The repository jar is built from the original archive
                                        // and the instrumented classes in tmpDir.
                                        JarUtil.reJar(targetFile, 
                                                      tmpDir, 
                                                      repoFile, 
                                                      false);
                                        Log.info.msg(LOG_TAG, "Created repository ", repoFile.getAbsolutePath());
                                    }
                                    else {
                                        repoDir.mkdirs();
                                        FileUtil.copyDirectory(tmpDir, repoDir, true);
                                        Log.info.msg(LOG_TAG, "Created repository ", repoDir.getAbsolutePath());
                                    }
                                    _generateOutput(targetFile, repoDir, outputFile);
                                }
                                else {
                                    Log.info.msg(LOG_TAG, "No change for instrumentation on ", 
                                                 targetFile.getAbsolutePath(),
                                                 " Create noop file");
                                    // This is an empty marker file; only its existence is checked.
                                    FileOutputStream fout = new FileOutputStream(new File(_repoRoot, repoDirName + ".noop"));
                                    fout.close();                    
                                }
                            }
                            finally {
                                // The temporary instrumentation output is always removed,
                                // including when instrumenting or copying throws.
                                FileUtil.deleteRecursive(tmpDir.getAbsolutePath(), false);
                            }
                        }
                        else {
                            Log.info.msg(LOG_TAG, "Noop file exists. Skipped instrumentation for entry ", path);
                        }
                    }
                    else {
                        _generateOutput(targetFile, repoDir, outputFile);
                    }
                }
            }
            // else it is a non-jar file and is skipped
        }
        Log.info.msg(LOG_TAG, "Done instrumenting archive container ", container.getName());        
    }

    /**
     * Generate the output file from the instrumented version in the repository.
     * If the target is a file and no repository file exists, an error is logged.
     * 
     * @param targetFile the target file
     * @param repoRoot the repo root
     * @param outputFile the output file
     * 
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private void _generateOutput(File targetFile, File repoRoot, File outputFile) 
        throws IOException {
        Log.info.msg(LOG_TAG, "Generating instrumented output of ", targetFile.getAbsolutePath(), " to ", outputFile.getAbsolutePath());
        // File targets are stored under repoRoot with the target's own file name. Directory
        // targets are stored as the whole repository directory.
        if (targetFile.isFile()) {
            File repoFile = new File(repoRoot, targetFile.getName());
            if (repoFile.exists()) {
                Log.info.msg(LOG_TAG, "Using repository file ", repoFile.getAbsolutePath());
                // The relative path can hold subdirectories that do not exist yet under the output
                // dir.
                outputFile.getParentFile().mkdirs();
                FileUtil.copyFile(repoFile, outputFile);
            }
            else {
                // This is only logged, with no exception, so the caller carries on without output
                // for this target.
                Log.err.msg(LOG_TAG, "Expecting repository file in " + repoFile);
            }
        }
        else {
            Log.info.msg(LOG_TAG, "Using repository directory ", repoRoot.getAbsolutePath());
            FileUtil.copyDirectory(repoRoot, outputFile, true);
        }
    }
    
    /**
     * Creates the repository name.
     * 
     * @param path the path
     * @param digest the digest
     * 
     * @return the string
     */
    private String createRepositoryName(String path, String digest) { 
        
        // The transform type comes first so that different transformations of the same content
        // never share an entry. For example, type "T", name "a.jar" and digest "x/y" give
        // "T_a.jar_x_y".
        StringBuffer sb = new StringBuffer(_transformType);  // the transform type prefixes the repo directory name
        sb.append("_");
        sb.append(path);
        sb.append("_");
        sb.append(_normalizeForFilename(digest));
        return sb.toString();
    }
    
    /**
     * Filesystem safe.
     * 
     * @param text the text
     * 
     * @return the string
     */
    private String _normalizeForFilename(String text) {
        // The first pattern matches one backslash and the second one forward slash. For example,
        // "a/b\c" becomes "a_b_c".
        return text.replaceAll("\\\\", "_").replaceAll("\\/", "_");
    }
    
    /**
     * Isolates the instrumentation step in a single method.
     * 
     * @param classpaths the classpaths
     * @param target the target (can be dir or jar file)
     * @param output the output
     * @param logName the log file name
     *            
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private List _instrument(List classpaths, String target, String output, String logName) 
        throws IOException {
        ClassRepository repo = new ClassRepository(target);
        return Collections.EMPTY_LIST;
    }
    
    /**
     * Helper method for looking up transformed archive by name.
     * @param paths the paths
     * @param prefix the prefix to be stripped off
     * @return the map of relative path to full path
     */
    private Map _toPathMap(List paths, String prefix) {
        Map pathMap = new HashMap();
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            String relativePath = path;
            // Only paths under the prefix are shortened, and any leading separator stays. For
            // example, prefix "/x/app.ear" and path "/x/app.ear/lib/a.jar" give "/lib/a.jar".
            // Paths outside the prefix keep their full path as the key.
            if (path.startsWith(prefix)) {
                relativePath = path.substring(prefix.length());
            }
            // When two paths map to the same relative path, the later one wins.
            pathMap.put(relativePath, path);
        }
        return pathMap;
    }    
}
