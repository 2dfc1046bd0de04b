/*
 * Finds a class's bytes on a class path made of directories and .jar, .ear or .war archives.
 * Entries keep the given order, keyed by their path string, and getInputStream asks each one in
 * turn and returns the first stream found, so an earlier entry shadows a later one. The caller
 * owns the returned stream and must close it; close() closes the archives.
 */
package com.renvolin.codeanalysis.asm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class ClassPathRepository {
    //
    // an abstract class path
    //
    private abstract class ClassPath {
        public abstract InputStream getClassStream(String classNamePath) throws IOException;
    }

    /**
     * Insertion order is lookup order; a path listed twice keeps its first position but holds the
     * later entry object.
     */
    private Map _classPaths = new LinkedHashMap();
    
    private class JarClassPath extends ClassPath {
        private JarFile _jarFile;
        
        public JarClassPath(String jar) throws IOException {
            _jarFile = new JarFile(jar);
        }

        public InputStream getClassStream(String classNamePath) throws IOException {
            // Entries are looked up by exact name from the archive root, so classes stored under
            // another folder inside an archive are not found.
            ZipEntry entry = _jarFile.getEntry(classNamePath);
            if( entry != null ) {
                return _jarFile.getInputStream(entry);
            }
            return null;
        }
        
        /**
         * The archive is closed by close(), or when this object is finalized.
         */
        public void close() {
            try {
                _jarFile.close();
            }
            catch(IOException e ) {
                e.printStackTrace();
            }
        }

        public void finalize() {
            close();
        }
    }
    
    private class DirClassPath extends ClassPath {
        private File _dir;
        
        public DirClassPath(String dir) {
            _dir = new File(dir);
        }
        
        public InputStream getClassStream(String classNamePath) throws IOException {
            File f = new File(_dir, classNamePath);
            if( f.exists() ) {
                return new FileInputStream(f);
            }
            return null;
        }
    }
    
    public ClassPathRepository(String cp) {
        addClassPaths(cp);
    }

    /**
     * Closes the archives held by this repository.
     */
    public void close() {
        Iterator it = _classPaths.values().iterator();
        while (it.hasNext()) {
            Object cp = it.next();
            if (cp instanceof JarClassPath) {
                ((JarClassPath)cp).close();
            }
        }
    }
    
    public void addClassPaths(String cps) {
        // Splits on the platform path separator. Paths that do not exist are reported and skipped,
        // existing files with other extensions are skipped silently, and an archive that fails to
        // open is reported and left out.
        String[] cp = cps.split(File.pathSeparator);
        for( int i = 0; i < cp.length; i++) {
            File f = new File(cp[i]);
            if( !f.exists()) {
                System.out.println("Ignore non-existent classpath " + cp[i]);
                continue;
            }
            if( f.isDirectory() ) {
                _classPaths.put(cp[i], new DirClassPath(cp[i]));
            } 
            else if( f.getName().endsWith(".jar") || f.getName().endsWith(".ear") || f.getName().endsWith(".war") ) {
                try {
                    _classPaths.put(cp[i], new JarClassPath(cp[i]));
                }
                catch( IOException e ) {
                    System.out.println("Ignore errorneous jar classpath :" + e.getMessage());
                }
            }
        }
    }
    
    public InputStream getInputStream(String className) {
        // Example: com.x.Foo$Bar becomes com/x/Foo$Bar.class.
        String classNamePath = className.replaceAll("\\.", "/") + ".class";
        Iterator it = _classPaths.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            ClassPath cp = (ClassPath)entry.getValue();
            try {
                InputStream is = cp.getClassStream(classNamePath);
                if( is != null)
                    return is;
            }
            catch( IOException e ) {
                System.out.println("Error reading " + classNamePath + " from classpath " + entry.getKey() + " :" + e.getMessage());
            }
        }
        
        return null;
    }
    
}
