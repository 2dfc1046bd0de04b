package com.renvolin.model;

import com.renvolin.java.Instrumentable;

import java.util.Collection;
import java.util.List;

/**
 * The archive part of a J2EE component (web app, EJB, connector): its name, its dependencies on
 * other components and resources, and the instrumentable classes found in it.
 */
public interface J2EEJarIF
{
    public String getName();

    public String getDisplayName();

    public List getDependencies();

    public boolean isCreateInstrumentables();

    public void addInstrumentable(Instrumentable instrumentable);

    public void addInstrumentables(Collection instrumentables);

    public void addComponentClass(String className, String context);
}
