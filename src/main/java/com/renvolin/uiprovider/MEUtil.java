package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.model.MMController;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.slo.SLOUtil;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides utilities for generating and retrieving from composite key structures.<br>
 * Generates from composite keys <code>Map</code>s of context values corresponding
 * to key/value pairs.
 */
public class MEUtil {
  private static final String LOG_TAG = "MEUtil";

  // Property fields that are used just for display.
  public static final String LABEL = "label"; //NOI18N

  /**
   * A composite key has the form "k1=v1#k2=v2#label=text". Values escape '#' and '\' with '\'.
   */
  public static final char PROPERTY_SEPARATOR = '#'; //NOI18N
  public static final char PROPERTY_ESCAPE = '\\'; //NOI18N

  /**
   * Gets the composite key value of the managed entity.
   * @param me <code>ManagedEntity</code> to get composite key for.
   * @return String the composite key for the <code>ManagedEntity</code>.
   */
  public static String getCompositeKey(ManagedEntity me) {
    // Pairs follow the iteration order of the contribution key set, and properties with a null
    // value are left out. Only values are escaped, not keys.
    String entityType = getEntityType(me);
    Set keys = Repository.getInstance().getEntityContributionKeys(entityType);
    if (keys == null || keys.isEmpty()) {
      // This fallback form has no label field, and the display name is not escaped.
      return "displayNameID=" + me.getDisplayName(); //NOI18N
    }
    StringBuffer buf = new StringBuffer();

    Iterator iter = keys.iterator();
    while (iter.hasNext()) {
      String key = (String) iter.next();
      String value = me.getIDProperty(key);
      if (value != null) {
        buf.append(key);
        buf.append("="); //NOI18N
        buf.append(MEUtil.escape(value, PROPERTY_SEPARATOR, PROPERTY_ESCAPE));
        // Every pair ends with the separator, so the label appended below is always the last
        // field, e.g. "hostID=h1#label=web".
        buf.append(PROPERTY_SEPARATOR);
      }
    }
    // Append the label
    buf.append(LABEL + "=" +
            MEUtil.escape(MEUtil.getDisplayLabel(me), PROPERTY_SEPARATOR, PROPERTY_ESCAPE));
    return buf.toString();
  }

  /**
   * Builds a display label from the display key properties of the entity.
   */
  public static String getDisplayLabel(ManagedEntity me) {
    List keys = Repository.getInstance().getDisplayKeys(getEntityType(me));
    // With no display keys, the display name is used. An empty key list yields "". Keys [host,
    // port] with values h1 and 80 give "h1, 80".
    if (keys == null) {
      return me.getDisplayName();
    }
    int i = 0;
    StringBuffer buf = new StringBuffer();
    for (Iterator iter = keys.iterator(); iter.hasNext();) {
      if (i > 0) {
        buf.append(", ");
      }
      buf.append(me.getIDProperty((String) iter.next()));
      i++;
    }
    return buf.toString();
  }

  /**
   * Gets the entity type identifier for the <code>ManagedEntity</code>.
   * @param me <code>ManagedEntity</code> to get a type for.
   * @return String the entity type identifier for the <code>ManagedEntity</code>.
   */
  public static String getEntityType(ManagedEntity me) {
    return me.getIDProperty("entityTypeID");
  }

  /**
   * Gets the property value for the selected display name property.
   * @param compositeKey the composite key string value.
   * @param name the property to retrieve the value for.
   * @return String the value from the selected property.
   */
  public static String getValueFromCompositeKey(String compositeKey, String name) {
    Map map = compositeKeyToMap(compositeKey);
    return (String) map.get(name);
  }

  /**
   * Gets the Map context for the composite key.
   * @param compositeKey the composite key string value.
   * @return Map of the context values.
   */
  public static Map getCompositeKeyContext(String compositeKey) {
    Map map = compositeKeyToMap(compositeKey);
    // The label is display-only and is dropped from the context. The map is built fresh on each
    // call, so removing from it affects nothing else.
    map.remove(LABEL);
    return map;
  }

