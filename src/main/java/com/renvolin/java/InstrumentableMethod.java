package com.renvolin.java;

import com.renvolin.model.meta.ManagedEntity;

/**
 * A method of an Instrumentable (see j2ee.J2EEInstrumentableMethod).
 */
public interface InstrumentableMethod
{
    public String getMethodName();

    public String getClassName();

    public ManagedEntity getManagedEntity();
}
