/*
 * Immutable holder of a web service's context path, service URI and owning web app description;
 * all three are set once in the constructor without null checks and only read back afterwards.
 */
package com.renvolin.j2ee;

public class J2EEWebServiceContext
{
  private static final String LOG_TAG = "J2EEWebServiceContext";
  private String _contextPath; /* context-root */
  private String _serviceURI; /* url-pattern from servlet-mapping*/
  private J2EEWebAppDescription _webAppDescription;

  public J2EEWebServiceContext(String contextPath,
                               String serviceURI,
                               J2EEWebAppDescription webAppDescription)

  {
    _contextPath = contextPath;
    _serviceURI = serviceURI;
    _webAppDescription = webAppDescription;
  }

  public String getContextPath()
  {
    return _contextPath;
  }

  public String getServiceURI()
  {
    return _serviceURI;
  }

  public J2EEWebAppDescription getWebAppDescription()
  {
    return _webAppDescription;
  }
}
