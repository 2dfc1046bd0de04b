package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the forms that select managed entities for SLOs and event/metric collections: an
 * entity type (control "entityType", else the "entityTypeID" view parameter or query context
 * value) narrowed by filter controls named after the SLO context keys of that type, each holding
 * comma separated values.
 */
public abstract class AbstractSLOSelectionPlugin extends BaseFormPlugin {

  public static final String ENTITY_TYPE = "entityType";
  public static final String ENTITY_TYPE_ID = "entityTypeID";

  /**
   * The selected entity type; null when none is chosen or given.
   */
  protected String getEntityType() {
    if (getContentView().hasControl(ENTITY_TYPE)) {
      Object value = getContentView().getControl(ENTITY_TYPE).getValueObject();
      if (value != null && value.toString().length() > 0) {
        return value.toString();
      }
    }
    Object entityType = getParameters() == null ? null : getParameters().get(ENTITY_TYPE_ID);
    if (entityType == null && getQueryContext() != null) {
      entityType = getQueryContext().get(ENTITY_TYPE_ID);
    }
    return entityType instanceof String ? (String) entityType : null;
  }

  /**
   * The SLO context keys of the entity type (key to mask value); empty without a type.
   */
  protected Map getKeyMask(String entityType) {
    if (entityType == null) {
      return new HashMap();
    }
    Map mask = Repository.getInstance().getSLOContextKeyMaskByEntityType(entityType);
    return mask == null ? new HashMap() : mask;
  }

  /**
   * Context key to the list of values entered for it; keys left empty are not in the map.
   */
  protected Map getEntityFilterMap() {
    Map filterMap = new HashMap();
    for (Iterator iter = getKeyMask(getEntityType()).keySet().iterator(); iter.hasNext();) {
      String key = (String) iter.next();
      if (!getContentView().hasControl(key)) {
        continue;
      }
      Attribute control = getContentView().getControl(key);
      Object value = control.getValueObject();
      if (value == null || value.toString().trim().length() == 0) {
        continue;
      }
      List values = new ArrayList();
      for (Iterator v = Util.stringToList(value.toString(), ",").iterator(); v.hasNext();) {
        String item = v.next().toString().trim();
        if (item.length() > 0) {
          values.add(item);
        }
      }
      if (!values.isEmpty()) {
        filterMap.put(key, values);
      }
    }
    return filterMap;
  }

  /**
   * Matches the entities of the selected type that pass every filter.
   */
  protected ManagedEntityPredicate getManagedEntityPredicate() {
    ManagedEntityPredicate predicate = new ManagedEntityPredicate();
    String entityType = getEntityType();
    if (entityType != null) {
      predicate.setPredicate(ENTITY_TYPE_ID, Arrays.asList(new String[] {entityType}));
    }
    Map filters = getEntityFilterMap();
    for (Iterator iter = filters.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      predicate.setPredicate((String) entry.getKey(), (List) entry.getValue());
    }
    return predicate;
  }

  /**
   * The metrics an SLO can be set on for the entity type.
   */
  public static List getMetricOptions(String entityType) {
    if (entityType == null) {
      return new ArrayList();
    }
    return Repository.getInstance().getSLOMetricsByEntityType(entityType);
  }

  /**
   * The display name of a context key (such as resourceID); null when the schema has none.
   */
  public static String getDisplayNameForIDPropertyName(String idPropertyName) {
    return Repository.getInstance().getContextKeyDisplayName(idPropertyName);
  }

  /**
   * Every context key of the model schema, in schema order.
   */
  public static List getContextKeyList() {
    String[] keys = Repository.getInstance().getContextKeys();
    return keys == null ? new ArrayList() : new ArrayList(Arrays.asList(keys));
  }

  /**
   * The SLOs that apply to the selected entity type and filters (all SLOs without a type): "file,
   * name", valued by SLO ID.
   */
  public class SLOListHandler extends BaseControlHandler {
    public void init() {
      List options = new ArrayList();
      for (Iterator iter = SLOConfigManager.getInstance().loadSLOs("*", "*", getManagedEntityPredicate()).iterator(); iter.hasNext();) {
        SLOMetaData slo = (SLOMetaData) iter.next();
        options.add(new OptionItem(slo.getSourceID() + ", " + slo.getDisplayName(), slo.getID()));
      }
      ((ListAttribute) getControl()).setOptions(options);
    }
  }
}
