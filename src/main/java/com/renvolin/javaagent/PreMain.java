/*
 * premain keeps the Instrumentation, creates one PreMain whose constructor runs ClassPrep.init,
 * registers the outermost class loader with it and adds it as a class file transformer. For each
 * loaded class, transform turns the slash-separated internal name into a dotted name and passes
 * the bytes to ClassPrep.preProcess. Any exception is recorded and null is returned, which the
 * instrumentation API treats as no change.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

/**
 * Java agent entry point. This class as a java agent instruments
 * the class files.
 */ 

public class PreMain extends ClassPrep implements ClassFileTransformer {

    private static final String LOG_TAG = "PreMain";

    /**
     * Walks up the parent chain from the system loader to the last loader whose parent is null;
     * transform handles classes that arrive with a null (bootstrap) loader under this loader.
     */
    private static final ClassLoader _bootLoader;
    static {
        ClassLoader parent = ClassLoader.getSystemClassLoader();
        ClassLoader loader = null;
        while (parent != null) {
            loader = parent;
            parent = loader.getParent();
        }
        _bootLoader = loader;
    }

    private static Instrumentation _inst;

    private static PreMain _preMain;


    public static void premain(String args, Instrumentation inst) {
        try {
            _inst = inst;

            if (_preMain == null) {
                _preMain = new PreMain();
                _preMain.registerLoader(_bootLoader, true);
            }
            _inst.addTransformer(_preMain);
        } catch (Throwable th) {
            Util.recordException(th, LOG_TAG);
        }
    }


    private PreMain() {
        super.init();
    }


    public byte[]
    transform(ClassLoader loader, String className,
              Class<?> redef, ProtectionDomain prot,
              byte[] bytes) {

        try {
            String newClassName = className.replace('/','.');

            if (loader == null) {
                loader = _bootLoader;
            }

            return super.preProcess(loader, newClassName, bytes);

        } catch (Throwable th) {
            Log.recordException(th, LOG_TAG);
        }

        return null; // no transformations
    }
}
