package com.renvolin.mip;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.Set;

/**
 * Finds the entities a containing entity holds but that cannot be discovered by query (the MIP
 * entity definition of the containee names the finder class).
 */
public interface MIPEntityFinderIF {
    /**
     * @param mipSpecific what the MIP hands along, e.g. the JMX container
     * @return the contained objects found
     */
    public Set findEntities(JMXMetaObject jmxMetaObject, MIPEntity containingMipEntity,
                            Object containingJMXEntityObject, Object mipSpecific);
}
