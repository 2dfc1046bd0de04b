/*
 * Holds WebLogic metadata for one web application: its relative name, its J2EE web app
 * description, its JSP parameters and its library references, each set by callers.
 */
package com.renvolin.j2ee;

import java.util.Map;

/***************************************************************************************
 * Weblogic specific web application metadata
 ***************************************************************************************
 */
public class BEAWLSWebAppDescription
{
  public static final String JSPPARAM_DEFAULT_PACKAGE = "jsp_servlet";
  public static final String JSPNAME_PACKAGE_PREFIX = "packagePrefix";

  private String _relativeName;
  private J2EEWebAppDescription _webAppDescription;

  private Map _jspParamMap;
  private Map _beaLibraryRefsMap;

  public BEAWLSWebAppDescription(String relativeName, J2EEWebAppDescription webAppDescription)
  {
    _relativeName = relativeName;
    _webAppDescription = webAppDescription;
  }

  // Get Web App relative name
  public String getRelativeName()
  {
    return _relativeName;
  }

  // Get the J2EE web application description
  public J2EEWebAppDescription getWebAppDescription()
  {
    return _webAppDescription;
  }

  // Set the Map of JSP parameters
  public void setJSPParamMap(Map paramMap)
  {
    _jspParamMap = paramMap;
  }

  // Get the JSP package prefix. The default is "jsp_servlet"
  public String getJSPPackagePrefix()
  {
    // A missing map and a map without a packagePrefix entry both fall back to the default; a map
    // holding packagePrefix=com.shop.jsp yields com.shop.jsp.
    if( _jspParamMap == null )
      return JSPPARAM_DEFAULT_PACKAGE;

    // The cast requires the packagePrefix value to be a String.
    String packagePrefix = (String)_jspParamMap.get(JSPNAME_PACKAGE_PREFIX);
    if( packagePrefix != null )
      return packagePrefix;

    return JSPPARAM_DEFAULT_PACKAGE;
  }

  /**
   * Keeps the caller's map itself, so later changes to it show through getBEALibraryRefsMap.
   */
  public void setBEALibraryRefs(Map libraryRefs)
  {
    _beaLibraryRefsMap = libraryRefs;
  }

  public Map getBEALibraryRefsMap()
  {
    return _beaLibraryRefsMap;
  }
}
