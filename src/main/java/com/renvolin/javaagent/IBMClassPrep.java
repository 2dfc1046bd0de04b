package com.renvolin.javaagent;

/**
 * ClassPrep entry named by class loaders patched on IBM JVMs
 * (util.ClassLoaderPatcher, util.InstrumentClassLoader): hands out the shared
 * ClassPrep with the calling loader registered.
 */
public class IBMClassPrep extends ClassPrep {

    private IBMClassPrep() {
    }

    public static ClassPrep getInstance(ClassLoader loader) {
        return ClassPrep.getInstance(loader);
    }
}
