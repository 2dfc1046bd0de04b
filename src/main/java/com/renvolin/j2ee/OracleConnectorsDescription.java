/*
 * Maps logical JNDI names to physical ones; a repeated logical name replaces the earlier binding
 * and an unknown one returns null.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class OracleConnectorsDescription
{
  private Map _jndiMap = new HashMap();

  OracleConnectorsDescription()
  {

  } 

  void addJNDIBinding(String logicalJNDI, String physJNDI)
  {
    _jndiMap.put(logicalJNDI, physJNDI);
  }

  String getPhysJNDIBinding(String logicalJNDI)
  {
    return (String)_jndiMap.get(logicalJNDI);
  }
}
