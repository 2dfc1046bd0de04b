/*
 * Declares a component's identity, its module description, jar and managed entity, its ID map,
 * instrumentables and classes, plus one setter for the component's JNDI name.
 */
package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;
import java.util.List;
import java.util.Map;

/**
 * One component (EJB, servlet, ...) of a module.
 */
public interface J2EEComponentIF
{
    public String getType();

    public String getDisplayName();

    public String getName();

    public void setJNDIName(String name);

    public J2EEModuleDescriptionIF getModuleDescription();

    public Map getBaseIDMap();

    public J2EEJarIF getJar();

    public ManagedEntity getManagedEntity();

    public List getInstrumentables();

    public Map getComponentClasses();
}
