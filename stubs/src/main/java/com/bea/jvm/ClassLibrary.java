/*
 * Stand-in for com.bea.jvm.ClassLibrary of the JRockit management API (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.jvm;

/**
 * The JVM's class library; holds the class preprocessor it is given.
 */
public class ClassLibrary {

    private ClassPreProcessor preProcessor;

    public void setClassPreProcessor(ClassPreProcessor preProcessor) {
        this.preProcessor = preProcessor;
    }
}
