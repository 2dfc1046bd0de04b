package com.renvolin.model;

import java.util.Map;

/**
 * A resource (servlet, JSP, filter, ...) of a web application.
 */
public interface J2EEWebAppResourceDescriptionIF
{
    public String getName();

    public String getRelativeName();

    public Map getResourceDependencies();

    public String getClassName();
}
