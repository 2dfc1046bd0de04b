/*
 * Models one Struts forward: its name, a path reduced for matching, the raw and parsed redirect
 * value, and the owning resource description. The constructor normalises the path and records the
 * instance with ClassRecorder, and createResourceDependency turns the path into a dependency on
 * that owner.
 */
package com.renvolin.j2ee;

import com.renvolin.util.ClassRecorder;

public class StrutsForward
{
  private static final String LOG_TAG = "StrutsForward";

  // private members
  private String _name;
  private String _path;
  private String _redirect;
  private String _className;
  private J2EEWebAppResourceDescription _resourceDescription;
  private boolean _redirectValue;

  public StrutsForward(
    String name,
    String path,
    String redirect,
    String className,
    J2EEWebAppResourceDescription resourceDescription)
  {
    _name = name;
    // significant - this is the significant consumption
    // of a Struts.do resource - it is consumed raw
    int questionMarkIndex = path.indexOf('?');
    // "/login.do?x=1" becomes "/login"; the ".do" cut applies only when the path ends with it, so
    // "/a.doc" is kept as is.
    if (questionMarkIndex != -1)
    {
      path = path.substring(0, questionMarkIndex);
    }
    int strutsExtIndex = path.length() - 3;
    if (path.endsWith(".do"))
    {
      path = path.substring(0, strutsExtIndex);
    }
    _path = path;
    _redirect = redirect;
    _className = className;
    _resourceDescription = resourceDescription;

    // Only "true" in any letter case sets the flag; null or any other text leaves it false.
    if ("true".equalsIgnoreCase(_redirect))
    {
      _redirectValue = true;
    }
    else
      _redirectValue = false;

    ClassRecorder.getInstance().recordClass(getClass().getName(), getSignature());
  }

  public String getSignature()
  {
    // The signature joins name, path and, when present, the owner's signature; it is also the
    // value recorded with ClassRecorder.
    String signature = _name + _path;
    if (_resourceDescription != null)
      signature = signature + _resourceDescription.getSignature();
    return signature;
  }

  public String getName()
  {
    return _name;
  }

  public String getPath()
  {
    return _path;
  }

  public String getRedirect()
  {
    return _redirect;
  }

  public boolean isRedirect()
  {
    return _redirectValue;
  }

  public J2EEWebAppResourceDescription getResourceDescription()
  {
    return _resourceDescription;
  }

  public J2EEWebAppResourceDependency createResourceDependency(String relativePath)
  {
    String completePath = null;
    // With base "/m", a path containing "://" is kept as is, "/a" becomes "/m/a", and "a" also
    // becomes "/m/a"; a null path gives a null complete path.
    if (_path != null)
    {
      if (_path.indexOf("://") != -1)
      {
        completePath = _path;
      }
      else if (_path.startsWith("/"))
        completePath = relativePath + _path;
      else
        completePath = relativePath + "/" + _path;
    }

    return new J2EEWebAppResourceDependency(_path, completePath, _resourceDescription);
  }
}
