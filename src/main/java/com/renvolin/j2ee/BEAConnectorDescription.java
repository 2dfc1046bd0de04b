/*
 * A mutable value holder for the WebLogic resource-adapter settings read by
 * BEAConnectorDescriptionFactory: the JNDI name, native library directory, global class-access
 * flag and default principal name. Every field stays null or false until its setter is called, so
 * a parse that finds only a JNDI name leaves the rest unset.
 */
package com.renvolin.j2ee;

public class BEAConnectorDescription
{
    /** jndi name */
    private String _jndiName;
    /** native library directory */
    private String _nativeLibDir;
    /** enable global access to classes */
    private boolean _enableGlobalAccessToClasses;
    /** principal name */
    private String _defaultPrincipalName;

    public
	BEAConnectorDescription() 
    {
    }
    public String
    getJndiName()
    {
        return _jndiName;
    }
    public void
    setJndiName(String jndiName)
    {
        _jndiName = jndiName;
    }
    public String
    getNativeLibDir()
    {
        return _nativeLibDir;
    }
    public void
    setNativeLibDir(String nativeLibDir)
    {
        _nativeLibDir = nativeLibDir;
    }
    /**
     * Returns false both when the descriptor disabled the option and when nothing set it.
     */
    public boolean
    isEnableGlobalAccessToClasses()
    {
        return _enableGlobalAccessToClasses;
    }
    public void
    setEnableGlobalAccessToClasses(boolean enableGlobalAccessToClasses)
    {
        _enableGlobalAccessToClasses = enableGlobalAccessToClasses;
    }
    public String
    getDefaultPrincipalName()
    {
        return _defaultPrincipalName;
    }
    public void
    setDefaultPrincipalName(String defaultPrincipalName)
    {
        _defaultPrincipalName = defaultPrincipalName;
    }
}
