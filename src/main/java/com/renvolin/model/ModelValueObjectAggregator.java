/*
 * Builds a composite managed entity from one member entity for each type named in a MetaComposite.
 * Each addManagedEntity call fills an empty type slot and merges the member's ID properties,
 * dropping any key whose values disagree. When every slot is filled, a new ManagedEntity is
 * created in the Repository from the merged IDs, a joined elementID and a displayNameID. match
 * decides whether a candidate entity fits the composite's match patterns, comparing its properties
 * with the query context given at construction.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MatchEntry;
import com.renvolin.model.meta.MatchPattern;
import com.renvolin.model.meta.MetaComposite;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ModelValueObjectAggregator implements ModelValueObject
{
  private static final String LOG_TAG = "ModelValueObjectAggregator";
  private String _compositeTypeName;
  private Map _queryContext;
  private InfrastructureModel _containingModel;
  private MetaComposite _compositeType;
  private ManagedEntityWrapper _managedEntityWrapper;
  private ManagedEntity _managedEntity;
  private Map _wrappersByTypeMap = new TreeMap(); // Should really preserve order of composite declaration so
  // that the aggregated keys are built in the appropriate order.
  private Map _containedManagedEntities = new HashMap();
  /**
   * Holds the ID keys whose values have agreed across every member added so far.
   */
  private Map _mergedIDMap = new HashMap();
  /**
   * Holds keys that once disagreed; they stay out of _mergedIDMap for the life of this aggregator.
   */
  private Set _conflictingIDKeys = new HashSet();
  private boolean _isComplete;
  private int _totalContaineeCount;
  private int _containeeCount;

  public ModelValueObjectAggregator(MetaComposite compositeType, Map queryContext, InfrastructureModel containingModel)
  {
    _compositeType = compositeType;
    _compositeTypeName = compositeType.getName();
    _queryContext = queryContext;
    _containingModel = containingModel;

    // Creates one slot per metaClassRefs value, each counted toward _totalContaineeCount; the
    // values serve as member type names.
    for (Iterator iterI = _compositeType.getMetaClassRefs().values().iterator(); iterI.hasNext(); )
    {
      if (_compositeType.getMetaClassRefs().size() < 2)
      {
        // Handle this later
      }
      String typeName = (String) iterI.next();
      _wrappersByTypeMap.put(typeName, null);
      _totalContaineeCount++;
    }
  }

  public String getName()
  {
    return (_compositeTypeName);
  }

  private boolean readyToComplete()
  {
    if (_containeeCount == _totalContaineeCount)
      return true;

    return false;
  }

  public void addManagedEntity(ManagedEntityWrapper subjectWrapper)
  {
    ManagedEntity subjectEntity = subjectWrapper.getManagedEntity();
    String targetType = subjectEntity.getType().getName();
    if (!_wrappersByTypeMap.containsKey(targetType))
      throw new IllegalArgumentException(new StringBuffer().append("Composite type: ").append(_compositeTypeName).append(" does not contain type: ").append(targetType).toString());

    // A slot that is already filled keeps its first entity; a later entity of the same type is
    // ignored and not counted.
    ManagedEntityWrapper containedWrapper = (ManagedEntityWrapper) _wrappersByTypeMap.get(targetType);
    if (containedWrapper != null)
      return;

    _wrappersByTypeMap.put(targetType, subjectWrapper);

    for (Iterator iterI = subjectEntity.getPropertyMap().entrySet().iterator(); iterI.hasNext(); )
    {
      final Map.Entry entry = (Map.Entry) iterI.next();
      final String key = (String) entry.getKey();
      final String value = (String) entry.getValue();
      final String mergedValue = (String) _mergedIDMap.get(key);
      // Example: two members with host=h1 keep host; a third with host=h2 removes host and marks
      // it conflicting, so a fourth with host=h1 does not bring it back.
      if (mergedValue != null)
      {
        if (!mergedValue.equals(value))
        {
          _mergedIDMap.remove(key);
          _conflictingIDKeys.add(key);
        }
      }
      else if (!_conflictingIDKeys.contains(key))
        _mergedIDMap.put(key, value);
    }

    _containeeCount++;
    // Completion runs as soon as the last empty slot is filled.
    if (readyToComplete())
      completeComposite();
  }

  public void removeManagedEntity(ManagedEntity subjectEntity)
  {
    String targetType = subjectEntity.getType().getName();
    // Clears the slot and lowers the count, which isEmpty and readyToComplete then see;
    // _isComplete and the merged IDs are left as they were.
    _wrappersByTypeMap.put(targetType, null);
    _containeeCount--;
  }

  public Map getWrappers()
  {
    return _wrappersByTypeMap;
  }

  private void completeComposite()
  {
    createThisManagedEntity();
    _isComplete = true;
  }

  public boolean isComplete()
  {
    return (_isComplete);
  }

  public boolean isEmpty()
  {
    return (_containeeCount == 0);
  }

  public Map getQueryContext()
  {
    return _queryContext;
  }

  public Map getContainedManagedEntities()
  {
    return _containedManagedEntities;
  }

  private void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper)
  {
    _containedManagedEntities.put(managedEntityWrapper.getManagedEntity(), managedEntityWrapper);
  }

  public boolean match(ManagedEntity subjectEntity)
  {
    String subjectType = subjectEntity.getType().getName();
    subjectEntity.getDisplayName();
    // Every pattern must pass, so an empty pattern list matches any subject; the per-pattern
    // values reset at the start of each pattern.
    for (Iterator iterI = _compositeType.getMatchPatterns().iterator(); iterI.hasNext(); )
    {
      MatchPattern matchPattern = (MatchPattern) iterI.next();
      String subjectTargetValue = null;
      String subjectContextKey = null;
      String subjectValue = null;
      String instanceTargetValue = null;
      String instanceContextKey = null;
      String instanceValue = null;
      int nComparands = 0;

      // Example: entries (Server, host, no value) and (App, host, no value), a Server subject with
      // host h1 and a query context with host h1 give two comparands whose values agree, so the
      // pattern passes; a context host of h2 makes it fail.
      for (Iterator iterJ = matchPattern.getMatchEntries().iterator(); iterJ.hasNext(); )
      {
          MatchEntry entry = (MatchEntry) iterJ.next();
          // Entries for the subject's own type are checked against the subject's properties, and
          // the others against the query context; a non-null target value must equal the value
          // looked up.
          if (entry.getType().equals(subjectType))
          {
            subjectContextKey = entry.getContextKey();
            subjectTargetValue = entry.getValue();
            subjectValue = (String)subjectEntity.getPropertyMap().get(subjectContextKey);

            if ((subjectTargetValue != null) && !subjectTargetValue.equals(subjectValue))
              return false;
            nComparands++;
          }
          else
          {
            instanceContextKey = entry.getContextKey();
            instanceTargetValue = entry.getValue();
            instanceValue = (String)_queryContext.get(instanceContextKey);
            if ((instanceTargetValue != null) && !instanceTargetValue.equals(instanceValue))
              return false;
            nComparands++;
          }
      }
      // With two comparands the subject's value must equal the query context's value
      if (nComparands == 2)
        if ((instanceValue == null) || !instanceValue.equals(subjectValue))
        return false;
    }

    return true;
  }

  public ManagedEntity getManagedEntity()
  {
    return _managedEntity;
  }

  public Object getProperty(String propertyName)
  {
    return null;
  }

  private void createThisManagedEntity()
  {
    Map idMap = new HashMap(_mergedIDMap);
    ManagedEntityWrapper wrapper = null;
    String elementID = null;
    // Slots are visited in TreeMap key order, so elementID joins the members' elementIDs sorted by
    // type name: types Db and Web with elementIDs 7 and 9 give 7:9.
    for (Iterator iterI = _wrappersByTypeMap.values().iterator(); iterI.hasNext(); )
    {
      wrapper = (ManagedEntityWrapper) iterI.next();
      String tmpID = wrapper.getManagedEntity().getIDProperty("elementID");
      if (elementID == null)
        elementID = tmpID;
      else
        elementID = new StringBuffer().append(elementID).append(':').append(tmpID).toString();
    }
    idMap.put("elementID", elementID);

    String key = _compositeType.getDisplayNameIDKey();
    String abstractType = _compositeType.getDisplayNameIDAbstractType();
    // The display-name abstract type must be one of the filled slots; that member's ID property
    // under the configured key becomes displayNameID.
    wrapper = (ManagedEntityWrapper) _wrappersByTypeMap.get(abstractType);
    String displayNameID = wrapper.getManagedEntity().getIDProperty(key);

    idMap.put("displayNameID", displayNameID);

    _managedEntity = Repository.getInstance().createManagedEntity(idMap, _compositeTypeName, _containingModel);
    // Wrapped with no property helper, so this wrapper's property reads return null.
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
    addContainedManagedEntity(_managedEntityWrapper);
  }

  public String toString()
  {
    String str = new StringBuffer().append("Composite ").append(_compositeType.getName()).append(" contains: \n    ").toString();
    Iterator iter = _wrappersByTypeMap.keySet().iterator();
    while (iter.hasNext())
    {
      String type = (String)iter.next();
      ManagedEntityWrapper mew = (ManagedEntityWrapper)_wrappersByTypeMap.get(type);
      // Empty slots are listed as missing, in slot key order.
      if (mew != null)
        str += new StringBuffer().append(mew.getManagedEntity().getType().getName()).append(",").append(mew.getManagedEntity().getIDProperty("elementID")).append("\n    ").toString();
      else
        str += new StringBuffer().append("Missing entity for ").append(type).append("\n   ").toString();
    }

    return str;
  }
}
