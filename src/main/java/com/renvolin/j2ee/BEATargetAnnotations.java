/*
 * Each of the three target lookups returns null for any argument, so a caller gets no class,
 * method or field target map.
 */
package com.renvolin.j2ee;

import java.util.Map;

public class BEATargetAnnotations  
{

  Map getClassTargets()
  {
    return null;
  }  // endMethod
  
  Map getMethodTargets( String name)
  {
    return null;
  }  // endMethod
  
  Map getFieldTargets( String name)
  {
    return null;
  }  // endMethod

  
}  // endClass
