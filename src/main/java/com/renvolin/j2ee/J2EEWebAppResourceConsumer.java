/*
 * Abstract base for an artifact in a web application that declares resource descriptions and the
 * dependencies among them, and that becomes a managed entity in the repository model. A subclass
 * is built with a type tag, file name and directory, and takes the base ID map and meta source
 * from the owning web app description; it then fills its description map and unresolved dependency
 * map. Resolution runs in two phases, preResolveLocalDependencies then resolveLocalDependencies,
 * and both get every consumer's descriptions keyed by relative name. createThisManagedEntity
 * builds the entity, and setManagedEntity wraps it and registers it with the web app description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract public class J2EEWebAppResourceConsumer
{
  /**
   * Type tags passed to the constructor; the tag is part of getSignature, so two consumers of the
   * same file with different tags get different signatures.
   */
  public static final String RESOURCE_CONSUMER_TYPE_DEFAULT = "Default";
  public static final String RESOURCE_CONSUMER_TYPE_STRUTS = "Apache.Struts";
  public static final String RESOURCE_CONSUMER_TYPE_FACES = "J2EE.JSF";
  public static final String RESOURCE_CONSUMER_TYPE_ADF = "ORA.ADF";
  public static final String RESOURCE_CONSUMER_TYPE_WEB_SERVICE_AXIS = "Apache.Axis";
  public static final String RESOURCE_CONSUMER_TYPE_WEB_SERVICE_BEA81 = "BEA.WebService.81";
  public static final String RESOURCE_CONSUMER_TYPE_WEB_SERVICE_J2EE14 = "J2EE.WebService.14";
  public static final String RESOURCE_CONSUMER_TYPE_BEAPORTAL = "BEA.Portal";
  public static final String RESOURCE_CONSUMER_TYPE_IBMPORTAL = "IBM.Portal";
  public static final String RESOURCE_CONSUMER_TYPE_SPRING = "Spring";

  private static final String LOG_TAG = "J2EEWebAppResourceConsumer";

  private String _type;
  private String _fileName;
  private String _relativePath;  /* aka directory */
  private J2EEWebAppDescription _webAppDescription;
  /**
   * Reference obtained from the web app description at construction; createThisManagedEntity
   * copies it into a new HashMap before adding keys, so this class never writes to it.
   */
  private Map _baseIDMap;
  private MetaSourceIF _metaSourceIF;

  private String _uri;
  private String _displayName;
  /**
   * Defaults to relativePath + "/" + fileName, e.g. "conf" and "a.xml" give "conf/a.xml"; a null
   * path gives "null/a.xml" because StringBuffer appends null as text.
   */
  private String _relativeName;
  /**
   * Keyed by each description's relative name, so a second description with the same relative name
   * replaces the first.
   */
  private Map _resourceDescriptionMap = new HashMap();
  /**
   * Keyed by the dependency's resource relative name; a later dependency on the same resource
   * replaces the earlier one.
   */
  private Map _unresolvedResourceDependencyMap = new HashMap();

  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
	/**
	 * Created only by setManagedEntity, so addProperty throws NullPointerException if called
	 * before it.
	 */
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public J2EEWebAppResourceConsumer(String type, String fileName, String relativePath, J2EEWebAppDescription webAppDescription)
  {
    _type = type;
    _fileName = fileName;
    _relativePath = relativePath;
    _webAppDescription = webAppDescription;
    // The web app description must be non-null; base ID map and meta source are captured once
    // here, so a later setWebAppDescription does not change them.
    _baseIDMap = webAppDescription.getBaseIDMap();
    _metaSourceIF = webAppDescription.getMetaSourceIF();
    _relativeName = new StringBuffer().append(_relativePath).append("/").append(_fileName).toString();
  }

  public String getSignature()
  {
    // Concatenated without separators and recomputed on each call, e.g. type "T", file "a.xml",
    // relative name "d/a.xml", web app "w" give "Ta.xmld/a.xmlw".
    return (new StringBuffer().append(_type).append(_fileName).append(_relativeName).append(_webAppDescription.getName()).toString());
  }

  public String getType()
  {
    return _type;
  }

  public String getFileName()
  {
    return _fileName;
  }

  public void setRelativeName(String relativeName)
  {
    _relativeName = relativeName;
  }

  public String getRelativeName()
  {
    return (_relativeName);
  }

  /**
   * Does not recompute _relativeName, which keeps whatever value the constructor or
   * setRelativeName gave it.
   */
  public void setRelativePath(String relativePath)
  {
    _relativePath = relativePath;
  }

  public String getRelativePath()
  {
    return _relativePath;
  }

  /**
   * Only affects the signature and where contained entities are registered; base ID map and meta
   * source keep their constructor values.
   */
  public void setWebAppDescription(J2EEWebAppDescription webAppDescription)
  {
    _webAppDescription = webAppDescription;
  }

  public J2EEWebAppDescription getWebAppDescription()
  {
    return _webAppDescription;
  }

  public Map getBaseIDMap()
  {
    return (_baseIDMap);
  }

  public MetaSourceIF getMetaSourceIF()
  {
    return _metaSourceIF;
  }

  public void setURI(String uri)
  {
    _uri = uri;
  }

  public String getURI()
  {
    return _uri;
  }

  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return _managedEntityWrapper;
  }
  public ManagedEntity getManagedEntity()
  {
    return _managedEntity;
  }
  public void setManagedEntity(ManagedEntity managedEntity)
  {
    // The property helper is typed by the entity's entityTypeID property and seeded with the
    // current display name, so setDisplayName must come first or Name is null.
    String abstractType = managedEntity.getIDProperty("entityTypeID");

  	_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", getDisplayName());

    _managedEntity = managedEntity;
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);

    // Registers on the web app description; calling setManagedEntity again builds a new helper and
    // wrapper and registers that one too.
    addContainedManagedEntity(_managedEntityWrapper);
  }

	public void addProperty(String name, Object value)
	{
		_valueObjectPropertyHelper.addProperty(name, value);
	}

  public void setDisplayName(String displayName)
  {
    _displayName = displayName;
  }

  public String getDisplayName()
  {
    return (_displayName);
  }

  public void addResourceDescription(J2EEWebAppResourceDescription resourceDescription)
  {
    _resourceDescriptionMap.put(resourceDescription.getRelativeName(), resourceDescription);
  }

  public J2EEWebAppResourceDescription getResourceDescriptionByRelativeName(String relativeName)
  {
    return (J2EEWebAppResourceDescription)_resourceDescriptionMap.get(relativeName);
  }

  public Map getResourceDescriptions()
  {
    return _resourceDescriptionMap;
  }

  public void addUnresolvedResourceDependency(J2EEWebAppResourceDependency resDep)
  {
    _unresolvedResourceDependencyMap.put(resDep.getResourceRelativeName(), resDep);
  }

  public Map getUnresolvedResourceDependencies()
  {
    return _unresolvedResourceDependencyMap;
  }

  /**
   * Builds a new map on each call from every description's dependencies, keyed by resource
   * relative name; when two descriptions depend on the same resource, the one iterated last wins,
   * and HashMap iteration order is unspecified. The unresolved dependency map is not included.
   */
  public Map getResourceDependencies()
  {
    Map resourceDependencyMap = new HashMap();
    J2EEWebAppResourceDescription resourceDescription;
    J2EEWebAppResourceDependency resourceDependency;

    for(Iterator descriptionIterator = getResourceDescriptions().values().iterator();descriptionIterator.hasNext();)
    {
      resourceDescription = (J2EEWebAppResourceDescription)descriptionIterator.next();
      for(Iterator dependencyIterator = resourceDescription.getResourceDependencies().values().iterator();dependencyIterator.hasNext();)
      {
        resourceDependency = (J2EEWebAppResourceDependency)dependencyIterator.next();
        resourceDependencyMap.put(resourceDependency.getResourceRelativeName(), resourceDependency);
      }
    }
    return (resourceDependencyMap);
  }

  protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper)
  {
    // Entities are held by the web app description, not by this consumer.
    _webAppDescription.addContainedManagedEntity(managedEntityWrapper);
  }

  protected void addContainedManagedEntities(List managedEntitiesWrappers)
  {
    Iterator iterator = managedEntitiesWrappers.iterator();
    while(iterator.hasNext())
    {
      // Each list element must be a ManagedEntityWrapper, otherwise ClassCastException.
      ManagedEntityWrapper wrapper = (ManagedEntityWrapper)iterator.next();
      this.addContainedManagedEntity(wrapper);
    }
  }

  /**
   * resolve a resource dependancy using the consumer's resource descriptions
   * next, search for resources declared by another resource consumer
   *
   * @param resDep J2EEWebAppResourceDependency
   * @param allConsumerResourceDescsriptionsMap resource descriptions of all consumers
   * @return J2EEWebAppResourceDescription
   */
  protected J2EEWebAppResourceDescription resolveResourceDependency(J2EEWebAppResourceDependency resDep, Map allConsumerResourceDescsriptionsMap)
  {
    // Nulls make the full form use the dependency's own relative name and file name.
    return (resolveResourceDependency(resDep, allConsumerResourceDescsriptionsMap, null, null));
  }
  /**
   * Allow a different relativeName or fileName to be passed in...used by subclasses which may
   * have stored dependencies with non-standard relativeNames.
   */
  protected J2EEWebAppResourceDescription resolveResourceDependency(J2EEWebAppResourceDependency resDep, Map allConsumerResourceDescsriptionsMap, String relativeName, String fileName)
  {
    J2EEWebAppResourceDescription webAppResourceDescription = null;
    String targetRelativeName, targetFileName;

    // A non-null override replaces only its own key; the other still comes from the dependency.
    targetRelativeName = (relativeName != null) ? relativeName : resDep.getResourceRelativeName();
    targetFileName = (fileName != null) ? fileName : resDep.getFileName();

    /* First try to resolve the dep in this consumer */
    webAppResourceDescription = getResourceDescriptionByRelativeName(targetRelativeName);
    if(webAppResourceDescription != null) {
      return webAppResourceDescription;
    }
    /* Try matching by fileName */
    webAppResourceDescription = getResourceDescriptionByRelativeName(targetFileName);
    if(webAppResourceDescription != null) {
      return webAppResourceDescription;
    }

    /* Try the other descs that are available */
    webAppResourceDescription = (J2EEWebAppResourceDescription)allConsumerResourceDescsriptionsMap.get(targetRelativeName);
    if(webAppResourceDescription != null) {
      return webAppResourceDescription;
    }
    /* Try matching by fileName */
    webAppResourceDescription = (J2EEWebAppResourceDescription)allConsumerResourceDescsriptionsMap.get(targetFileName);
    if(webAppResourceDescription != null) {
      return webAppResourceDescription;
    }

    // Null when all four lookups miss; this method never calls setResolvingResourceDescription, so
    // marking the dependency resolved is left to the caller.
    return webAppResourceDescription;
  }

  void createThisManagedEntity(Map customIDMap, String abstractType)
  {
     // Copy so the shared base map stays unchanged; element and display-name IDs both come from
     // the display name.
     Map idMap = new HashMap(getBaseIDMap());
     idMap.put("elementID", getDisplayName());
     idMap.put("displayNameID", getDisplayName());

     // Applied last, so custom keys override base keys and the two display-name keys; a null map
     // throws NullPointerException.
     idMap.putAll(customIDMap);

     // Must precede the dump and the recordClass call, which read the entity that setManagedEntity
     // stores.
     setManagedEntity(Repository.getInstance().createManagedEntity(idMap, abstractType, getMetaSourceIF()));
     J2EEUtil.dumpIDMap("J2EEWebAppResourceConsumer", getManagedEntity().getPropertyMap());
     ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
  }

  /**
   * passed the list of all consumer's resource descriptions;
   * hook called before resolveLocalDependencies, does nothing by default
   *
   * @param allConsumerResourceDescriptions Map
   */
  public void preResolveLocalDependencies(Map allConsumerResourceDescriptions)
  {

  }

  /**
   * passed the list of all consumer's resource descriptions
   * note: the consumer must resolve all of its resource dependencies
   *
   *
   * @param allConsumerResourceDescriptions Map
   */
  abstract public void resolveLocalDependencies(Map allConsumerResourceDescriptions);

  /**
   * Null fields print as "null" because StringBuffer appends them as text.
   */
  public void dump()
  {
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("type: ").append(_type).append(" fileName: ").append(_fileName).
                               append(" relativeName: ").append(_relativeName).append(" relativePath: ").append(_relativePath).
                               append(" displayName: ").append(_displayName).toString());
  }
}
