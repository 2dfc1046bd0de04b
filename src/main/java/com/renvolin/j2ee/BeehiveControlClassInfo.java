/*
 * Bundles what is known about one control class: a short name, its fully qualified class name, its
 * Java5ClassFileAnnotations and a map of called classes. Every value is stored and returned by the
 * same reference, with no copy or check. Changes made to the map through one holder are therefore
 * seen by all of them.
 */
package com.renvolin.j2ee;

import java.util.Map;

public class BeehiveControlClassInfo {
  private String _name;
  private String _fullyQualifiedClassName;
  private Java5ClassFileAnnotations _annotations;
  private Map _calledClassesByMethodMap;
  
  public BeehiveControlClassInfo (String name,
                                  String fullyQualifiedlassName,
                                  Java5ClassFileAnnotations annotations,
                                  Map calledClassesByMethodMap)
  {
    _name = name;
    _fullyQualifiedClassName = fullyQualifiedlassName;
    _annotations = annotations;
    _calledClassesByMethodMap = calledClassesByMethodMap;    
  }
  
  public String getName ()
  {
    return _name;
  }
  
  public String getFullyQualifiedClassName ()
  {
    return _fullyQualifiedClassName;
  }
  
  Java5ClassFileAnnotations getAnnotations ()
  {
    return _annotations;
  }
  
  Map getCalledClassesByMethod ()
  {
    return _calledClassesByMethodMap;
  }
}
