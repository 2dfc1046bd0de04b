/*
 * J2EE variant of a web service that adds no behaviour; its package-private constructor hands
 * name, description and WSDL description straight to WebService.
 */
package com.renvolin.j2ee;

public class J2EEWebService extends WebService
{
  private static final String LOG_TAG = "WebService";

  /**
   *
   * @param name String
   * @param description String
   * @param wsdlDescription WSDLDescription
   */
  J2EEWebService(String name, String description, WSDLDescription wsdlDescription)
  {
    super(name, description, wsdlDescription);
  }

}
