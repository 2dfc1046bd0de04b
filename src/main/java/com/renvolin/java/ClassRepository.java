/*
 * Parses class files with BCEL from the directories and jars of a given path, caching each parsed
 * JavaClass under its dotted name so that repeated lookups return the same instance. When no path
 * entry holds a class, the bytes come from this class's own loader resources instead. Jars are
 * opened lazily on first lookup and kept open in _zipFiles until close, which also empties the
 * cache; a later lookup simply reopens them. The cache-touching methods are synchronized on the
 * repository, and loadClass reaches the cache only through the synchronized getJavaClass.
 */
package com.renvolin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.util.Repository;

/**
 * Reads classes for analysis from a class path (directories and jar files, separated by the
 * path separator) without loading them into the JVM. Classes not on that path (the JDK, the
 * server's libraries) are read from this JVM's class path. Loaded classes are kept until
 * removeClass or close; close also closes the jar files.
 */
public class ClassRepository
    implements Repository
{
    private final String _classPath;
    private final List _entries = new ArrayList();
    private final Map _classes = new HashMap();
    private final Map _zipFiles = new HashMap();

    public ClassRepository(String classPath)
    {
        _classPath = classPath;
        // A null path gives no entries, so every lookup falls through to the loader fallback;
        // empty tokens, such as the middle one in "a.jar::lib", are dropped after trimming.
        StringTokenizer st = new StringTokenizer(classPath == null ? "" : classPath, File.pathSeparator);
        while (st.hasMoreTokens())
        {
            String entry = st.nextToken().trim();
            if (entry.length() > 0)
            {
                _entries.add(new File(entry));
            }
        }
    }

    /**
     * @param className the dotted name of the class
     * @throws IOException if the class is not found or cannot be read
     */
    public synchronized JavaClass getJavaClass(String className)
        throws IOException
    {
        // Cache hits come first, so a class stored with storeClass shadows the copy on the path
        // under the same name.
        JavaClass javaClass = (JavaClass) _classes.get(className);
        if (javaClass != null)
        {
            return javaClass;
        }
        InputStream in = openClass(className);
        if (in == null)
        {
            throw new IOException("Class " + className + " not found in " + _classPath);
        }
        try
        {
            // BCEL receives the slash form as the file name, e.g. "a.b.C" becomes "a/b/C.class";
            // if parsing throws, the finally closes the stream and nothing is cached.
            javaClass = new ClassParser(in, className.replace('.', '/') + ".class").parse();
        }
        finally
        {
            in.close();
        }
        // Attaches the class to this repository so that BCEL lookups made from it, such as of its
        // superclass or interfaces, go through the same path and cache.
        javaClass.setRepository(this);
        _classes.put(className, javaClass);
        return javaClass;
    }

    public synchronized void storeClass(JavaClass javaClass)
    {
        javaClass.setRepository(this);
        // Replaces any cached class of the same name.
        _classes.put(javaClass.getClassName(), javaClass);
    }

    public synchronized void removeClass(JavaClass javaClass)
    {
        _classes.remove(javaClass.getClassName());
    }

    public synchronized JavaClass findClass(String className)
    {
        return (JavaClass) _classes.get(className);
    }

    public JavaClass loadClass(String className)
        throws ClassNotFoundException
    {
        try
        {
            return getJavaClass(className);
        }
        catch (IOException ex)
        {
            // Only the message is carried over; the IOException is not attached as the cause.
            throw new ClassNotFoundException(ex.getMessage());
        }
    }

    public JavaClass loadClass(Class clazz)
        throws ClassNotFoundException
    {
        return loadClass(clazz.getName());
    }

    public synchronized void clear()
    {
        _classes.clear();
    }

    /**
     * Forgets the loaded classes and closes the jar files.
     */
    public synchronized void close()
    {
        _classes.clear();
        // Each close failure is ignored so that the remaining jars are still closed.
        for (Iterator it = _zipFiles.values().iterator(); it.hasNext(); )
        {
            try
            {
                ((ZipFile) it.next()).close();
            }
            catch (IOException ex)
            {
                // already unusable
            }
        }
        // With the map emptied, the next openClass on a jar entry opens a fresh ZipFile.
        _zipFiles.clear();
    }

    public String toString()
    {
        return "ClassRepository " + _classPath;
    }

    private InputStream openClass(String className)
        throws IOException
    {
        String resource = className.replace('.', '/') + ".class";
        // Entries are tried in path order and the first hit wins, so a class in an earlier
        // directory hides the same class in a later jar.
        for (int k = 0; k < _entries.size(); k++)
        {
            File entry = (File) _entries.get(k);
            // An entry that exists as neither directory nor file is passed over without error.
            if (entry.isDirectory())
            {
                File file = new File(entry, resource.replace('/', File.separatorChar));
                if (file.isFile())
                {
                    return new java.io.FileInputStream(file);
                }
            }
            else if (entry.isFile())
            {
                // The jar stays open after the lookup because the stream returned for its entry
                // reads from it.
                ZipFile zip = (ZipFile) _zipFiles.get(entry);
                if (zip == null)
                {
                    zip = new ZipFile(entry);
                    _zipFiles.put(entry, zip);
                }
                ZipEntry zipEntry = zip.getEntry(resource);
                if (zipEntry != null)
                {
                    return zip.getInputStream(zipEntry);
                }
            }
        }
        // A null loader means the bootstrap loader, so the system resources are asked instead; a
        // null result here makes getJavaClass report the class as not found.
        ClassLoader loader = ClassRepository.class.getClassLoader();
        return loader != null ? loader.getResourceAsStream(resource) : ClassLoader.getSystemResourceAsStream(resource);
    }
}
