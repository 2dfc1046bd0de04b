/*
 * Hooks into class loading through the com.bea.jvm API. Constructing the agent registers it as the
 * JVM's class preprocessor, so every later class definition passes through preProcess. preProcess
 * hands each class to the shared ClassPrep and returns whatever bytes ClassPrep produces.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Log;
import com.bea.jvm.ClassLibrary;
import com.bea.jvm.ClassPreProcessor;
import com.bea.jvm.JVMFactory;

/** Java Agent integration class for BEA's JRockit VM. */

public class BEAJavaAgent implements ClassPreProcessor {

    private static final String LOG_TAG = "BEAJavaAgent";

    private final ClassPrep classPrep;

    public BEAJavaAgent() {
	// Fetches the class library from the JVM.
	ClassLibrary clsLib = JVMFactory.getJVM().getClassLibrary();
	// Registers this agent as the JVM's class preprocessor.
	clsLib.setClassPreProcessor(this);
	classPrep = ClassPrep.getInstance();
    }

    public byte[] preProcess(ClassLoader loader, String className, byte[] b) {
	// Catches and proactively swallows all errors since none can
	// escape this VM callback method. Any error will result in the
	// original bytecode for the requested class being returned.
	try {
	    // Classes with a null loader, the bootstrap classes, pass through unmodified.
	    if(loader != null) {
		// The VM supplies slash-separated names, while ClassPrep is given dotted ones, e.g.
		// com/x/Foo becomes com.x.Foo.
		String newClassName = className.replace('/', '.');
		classPrep.registerLoader(loader,true);
		b = classPrep.preProcess(loader, newClassName, b);
	    }
	} catch(Throwable th) {
	    Log.recordException(th, LOG_TAG);
	}
	// Return possibly modified bytecode
	return b;
    }
}
