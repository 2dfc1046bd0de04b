/*
 * Empty class with only a package-private constructor and no state.
 */
package com.renvolin.j2ee;

public class OracleEJBDescription
{
  OracleEJBDescription()
  {
   
  }
  
}
