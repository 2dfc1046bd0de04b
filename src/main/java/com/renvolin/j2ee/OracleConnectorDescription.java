/*
 * Empty class with a package-private constructor; instances carry no state.
 */
package com.renvolin.j2ee;

public class OracleConnectorDescription
{
  
  OracleConnectorDescription()
  {
  }
  
}
