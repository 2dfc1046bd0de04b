/*
 * Contract for a J2EE component that lists its instrumentables and can report the instrumentable
 * component that contains it.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEComponentIF;

import java.util.List;

/**
 * A J2EE component that provides instrumentables and may be contained
 * in another instrumentable component.
 */
public interface InstrumentableComponent extends J2EEComponentIF
{
    public List getInstrumentables();
        
    public InstrumentableComponent getContainingInstrumentableComponent();
    
}
