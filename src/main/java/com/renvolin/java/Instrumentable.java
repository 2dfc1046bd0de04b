package com.renvolin.java;

import com.renvolin.model.meta.ManagedEntity;

import java.util.Set;

/**
 * A class of an application that can be instrumented (see j2ee.J2EEInstrumentable).
 */
public interface Instrumentable
{
    public String getClassName();

    public String getPackageName();

    /**
     * @return the application name and the class name, "app%a.b.C"
     */
    public String getFullyQualifiedClassName();

    public String getAppName();

    public ManagedEntity getManagedEntity();

    /**
     * @return the InstrumentableMethods of the class
     */
    public Set getInstrumentableMethods();
}
