/*
 * Holds one application-level library reference (name, versions, context root and exact-match
 * flag) and builds an MBean name from it.
 */
package com.renvolin.j2ee;

/**
 * Application level library reference.
 */
public class BEAApplicationLibrary {
    private String _libraryName;
    private String _specificationVersion = "";
    private String _implementationVersion = "";
    private String _contextRoot;
    private boolean _exactMatch;
    
    /**
     * Null versions are kept as empty strings, so the version parts of getMBeanName never read
     * "null".
     */
    BEAApplicationLibrary(String libraryName,
                          String specificationVersion, String implementationVersion, 
                          String contextRoot, boolean exactMatch) {
        _libraryName = libraryName;
        if (null != specificationVersion) {
            _specificationVersion = specificationVersion;
        }
        if (null != implementationVersion) {
            _implementationVersion = implementationVersion;
        }
        _contextRoot = contextRoot;
        _exactMatch = exactMatch;
    }
    
    public String getLibraryName() {
        return _libraryName;
    }
    
    public String getSpecificationVersion() {
        return _specificationVersion;
    }
    
    public String getImplementationVersion() {
        return _implementationVersion;
    }
    
    public String getContextRoot() {
        return _contextRoot;
    }
    
    public boolean getExactMatch() {
        return _exactMatch;
    }
    public String getMBeanName() {
        return new StringBuffer().append(_libraryName).append("#").append(_specificationVersion).append("@").append(_implementationVersion).toString();
    }
    
}
