/*
 * Parses classes found on a class path into ASM ClassNode trees on request, and returns null for
 * names it cannot locate or read. Names that failed once are remembered in _missingCache and not
 * looked up again; clear() leaves that set as it is. close() releases the underlying archives.
 */
package com.renvolin.codeanalysis.asm;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class AsmClassRepository {
    private ClassPathRepository _repo;
    private Map _classCache = new HashMap();
    private Set _missingCache = new HashSet();
    
    public AsmClassRepository(String classPath) {
        _repo = new ClassPathRepository(classPath);
    }
    
    public ClassNode getClassNode(String className) {
        ClassNode cn = (ClassNode)_classCache.get(className);
        // A null name yields null; findMethodNode passes superName, which is null for the root
        // class.
        if( cn == null && className != null && !_missingCache.contains(className)) {
            InputStream is = _repo.getInputStream(className);
            if( is != null) {
                try {
                    ClassReader reader = new ClassReader(is);
                    cn = new ClassNode();
                    // Flags 0 parse the whole class, including the method code that the call walk
                    // reads.
                    reader.accept(cn, 0);
                }
                catch( IOException ioe ) {
                    System.err.println("AsmClassRepository: Cannot read " + className + ": " + ioe);
                    _missingCache.add(className);
                }
                finally {
                    try {
                        is.close();
                    }
                    catch( IOException ioe ) {
                    }
                }
            }
            else {
                _missingCache.add(className);
            }
        }
        return cn;
    }
    
    public void clear() {
        System.out.println("AsmClassRepository: Found " + _classCache.size() + " missing: " + _missingCache.size());
        _classCache.clear();
    }

    public void close() {
        _repo.close();
    }
}
