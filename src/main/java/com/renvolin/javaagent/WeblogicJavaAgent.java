/*
 * Hooks the Weblogic class loader's preprocessing step: each class's bytes go to ClassPrep with
 * the name converted from slash form to dot form.
 */
package com.renvolin.javaagent;

import java.util.Hashtable;

import weblogic.utils.classloaders.ClassPreProcessor;

/*
 * Entry points for CAMM instrumentation within the Weblogic process.
 * 
 */
public class WeblogicJavaAgent implements ClassPreProcessor {
    private final ClassPrep classPrep = ClassPrep.getInstance();
    public void initialize(Hashtable unused) {
    }   
    public byte[] preProcess(String className, byte[] classBytes) {
        String newClassName = className.replace('/', '.');
        // Whatever ClassPrep returns replaces the loaded bytes; the first argument is always null
        // here.
        classBytes = classPrep.preProcess(null, newClassName, classBytes);
        return classBytes;
    }
}
