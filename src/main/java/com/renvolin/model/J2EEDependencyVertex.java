package com.renvolin.model;

import com.renvolin.model.graph.GraphVertex;
import com.renvolin.model.meta.ManagedEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains information relevant to a J2EE Entity and its place in a J2EE
 * infrastructure.
 */
public class J2EEDependencyVertex extends GraphVertex
  implements Comparable,Cloneable
{
  /**
   * Identity attributes keyed by names such as entityTypeID, classID and methodID. Every getter
   * below returns null for an absent key.
   */
  private Map _idMap;
  private String _parentName;
  private int _distance;
  private boolean _external;

  /**
   * Constructor J2EEDependencyVertex creates ...
   * 
   * @param name
   * @param idMap
   * @param parentName
   */
  public J2EEDependencyVertex(String name, Map idMap, String parentName)
  {
    super(name, "J2EEDependencyVertex", null);

    _idMap = idMap;
    _parentName = parentName;
  }

  /**
   * Method getIDMap returns the map of natural ids that identify this entity
   * 
   * @return Map
   */
  public Map getIDMap()
  {
    return _idMap;
  }

  /**
   * Method getClassName
   * 
   * @return String the class this method is a member of
   */
  public String getClassName()
  {
    return (String) _idMap.get("classID");
  }

  /**
   * Returns the componentId.
   * 
   * @return String
   */
  public String getComponentId()
  {
    return (String) _idMap.get("componentID");
  }

  /**
   * Returns the method name.
   * 
   * @return String
   */
  public String getMethod()
  {
    return (String) _idMap.get("methodID");
  }

  /**
   * @return Returns the moduleId.
   */
  public String getModuleId()
  {
    return (String) _idMap.get("moduleID");
  }

  /**
   * @return Returns the resource.
   */
  public String getResource()
  {
    return (String) _idMap.get("resourceID");
  }

  /**
   * @return Returns the domain.
   */
  public String getDomain()
  {
    return (String) _idMap.get("domainID");
  }

  /**
   * Returns the application.
   * 
   * @return String
   */
  public String getApplication()
  {
    return (String) _idMap.get("applicationID");
  }

  /**
   * Method getInfrastructure
   * 
   * @return String
   */
  public String getInfrastructure()
  {
    return (String) _idMap.get("infrastructureID");
  }

  /**
   * Returns a human readable display name for building GUIs, etc.
   * 
   * @return String
   */
  public String getDisplayName()
  {
    StringBuffer sb = new StringBuffer();

    String refId = (String) _idMap.get("referenceID");
    String moduleId = (String) _idMap.get("moduleID");
    String componentId = (String) _idMap.get("componentID");
    String className = (String) _idMap.get("classID");
    String methodName = (String) _idMap.get("methodID");
    // getJ2EEType must be non-null here. These platform types are always shown by displayNameID.
    // All other types use the first present of method, class, reference, component and module,
    // then displayNameID. Example: classID "Foo" with methodID "bar" gives "Foo.bar".
    if ((getJ2EEType().startsWith("J2EE.API"))
      || (getJ2EEType().startsWith("BEA.Portal"))
      || (getJ2EEType().startsWith("IBM.Portal"))
      || (getJ2EEType().endsWith("Producer")))
    {

      // An absent displayNameID is appended as the text "null".
      sb.append(_idMap.get("displayNameID"));
    }
    else
    {
      if (methodName != null)
      {
        sb.append(className + "." + methodName);
      }
      else if (className != null)
      {
        sb.append(className);
      }
      else if (refId != null)
      {
        sb.append(refId);
      }
      else if (componentId != null)
      {
        sb.append(componentId);
      }
      else if (moduleId != null)
      {
        sb.append(moduleId);
      }
      else
      {
        sb.append((String) _idMap.get("displayNameID"));
      }
    }

    return sb.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.renvolin.model.graph.GraphVertex#getLabel()
   */
  public String getLabel()
  {
    // Instrumentable servlets need servletTypeID in the id map. JSPs are labelled by servletID.
    if (getJ2EEType().equals("J2EE.Component.WebApp.Servlet.Instrumentable"))
    {
      String servletTypeID = getIDMap().get("servletTypeID").toString();
      if (servletTypeID.equals("JSP"))
      {
        return getIDMap().get("servletID").toString();
      }
      else
      {
        return getDisplayName();
      }
    }
    else
    {
      return getDisplayName();
    }
  }

  /**
   * Method getJ2EEType
   * 
   * @return String
   */
  public String getJ2EEType()
  {
    return (String) _idMap.get("entityTypeID");
  }
  
  public void setManagedEntity(ManagedEntity managedEntity)
  {
    // Sets a field inherited from the superclass. This class declares no such field.
    _managedEntity = managedEntity;
  }

  /**
   * Method getParentName
   * 
   * @return String
   */
  public String getParentName()
  {
    return _parentName;
  }  

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return getName();
  }

  /**
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(Object obj)
  {
    // Orders by name, in line with equals and hashCode. Passing a non-vertex throws
    // ClassCastException.
    J2EEDependencyVertex v = (J2EEDependencyVertex) obj;
    return getName().compareTo(v.getName());
  }

  /**
   * Returns the distance.
   * 
   * @return int
   */
  public int getDistance()
  {
    return _distance;
  }

  /**
   * Sets the distance.
   * 
   * @param distance
   *            The distance to set
   */
  public void setDistance(int distance)
  {
    this._distance = distance;
  }

  /**
   * Method hashCode
   * 
   * @return int
   */
  public int hashCode()
  {
    // Only the name counts. The id map, parent, distance and external flag never affect hashing or
    // equality.
    return getName().hashCode();
  }

  /**
   * Method equals
   * 
   * @param obj
   * @return boolean
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof J2EEDependencyVertex)
    {
      return getName().equals(((J2EEDependencyVertex) obj).getName());
    }
    return false;
  }

  /**
   * Returns the external.
   * 
   * @return boolean
   */
  public final boolean isExternal()
  {
    return _external;
  }

  /**
   * Sets the external.
   * 
   * @param external
   *            The external to set
   */
  public final void setExternal(boolean external)
  {
    _external = external;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#clone()
   */
  public Object clone()
  {
    try
    {

      // The id map is copied, so adding or removing keys on the clone leaves the original alone.
      // The values themselves are shared. Any failure yields null.
      J2EEDependencyVertex clone = (J2EEDependencyVertex) super.clone();

      clone._idMap = new HashMap(this._idMap);

      return clone;
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
