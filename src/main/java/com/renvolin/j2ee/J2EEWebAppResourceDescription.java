/*
 * Abstract base for one file-level resource declared by a resource consumer in a web application.
 * The constructor derives a relative name from directory and file name that acts as the resource's
 * key throughout resolution. Each description keeps the dependencies it has on other resources,
 * keyed by their relative name, and a reverse map of descriptions that reference it;
 * getWebAppDescription reaches the application through the owning consumer.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEWebAppResourceDescriptionIF;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

abstract public class J2EEWebAppResourceDescription implements J2EEWebAppResourceDescriptionIF
{
  private static final String LOG_TAG = "J2EEWebAppResourceDescription";
  private String _type;
  private String _name; /* file name */
  private String _relativePath; /* Unique file location within an application aka directory */
  private String _className; /* Java qualified class name */
  private J2EEWebAppResourceConsumer _resourceConsumer;

  private String _relativeName;  /* enforce unique names within an application */
  private Map _resourceDependencyMap = new HashMap();
  private Map _dependentResourceMap = new HashMap();

  J2EEWebAppResourceDescription(String type, String name, String relativePath, J2EEWebAppResourceConsumer resourceConsumer)
  {
    _type = type;
    _name = name;
    _relativePath = relativePath;
    _resourceConsumer = resourceConsumer;
    
    // Avoids a doubled slash: path "/" with "a.jsp" gives "/a.jsp", path "d" with "/a.jsp" gives
    // "d/a.jsp", path "d" with "a.jsp" gives "d/a.jsp". Name and path must be non-null.
    if (_name.startsWith("/") || _relativePath.equals("/"))
      _relativeName = new StringBuffer().append(_relativePath).append(_name).toString();
    else
      _relativeName = new StringBuffer().append(_relativePath).append("/").append(_name).toString();
    
    // Runs before any subclass constructor body, so only the fields set above feed the recorded
    // signature.
    ClassRecorder.getInstance().recordClass(this.getClass().getName(), getSignature());
  }

  public String getSignature()
  {
    String signature = new StringBuffer().append(_type).append(_name).append(_relativePath).append(_relativeName).toString();

    // A null consumer is tolerated here but makes getWebAppDescription throw NullPointerException.
    if(_resourceConsumer != null) {
      signature = new StringBuffer().append(signature).append(_resourceConsumer.getSignature()).toString();
    }
    return signature;
  }

  public String getType()
  {
    return _type;
  }

  public String getName()
  {
    return _name;
  }

  public String getRelativePath()
  {
    return _relativePath;
  }

  public String getRelativeName()
  {
    return _relativeName;
  }

  public J2EEWebAppDescription getWebAppDescription()
  {
    return(_resourceConsumer.getWebAppDescription());
  }

  public String toString()
  {
    return(new StringBuffer().append("name: ").append(_name).append(" type: ").append(_type).
                              append(" relativePath: ").append(_relativePath).append(" relativeName ").append(_relativeName).toString());
  }

  public Map getResourceDependencies()
  {
    return _resourceDependencyMap;
  }

  public void addResourceDependency(J2EEWebAppResourceDependency resourceDependency)
  {
    // Keyed by the target's relative name; a second dependency on the same resource replaces the
    // first.
    _resourceDependencyMap.put(resourceDependency.getResourceRelativeName(), resourceDependency);
  }

  /* Resource Descriptions that reference this resource */
  public void addDependentResource(J2EEWebAppResourceDescriptionIF resourceDescription)
  {
    // Keyed by the referrer's relative name, so each referrer is listed at most once.
    _dependentResourceMap.put(resourceDescription.getRelativeName(), resourceDescription);
  }

  /* Resource Descriptions that reference this resource */
  public Map getDependentResources()
  {
    return _dependentResourceMap;
  }

  public void dump()
  {
    AC.recorder().msg(LOG_TAG, "dump begin::");
    AC.recorder().msg(LOG_TAG, this.toString());
    AC.recorder().msg(LOG_TAG, "dump end::");
  }

  public void setClassName(String className)
  {
    _className = className;
  }

  public String getClassName()
  {
    return _className;
  }

  public J2EEWebAppResourceConsumer getResourceConsumer()
  {
    return _resourceConsumer;
  }
}