  /**
   * Simple utility method to escape properties in a string.<br>
   * Suppose propname or propval contains a "=", for example.
   * This method will alter the string to add "\\" before
   * the "=" so that it can be stored safely.
   *
   * @param s String to convert
   * @param escChar  e.g. "=".
   * @param esc  e.g. "\\"
   * @return a string with escape characters.
   */
  public static String escape(String s, char escChar, char esc) {
    // Null stays null. The escape character is escaped too, so decoding can tell a literal '#'
    // from a separator: "a#b\c" becomes "a\#b\\c".
    if (s == null)
      return null;
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == escChar || c == esc) {
        buf.append(esc);
      }
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Map a composite key into a map containing name/value pairs.
   * @param compositeKey the key to be mapped.
   * @return the map of key values.
   */
  private static Map compositeKeyToMap(String compositeKey) {
    Map map = new HashMap();
    List props = delimiterSeparatedFields(compositeKey, PROPERTY_SEPARATOR, PROPERTY_ESCAPE);
    for (int k = 0; k < props.size(); k++) {
      String prop = (String) props.get(k);
      int mark = prop.indexOf("="); //NOI18N
      // Splits at the first '=', so a value may contain '='. Fields with no '=' or with an empty
      // key are dropped, and a repeated key keeps its last value.
      if (mark > 0) {
        String key = prop.substring(0, mark);
        String value = prop.substring(mark + 1);
        map.put(key, value);
      }
    }
    return map;
  }

