/*
 * Reads one UI XML repository and turns its entries into definition objects: queries, view cells,
 * navigation trees, operations, flow graph schemas, time span lists and SLO lookups. Query
 * definitions are parsed once per name into _queryDefs, and navigation trees once in all, both
 * under the instance lock. Every other definition is parsed again on each call. Callers only ever
 * get clones of cached query definitions. Elements holding a reference child are replaced by the
 * named entry of another repository section. For context keys, tables and charts, an undefined
 * reference throws IllegalStateException.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.AxisDef;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.ContentChart;
import com.renvolin.admin.NavTreeTemplate;
import com.renvolin.admin.NavTreeTemplateNode;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.mcc.MCCManager;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.uiprovider.metadata.UIXmlBeanRepository;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * The UI definitions of one user (or of the manager) turned into definition objects: queries,
 * views with their cells, navigation trees, operations and flow graph schemas. Definitions are
 * read from the UI XML repository when first asked for.
 */
public class UIMetadata {

  /**
   * Tag for the log entries written here: undefined queries, undefined operations and custom query
   * failures.
   */
  private static final String LOG_TAG = "UIProvider.UIMetadata";

  /**
   * Every definition this class builds comes from lookups on this repository by section and name
   * (get, getKind, getAll).
   */
  private UIXmlBeanRepository _repository;
  /**
   * Query name to parsed definition, filled by getQueryDef and guarded by its lock. Entries are
   * never removed, so a query changed in the repository after its first read keeps its old
   * definition here. Only clones ever leave this map.
   */
  private Map _queryDefs = new HashMap();
  /**
   * Tree name to NavTreeTemplate. It stays null until getNavigationTreeMap first builds it, and
   * that same map is returned afterwards.
   */
  private Map _navigationTrees;

  /**
   * Nothing is parsed up front; each definition is read when first asked for.
   */
  public UIMetadata(UIXmlBeanRepository repository) {
    _repository = repository;
  }

  /**
   * A UI string: "%key%" is looked up in the label bundle of the current locale, any other text
   * is returned as it is.
   */
  public static String getString(String key) {
    // Operation labels, tree node display names, flow graph node names and time span labels all
    // pass through here.
    return StringManager.getInstance().getString(key);
  }

  public UIXmlBeanRepository getRepository() {
    return _repository;
  }

  //----------------------------------------------------------------------------------------------
  // queries

  /**
   * A copy of the named query definition (callers may change it); null when there is none.
   */
  public synchronized AbstractQueryDef getQueryDef(String queryName) {
    // On a cache hit the stored definition is still cloned at the end; it is never returned
    // itself.
    AbstractQueryDef def = (AbstractQueryDef) _queryDefs.get(queryName);
    if (def == null) {
      XmlObject xml = _repository.get("queries", queryName);
      // Nothing is cached for an undefined name, so a later call looks it up again.
      if (xml == null) {
        return null;
      }
      // The repository kind of the entry picks the definition class. For a conjunctive query this
      // re-enters getQueryDef for its parts, which works because Java monitors are reentrant. A
      // query that reaches itself through such parts recurses without end, since a definition is
      // cached only after it is built.
      def = createQueryDef(queryName, _repository.getKind("queries", queryName), xml);
      _queryDefs.put(queryName, def);
    }
    // QueryDef.clone copies its event type list and key constraint map, so a caller can change
    // those without touching the cached definition.
    return (AbstractQueryDef) def.clone();
  }

  /**
   * An instance of the named query bound to the time and context; null (logged) when the query is
   * not defined or its class cannot be made.
   */
  public Query createQueryInstance(String queryName, TimeContext timeContext, Map context) {
    // The definition is already a clone, so the query instance may keep and change it.
    AbstractQueryDef def = getQueryDef(queryName);
    if (def == null) {
      Log.err.msg(LOG_TAG, "Query not defined: " + queryName);
      return null;
    }
    // The instanceof checks run in this order, and the first match decides the query class.
    if (def instanceof ArchQueryDef) {
      ArchQuery query = new ArchQuery((ArchQueryDef) def, context);
      // ArchQuery takes its time context through a setter, while ConnectivityQuery and
      // GenericQuery take it in the constructor.
      query.setTimeContext(timeContext);
      return query;
    }
    if (def instanceof ConnectivityQueryDef) {
      return new ConnectivityQuery((ConnectivityQueryDef) def, timeContext, context);
    }
    if (def instanceof EntityQueryDef) {
      // Entity queries get no time context; they are built from the context map only.
      return new EntityQuery((EntityQueryDef) def, context);
    }
    if (def instanceof CustomQueryDef) {
      try {
        // The named class needs a public no-argument constructor and must implement CustomQuery.
        // init runs before the query is handed out.
        CustomQuery query = (CustomQuery) Class.forName(((CustomQueryDef) def).getClassName()).newInstance();
        query.init((CustomQueryDef) def, timeContext, context);
        return query;
      } catch (Exception e) {
        Log.recordException(e, LOG_TAG);
        return null;
      }
    }
    if (def instanceof ConjunctiveQueryDef) {
      return new GenericQuery((ConjunctiveQueryDef) def, timeContext, context);
    }
    // Every other definition is cast to QueryDef, so a definition of some other class throws
    // ClassCastException here.
    return new GenericQuery((QueryDef) def, timeContext, context);
  }

