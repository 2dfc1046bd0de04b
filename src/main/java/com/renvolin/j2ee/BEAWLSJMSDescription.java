/*
 * Pairs a JMS module's name with the J2EE application description whose archive held that module,
 * as built by the WebLogic factory.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEApplicationDescriptionIF;

public class BEAWLSJMSDescription
{
  private String _relativeName;
  private J2EEApplicationDescriptionIF _appDescription;

  public BEAWLSJMSDescription(String relativeName, J2EEApplicationDescriptionIF appDescription)
  {
    _relativeName = relativeName;
    _appDescription = appDescription;
  }
}