  /**
   * Simple utility method to un-escape properties in a string.<br>
   * Splits the string at each unescaped delimiter and removes
   * the escape characters written by {@link #escape}.
   *
   * @param s String to parse into a list without escapes.
   * @param targetChar - e.g. "=".
   * @param escChar - e.g. "\\"
   * @return a list of Strings with escape characters removed.
   */
  private static List delimiterSeparatedFields(String s, char targetChar, char escChar) {
    List list = new ArrayList();
    if (s == null || s.length() == 0)
      return list;

    StringBuffer buf = new StringBuffer();
    // True while the previous character was an escape, so the current one is taken literally.
    boolean removeEscape = false;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // "\\" yields one '\' and "\#" yields a literal '#'. A '\' before any other character is
      // kept as is, and a lone '\' at the very end is dropped.
      if (c == escChar) {
        if (removeEscape) {
          buf.append(c);
          removeEscape = false;
        } else if (i < s.length() - 1) {
          char cc = s.charAt(i + 1);
          if (cc == escChar || cc == targetChar) {
            removeEscape = true;
          } else {
            buf.append(c);
            removeEscape = false;
          }
        }
      } else if (c == targetChar) {
        if (removeEscape) {
          buf.append(c);
          removeEscape = false;
        } else {
          // An unescaped separator ends a field, so "##" produces an empty field.
          list.add(buf.toString());
          buf = new StringBuffer();
        }
      } else {
        buf.append(c);
      }
    }
    // A trailing field is added only if it is non-empty, so "a=1#" gives just ["a=1"].
    if (buf.length() > 0)
      list.add(buf.toString());
    return list;
  }

  /**
   * Get the walk context for the entity selection.
   *
   * @param es EntitySelection for which we want the context
   * @return The walk context
   */
  public static Map getCompositeKeyContext(EntitySelection es) {
    // A filter value is either a collection of composite key strings or a single object whose
    // toString() is a composite key. Each context, without its label, is merged into one map.
    Map context = new HashMap();
    Map filterMap = es.getFilterMap();
    Iterator iter = filterMap.values().iterator();
    while (iter.hasNext()) {
      Object filter = iter.next();
      if (filter instanceof Collection) {
        Iterator iter2 = ((Collection) filter).iterator();
        while (iter2.hasNext()) {
          String compositeKey = (String) iter2.next();
          Map map = getCompositeKeyContext(compositeKey);
          SLOUtil.mergeMaps(context, map);
        }
      } else {
        SLOUtil.mergeMaps(context, getCompositeKeyContext(filter.toString()));
      }
    }
    return context;
  }

  /**
   * Given an entity selection, this utility returns true if the entity selection had one of more of the
   * topology id keys, i.e. containerID, containerTypeID, clusterID, or nodeID.
   * @param es The entity selection.
   * @return Boolean true if the entity selection has one or more of the topology id keys; false otherwise.
   */
  public static boolean hasTopologyKeys(EntitySelection es) {
    String topologyKeys[] = {"containerID", "containerTypeID", "clusterID", "nodeID"};
    Map map = MEUtil.getCompositeKeyContext(es);

    for (int i = 0; i < topologyKeys.length; i++) {
      if (map.containsKey(topologyKeys[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Given a ManagedEntity, this utility returns true if the ManagedEntity had one of more of the
   * topology id keys, i.e. containerID, containerTypeID, clusterID, or nodeID.
   * @param me The ManagedEntity whose properties will be checked.
   * @return boolean true if the ManagedEntity has one or more of the topology id keys; false otherwise.
   */
  public static boolean hasTopologyKeys(ManagedEntity me) {
    String topologyKeys[] = {"containerID", "containerTypeID", "clusterID", "nodeID"};
    // Unlike the entity selection version, this checks the entity's whole property map.
    Map map = me.getPropertyMap();

    for (int i = 0; i < topologyKeys.length; i++) {
      if (map.containsKey(topologyKeys[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method executes a model manager query.
   * @param context The context containing name/value pairs used for the query criteria.
   *                The context must include the name/value pair with the name "entityTypeID"
   *                and a value of the entity type to be queried.
   * @return List a list of strings representing the composite key of the entities returned from the query.
   */
  public static List executeEntityQuery(Map context) {
    List list = new ArrayList();

    // Only the entityTypeID type is queried. The context is filtered below to that type's identity
    // keys and meta keys; other entries are not sent.
    String entityType = (String) context.get("entityTypeID");
    List abstractTypes = new ArrayList();
    abstractTypes.add(entityType);

    Set entityKeys = Repository.getInstance().getEntityIdentityKeys(entityType);
    Map newContext = new HashMap();
    for (Iterator iter = context.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      String key = (String) entry.getKey();
      if (entityKeys.contains(key) || Repository.getInstance().isMetaKey(key)) {
        newContext.put(entry.getKey(), entry.getValue());
      }
    }


    try {
      ServiceData serviceData = new ServiceData("Model");
      ArgumentList argList = new ArgumentList();
      argList.setProperty("Command", "ManagedEntities.Current.Properties");
      argList.setProperty("Model", "InfrastructureModel");
      argList.setProperty("InfrastructureID", ConfigurationManager.getInstance().getDefaultInfrastructureName());
      serviceData.setArgumentList(argList);

      QueryRequestResponse queryReqResp = new QueryRequestResponse();
      queryReqResp.setAbstractTypes(abstractTypes);
      queryReqResp.setQueryContext(newContext);

      serviceData.addInputData(queryReqResp);

      // Call the service to do the work.
      try {
        MMController.getInstance().getClientServiceRef().execute(serviceData);
      } catch (Exception ex) {
        Log.recordException(ex, LOG_TAG);
        // Rethrowing skips reading the result. The outer catches log the exception again and fall
        // through to the return.
        throw ex;
      }

      // Save the resulting entities
      Map result = queryReqResp.getResultMap();
      if (result != null) {
        // We just need to keep the keys to the ManagedEntities
        list.addAll(result.keySet());
      }

    } catch (ServiceExecutionException be) {
      // Possibly unable to contact model manager.
      Log.recordException(be, LOG_TAG);
    } catch (Exception e) {
      Log.recordException(e, LOG_TAG);
    }
    // Any failure returns an empty list, the same as a query that matched nothing.
    return list;
  }
}