  /**
   * Dispatches on the repository kind, and an unknown or absent kind falls through to a generic
   * QueryDef. Every kind except conjunctiveQuery then goes through initQueryDef for the shared
   * parts.
   */
  private AbstractQueryDef createQueryDef(String name, String kind, XmlObject xml) {
    AbstractQueryDef def;
    if ("archQuery".equals(kind)) {
      ArchQueryDef arch = new ArchQueryDef(name);
      arch.setConnectivity(XmlBeansUtil.getChildValue(xml, "connectivity"));
      arch.setLayout(XmlBeansUtil.getChildValue(xml, "layout"));
      arch.setNodeLimit(XmlBeansUtil.getChildIntegerValue(xml, "nodeLimit"));
      arch.setMaxOutgoingDistance(XmlBeansUtil.getChildIntegerValue(xml, "maxOutgoingDistance"));
      // maxIncomingDistance is set only when its element exists, so without it ArchQueryDef keeps
      // whatever value it already holds.
      if (XmlBeansUtil.getChild(xml, "maxIncomingDistance") != null) {
        arch.setMaxIncomingDistance(XmlBeansUtil.getChildIntegerValue(xml, "maxIncomingDistance"));
      }
      arch.setShowInboundEdge(XmlBeansUtil.getChildBooleanValue(xml, "showInboundEdge"));
      arch.setShowLocalEdgeOnly(XmlBeansUtil.getChildBooleanValue(xml, "showLocalEdgeOnly"));
      arch.setQueryMetricForDynamicEdge(XmlBeansUtil.getChildBooleanValue(xml, "queryMetricForDynamicEdge"));
      arch.setTopology(XmlBeansUtil.getAttributeBooleanValue(xml, "topology"));
      // Both type lists are copied into HashSets, which drops duplicates and document order.
      arch.setLocalTypes(new HashSet(getAbstractTypes(XmlBeansUtil.getChild(xml, "localTypes"))));
      arch.setExternalTypes(new HashSet(getAbstractTypes(XmlBeansUtil.getChild(xml, "externalTypes"))));
      String edgeTypes = XmlBeansUtil.getChildValue(xml, "edgeTypes");
      // edgeTypes is one comma-separated value: "calls,uses" gives the set {calls, uses}. No
      // element gives an empty set, not null.
      arch.setEdgeTypes(edgeTypes == null ? new HashSet() : new HashSet(Util.stringToList(edgeTypes, ",")));
      List attachments = new ArrayList();
      // Each dataAttachment becomes a map with the keys attachmentType, queryName and attachments.
      for (Iterator iter = XmlBeansUtil.getChildren(xml, "dataAttachment").iterator(); iter.hasNext();) {
        XmlObject attachment = (XmlObject) iter.next();
        Map map = new HashMap();
        map.put("attachmentType", XmlBeansUtil.getChildValue(attachment, "attachmentType"));
        map.put("queryName", XmlBeansUtil.getChildValue(attachment, "queryName"));
        // Maps column name to style in document order. A repeated colName keeps its first position
        // but takes the last style.
        Map styles = new LinkedHashMap();
        for (Iterator a = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(attachment, "attachments"), "attachment").iterator(); a.hasNext();) {
          XmlObject item = (XmlObject) a.next();
          styles.put(XmlBeansUtil.getChildValue(item, "colName"), XmlBeansUtil.getChildValue(item, "style"));
        }
        map.put("attachments", styles);
        attachments.add(map);
      }
      arch.setDataAttachments(attachments);
      def = arch;
    } else if ("connectivityQuery".equals(kind)) {
      ConnectivityQueryDef connectivity = new ConnectivityQueryDef(name);
      connectivity.setType(XmlBeansUtil.getChildValue(xml, "type"));
      def = connectivity;
    } else if ("entityQuery".equals(kind)) {
      EntityQueryDef entity = new EntityQueryDef(name);
      entity.setPropertyTypes(XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "propertyTypes")));
      List filters = new ArrayList();
      for (Iterator iter = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(xml, "entityFilters"), "filter").iterator(); iter.hasNext();) {
        XmlObject filter = (XmlObject) iter.next();
        List values = new ArrayList();
        // Each value is the trimmed text of its element.
        for (Iterator v = XmlBeansUtil.getChildren(filter, "value").iterator(); v.hasNext();) {
          values.add(text((XmlObject) v.next()));
        }
        // Entity filters read from XML always use the eq operator, whatever other operators
        // PropertyFilter supports.
        filters.add(new PropertyFilter(XmlBeansUtil.getChildValue(filter, "key"), "eq", values));
      }
      // No filter elements gives null rather than an empty list.
      entity.setPropertyFilters(filters.isEmpty() ? null : filters);
      def = entity;
    } else if ("conjunctiveQuery".equals(kind)) {
      ConjunctiveQueryDef conjunctive = new ConjunctiveQueryDef(name);
      List contextQueries = new ArrayList();
      for (Iterator iter = XmlBeansUtil.getChildren(xml, "contextQuery").iterator(); iter.hasNext();) {
        // Each context query comes through getQueryDef, so the conjunctive definition holds clones
        // of the cached parts.
        String contextQuery = text((XmlObject) iter.next());
        AbstractQueryDef contextDef = getQueryDef(contextQuery);
        if (contextDef == null) {
          // An undefined part makes the whole conjunctive query fail. The exception passes out of
          // getQueryDef, and nothing is cached under this name.
          throw new IllegalStateException("Context query " + contextQuery + " of " + name + " is not defined");
        }
        contextQueries.add(contextDef);
      }
      conjunctive.setContextQueries((AbstractQueryDef[]) contextQueries.toArray(new AbstractQueryDef[contextQueries.size()]));
      String mainQuery = XmlBeansUtil.getChildValue(xml, "mainQuery");
      AbstractQueryDef mainDef = getQueryDef(mainQuery);
      if (mainDef == null) {
        throw new IllegalStateException("Main query " + mainQuery + " of " + name + " is not defined");
      }
      conjunctive.setMainQuery(mainDef);
      conjunctive.setStaticKeys(XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "staticKeys")));
      // Returns directly, so initQueryDef's abstract types, context keys and mappings are not read
      // for conjunctive queries.
      return conjunctive;
    } else if ("customQuery".equals(kind)) {
      CustomQueryDef custom = new CustomQueryDef(name);
      custom.setClassName(XmlBeansUtil.getChildValue(xml, "className"));
      custom.setParameters(getParameters(XmlBeansUtil.getChild(xml, "parameters")));
      XmlObject staticKeys = XmlBeansUtil.getChild(xml, "staticKeys");
      // No staticKeys element gives null, while an empty one gives an empty list.
      custom.setStaticKeys(staticKeys == null ? null : XmlBeansUtil.getChildrenValues(staticKeys));
      def = custom;
    } else {
      def = createGenericQueryDef(name, xml);
    }
    // Reads the parts that every other kind shares into the new definition.
    initQueryDef(def, xml);
    return def;
  }

  private QueryDef createGenericQueryDef(String name, XmlObject xml) {
    QueryDef query = new QueryDef(name);
    query.setQueryType(XmlBeansUtil.getChildValue(xml, "queryType"));
    List aggregationKeys = new ArrayList();
    // Aggregation keys are the repeated aggregationKey elements, in document order. If there are
    // none, the keys are null.
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "aggregationKey").iterator(); iter.hasNext();) {
      aggregationKeys.add(text((XmlObject) iter.next()));
    }
    query.setAggregationKey(aggregationKeys.isEmpty() ? null : aggregationKeys);
    XmlObject eventTypes = XmlBeansUtil.getChild(xml, "eventTypes");
    // Event types stay null when the element is absent, as opposed to an empty list for an empty
    // element.
    if (eventTypes != null) {
      query.setEventTypes(XmlBeansUtil.getChildrenValues(eventTypes));
    }
    Map constraints = new HashMap();
    // Maps constraint key to value. A repeated key keeps its last value, and no constraints give
    // an empty map rather than null.
    for (Iterator iter = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(xml, "eventKeyConstraints"), "constraint").iterator(); iter.hasNext();) {
      XmlObject constraint = (XmlObject) iter.next();
      constraints.put(XmlBeansUtil.getChildValue(constraint, "key"), XmlBeansUtil.getChildValue(constraint, "value"));
    }
    query.setEventKeyConstraints(constraints);
    XmlObject byTime = XmlBeansUtil.getChild(xml, "aggregateByTime");
    // The presence of aggregateByTime alone turns time aggregation on, and its nSlots child gives
    // the slot count. Without the element, time slots stay 0.
    if (byTime != null) {
      query.setAggregateByTime(true);
      query.setTimeSlots(XmlBeansUtil.getChildIntegerValue(byTime, "nSlots"));
    }
    query.setAggregateByTimeSeries(XmlBeansUtil.getChildBooleanValue(xml, "aggregateByTimeSeries"));
    List analyses = new ArrayList();
    for (Iterator iter = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(xml, "analyses"), "analysis").iterator(); iter.hasNext();) {
      // Each analysis is named by its name attribute. The list is never null here, only empty when
      // there are no analyses.
      analyses.add(XmlBeansUtil.getAttributeValue((XmlObject) iter.next(), "name"));
    }
    query.setAnalyses(analyses);
    return query;
  }

  /**
   * The parts every kind of query shares: abstract types (column per type), context keys and
   * context key mappings.
   */
  private void initQueryDef(AbstractQueryDef def, XmlObject xml) {
    // Each abstract type is also registered as a column name, so a query over types A and B gets
    // columns A and B, in that order.
    for (Iterator iter = getAbstractTypes(XmlBeansUtil.getChild(xml, "abstractTypes")).iterator(); iter.hasNext();) {
      String type = (String) iter.next();
      def.addAbstractType(type);
      def.addColumnName(type);
    }
    List contextKeysList = new ArrayList();
    Set required = new HashSet();
    Set excluded = new HashSet();
    // Each contextKeys element adds one source-to-keys map to the list, so several elements give
    // several entries, in document order.
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "contextKeys").iterator(); iter.hasNext();) {
      XmlObject contextKeys = (XmlObject) iter.next();
      String reference = XmlBeansUtil.getChildValue(contextKeys, "reference");
      // A reference replaces the element with the shared contextKeysList entry of that name. That
      // entry's own source attribute and keys are then used, and an undefined name throws.
      if (reference != null) {
        XmlObject referenced = _repository.get("contextKeysList", reference);
        if (referenced == null) {
          throw new IllegalStateException("Context keys " + reference + " of query " + def.getName() + " are not defined");
        }
        contextKeys = referenced;
      }
      String source = XmlBeansUtil.getAttributeValue(contextKeys, "source");
      Map keys = new LinkedHashMap();
      for (Iterator k = XmlBeansUtil.getChildren(contextKeys, "contextKey").iterator(); k.hasNext();) {
        XmlObject contextKey = (XmlObject) k.next();
        String key = XmlBeansUtil.getChildValue(contextKey, "key");
        List values = new ArrayList();
        for (Iterator v = XmlBeansUtil.getChildren(contextKey, "value").iterator(); v.hasNext();) {
          values.add(text((XmlObject) v.next()));
        }
        // A key's value is null with no value elements, the string itself with one, and a HashSet
        // with several. For example, values a, b, a give the set {a, b}.
        keys.put(key, values.isEmpty() ? null : (values.size() == 1 ? values.get(0) : new HashSet(values)));
        // Required and excluded flags are gathered into one set each across all contextKeys
        // elements, not per source.
        if (XmlBeansUtil.getChildBooleanValue(contextKey, "required")) {
          required.add(key);
        }
        if (XmlBeansUtil.getChildBooleanValue(contextKey, "excluded")) {
          excluded.add(key);
        }
      }
      Map sources = new HashMap();
      // An element without a source attribute is filed under ViewContext.QUERY_CONTEXT.
      sources.put(source == null ? ViewContext.QUERY_CONTEXT : source, keys);
      contextKeysList.add(sources);
    }
    // With no contextKeys elements, the definition's own context keys list is left untouched.
    if (!contextKeysList.isEmpty()) {
      def.setContextKeysList(contextKeysList);
    }
    // Both sets are always set, and they are empty when no key is flagged.
    def.setRequiredKeys(required);
    def.setExcludedKeys(excluded);
    Map mapping = new HashMap();
    // Mappings from all contextKeyMappings elements merge into one map, where a repeated key keeps
    // its last value. An empty result is not set at all.
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "contextKeyMappings").iterator(); iter.hasNext();) {
      for (Iterator m = XmlBeansUtil.getChildren((XmlObject) iter.next(), "mapping").iterator(); m.hasNext();) {
        XmlObject map = (XmlObject) m.next();
        mapping.put(XmlBeansUtil.getChildValue(map, "key"), XmlBeansUtil.getChildValue(map, "value"));
      }
    }
    if (!mapping.isEmpty()) {
      def.setContextMapping(mapping);
    }
  }

  /**
   * The abstract types of an abstractTypes element: each abstractType, and the types of each
   * abstractTypeList.
   */
  private static List getAbstractTypes(XmlObject abstractTypes) {
    List types = new ArrayList();
    // Every child counts, whatever its name. A child with no abstractType children is a type by
    // its own text, and one with such children contributes each of them. For example, abstractType
    // Host followed by a list holding A and B gives [Host, A, B].
    for (Iterator iter = XmlBeansUtil.getChildren(abstractTypes).iterator(); iter.hasNext();) {
      XmlObject child = (XmlObject) iter.next();
      List list = XmlBeansUtil.getChildren(child, "abstractType");
      if (list.isEmpty()) {
        types.add(text(child));
      } else {
        for (Iterator t = list.iterator(); t.hasNext();) {
          types.add(text((XmlObject) t.next()));
        }
      }
    }
    return types;
  }

  //----------------------------------------------------------------------------------------------
  // views

  public List<String> getViewNames() {
    // Only entries of kind view are listed; tabbed views in the same section are left out. The
    // order is that of the map getAll returns.
    List<String> names = new ArrayList<String>();
    for (Iterator iter = _repository.getAll("views").entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      if ("view".equals(_repository.getKind("views", (String) entry.getKey()))) {
        names.add((String) entry.getKey());
      }
    }
    return names;
  }

  /**
   * View, tabbed view and window view name to the time (Integer) it takes to load, for the
   * definitions that give one (the console shows a progress dialog for them).
   */
  public Map getViewLoadingTimeMap() {
    Map map = new HashMap();
    // The views section holds both plain and tabbed views, so both are covered, along with window
    // views.
    String[] sections = {"views", "windowViews"};
    for (int i = 0; i < sections.length; i++) {
      for (Iterator iter = _repository.getAll(sections[i]).entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry) iter.next();
        BigDecimal time = XmlBeansUtil.getChildDecimalValue((XmlObject) entry.getValue(), "loadingTime");
        if (time != null) {
          // The decimal is truncated, so 2.9 gives 2. A window view with the same name as a view
          // replaces that entry, because windowViews is read second.
          map.put(entry.getKey(), new Integer(time.intValue()));
        }
      }
    }
    return map;
  }

  public XmlObject getTabbedViewXml(String name) {
    // Null both for an unknown name and for a plain view.
    return "tabbedView".equals(_repository.getKind("views", name)) ? _repository.get("views", name) : null;
  }

  public XmlObject getWindowViewXml(String name) {
    return _repository.get("windowViews", name);
  }

  public String getDashboardView() {
    return _repository.getDashboardView();
  }

  /**
   * A new definition of the named view (forms are built fresh, so their controls can be changed
   * per request); null when the view is not defined.
   */
  public ContentViewDef getContentViewDef(String viewName) {
    // Tabbed views and unknown names both give null here.
    if (!"view".equals(_repository.getKind("views", viewName))) {
      return null;
    }
    XmlObject xml = _repository.get("views", viewName);
    BigDecimal width = XmlBeansUtil.getChildDecimalValue(xml, "width");
    BigDecimal height = XmlBeansUtil.getChildDecimalValue(xml, "height");
    BigDecimal refresh = XmlBeansUtil.getChildDecimalValue(xml, "refreshSeconds");
    // Missing width, height and refreshSeconds become 0. The last argument is true unless
    // disableComparisonView is set.
    ContentViewDef viewDef = new ContentViewDef(viewName,
        XmlBeansUtil.getChildBooleanValue(xml, "timeSensitive"),
        XmlBeansUtil.getChildValue(xml, "targetViewPaneName"),
        XmlBeansUtil.getChildValue(xml, "windowTitle"),
        width == null ? 0 : width.intValue(), height == null ? 0 : height.intValue(),
        refresh == null ? 0 : refresh.intValue(),
        XmlBeansUtil.getChildBooleanValue(xml, "autoRefreshDisabled"),
        !XmlBeansUtil.getChildBooleanValue(xml, "disableComparisonView"));
    viewDef.setColumnSpan(XmlBeansUtil.getChildValue(xml, "colspan"));
    XmlObject source = XmlBeansUtil.getChild(xml, "source");
    if (source != null) {
      String xpath = XmlBeansUtil.getChildValue(source, "xpath");
      // An absent xpath leaves the definition's own value instead of setting null.
      if (xpath != null) {
        viewDef.setXPath(xpath);
      }
      viewDef.setPluginName(XmlBeansUtil.getChildValue(source, "plugin"));
      viewDef.setPluginParameters(getParameters(XmlBeansUtil.getChild(source, "pluginParameters")));
    }
    XmlObject processor = XmlBeansUtil.getChild(xml, "contextProcessor");
    if (processor != null) {
      // The processor is created and initialized now, so a bad class makes the whole view fail
      // with IllegalStateException.
      viewDef.setContextProcessor(createContextProcessor(processor));
    }
    // Cells are added in document order, and checkCells runs only once all of them are in.
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "cell").iterator(); iter.hasNext();) {
      viewDef.addCell(createCellDef(viewDef, (XmlObject) iter.next()));
    }
    viewDef.checkCells();
    return viewDef;
  }

  /**
   * The definition of the named view: a ContentViewDef for a view, the XML definition for a
   * tabbed view; null when neither is defined.
   */
  public Object getContentViewDefByName(String viewName) {
    XmlObject tabbed = getTabbedViewXml(viewName);
    // The name is tried as a tabbed view first. A ContentViewDef is built only when that gives
    // null.
    return tabbed != null ? (Object) tabbed : getContentViewDef(viewName);
  }

  /**
   * Needs a class with a public no-argument constructor that implements ContextProcessor. The
   * processor receives its parameters map before it is returned. Any failure, including a missing
   * className, is rethrown as IllegalStateException with the cause kept.
   */
  ContextProcessor createContextProcessor(XmlObject xml) {
    String className = XmlBeansUtil.getChildValue(xml, "className");
    try {
      ContextProcessor processor = (ContextProcessor) Class.forName(className).newInstance();
      processor.init(getParameters(XmlBeansUtil.getChild(xml, "parameters")));
      return processor;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot create context processor " + className, e);
    }
  }

  private ContentCellDef createCellDef(ContentViewDef viewDef, XmlObject xml) {
    ContentCellDef cell = new ContentCellDef(XmlBeansUtil.getChildValue(xml, "label"));
    cell.setColspan(XmlBeansUtil.getChildValue(xml, "colspan"));
    cell.setRowspan(XmlBeansUtil.getChildValue(xml, "rowspan"));
    cell.setWidth(XmlBeansUtil.getChildIntegerValue(xml, "width"));
    cell.setHeight(XmlBeansUtil.getChildIntegerValue(xml, "height"));
    cell.setGridwidth(XmlBeansUtil.getChildIntegerValue(xml, "gridwidth"));
    cell.setGridheight(XmlBeansUtil.getChildIntegerValue(xml, "gridheight"));
    cell.setGridx(XmlBeansUtil.getChildIntegerValue(xml, "gridx"));
    cell.setGridy(XmlBeansUtil.getChildIntegerValue(xml, "gridy"));
    cell.setMode(XmlBeansUtil.getAttributeValue(xml, "mode"));
    // The form is read whatever the element kind, so a cell can hold both a form and an element.
    XmlObject form = XmlBeansUtil.getChild(xml, "form");
    if (form != null) {
      cell.setForm(ViewHelper.createFormDef(viewDef, form));
    }
    XmlObject element;
    // Only the first element kind found in this fixed order is used, so a cell with both table and
    // chart children becomes a table cell.
    if ((element = XmlBeansUtil.getChild(xml, "table")) != null) {
      cell.setElement("table", createTableDef(element));
    } else if ((element = XmlBeansUtil.getChild(xml, "graphTreeTable")) != null) {
      cell.setElement("graphTreeTable", createGraphTreeTableDef(element));
    } else if ((element = XmlBeansUtil.getChild(xml, "chart")) != null) {
      cell.setElement("chart", createChartDef(element, new ContentChartDef()));
    } else if ((element = XmlBeansUtil.getChild(xml, "customTable")) != null) {
      // A customTable is stored under the table key, so it is read as a table.
      cell.setElement("table", createCustomTableDef(element));
    } else if ((element = XmlBeansUtil.getChild(xml, "customChart")) != null) {
      cell.setElement("customChart", createCustomChartDef(element));
      // Only custom charts carry a processor class name.
      cell.setProcessorClassName(XmlBeansUtil.getChildValue(element, "processor"));
    } else if ((element = XmlBeansUtil.getChild(xml, "transactionView")) != null) {
      cell.setElement("transactionView", createTransactionViewDef(element));
    } else if ((element = XmlBeansUtil.getChild(xml, "viewEditor")) != null) {
      cell.setElement("viewEditor", new ContentViewEditorDef(XmlBeansUtil.getChildIntegerValue(element, "width"),
          XmlBeansUtil.getChildIntegerValue(element, "height")));
    } else if ((element = XmlBeansUtil.getChild(xml, "treeGraph")) != null) {
      ContentTreeGraphDef def = new ContentTreeGraphDef(XmlBeansUtil.getChildValue(element, "schemaName"),
          XmlBeansUtil.getChildValue(element, "queryName"));
      def.setOperationList(getOperationNames(XmlBeansUtil.getChild(element, "operationList")));
      cell.setElement("treeGraph", def);
    } else if ((element = XmlBeansUtil.getChild(xml, "portalView")) != null) {
      ContentPortalViewDef def = new ContentPortalViewDef(XmlBeansUtil.getChildValue(element, "contextKey"),
          XmlBeansUtil.getChildValue(element, "queryName"));
      def.setOperationList(getOperationNames(XmlBeansUtil.getChild(element, "operationList")));
      cell.setElement("portalView", def);
    } else if ((element = XmlBeansUtil.getChild(xml, "customLabel")) != null) {
      cell.setElement("customLabel", new CustomLabelDef(XmlBeansUtil.getChildValue(element, "text"),
          XmlBeansUtil.getChildValue(element, "align")));
    } else if ((element = XmlBeansUtil.getChild(xml, "customImage")) != null) {
      cell.setElement("customImage", new CustomImageDef(XmlBeansUtil.getChildValue(element, "image"),
          XmlBeansUtil.getChildValue(element, "align"), XmlBeansUtil.getChildIntegerValue(element, "width"),
          XmlBeansUtil.getChildIntegerValue(element, "height")));
    } else {
      // an element kind this build does not make (text, map, flow graph...): kept by name only
      List children = XmlBeansUtil.getChildren(xml);
      for (Iterator iter = children.iterator(); iter.hasNext();) {
        // Children are scanned in document order. The first one whose local name is in
        // ELEMENT_KINDS is kept under that name with a null definition. If no child is listed, the
        // cell has no element.
        XmlObject child = (XmlObject) iter.next();
        String kind = localName(child);
        if (ELEMENT_KINDS.contains(kind)) {
          cell.setElement(kind, null);
          break;
        }
      }
    }
    return cell;
  }

  /**
   * Element names the createCellDef fallback accepts. Names that its earlier branches match never
   * get this far.
   */
  private static final Set ELEMENT_KINDS = new HashSet(java.util.Arrays.asList(new String[] {
    "cells", "transactionTable", "customTable", "treeTable", "pageableTable", "flowGraph", "ganttChart",
    "portalView", "componentView", "treeGraph", "text", "customLabel", "customImage", "propertySheet",
    "map", "symbol"}));

  private ContentTableDef createTableDef(XmlObject xml) {
    // A reference swaps in the named entry of the tables section before anything else is read.
    xml = resolveReference(xml, "tables");
    ContentTableDef def = new ContentTableDef(createColumns(xml), XmlBeansUtil.getChildValue(xml, "queryName"),
        XmlBeansUtil.getChildValue(xml, "contextKey"), XmlBeansUtil.getAttributeIntegerValue(xml, "maxRows"),
        XmlBeansUtil.getChildIntegerValue(xml, "height"), selectionType(xml),
        XmlBeansUtil.getChildBooleanValue(xml, "columnAutoResize"), XmlBeansUtil.getChildValue(xml, "noDataMessage"),
        XmlBeansUtil.getChildValue(xml, "noDataMessage2"), getContextMap(XmlBeansUtil.getChild(xml, "tableContext")));
    initTableDef(def, xml);
    return def;
  }

  /**
   * A table a user built: its metric columns read per value of its aggregation keys, over every
   * entity that has them (the selection's entity filters are not applied).
   */
  private CustomTableDef createCustomTableDef(XmlObject xml) {
    // Unlike createTableDef, no reference is followed; this element itself holds the columns.
    List columns = createColumns(xml);
    // The generated query is named from the id attribute, so id 7 gives "CustomTable 7". It is
    // built on every call and never stored in _queryDefs.
    QueryDef query = new QueryDef("CustomTable " + XmlBeansUtil.getAttributeValue(xml, "id"));
    for (Iterator iter = columns.iterator(); iter.hasNext();) {
      ContentColumnDef column = (ContentColumnDef) iter.next();
      // Columns without an abstract type add nothing to the query.
      if (column.hasAbstractType()) {
        query.addAbstractType(column.getAbstractType());
      }
    }
    List keys = XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "aggregationKeys"));
    // No aggregation keys gives null rather than an empty list.
    query.setAggregationKey(keys.isEmpty() ? null : keys);
    CustomTableDef def = new CustomTableDef(columns, query, XmlBeansUtil.getAttributeIntegerValue(xml, "maxRows"),
        XmlBeansUtil.getChildIntegerValue(xml, "height"), selectionType(xml),
        XmlBeansUtil.getChildBooleanValue(xml, "columnAutoResize"), XmlBeansUtil.getChildValue(xml, "noDataMessage"),
        XmlBeansUtil.getChildValue(xml, "noDataMessage2"));
    initTableDef(def, xml);
    return def;
  }

  private ContentGraphTreeTableDef createGraphTreeTableDef(XmlObject xml) {
    // No reference is followed for graph tree tables; their own element is read directly.
    ContentGraphTreeTableDef def = new ContentGraphTreeTableDef(createColumns(xml), XmlBeansUtil.getChildValue(xml, "queryName"),
        XmlBeansUtil.getChildValue(xml, "contextKey"), XmlBeansUtil.getAttributeIntegerValue(xml, "maxRows"),
        XmlBeansUtil.getChildIntegerValue(xml, "height"), selectionType(xml),
        XmlBeansUtil.getChildBooleanValue(xml, "columnAutoResize"), XmlBeansUtil.getChildValue(xml, "noDataMessage"),
        XmlBeansUtil.getChildValue(xml, "noDataMessage2"), getContextMap(XmlBeansUtil.getChild(xml, "tableContext")));
    // The shared table settings are read first, then the tree and metric names that only this kind
    // has.
    initTableDef(def, xml);
    def.setTreeEntityQuery(XmlBeansUtil.getChildValue(xml, "treeEntityQuery"));
    def.setTreeEntityKey(XmlBeansUtil.getChildValue(xml, "treeEntityKey"));
    def.setTreeEntityParentKey(XmlBeansUtil.getChildValue(xml, "treeEntityParentKey"));
    def.setDataMetric(XmlBeansUtil.getChildValue(xml, "dataMetric"));
    def.setAbortMetric(XmlBeansUtil.getChildValue(xml, "abortMetric"));
    def.setExceptionMetric(XmlBeansUtil.getChildValue(xml, "exceptionMetric"));
    def.setVisitCountMetric(XmlBeansUtil.getChildValue(xml, "visitCountMetric"));
    def.setMetricKeyColumn(XmlBeansUtil.getChildValue(xml, "metricKeyColumn"));
    return def;
  }

  private void initTableDef(ContentTableDef def, XmlObject xml) {
    // Name and id are attributes; the other settings are child elements.
    def.setName(XmlBeansUtil.getAttributeValue(xml, "name"));
    def.setId(XmlBeansUtil.getAttributeValue(xml, "id"));
    def.setOperationList(getOperationNames(XmlBeansUtil.getChild(xml, "operationList")));
    def.setTableViewType(XmlBeansUtil.getChildValue(xml, "tableViewType"));
  }

  private static int selectionType(XmlObject xml) {
    // Only the value cell selects mode 1. Anything else, including an absent value, gives 0.
    return "cell".equals(XmlBeansUtil.getChildValue(xml, "selectionType")) ? 1 : 0;
  }

  private List createColumns(XmlObject table) {
    List columns = new ArrayList();
    // One ContentColumnDef per column child, in document order. Each column builds its own
    // evaluator, so no evaluator is shared between columns.
    for (Iterator iter = XmlBeansUtil.getChildren(table, "column").iterator(); iter.hasNext();) {
      XmlObject column = (XmlObject) iter.next();
      columns.add(new ContentColumnDef(XmlBeansUtil.getChildValue(column, "width"),
          XmlBeansUtil.getChildValue(column, "label"), XmlBeansUtil.getChildValue(column, "abstractType"),
          XmlBeansUtil.getChildValue(column, "property"), XmlBeansUtil.getChildValue(column, "dataColumn"),
          XmlBeansUtil.getChildValue(column, "template"), XmlBeansUtil.getChildValue(column, "entity"),
          XmlBeansUtil.getChildValue(column, "emptyResultValue"), XmlBeansUtil.getChildValue(column, "status"),
          XmlBeansUtil.getChildValue(column, "formula"), XmlBeansUtil.getChildValue(column, "contextKey"),
          createEvaluator(column), XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(column, "entityKeyList")),
          XmlBeansUtil.getChildValue(column, "eventKey"), XmlBeansUtil.getChildValue(column, "sortOrder"),
          XmlBeansUtil.getChildValue(column, "contentView"), XmlBeansUtil.getChildBooleanValue(column, "sortWithEvalData"),
          XmlBeansUtil.getChildBooleanValue(column, "hidden"), getContextMap(XmlBeansUtil.getChild(column, "columnContext"))));
    }
    return columns;
  }

  /**
   * The evaluator a column names (evalClass), with each evalParam set through its setter (key
   * "key" calls setKey).
   */
  private static CellTableEvalClassIF createEvaluator(XmlObject column) {
    String className = XmlBeansUtil.getChildValue(column, "evalClass");
    if (className == null) {
      return null;
    }
    try {
      // The declared no-argument constructor is made accessible, so the evaluator class does not
      // need a public one.
      java.lang.reflect.Constructor constructor = Class.forName(className).getDeclaredConstructor(new Class[0]);
      constructor.setAccessible(true);
      CellTableEvalClassIF evaluator = (CellTableEvalClassIF) constructor.newInstance(new Object[0]);
      for (Iterator iter = XmlBeansUtil.getChildren(column, "evalParam").iterator(); iter.hasNext();) {
        XmlObject param = (XmlObject) iter.next();
        String key = XmlBeansUtil.getChildValue(param, "key");
        // The setter name capitalizes the first letter of the key, so key threshold calls
        // setThreshold(String). An empty or absent key fails here and, like a missing setter, ends
        // in the IllegalStateException below.
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        evaluator.getClass().getMethod(setter, new Class[] {String.class})
            .invoke(evaluator, new Object[] {XmlBeansUtil.getChildValue(param, "value")});
      }
      return evaluator;
    } catch (Exception e) {
      // Every reflection failure is wrapped with its cause, and the whole view fails.
      throw new IllegalStateException("Cannot create column evaluator " + className, e);
    }
  }

  private ContentChartDef createChartDef(XmlObject xml, ContentChartDef def) {
    // A reference swaps in the named entry of the charts section. Either way, the caller's def
    // object is the one filled and returned.
    xml = resolveReference(xml, "charts");
    def.setQueryName(XmlBeansUtil.getChildValue(xml, "queryName"));
    def.setTitle(XmlBeansUtil.getChildValue(xml, "title"));
    def.setWidth(XmlBeansUtil.getChildIntegerValue(xml, "width"));
    def.setHeight(XmlBeansUtil.getChildIntegerValue(xml, "height"));
    def.setScale(XmlBeansUtil.getChildIntegerValue(xml, "scale"));
    def.setRangeInterval(XmlBeansUtil.getChildIntegerValue(xml, "rangeInterval"));
    def.setLegend(XmlBeansUtil.getChildValue(xml, "legend"));
    def.setMaxEntries(XmlBeansUtil.getChildIntegerValue(xml, "maxEntries"));
    def.setSortOrder(XmlBeansUtil.getChildValue(xml, "sortOrder"));
    def.setColors(XmlBeansUtil.getChildValue(xml, "colors"));
    def.setGroupID(XmlBeansUtil.getChildValue(xml, "groupID"));
    def.setOperationList(getOperationNames(XmlBeansUtil.getChild(xml, "operationList")));
    def.setLegendOperationList(getOperationNames(XmlBeansUtil.getChild(xml, "legendOperationList")));
    XmlObject keys = XmlBeansUtil.getChild(xml, "aggregationKeys");
    def.setAggregationKeys(keys == null ? null : XmlBeansUtil.getChildrenValues(keys));
    def.setNoDataMessage(XmlBeansUtil.getChildValue(xml, "noDataMessage"));
    def.setNoDataMessage2(XmlBeansUtil.getChildValue(xml, "noDataMessage2"));
    // element name of the chart kind -> ContentChart type
    String[][] types = {
      {"line", ContentChart.CHART_TYPE_LINE}, {"timeSeries", ContentChart.CHART_TYPE_TIMESERIES},
      {"horizontalBar", ContentChart.CHART_TYPE_HORIZONTAL_BAR}, {"verticalBar", ContentChart.CHART_TYPE_VERTICAL_BAR},
      {"scatterPlot", ContentChart.CHART_TYPE_SCATTER_PLOT}, {"pie", ContentChart.CHART_TYPE_PIE},
      {"histogram", ContentChart.CHART_TYPE_HISTOGRAM}};
    // The first chart kind present in this order wins, and the loop stops there. If none is
    // present, the chart type and every kind-specific setting stay unset.
    for (int i = 0; i < types.length; i++) {
      XmlObject type = XmlBeansUtil.getChild(xml, types[i][0]);
      if (type == null) {
        continue;
      }
      def.setContentChartType(types[i][1]);
      def.setXLabel(XmlBeansUtil.getChildValue(type, "xlabel"));
      def.setYLabel(XmlBeansUtil.getChildValue(type, "ylabel"));
      def.setXAxis(createAxisDef(XmlBeansUtil.getChild(type, "xAxis")));
      def.setYAxis(createAxisDef(XmlBeansUtil.getChild(type, "yAxis")));
      def.setBarWidth(XmlBeansUtil.getChildIntegerValue(type, "barWidth"));
      def.setValuePosition(XmlBeansUtil.getChildValue(type, "valuePosition"));
      def.setLeftMargin(XmlBeansUtil.getAttributeIntegerValue(type, "leftMargin"));
      BigDecimal angle = XmlBeansUtil.getChildDecimalValue(type, "startAngle");
      // No startAngle gives 0.
      def.setStartAngle(angle == null ? 0 : angle.doubleValue());
      def.setExplodedSlices(XmlBeansUtil.getChildValue(type, "explodedSlices"));
      def.setShowPercent(XmlBeansUtil.getChildBooleanValue(type, "showPercent"));
      // Symbols are shown unless hideSymbols is set.
      def.setShowSymbols(!XmlBeansUtil.getChildBooleanValue(type, "hideSymbols"));
      def.setSymbols(XmlBeansUtil.getChildValue(type, "symbols"));
      def.setLineStyles(XmlBeansUtil.getChildValue(type, "lineStyles"));
      def.setStaticLegend(XmlBeansUtil.getChildValue(type, "staticLegend"));
      String series = XmlBeansUtil.getChildValue(type, "series");
      // Series defaults to keys when not given.
      def.setSeries(series == null ? "keys" : series);
      List keyColumns = new ArrayList();
      for (Iterator iter = XmlBeansUtil.getChildren(type, "keyColumn").iterator(); iter.hasNext();) {
        keyColumns.add(text((XmlObject) iter.next()));
      }
      def.setKeyColumns(keyColumns);
      List dataColumns = new ArrayList();
      List postfixes = new ArrayList();
      for (Iterator iter = XmlBeansUtil.getChildren(type, "dataColumn").iterator(); iter.hasNext();) {
        XmlObject dataColumn = (XmlObject) iter.next();
        dataColumns.add(text(dataColumn));
        // Postfixes run parallel to the data columns: index i in both lists comes from the same
        // dataColumn element. The postfix is null where that element has no postfix attribute.
        postfixes.add(XmlBeansUtil.getAttributeValue(dataColumn, "postfix"));
      }
      def.setDataColumns(dataColumns);
      def.setDataColumnPostfixes(postfixes);
      def.setSLOAbstractType(XmlBeansUtil.getChildValue(type, "sloAbstractType"));
      XmlObject extraData = XmlBeansUtil.getChild(type, "extraData");
      if (extraData != null) {
        def.setExtraData(XmlBeansUtil.getChildValue(extraData, "key"));
        def.setExtraDataContextName(XmlBeansUtil.getChildValue(extraData, "contextName"));
        def.setExtraDataLabel(XmlBeansUtil.getChildValue(extraData, "label"));
      }
      List columns = XmlBeansUtil.getChildren(type, "column");
      // Column names and labels are set only when column children exist, as two parallel arrays.
      if (!columns.isEmpty()) {
        String[] names = new String[columns.size()];
        String[] labels = new String[columns.size()];
        for (int c = 0; c < names.length; c++) {
          names[c] = XmlBeansUtil.getChildValue((XmlObject) columns.get(c), "name");
          labels[c] = XmlBeansUtil.getChildValue((XmlObject) columns.get(c), "label");
        }
        def.setColumns(names);
        def.setColumnLabels(labels);
      }
      break;
    }
    return def;
  }

  /**
   * A chart a user built: its metrics and entity selections besides the common chart settings.
   */
  private CustomChartDef createCustomChartDef(XmlObject xml) {
    // createChartDef returns the same object it was given, so the cast holds. Metrics, aggregation
    // keys and selections are read below from this element, even when createChartDef took the
    // common settings from a referenced chart.
    CustomChartDef def = (CustomChartDef) createChartDef(xml, new CustomChartDef());
    def.setMetricList(XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "metrics")));
    // Replaces the aggregation keys createChartDef already set.
    def.setAggregationKeys(XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "aggregationKeys")));
    List selections = new ArrayList();
    for (Iterator iter = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(xml, "entitySelections"), "entitySelection").iterator(); iter.hasNext();) {
      // Each child must be an EntitySelectionType, or the cast throws ClassCastException.
      selections.add(MCCManager.processEntitySelection((EntitySelectionType) iter.next()));
    }
    def.setEntitySelectionList(selections);
    return def;
  }

  private static AxisDef createAxisDef(XmlObject axis) {
    // No axis element gives null.
    if (axis == null) {
      return null;
    }
    return new AxisDef(XmlBeansUtil.getChildValue(axis, "dataSource"), XmlBeansUtil.getChildValue(axis, "unit"),
        XmlBeansUtil.getChildBooleanValue(axis, "timeAxis"), XmlBeansUtil.getChildBooleanValue(axis, "fractionalTick"));
  }

  private ContentTransactionViewDef createTransactionViewDef(XmlObject xml) {
    ContentTransactionViewDef def = new ContentTransactionViewDef();
    def.setTransactionText(XmlBeansUtil.getChildValue(xml, "transactionText"));
    def.setStackTooltip(XmlBeansUtil.getChildValue(xml, "stackTooltip"));
    def.setTruncateLeading(XmlBeansUtil.getChildBooleanValue(xml, "truncateLeading"));
    def.setContextDisplayHeight(XmlBeansUtil.getChildIntegerValue(xml, "contextDisplayControlHeight"));
    def.setOperationList(getOperationNames(XmlBeansUtil.getChild(xml, "operationList")));
    List hierarchy = new ArrayList();
    for (Iterator iter = XmlBeansUtil.getChildren(XmlBeansUtil.getChild(xml, "hierarchy"), "hierarchyItem").iterator(); iter.hasNext();) {
      XmlObject item = (XmlObject) iter.next();
      // Each hierarchy item becomes a {key, label} pair, in document order.
      hierarchy.add(new String[] {XmlBeansUtil.getChildValue(item, "key"), XmlBeansUtil.getChildValue(item, "label")});
    }
    def.setHierarchyList(hierarchy);
    def.setSegmentTooltipMap(getNodeTextMap(xml, "segmentTooltip"));
    def.setNodeDisplayMap(getNodeTextMap(xml, "nodeDisplay"));
    def.setSelectionContextMap(getNodeTextMap(xml, "selectionContext"));
    def.setNodeSelectionContextMap(getNodeTextMap(xml, "nodeSelectionContext"));
    def.setOperationMap(getOperationMap(XmlBeansUtil.getChild(xml, "operationMap")));
    def.setNodeOperationMap(getOperationMap(XmlBeansUtil.getChild(xml, "nodeOperationMap")));
    return def;
  }

  /**
   * Node type to { text1, text2 } of the named children; the entry without a node type is the
   * default (key null).
   */
  private static Map getNodeTextMap(XmlObject xml, String name) {
    Map map = new HashMap();
    for (Iterator iter = XmlBeansUtil.getChildren(xml, name).iterator(); iter.hasNext();) {
      XmlObject text = (XmlObject) iter.next();
      // A repeated node type keeps its last pair of texts.
      map.put(XmlBeansUtil.getChildValue(text, "nodeType"),
          new String[] {XmlBeansUtil.getChildValue(text, "text1"), XmlBeansUtil.getChildValue(text, "text2")});
    }
    return map;
  }

  /**
   * Node type to operation names; the entry without a node type is the default (key "").
   */
  private Map getOperationMap(XmlObject operationMap) {
    Map map = new HashMap();
    for (Iterator iter = XmlBeansUtil.getChildren(operationMap, "operationMapEntry").iterator(); iter.hasNext();) {
      XmlObject entry = (XmlObject) iter.next();
      String nodeType = XmlBeansUtil.getChildValue(entry, "nodeType");
      // The default entry uses the empty string as its key, not null as in getNodeTextMap. A
      // repeated node type keeps its last list, and an entry without an operationList maps to
      // null.
      map.put(nodeType == null ? "" : nodeType, getOperationNames(XmlBeansUtil.getChild(entry, "operationList")));
    }
    return map;
  }

  /**
   * A definition that only names another one (&lt;reference&gt;) is replaced by that one.
   */
  private XmlObject resolveReference(XmlObject xml, String section) {
    if (xml == null) {
      return null;
    }
    // Only one level is followed: the referenced definition is returned as it is, even if it holds
    // a reference itself.
    String reference = XmlBeansUtil.getChildValue(xml, "reference");
    if (reference == null) {
      return xml;
    }
    XmlObject referenced = _repository.get(section, reference);
    if (referenced == null) {
      // An undefined reference makes the definition being built fail.
      throw new IllegalStateException("Referenced definition " + reference + " is not defined");
    }
    return referenced;
  }

  //----------------------------------------------------------------------------------------------
  // operations

  /**
   * The operation names of an operation list element; a referenced list (&lt;reference&gt;)
   * comes first. Null for no element.
   */
  public List getOperationNames(XmlObject operationList) {
    // Null, rather than an empty list, tells the caller there was no operation list at all.
    if (operationList == null) {
      return null;
    }
    List names = new ArrayList();
    String reference = XmlBeansUtil.getChildValue(operationList, "reference");
    if (reference != null) {
      // The reference is resolved recursively, so chained lists contribute in chain order, and an
      // undefined name adds nothing. For example, a list that names common (open, close) and holds
      // delete gives [open, close, delete]. Lists must not reference each other in a cycle, or
      // this recursion never ends.
      List referenced = getOperationNames(_repository.get("operationLists", reference));
      if (referenced != null) {
        names.addAll(referenced);
      }
    }
    for (Iterator iter = XmlBeansUtil.getChildren(operationList, "operation").iterator(); iter.hasNext();) {
      names.add(text((XmlObject) iter.next()));
    }
    return names;
  }

  /**
   * The defined operation of that name, ready for the client; null when none is defined.
   */
  public com.renvolin.admin.Operation createOperation(String name) {
    XmlObject xml = _repository.get("operations", name);
    if (xml == null) {
      return null;
    }
    // The label goes through getString, so a key label is localized. The seventh argument is
    // always null here.
    return new com.renvolin.admin.Operation(name, getString(XmlBeansUtil.getChildValue(xml, "label")),
        XmlBeansUtil.getChildValue(xml, "contentView"), XmlBeansUtil.getChildValue(xml, "windowView"),
        XmlBeansUtil.getChildValue(xml, "tabbedView"), XmlBeansUtil.getChildValue(xml, "targetViewPane"),
        null, getParameters(XmlBeansUtil.getChild(xml, "parameters")));
  }

  /**
   * The defined operations of the given names; unknown names are logged and left out.
   */
  public List createOperations(List operationNames) {
    List operations = new ArrayList();
    // The list must not be null. The result keeps the order of the known names.
    for (Iterator iter = operationNames.iterator(); iter.hasNext();) {
      String name = (String) iter.next();
      com.renvolin.admin.Operation operation = createOperation(name);
      if (operation == null) {
        Log.warn.msg(LOG_TAG, "Operation not defined: " + name);
      } else {
        operations.add(operation);
      }
    }
    return operations;
  }

  //----------------------------------------------------------------------------------------------
  // navigation trees

  public synchronized Map getNavigationTreeMap() {
    // Built once under the instance lock. Later calls return this same map, so repository changes
    // made after that are not seen.
    if (_navigationTrees == null) {
      _navigationTrees = new LinkedHashMap();
      for (Iterator iter = _repository.getAll("navigationTrees").entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry) iter.next();
        NavTreeTemplateNode root = createNavTreeTemplateNode((XmlObject) entry.getValue(), null);
        // Each tree is wrapped with its name and keyed in the order getAll returns.
        _navigationTrees.put(entry.getKey(), new NavTreeTemplate((String) entry.getKey(), root));
      }
    }
    return _navigationTrees;
  }

  public NavTreeTemplate getNavTreeTemplateByTreeName(String treeName) {
    // Null for an unknown tree name. It goes through the synchronized getter, so it may trigger
    // the first build.
    return (NavTreeTemplate) getNavigationTreeMap().get(treeName);
  }

  private NavTreeTemplateNode createNavTreeTemplateNode(XmlObject xml, NavTreeTemplateNode parent) {
    String queryName = XmlBeansUtil.getChildValue(xml, "queryName");
    List contextKeyList = XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "entityKeyList"));
    List primaryKeyList = XmlBeansUtil.getChildrenValues(XmlBeansUtil.getChild(xml, "primaryKeyList"));
    String contentView = XmlBeansUtil.getChildValue(xml, "contentView");
    Set treeNodeEntityTypes = new HashSet();
    Map queryContextKeyMap = null;
    // An undefined query leaves the entity types empty and the context key map null. The has-query
    // flag passed below still depends on queryName alone.
    if (queryName != null) {
      AbstractQueryDef queryDef = getQueryDef(queryName);
      if (queryDef != null) {
        treeNodeEntityTypes.addAll(queryDef.getAbstractTypes());
        queryContextKeyMap = queryDef.getContextKeys();
      }
    }
    // The display name is localized through getString, and parent links each node to the one above
    // it, with null for a root.
    NavTreeTemplateNode node = new NavTreeTemplateNode(
        XmlBeansUtil.getAttributeValue(xml, "name"), XmlBeansUtil.getChildValue(xml, "contextKey"),
        contextKeyList, primaryKeyList, XmlBeansUtil.getChildValue(xml, "sortKey"),
        XmlBeansUtil.getChildValue(xml, "sortType"), getString(XmlBeansUtil.getChildValue(xml, "displayName")),
        XmlBeansUtil.getChildValue(xml, "requiredEntityQuery"), XmlBeansUtil.getChildValue(xml, "icon"),
        XmlBeansUtil.getChildValue(xml, "iconProperty"), contentView, XmlBeansUtil.getChildValue(xml, "tabbedView"),
        XmlBeansUtil.getChildValue(xml, "plugin"), queryName, XmlBeansUtil.getChildValue(xml, "recursiveQueryName"),
        XmlBeansUtil.getChildValue(xml, "queryClass"), queryContextKeyMap,
        XmlBeansUtil.getChildBooleanValue(xml, "expanded"), queryName != null,
        XmlBeansUtil.getChildBooleanValue(xml, "mustHaveChildren"), XmlBeansUtil.getChildValue(xml, "recursiveContextKey"),
        XmlBeansUtil.getChildValue(xml, "urlExternal"), XmlBeansUtil.getChildValue(xml, "urlInternal"),
        getOperationNames(XmlBeansUtil.getChild(xml, "operationList")), parent, getContentViewEntityTypes(contentView),
        treeNodeEntityTypes);
    Map roles = getRoles(xml);
    // Roles are set only when at least one roles element exists.
    if (!roles.isEmpty()) {
      node.setRoles(roles);
    }
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "child").iterator(); iter.hasNext();) {
      // Children are built depth first, after their parent, and each receives the parent node.
      node.addChild(createNavTreeTemplateNode((XmlObject) iter.next(), node));
    }
    return node;
  }

  /**
   * The entity types the queries of the view's tables and charts read.
   */
  private Set getContentViewEntityTypes(String viewName) {
    Set types = new HashSet();
    XmlObject view = viewName == null ? null : _repository.get("views", viewName);
    for (Iterator cells = XmlBeansUtil.getChildren(view, "cell").iterator(); cells.hasNext();) {
      for (Iterator elements = XmlBeansUtil.getChildren((XmlObject) cells.next()).iterator(); elements.hasNext();) {
        // Only a queryName child directly under an element of a cell counts, so a reference to a
        // shared table or chart is not followed here. Undefined queries add nothing.
        String queryName = XmlBeansUtil.getChildValue((XmlObject) elements.next(), "queryName");
        AbstractQueryDef queryDef = queryName == null ? null : getQueryDef(queryName);
        if (queryDef != null) {
          types.addAll(queryDef.getAbstractTypes());
        }
      }
    }
    return types;
  }

  /**
   * Permission to set of roles, from the &lt;roles permission=".."&gt; children.
   */
  private static Map getRoles(XmlObject xml) {
    Map roles = new HashMap();
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "roles").iterator(); iter.hasNext();) {
      XmlObject rolesObj = (XmlObject) iter.next();
      String permission = XmlBeansUtil.getAttributeValue(rolesObj, "permission");
      // roles elements with the same permission merge. For example, view with admin and view with
      // ops give view mapped to {admin, ops}.
      Set set = (Set) roles.get(permission);
      if (set == null) {
        set = new HashSet();
        roles.put(permission, set);
      }
      set.addAll(XmlBeansUtil.getChildrenValues(rolesObj));
    }
    return roles;
  }

  //----------------------------------------------------------------------------------------------
  // flow graph schemas

  /**
   * Schema name to (node type to FlowGraphNodeDef).
   */
  public Map getFlowGraphSchemaMap() {
    // Built fresh on every call; nothing is cached.
    Map schemas = new HashMap();
    for (Iterator iter = _repository.getAll("flowGraphSchemas").entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      Map nodes = new HashMap();
      XmlObject nodesXml = XmlBeansUtil.getChild((XmlObject) entry.getValue(), "flowGraphNodes");
      for (Iterator n = XmlBeansUtil.getChildren(nodesXml, "flowGraphNode").iterator(); n.hasNext();) {
        XmlObject node = (XmlObject) n.next();
        // nodes are found by name (a node kind such as "UNKNOWN") or by their type number
        String type = value(node, "type");
        // The name wins as the key; without one, the raw type text is the key.
        String key = value(node, "name") != null ? value(node, "name") : type;
        int typeNumber = 0;
        try {
          // The type is trimmed and parsed, so " 12 " gives 12. A missing or non-numeric type
          // gives 0.
          typeNumber = type == null ? 0 : Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
          typeNumber = 0;
        }
        List operations = getOperationNames(XmlBeansUtil.getChild(node, "operationList"));
        // Operations are resolved now, and unknown names are logged and dropped. No operation list
        // gives null. A node whose key repeats replaces the earlier one.
        nodes.put(key, new FlowGraphNodeDef(typeNumber, getString(value(node, "displayName")), value(node, "icon"),
            value(node, "leftGraphic"), value(node, "centerGraphic"), value(node, "rightGraphic"),
            operations == null ? null : createOperations(operations)));
      }
      schemas.put(entry.getKey(), nodes);
    }
    return schemas;
  }

  /** a value given as attribute or child element */
  private static String value(XmlObject xml, String name) {
    // An attribute wins over a child element of the same name.
    String value = XmlBeansUtil.getAttributeValue(xml, name);
    return value != null ? value : XmlBeansUtil.getChildValue(xml, name);
  }

  /**
   * The entries of a time span list: KeyValue(label, Long milliseconds); null when there is no
   * such list (the console then uses its defaults).
   */
  public List getTimeSpanList(String name) {
    // A null name and an unknown list both give null.
    XmlObject xml = name == null ? null : _repository.get("timeSpanLists", name);
    if (xml == null) {
      return null;
    }
    List list = new ArrayList();
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "timeSpan").iterator(); iter.hasNext();) {
      XmlObject span = (XmlObject) iter.next();
      BigDecimal millis = XmlBeansUtil.getChildDecimalValue(span, "milliseconds");
      // Missing milliseconds give 0, and a decimal value is truncated to a whole long.
      list.add(new KeyValue(getString(XmlBeansUtil.getChildValue(span, "label")),
          Long.valueOf(millis == null ? 0 : millis.longValue())));
    }
    return list;
  }

  //----------------------------------------------------------------------------------------------
  // SLOs

  /**
   * The first enabled SLO of the given severity set on the metric (the SLO abstract type, else the
   * data column) for the entities of the query context; null when none applies.
   */
  public SLOMetaData getSLOMetaData(String severity, AbstractQueryDef queryDef, Map queryContext,
                                    String sloAbstractType, String dataColumn) {
    // The SLO abstract type takes precedence over the data column; with neither, there is nothing
    // to look up.
    String metricType = sloAbstractType != null ? sloAbstractType : dataColumn;
    if (metricType == null) {
      return null;
    }
    ManagedEntityPredicate predicate = null;
    // Without a query context the predicate stays null.
    if (queryContext != null) {
      predicate = new ManagedEntityPredicate();
      predicate.setPredicates(queryContext);
    }
    List slos = SLOConfigManager.getInstance().loadSLOs("*", metricType, predicate);
    for (Iterator iter = slos.iterator(); iter.hasNext();) {
      SLOMetaData slo = (SLOMetaData) iter.next();
      // Severity must not be null, and it is compared ignoring case. The first enabled match, in
      // the order loadSLOs returns, wins.
      if (slo.isEnabled() && severity.equalsIgnoreCase(slo.getSeverity())) {
        return slo;
      }
    }
    return null;
  }

  //----------------------------------------------------------------------------------------------
  // helpers

  /**
   * Key to value of a parameters element (&lt;parameter&gt;&lt;key/&gt;&lt;value/&gt;).
   */
  static Map getParameters(XmlObject parameters) {
    Map map = new HashMap();
    // Every child is read, whatever its name, and a repeated key keeps its last value.
    for (Iterator iter = XmlBeansUtil.getChildren(parameters).iterator(); iter.hasNext();) {
      XmlObject parameter = (XmlObject) iter.next();
      map.put(XmlBeansUtil.getChildValue(parameter, "key"), XmlBeansUtil.getChildValue(parameter, "value"));
    }
    return map;
  }

  /**
   * Key to value of a context map element (&lt;context&gt;&lt;key/&gt;&lt;value/&gt;); null for
   * no element.
   */
  private static Map getContextMap(XmlObject contextMap) {
    // An absent element gives null and an empty one gives an empty map, so callers can tell the
    // two apart.
    if (contextMap == null) {
      return null;
    }
    return getParameters(contextMap);
  }

  private static String text(XmlObject xml) {
    // The cursor is disposed in finally, so it is released even when reading fails.
    org.apache.xmlbeans.XmlCursor cursor = xml.newCursor();
    try {
      // getTextValue returns the text of all descendants, which is trimmed here.
      return cursor.getTextValue().trim();
    } finally {
      cursor.dispose();
    }
  }

  private static String localName(XmlObject xml) {
    org.apache.xmlbeans.XmlCursor cursor = xml.newCursor();
    try {
      // Only the local part of the element name is returned, without its namespace.
      return cursor.getName().getLocalPart();
    } finally {
      cursor.dispose();
    }
  }
}
