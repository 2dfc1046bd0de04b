/*
 * Turns agent probe-point descriptions into numeric IDs, then turns metric rows and events for
 * those IDs into database inserts and SLO samples. It works in a fixed order. setMetrics creates
 * the insert adaptors and the meta-attribute map, and it must run before any lookup.
 * mapElementNames records display names, which getManagedEntityIDs later reads. mapConcreteNames
 * fills _concToAbsMap, and reportMetrics and fabricateEventType depend on that map. reportMetrics
 * checks each row, queues inserts through the inherited DispatchQueue, and feeds SLOs. dispatch
 * then drains the queue into insertMetrics. When METRIC_ALIASING is on, every entity and abstract
 * metric can also get an alias ID, and inserts and SLO samples are repeated under that alias.
 */
package com.renvolin.mips.java;

import com.renvolin.common.AgentEvent;
import com.renvolin.common.AgentID;
import com.renvolin.common.MetricTableDefs;
import com.renvolin.common.ProbePointDescriptor;
import com.renvolin.datamanager.AggregatingMetricInsertAdaptor;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.DerivedMetric;
import com.renvolin.datamanager.DerivedMetricFactory;
import com.renvolin.datamanager.MapTable;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOContainer;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.IIMap;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMap;
import com.renvolin.util.PropertyMapFactory;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.TupleMap;
import com.renvolin.util.TwoWayMap;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Queues insert work through the inherited enqueue and handles each queued object in dispatch.
 * QUEUE_MAX is passed as both size arguments of the DispatchQueue constructor.
 */
public class AgentDB extends DispatchQueue implements MetricTableDefs {

	private static final String LOG_TAG = "AgentDB";

	/**
	 * When true, rows with a zero call count are still queued for insert, and reportProbePoints
	 * logs them too.
	 */
	private static final boolean REPORTZEROS;

	private static final String REPORT_PROBE_POINT_PROPERTY = "AgentDB.ReportProbePoints.Trace";

	/**
	 * Turns on per-report probe-point logging. When _trace is also set, only the sorted concrete
	 * IDs of the first report are dumped.
	 */
	private static boolean REPORT_PROBE_POINTS;

	public static boolean _trace;

	public static boolean REPORT_LONGNAMES;

	/**
	 * When true, sanity warnings are not logged, and a negative response time at row index 6 is
	 * set to zero instead of rejecting the row.
	 */
	private static boolean SUPPRESS_SANITY_CHECK;

	/**
	 * Debug factor applied to the total response time in reportMetrics. It is only used when it is
	 * above 1.
	 */
	private static int RESPONSE_TIME_MULTIPLIER;

	/**
	 * Debug amount added per call to the total response time in reportMetrics. It is only used
	 * when it is above 0.
	 */
	private static int RESPONSE_TIME_DELTA;

	private static boolean LOG_INDIRECT_ENTITY_TYPES;

	/**
	 * Carries one accepted metric row from reportMetrics to dispatch. metrics holds the same array
	 * object as the caller's row, so any in-place zeroing done earlier in reportMetrics is what
	 * gets inserted.
	 */
	private class QueueEntry {
		Object metricSource;

		long timeStamp;

		int meID;

		int[] abstractIDs;

		int[] metrics;

		QueueEntry(Object metricSource, long timeStamp, int meID, int[] abstractIDs, int[] metrics) {
			this.metricSource = metricSource;
			this.timeStamp = timeStamp;
			this.meID = meID;
			this.abstractIDs = abstractIDs;
			this.metrics = metrics;
		}
	}

	private static String QUEUE_MAX_PROP;

	/**
	 * Read from QUEUE_MAX_PROP and defaults to 1000 when the property is absent.
	 */
	private static int QUEUE_MAX;

	private static final String METRIC_PREFIX = "Metric.";

	/**
	 * When true, the constructor registers the entity and metric aliases, and each mapping, insert
	 * and SLO sample is repeated for the alias IDs.
	 */
	private static final boolean METRIC_ALIASING;

	/**
	 * Selects the aggregating insert adaptor in setMetrics. It also makes reportMetrics stamp rows
	 * with an interval-aligned time instead of the adaptor's time.
	 */
	private static final boolean AGGREGATE_INSERTS;

	private final DataAdaptorFactory _factory;

	/**
	 * Holds IDs for element names and their display names.
	 */
	private final MapTable _configTable;

	/**
	 * Concrete probe-point names and abstract metric type names share this one ID space. Any ID
	 * from it can be turned back into a name with getName.
	 */
	private final MapTable _idTable;

	/**
	 * Keyed by element ID. Only the first IDMapping stored for an element is kept.
	 */
	private final TwoWayMap _displayNameMap = new TwoWayMap();

	/**
	 * Maps a concrete ID to an IDMapping whose two values are the abstract IDs for the call-count
	 * type and the response-time type, in that order. A value of zero or less means that slot is
	 * not collected.
	 */
	private final TwoWayMap _concToAbsMap = new TwoWayMap();

	/**
	 * Maps an element name to its display name. A later setDisplayName overwrites the earlier
	 * value and logs a warning if it changed.
	 */
	private final Map _elementToDisplayMap = new HashMap();

	private final DerivedMetricFactory _derivedMetricFactory = DerivedMetricFactory.getInstance();

	/**
	 * Keyed by the pair (call-count abstract ID, response-time abstract ID), in the same order
	 * that updateSLOs uses for its lookup.
	 */
	private final TupleMap _derivedMetricMap = new TupleMap();

	private static final PropertyMapFactory MAP_FACTORY;

	/**
	 * Maps a predicate to the property overrides used to build an alias entity. A null override
	 * value removes that property from the alias.
	 */
	private Map _aliasMap = new HashMap();

	/**
	 * Maps a managed entity ID to its alias entity ID. Callers treat a value of zero or less as
	 * "no alias".
	 */
	private final IIMap _meAliasMap = new IIMap();

	/**
	 * Maps a metric type name to the name of its alias type.
	 */
	private final Map _aliasAbsTypeMap = new HashMap();

	/**
	 * Maps an abstract ID to its alias abstract ID. mapAbstractNames treats a negative read as
	 * "not yet assigned".
	 */
	private final IIMap _aliasAbsIDMap = new IIMap();

	private static final boolean SHORT_EVENT_TYPES;

	/**
	 * Assigned only in setMetrics. getManagedEntityIDs and findAbstractNames dereference it, so
	 * setMetrics must be called before either runs.
	 */
	private MetaAttributeMap _metaAttrMap;

	private MetricInsertAdaptor _adaptor;

	private EventInsertAdaptor _eventAdaptor;

	/**
	 * Set after the first dump so that reportProbePointIDs logs only once per instance.
	 */
	private boolean _concreteDumped = false;

	private SLOContainer _sloContainer;

	/**
	 * Used only in AGGREGATE_INSERTS mode, to align report timestamps to interval boundaries.
	 */
	private long _sampleIntervalMillis;

	static {
		// Every switch is read once, when the class loads. Because most are final statics, a
		// property change has no effect on a running instance.
		REPORTZEROS = PropertyFile.getBoolean("JavaMIP.ReportZeroValues", false);
		REPORT_PROBE_POINTS = PropertyFile.getBoolean(REPORT_PROBE_POINT_PROPERTY, false);
		_trace = PropertyFile.getBoolean("AgentDB.Trace", false);
		REPORT_LONGNAMES = PropertyFile.getBoolean("JavaMIP.ReportLongNames", false);
		SUPPRESS_SANITY_CHECK = PropertyFile.getBoolean("JavaMIP.SuppressSanityCheck", false);
		RESPONSE_TIME_MULTIPLIER = PropertyFile.getInt("JavaMIP.ResponseTimeMultiplier.Debug", 1);
		RESPONSE_TIME_DELTA = PropertyFile.getInt("JavaMIP.ResponseTimeDelta.Debug", 0);
		LOG_INDIRECT_ENTITY_TYPES = PropertyFile.getBoolean("JavaMIP.IndirectEntityTypes.Trace", false);
		QUEUE_MAX_PROP = "JavaMIP.QueueMax";
		QUEUE_MAX = PropertyFile.getInt(QUEUE_MAX_PROP, 1000);
		METRIC_ALIASING = PropertyFile.getBoolean("JavaMIP.MetricAliasing", false);
		AGGREGATE_INSERTS = PropertyFile.getBoolean("JavaMIP.AggregateInserts", false);
		MAP_FACTORY = ManagedEntity.getPropertyMapFactory();
		SHORT_EVENT_TYPES = PropertyFile.getBoolean("JavaMIP.ShortEventTypes", false);
	}

	/**
	 * Fetches the shared ID tables. With aliasing on, it registers the alias rules before any
	 * mapping call, so mapAbstractNames and checkAliasEntity can see them from the first probe
	 * point onward.
	 */
	AgentDB() throws SQLException {
		super("AgentDB", QUEUE_MAX, QUEUE_MAX);
		_factory = DataAdaptorFactory.getInstance();
		_configTable = MapTable.getInstance("config_ids");
		_idTable = MapTable.getInstance("derived_ids");
		Log.info.msg("AgentDB", QUEUE_MAX_PROP, " = ", QUEUE_MAX);
		if (METRIC_ALIASING) {
			// Process node 0 entities are aliased to their process type entity
			String PROPERTY_PROCESSNODE_ID = "processNodeID";
			SimpleMapPredicate pred = new SimpleMapPredicate();
			pred.setPredicate("entityTypeID", "BEA.ProcessNode");
			pred.setPredicate(PROPERTY_PROCESSNODE_ID, "0");

			// Putting null for processNodeID makes checkAliasEntity remove that key from the alias
			// entity, instead of copying node 0 into it.
			Map aliasPropMap = new HashMap();
			aliasPropMap.put("entityTypeID", "BEA.ProcessType");
			aliasPropMap.put(PROPERTY_PROCESSNODE_ID, null);
			addEntityAlias(pred, aliasPropMap);

			// These pairs let mapAbstractNames give every ProcessNode metric type a ProcessType
			// alias ID. insertMetrics then writes each value a second time under that alias.
			addMetricAlias("Metric.J2EE.ProcessNode.Arrivals", "Metric.J2EE.ProcessType.Arrivals");
			addMetricAlias("Metric.J2EE.ProcessNode.VisitCount", "Metric.J2EE.ProcessType.VisitCount");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTime", "Metric.J2EE.ProcessType.ResponseTime");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTimeMin", "Metric.J2EE.ProcessType.ResponseTimeMin");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTimeMax", "Metric.J2EE.ProcessType.ResponseTimeMax");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTimeSSQLow",
					"Metric.J2EE.ProcessType.ResponseTimeSSQLow");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTimeSSQHigh",
					"Metric.J2EE.ProcessType.ResponseTimeSSQHigh");
			addMetricAlias("Metric.J2EE.ProcessNode.ResponseTimeThreshold0",
					"Metric.J2EE.ProcessType.ResponseTimeThreshold0");
			addMetricAlias("Metric.J2EE.ProcessNode.Errors", "Metric.J2EE.ProcessType.Errors");
			addMetricAlias("Metric.J2EE.ProcessNode.Exceptions", "Metric.J2EE.ProcessType.Exceptions");
			addMetricAlias("Metric.J2EE.ProcessNode.Aborts", "Metric.J2EE.ProcessType.Aborts");

			String PROPERTY_BPELPROCESSNODE_ID = "bpelProcessNodeID";
			pred = new SimpleMapPredicate();
			pred.setPredicate("entityTypeID", "BPEL.ProcessNode");
			pred.setPredicate(PROPERTY_BPELPROCESSNODE_ID, "0");
			aliasPropMap = new HashMap();
			aliasPropMap.put("entityTypeID", "BPEL.Process");
			aliasPropMap.put(PROPERTY_BPELPROCESSNODE_ID, null);
			addEntityAlias(pred, aliasPropMap);

			addMetricAlias("Metric.BPEL.Arrivals", "Metric.BPEL.Process.Arrivals");
			addMetricAlias("Metric.BPEL.VisitCount", "Metric.BPEL.Process.VisitCount");
			addMetricAlias("Metric.BPEL.ResponseTime", "Metric.BPEL.Process.ResponseTime");
			addMetricAlias("Metric.BPEL.ResponseTimeMin", "Metric.BPEL.Process.ResponseTimeMin");
			addMetricAlias("Metric.BPEL.ResponseTimeMax", "Metric.BPEL.Process.ResponseTimeMax");
			addMetricAlias("Metric.BPEL.ResponseTimeSSQLow", "Metric.BPEL.Process.ResponseTimeSSQLow");
			addMetricAlias("Metric.BPEL.ResponseTimeSSQHigh", "Metric.BPEL.Process.ResponseTimeSSQHigh");
			addMetricAlias("Metric.BPEL.ResponseTimeThreshold0", "Metric.BPEL.Process.ResponseTimeThreshold0");
			addMetricAlias("Metric.BPEL.Errors", "Metric.BPEL.Process.Errors");
		}
	}

	/**
	 * Every registered predicate is tested against each new managed entity in checkAliasEntity.
	 * Any predicate that matches produces one alias lookup.
	 */
	private void addEntityAlias(PropertyMapPredicate pred, Map aliasMap) {
		Debug.info.msg("AgentDB", new Object[] { "addEntityAlias: predicate ", pred.toString(), " alias ",
				Util.mapToString(aliasMap) });
		this._aliasMap.put(pred, aliasMap);
	}

	/**
	 * Only the type names are stored here. The alias IDs are created lazily when mapAbstractNames
	 * first sees the source type.
	 */
	private void addMetricAlias(String metricType, String aliasType) {
		Debug.info.msg("AgentDB", new Object[] { "addMetricAlias: type ", metricType, " alias ", aliasType });
		this._aliasAbsTypeMap.put(metricType, aliasType);
	}

	/**
	 * The seconds are converted to milliseconds, so 60 becomes 60000. Each adaptor is created only
	 * while its field is still null, so a later call changes the stored interval and meta map but
	 * keeps the adaptor built with the first interval. The SLO container is bound to whichever
	 * metric adaptor exists at that point.
	 */
	void setMetrics(int sampleIntervalSeconds, MetaAttributeMap metaAttrMap) throws SQLException {
		this._sampleIntervalMillis = sampleIntervalSeconds * 1000L;
		this._metaAttrMap = metaAttrMap;
		if (this._adaptor == null)
			if (AGGREGATE_INSERTS) {
				AggregatingMetricInsertAdaptor aggAdaptor = new AggregatingMetricInsertAdaptor("JavaMIP",
						sampleIntervalSeconds * 1000L);
				InsertAggregationRules.INSTANCE.configureAdaptor(aggAdaptor);
				this._adaptor = aggAdaptor;
			} else {
				this._adaptor = this._factory.getMetricInsertAdaptor("JavaMIP", sampleIntervalSeconds);
			}
		// The event adaptor is created independently of the metric adaptor, so reportEvents works
		// once setMetrics has run, whatever the aggregation mode.
		if (this._eventAdaptor == null) {
			this._eventAdaptor = this._factory.getEventInsertAdaptor("JavaMIP");
		}
		if (this._sloContainer == null)
			this._sloContainer = new SLOContainer("AgentDB_SLOs", this._adaptor);
	}

	/**
	 * Builds an immutable property map for each probe point and asks the adaptor for the matching
	 * managed entity ID, keeping the order of ppds. A position whose idMappings entry is null is
	 * skipped and stays 0 in the result. idMappings must be at least as long as ppds.
	 */
	synchronized int[] getManagedEntityIDs(AgentID agentID, ProbePointDescriptor[] ppds, IDMapping[] idMappings) {
		int[] meIDs = new int[ppds.length];
		Log.info.msg("AgentDB", new Object[] { "getManagedEntityIDs: ", Integer.valueOf(meIDs.length), " IDs" });
		for (int k = 0; k < ppds.length; k++) {
			if (idMappings[k] == null)
				continue;
			ProbePointDescriptor ppd = ppds[k];
			PropertyMap propertyMap = MAP_FACTORY.newMap();
			// The agent's properties form the base, but its entityTypeID is dropped so that the
			// type comes from the probe point or the meta properties instead.
			propertyMap.putAll(agentID.getPropertyMap());
			propertyMap.remove("entityTypeID");
			String elementName = ppd.getElementName();
			String ruleDesc = ppd.getRuleDescriptor();
			// The display name comes from _elementToDisplayMap, so mapElementNames must already
			// have run for this element. Otherwise getDisplayName logs an error and returns null.
			String displayName = getDisplayName(elementName);
			propertyMap.put("elementID", elementName);
			propertyMap.put("displayNameID", displayName);
			String concreteName = ppd.getProbePointName();
			if (concreteName.length() > 255 && REPORT_LONGNAMES)
				Log.info.msg("AgentDB", new Object[] { "Long concrete name: ", concreteName });
			// The concrete name is expected to contain the element name. A mismatch is only
			// logged, and processing continues.
			if (concreteName.indexOf(elementName) < 0)
				Log.warn.msg("AgentDB", new Object[] { "getManagedEntityIDs: element mismatch: ", elementName, " ",
						concreteName });
			getPropertiesFromProbePoint(ppd, propertyMap);
			// abstractTypeID is not part of the entity identity here; mapConcreteNames reads it
			// straight from the probe point.
			propertyMap.remove("abstractTypeID");
			if (propertyMap.containsKey("applicationID")) {
				Debug.warn.msg("AgentDB", new Object[] { "getManagedEntityIDs: ", concreteName, " applicationID ",
						propertyMap.toString() });
				propertyMap.remove("applicationID");
			}
			Map trimmedMap = null;
			// Empty values are removed through the iterator. Trimmed values are gathered in a
			// separate map and applied after the loop, because calling put during iteration would
			// modify the map mid-walk. String.trim returns the same instance when there is nothing
			// to trim, so the identity test catches only real changes: " web " becomes "web".
			Iterator it = propertyMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				if (value.length() == 0) {
					Log.warn.msg("AgentDB", new Object[] { "getManagedEntityIDs: removing key with zero-length value: ",
							key, " ", propertyMap.toString() });
					it.remove();
				} else {
					String trimmedValue = value.trim();
					if (trimmedValue != value) {
						if (trimmedMap == null)
							trimmedMap = new HashMap();
						trimmedMap.put(key, trimmedValue);
					}
				}
			}
			if (trimmedMap != null)
				propertyMap.putAll(trimmedMap);
			// A one-element array serves as an out-parameter, and getMetaProps writes the number
			// of matching meta objects into it. A count of 3 is recorded as metaObjectMatches "3".
			// A count of 1 or 0 adds nothing.
			int[] dups = new int[1];
			Map metaPropMap = this._metaAttrMap.getMetaProps(ruleDesc, propertyMap, dups);
			if (metaPropMap == null) {
				Debug.warn.msg("AgentDB", new Object[] { "getManagedEntityIDs: no metaObject properties for ",
						propertyMap.toString() });
			} else {
				propertyMap.putAll(metaPropMap);
			}
			if (dups[0] > 1)
				propertyMap.put("metaObjectMatches", Integer.toString(dups[0]));
			// The map is frozen before it is handed to the adaptor. Meta properties may have
			// replaced elementID, which is why that value is compared again.
			propertyMap.markImmutable();
			String meElementName = (String) propertyMap.get("elementID");
			if (!elementName.equals(meElementName))
				Log.warn.msg("AgentDB", new Object[] { "getManagedEntityIDs: elementName mismatch:", " elementName ",
						elementName, " meElementName ", meElementName });
			String abstractType = idMappings[k].getName();
			// The abstract type name passed here is the IDMapping's name, as built in
			// mapConcreteNames.
			meIDs[k] = this._adaptor.getManagedEntityID(propertyMap, abstractType);
			if (METRIC_ALIASING)
				checkAliasEntity(propertyMap, meIDs[k], abstractType);
		}
		// Called once after the whole batch, so meta-match reporting covers every probe point in
		// this call.
		this._metaAttrMap.reportMetaMatches();
		return meIDs;
	}

	/**
	 * Every predicate is tried, not just the first. For each match, the entity's properties are
	 * copied, the overrides are applied, and the alias entity ID is stored against meID. A later
	 * match overwrites an earlier one in _meAliasMap. For example, BEA.ProcessNode with
	 * processNodeID "0" becomes an entity with entityTypeID BEA.ProcessType and no processNodeID.
	 */
	private void checkAliasEntity(Map mePropMap, int meID, String abstractType) {
		Iterator<Map.Entry> it = this._aliasMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry aliasEntry = it.next();
			PropertyMapPredicate aliasPred = (PropertyMapPredicate) aliasEntry.getKey();
			if (aliasPred.matches(mePropMap)) {
				Map aliasPropMap = (Map) aliasEntry.getValue();
				PropertyMap newPropMap = MAP_FACTORY.newMap(mePropMap);
				Iterator<Map.Entry> it2 = aliasPropMap.entrySet().iterator();
				while (it2.hasNext()) {
					Map.Entry propEntry = it2.next();
					String key = (String) propEntry.getKey();
					String value = (String) propEntry.getValue();
					// a null alias value removes the property
					if (value == null) {
						newPropMap.remove(key);
						continue;
					}
					newPropMap.put(key, value);
				}

				newPropMap.markImmutable();
				int meAliasID = this._adaptor.getManagedEntityID(newPropMap, abstractType);
				this._meAliasMap.put(meID, meAliasID);

				Debug.info.msg("AgentDB", new Object[] { "checkAliasEntity: alias ", newPropMap.toString() });
				// Skips the trace line below, so "no alias" is logged once for each predicate that
				// did not match.
				continue;
			}
			if (_trace) {
				Debug.info.msg("AgentDB", new Object[] { "checkAliasEntity: no alias ", mePropMap.toString() });
			}
		}
	}

	/**
	 * A probe point without properties leaves propMap unchanged.
	 */
	private void getPropertiesFromProbePoint(ProbePointDescriptor ppd, Map propMap) {
		Map ppProps = ppd.getProperties();
		if (ppProps != null)
			propMap.putAll(ppProps);
	}

	/**
	 * Returns IDs in the same order as names. As a side effect it records the display names that
	 * getManagedEntityIDs reads later.
	 */
	synchronized int[] mapElementNames(String[] names) throws SQLException {
		Log.info.msg("AgentDB", new Object[] { "mapElementNames: ", Integer.valueOf(names.length), " names" });
		int[] elementIDs = new int[names.length];
		for (int k = 0; k < names.length; k++)
			elementIDs[k] = mapElementName(names[k]);
		return elementIDs;
	}

	/**
	 * Every call refreshes the display name of the element, but createDisplayNameMapping creates a
	 * display ID only the first time a given element ID is seen.
	 */
	private int mapElementName(String name) {
		int elementID = mapName(name, this._configTable);
		if (_trace)
			Debug.info.msg("AgentDB", new Object[] { "mapElementNames: ", Integer.valueOf(elementID), "  ", name });
		createDisplayNameMapping(name, elementID);
		return elementID;
	}

	/**
	 * Builds the concrete name from which the ID is derived. A caller class and optional method
	 * are prefixed as "class#method@", and the last dotted segment of abstractTypeID, or else
	 * entityTypeID, is appended after ":". For example, probe "p" with callerClassID "a.B",
	 * callerMethodID "run" and entityTypeID "J2EE.Servlet" becomes "a.B#run@p:Servlet". A failed
	 * mapping leaves null in that slot.
	 */
	synchronized IDMapping[] mapConcreteNames(String[] ruleDescs, ProbePointDescriptor[] ppds) throws SQLException {
		Log.info.msg("AgentDB", new Object[] { "mapConcreteNames: ", Integer.valueOf(ppds.length), " names" });
		Map ppProperties = new HashMap();
		IDMapping[] idMappings = new IDMapping[ppds.length];
		for (int k = 0; k < ppds.length; k++) {
			String suffix;
			String oldConcreteName;
			ProbePointDescriptor ppd = ppds[k];
			String concreteName = ppd.getProbePointName();
			// The same scratch map is reused for every probe point, so it must be cleared or the
			// previous point's properties would leak into this one.
			ppProperties.clear();
			getPropertiesFromProbePoint(ppd, ppProperties);
			String callerClassName = (String) ppProperties.get("callerClassID");
			if (callerClassName != null) {
				String callerMethodName = (String) ppProperties.get("callerMethodID");
				oldConcreteName = concreteName;
				StringBuffer sb = new StringBuffer(callerClassName);
				if (callerMethodName != null)
					sb.append('#').append(callerMethodName);
				sb.append('@').append(oldConcreteName);
				concreteName = sb.toString();
				if (_trace) {
					Debug.info.msg("AgentDB", new Object[] { "mapConcreteNames: ", oldConcreteName, " ==> ",
							concreteName });
				}
			}

			String abstractType = (String) ppProperties.get("abstractTypeID");
			String entityType = (String) ppProperties.get("entityTypeID");
			suffix = null;
			// abstractTypeID takes priority over entityTypeID. If the value has no dot,
			// lastIndexOf returns -1 and the whole value becomes the suffix.
			if (abstractType != null) {
				if (_trace) {
					Debug.info.msg("AgentDB",
							new Object[] { "mapConcreteNames: ", concreteName, " abstractType ", abstractType });
				}
				int idx = abstractType.lastIndexOf('.');
				suffix = abstractType.substring(idx + 1);
			} else if (entityType != null) {
				if (_trace) {
					Debug.info.msg("AgentDB",
							new Object[] { "mapConcreteNames: ", concreteName, " entityType ", entityType });
				}
				int idx = entityType.lastIndexOf('.');
				suffix = entityType.substring(idx + 1);
			}

			if (suffix != null) {
				oldConcreteName = concreteName;
				concreteName = oldConcreteName + ":" + suffix;
				if (_trace) {
					Debug.info.msg("AgentDB", new Object[] { "mapConcreteNames: ", oldConcreteName, " ==> ",
							concreteName });
				}
			}

			// Creates the ID on first use, so the same concrete name maps to the same ID across
			// calls.
			int concreteID = mapName(concreteName, this._idTable);
			// ruleDescs must line up index for index with ppds.
			IDMapping idMapping = createConcreteAbstractMapping(ruleDescs[k], concreteName, concreteID, entityType,
					abstractType);

			idMappings[k] = idMapping;
		}

		return idMappings;
	}

	/**
	 * Positions with a null mapping stay 0 in the result.
	 */
	int[] getConcreteIDs(IDMapping[] idMappings) {
		int[] concreteIDs = new int[idMappings.length];
		for (int k = 0; k < concreteIDs.length; k++)
			if (idMappings[k] != null)
				concreteIDs[k] = idMappings[k].getKey();
		return concreteIDs;
	}

	/**
	 * The status-up and status-down paths do the same thing: they reset the agent's stored
	 * timestamp in the adaptor.
	 */
	void reportStatusUp(AgentID agentID) {
		this._adaptor.clearTimeStamp(agentID);
	}

	void reportStatusDown(AgentID agentID) {
		this._adaptor.clearTimeStamp(agentID);
	}

	// Metric rows: [2] element ID, [3] managed entity ID, [4] concrete ID, [5] call count, [6] total response time
	synchronized int reportMetrics(AgentID agentID, int[][] allMetrics) {
		long timeStamp = this._adaptor.setTimeStamp(agentID);
		// In aggregated mode the time is rounded down to the sample interval and then moved back
		// one interval. If roundDown gives 120000 with a 60000 interval, rows are stamped 60000.
		if (AGGREGATE_INSERTS)
			timeStamp = Util.roundDown(System.currentTimeMillis(), this._sampleIntervalMillis)
					- this._sampleIntervalMillis;
		if (REPORT_PROBE_POINTS)
			if (_trace) {
				reportProbePointIDs(allMetrics);
			} else {
				reportProbePoints(allMetrics);
			}
		// Debug inflation is applied before validation. With 4 calls, a total of 100, a multiplier
		// of 2 and a delta of 5, the total becomes 200 and then 220. Rows with zero calls are left
		// as they are.
		if (RESPONSE_TIME_MULTIPLIER > 1 || RESPONSE_TIME_DELTA > 0) {
			for (int k = 0; k < allMetrics.length; k++) {
				int[] metricRow = allMetrics[k];
				int callCount = metricRow[5];
				if (callCount == 0) {
					continue;
				}

				if (RESPONSE_TIME_MULTIPLIER > 1) {
					metricRow[6] = metricRow[6] * RESPONSE_TIME_MULTIPLIER;
				}
				if (RESPONSE_TIME_DELTA > 0) {
					metricRow[6] = metricRow[6] + callCount * RESPONSE_TIME_DELTA;
				}
			}
		}
		int nonZeroRows = 0;
		for (int k = 0; k < allMetrics.length; k++) {
			int[] metricRow = allMetrics[k];
			int concreteID = metricRow[4];
			// A row whose concrete ID has no mapping is dropped completely: nothing is inserted
			// and no SLO is updated.
			IDMapping absMapping = (IDMapping) this._concToAbsMap.getObject(concreteID);
			if (absMapping == null) {
				String concreteName = this._idTable.getName(concreteID);
				Log.err.msg("AgentDB", new Object[] { "reportMetrics: no absMapping for ", concreteName, " concID ",
						Integer.valueOf(concreteID) });
				continue;
			}
			int meID = metricRow[3];
			// isSanityCheck may zero the response time in this row before it is used below.
			if (!isSanityCheck(metricRow, meID, concreteID)) {
				continue;
			}
			int callCount = metricRow[5];

			// A zero-call row is inserted only when REPORTZEROS is set. A positive response time
			// with no calls is treated as inconsistent and zeroed.
			boolean doInsert = REPORTZEROS;
			if (callCount > 0) {
				nonZeroRows++;
				doInsert = true;
			} else {
				int totRespTime = metricRow[6];
				if (totRespTime > 0) {
					Log.warn.msg("AgentDB", new Object[] { "inconsistent data for meID ", Integer.valueOf(meID),
							" concrete ID ", Integer.valueOf(concreteID) });
					metricRow[6] = 0;
				}
			}
			int[] abstractIDs = absMapping.getValues();
			if (doInsert) {
				QueueEntry qEntry = new QueueEntry(agentID, timeStamp, meID, abstractIDs, metricRow);
				super.enqueue(qEntry);
			}
			// Runs even when doInsert is false, so SLOs also receive zero samples.
			updateSLOs(agentID, meID, abstractIDs, metricRow);
			// The abstract IDs are translated to alias IDs one by one. updateSLOs ignores any slot
			// whose alias ID is zero or less.
			if (METRIC_ALIASING) {
				int meAliasID = this._meAliasMap.getInt(meID);
				if (meAliasID > 0) {
					int[] aliasIDs = new int[abstractIDs.length];
					for (int j = 0; j < abstractIDs.length; j++) {
						aliasIDs[j] = this._aliasAbsIDMap.getInt(abstractIDs[j]);
						if (_trace) {
							Debug.info.msg("AgentDB",
									new Object[] { "reportMetrics: meID ", Integer.valueOf(meID), " meAliasID ",
											Integer.valueOf(meAliasID), " absID ", Integer.valueOf(abstractIDs[j]),
											" absAliasID ", Integer.valueOf(aliasIDs[j]) });
						}
					}
					updateSLOs(agentID, meAliasID, aliasIDs, metricRow);
				}
			}
		}
		return nonZeroRows;
	}

	/**
	 * abstractIDs[k] is paired with metrics[k + 5]: slot 0 gets the call count and slot 1 gets the
	 * response time. The timestamp is the adaptor's stored time, not the aligned one computed in
	 * aggregated mode.
	 */
	private void updateSLOs(AgentID agentID, int meID, int[] abstractIDs, int[] metrics) {
		long timeStamp = this._adaptor.getTimeStamp(agentID);
		Map mePropMap = this._adaptor.getManagedEntityMap(meID);
		for (int k = 0; k < abstractIDs.length; k++) {
			int abstractID = abstractIDs[k];
			if (abstractID > 0) {
				String abstractType = this._idTable.getName(abstractID);
				int metricValue = metrics[k + 5];
				this._sloContainer.addSample(mePropMap, abstractType, timeStamp, metricValue);
			}
		}
		// Reads exactly two slots, which matches the two-element arrays built in
		// createConcreteAbstractMapping. A derived metric exists only when both IDs were positive
		// at mapping time.
		DerivedMetric dm = (DerivedMetric) this._derivedMetricMap.get(abstractIDs[0], abstractIDs[1]);
		if (dm != null) {
			if (_trace) {
			}
			String abstractType0 = this._idTable.getName(abstractIDs[0]);
			String abstractType1 = this._idTable.getName(abstractIDs[1]);
			// Given IDs {17, 18}, 4 calls and a total of 200, the derived value is computed from
			// type 18 with 200 and type 17 with 4, and recorded under the derived metric's own
			// abstract type.
			long derivedValue = dm.getMetricValue(abstractType1, metrics[6], abstractType0, metrics[5]);
			this._sloContainer.addSample(mePropMap, dm.getAbstractType(), timeStamp, derivedValue);
		}
	}

	/**
	 * Returns false when the entity is unknown, when the element ID has no name, or when the first
	 * negative value in the row is rejected. Integer.MIN_VALUE in the response time is zeroed
	 * beforehand, so it never counts as negative.
	 */
	private boolean isSanityCheck(int[] metricRow, int meID, int concreteID) {
		Map mePropMap = this._adaptor.getManagedEntityMap(meID);
		if (mePropMap == null) {
			Log.warn.msg("AgentDB",
					new Object[] { "reportMetrics: no ManagedEntity found for ID ", Integer.valueOf(meID) });
			return false;
		}
		int elementID = metricRow[2];
		if (_trace) {
		}
		String elementName = this._configTable.getName(elementID);
		String concreteName = this._idTable.getName(concreteID);
		if (metricRow[6] == Integer.MIN_VALUE) {
			if (!SUPPRESS_SANITY_CHECK) {
				Log.warn.msg("AgentDB",
						"sanityCheck: zeroing response time: meID " + meID + " elementName " + elementName
								+ " concName " + concreteName);
			}
			metricRow[6] = 0;
		}
		boolean isSane = true;
		if (elementName == null) {
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: concreteID ", Integer.valueOf(concreteID),
					" elementName ", elementName });
			isSane = false;
		}
		// only the first negative value is considered
		for (int k = 0; k < metricRow.length; k++) {
			if (metricRow[k] < 0) {
				if (SUPPRESS_SANITY_CHECK && k == 6) {
					metricRow[k] = 0;
				} else {
					isSane = false;
				}
				break;
			}
		}
		if (!isSane && !SUPPRESS_SANITY_CHECK) {
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: ManagedEntity: ",
					Util.mapToString(mePropMap) });
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: elementID: ", elementName });
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: concreteID: ", concreteName });
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: callCount: ", Integer.valueOf(metricRow[5]) });
			Log.warn.msg("AgentDB", new Object[] { "sanityCheck: responseTime: ", Integer.valueOf(metricRow[6]) });
		}
		return isSane;
	}

	/**
	 * Each event has its own try block, so one bad event is logged and the rest are still
	 * delivered. An event type that does not begin with "Event." is treated as a suffix and
	 * expanded into a full type.
	 */
	public void reportEvents(AgentID agentID, AgentEvent[] events) {
		for (int k = 0; k < events.length; k++) {
			try {
				String eventType;
				AgentEvent event = events[k];
				int[] metricRow = event.metricRow;
				int meID = metricRow[3];
				if (meID <= 0) {
					Log.warn.msg("AgentDB", new Object[] { "reportEvents: event not mapped: ", event.toString() });
				} else {
					eventType = event.getEventType();
					if (eventType != null && !eventType.startsWith("Event.")) {
						eventType = fabricateEventType(metricRow, eventType);
					}
					if (eventType == null) {
						Log.warn.msg("AgentDB", new Object[] { "reportEvents: unable to determine event type for: ",
								event.toString() });
					} else {
						event.setEventType(eventType);
						this._eventAdaptor.setEvent(meID, event);
					}
				}
			} catch (Exception ex) {
				Log.recordException(ex, "reportEvents");
			}
		}
	}

	/**
	 * With SHORT_EVENT_TYPES, suffix "Timeout" gives "EventTimeout". Otherwise the first positive
	 * abstract ID is used. Its "Metric." prefix and last segment are dropped and the suffix is
	 * appended, so "Metric.J2EE.Servlet.VisitCount" with "Timeout" gives
	 * "Event.J2EE.ServletTimeout". The method returns null when no mapping or no positive ID
	 * exists.
	 */
	private String fabricateEventType(int[] metricRow, String suffix) {
		if (SHORT_EVENT_TYPES) {
			return "Event" + suffix;
		}
		int concreteID = metricRow[4];
		IDMapping absMapping = (IDMapping) this._concToAbsMap.getObject(concreteID);
		if (absMapping == null) {
			String concreteName = this._idTable.getName(concreteID);
			Log.err.msg("AgentDB", new Object[] { "reportEvents: no absMapping for ", concreteName, " concID ",
					Integer.valueOf(concreteID) });
			return null;
		}
		int[] values = absMapping.getValues();
		int absID = values[0];
		if (absID <= 0) {
			absID = values[1];
		}
		if (absID <= 0) {
			Log.err.msg("AgentDB",
					new Object[] { "fabricateEventType: no usable absID for concID ", Integer.valueOf(concreteID) });
			return null;
		}
		StringBuffer sb = new StringBuffer("Event.");
		String abstractType = this._idTable.getName(absID);
		int lastDot = abstractType.lastIndexOf('.');
		// When there is no dot, a dot only at index 0, or no suffix, the whole abstract type name
		// is kept after the optional prefix is stripped.
		if (lastDot <= 0 || suffix == null) {
			lastDot = abstractType.length();
		}
		String prefix = "Metric.";
		int start = abstractType.startsWith(prefix) ? prefix.length() : 0;
		sb.append(abstractType.substring(start, lastDot));
		if (suffix != null) {
			sb.append(suffix);
		}
		String eventType = sb.toString();
		Debug.info.msg("AgentDB", new Object[] { "fabricateEventType: ", abstractType, ":", suffix, " ==> ",
				eventType });
		return eventType;
	}

	/**
	 * The queue is shut down first and the adaptor is closed afterwards, so the close happens
	 * after the queue's shutdown returns.
	 */
	public void shutdown() {
		super.shutdown(true);
		if (this._adaptor != null)
			this._adaptor.close();
	}

	/**
	 * Throwable is caught so that a failing entry is logged rather than thrown out of dispatch.
	 */
	public void dispatch(Object obj) {
		try {
			QueueEntry qEntry = (QueueEntry) obj;
			insertMetrics(qEntry.metricSource, qEntry.timeStamp, qEntry.meID, qEntry.abstractIDs, qEntry.metrics);
		} catch (Throwable th) {
			Log.recordException(th, "AgentDB:dispatch");
		}
	}

	/**
	 * Uses the same slot pairing as updateSLOs. A slot whose abstract ID is zero or less is
	 * skipped. The alias insert happens only when both the entity alias and the type alias are
	 * positive. An SQLException stops the remaining slots of this row.
	 */
	private void insertMetrics(Object metricSource, long timeStamp, int meID, int[] abstractIDs, int[] metrics) {
		int concreteID = metrics[4];
		try {
			for (int k = 0; k < abstractIDs.length; k++) {
				int abstractID = abstractIDs[k];
				if (abstractID <= 0)
					continue;
				int metricValue = metrics[k + 5];
				this._adaptor.insertMetric(metricSource, timeStamp, meID, abstractID, concreteID, metricValue);
				if (METRIC_ALIASING) {
					int meAliasID = this._meAliasMap.getInt(meID);
					int absAliasID = this._aliasAbsIDMap.getInt(abstractID);
					if (meAliasID > 0 && absAliasID > 0) {
						this._adaptor.insertMetric(metricSource, timeStamp, meAliasID, absAliasID, concreteID,
								metricValue);
						if (_trace) {
							Debug.info.msg("AgentDB",
									new Object[] { "insertMetrics: alias ", Integer.valueOf(meID), " ==> ",
											Integer.valueOf(meAliasID), " ", Integer.valueOf(abstractID), " ==> ",
											Integer.valueOf(absAliasID) });
						}
					}
				}
			}
		} catch (SQLException sqle) {
			Log.recordException(sqle, "AgentDB");
		}
	}

	/**
	 * The extra lookup is done only when tracing, and only so that IDs created by this call (getID
	 * below zero beforehand) are logged.
	 */
	private int mapName(String name, MapTable mapTable) {
		boolean report = false;
		if (_trace && mapTable.getID(name) < 0) {
			report = true;
		}
		int ID = mapTable.getOrCreateID(name);
		if (report)
			Debug.info.msg("AgentDB", new Object[] { "mapName: ", Integer.valueOf(ID), " \"", name, "\"" });
		return ID;
	}

	/**
	 * The display name is always refreshed, but an IDMapping and its display ID are created only
	 * for the first call per element ID.
	 */
	private void createDisplayNameMapping(String elementName, int elementID) {
		String displayName = createDisplayName(elementName);
		setDisplayName(elementName, displayName);
		IDMapping mapping = (IDMapping) this._displayNameMap.getObject(elementID);
		if (mapping != null) {
			return;
		}
		if (_trace)
			Debug.info.msg("AgentDB", new Object[] { "element ", elementName, " displayName ", displayName });
		int displayID = this._configTable.getOrCreateID(displayName);
		if (displayID <= 0)
			Log.err.msg("AgentDB", new Object[] { "Unable to create display ID for: ", displayName });
		mapping = new IDMapping(elementID, displayName, displayID);
		if (_trace) {
			Debug.info.msg("AgentDB", new Object[] { "displayNameMap ", Integer.valueOf(elementID), " ", displayName,
					" ", Integer.valueOf(displayID) });
		}
		this._displayNameMap.put(mapping, elementID);
	}

	/**
	 * Keeps the text after the last dot, so "com.x.Order.submit" becomes "submit". A name without
	 * a dot is returned whole.
	 */
	private String createDisplayName(String elementName) {
		int idx = elementName.lastIndexOf('.');
		String displayName = elementName.substring(idx + 1);
		assert displayName != null;
		return displayName;
	}

	/**
	 * The previous value returned by put decides the outcome: the same value is only traced, while
	 * a different one is logged as a warning.
	 */
	private void setDisplayName(String elementName, String displayName) {
		assert displayName != null;
		String oldDisplayName = (String) this._elementToDisplayMap.put(elementName, displayName);
		if (oldDisplayName != null)
			if (oldDisplayName.equals(displayName)) {
				if (_trace)
					Debug.info.msg("AgentDB", new Object[] { "setDisplayName: mapping exists: ", elementName, " ==> ",
							displayName });
			} else {
				Log.warn.msg("AgentDB",
						new Object[] { "setDisplayName: new mapping for ", elementName, ", ", oldDisplayName, " ==> ",
								displayName });
			}
	}

	/**
	 * Returns null, after logging an error, when mapElementNames has not recorded this element.
	 */
	private String getDisplayName(String elementName) {
		String displayName = (String) this._elementToDisplayMap.get(elementName);
		if (displayName == null)
			Log.err.msg("AgentDB", new Object[] { "getDisplayName: no displayName found for ", elementName });
		return displayName;
	}

	/**
	 * Chooses the call-count and response-time abstract types for one concrete ID and records the
	 * pair. It returns null for an invalid concrete ID, or when neither slot has a positive ID. An
	 * explicit abstractType replaces the response-time name and disables the call-count slot.
	 */
	private synchronized IDMapping createConcreteAbstractMapping(String ruleDesc, String concreteName, int concreteID,
			String entityType, String abstractType) {
		if (concreteID <= 0) {
			Log.err.msg("AgentDB",
					new Object[] { "createConcreteAbstractMapping: invalid ID for \"", concreteName, "\"" });
			return null;
		}
		String[] DEFAULT_METRIC_PREFIXES = { ".VisitCount", ".ResponseTime" };
		String[] absNames = findAbstractNames(ruleDesc, concreteName, DEFAULT_METRIC_PREFIXES, entityType);
		if (!isPrefixMatch(absNames[0], absNames[1])) {
			Log.warn.msg("AgentDB", new Object[] { "createConcreteAbstractMapping: prefix mismatch: ", concreteName,
					" ", absNames[0], " ", absNames[1] });
		}
		if (abstractType != null) {
			if (_trace) {
				Debug.info.msg("AgentDB",
						new Object[] { "createConcreteAbstractMapping: ", concreteName, " ", abstractType });
			}
			// For an "Indirect" type, the tail of abstractType is attached to the response-time
			// name's prefix. "Metric.J2EE.Servlet.ResponseTime" with "Indirect.Foo.Latency" gives
			// "Metric.J2EE.Servlet.Latency". A type without a dot is left unchanged.
			if (abstractType.startsWith("Indirect")) {
				StringBuffer sb = new StringBuffer();
				int idx = absNames[1].lastIndexOf(".");
				if (idx > 0) {
					sb.append(absNames[1].substring(0, idx));
				} else {
					sb.append(absNames[1]);
				}
				sb.append(".");
				idx = abstractType.lastIndexOf(".");
				if (idx > 0) {
					sb.append(abstractType.substring(idx + 1));
					abstractType = sb.toString();
				}
				if (_trace) {
					Debug.info.msg("AgentDB",
							new Object[] { "createConcreteAbstractMapping: abstractType ", abstractType });
				}
			}
			Repository rep = Repository.getInstance();
			MetaClass mc = rep.getMetaClassForAbstractType(abstractType);
			// The response-time name is replaced only when the repository knows the type.
			// Otherwise the name found by findAbstractNames stays.
			if (mc == null) {
				Log.err.msg("AgentDB", new Object[] { "no MetaClass for abstractType: ", abstractType });
			} else {
				absNames[1] = abstractType;
			}
		}
		int[] absIDs = mapAbstractNames(absNames);
		// The call-count name is still mapped to an ID above, but its slot is set to -1, so its
		// inserts, SLO samples and derived metric are all skipped.
		if (abstractType != null)
			absIDs[0] = -1;
		if (absIDs[0] <= 0 && absIDs[1] <= 0) {
			Log.warn.msg("AgentDB", new Object[] { "createConcreteAbstractMapping: skipping ", concreteName });
			return null;
		}
		// A derived metric needs both raw types. With aliasing on, the alias pair gets its own
		// derived metric as well.
		if (absIDs[0] > 0 && absIDs[1] > 0) {
			addDerivedMetric(absNames, absIDs);
			if (METRIC_ALIASING) {
				int aliasID = this._aliasAbsIDMap.getInt(absIDs[0]);
				if (aliasID > 0) {
					int[] aliasIDs = new int[2];
					String[] aliasNames = new String[2];
					aliasIDs[0] = aliasID;
					aliasIDs[1] = this._aliasAbsIDMap.getInt(absIDs[1]);
					aliasNames[0] = (String) this._aliasAbsTypeMap.get(absNames[0]);
					aliasNames[1] = (String) this._aliasAbsTypeMap.get(absNames[1]);

					Debug.info.msg("AgentDB", new Object[] { "createConcreteAbstractMapping: ", absNames[0], " ",
							Integer.valueOf(absIDs[0]), " ", absNames[1], " ", Integer.valueOf(absIDs[1]) });
					addDerivedMetric(aliasNames, aliasIDs);
				}
			}
		}
		IDMapping mapping = new IDMapping(concreteID, absNames, absIDs);
		if (_trace) {
			Debug.info.msg("AgentDB", new Object[] { "createConc ", Integer.valueOf(concreteID), " ", concreteName,
					" { " + absIDs[0] + ", " + absIDs[1] + " }" });
		}

		// The first mapping stored for a concrete ID wins. A different later mapping is logged in
		// full and returned to the caller, but it is not stored.
		IDMapping oldMapping = (IDMapping) this._concToAbsMap.getObject(concreteID);
		if (oldMapping == null) {
			this._concToAbsMap.put(mapping, concreteID);
		} else if (oldMapping.equals(mapping)) {
			if (_trace) {
				Debug.info.msg("AgentDB", new Object[] { "createConc: mapping exists: ", concreteName, ":",
						Integer.valueOf(concreteID) });
			}
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("createConc: mapping mismatch:").append(" ruleDesc ").append(ruleDesc).append(" concreteName ")
					.append(concreteName).append(" concreteID ").append(concreteID).append(" old ");

			dumpConcMapping(sb, oldMapping);
			sb.append(" new ");
			dumpConcMapping(sb, mapping);
			Log.err.msg("AgentDB", sb.toString());
		}
		return mapping;
	}

	/**
	 * True only when both names have their last dot at the same index and the same text before it.
	 * "Metric.A.VisitCount" and "Metric.A.ResponseTime" both have it at index 8 and share
	 * "Metric.A", so they match.
	 */
	private boolean isPrefixMatch(String s0, String s1) {
		if (s0 == null || s1 == null) {
			return false;
		}
		int l0 = s0.lastIndexOf('.');
		if (l0 < 0)
			return false;
		int l1 = s1.lastIndexOf('.');
		if (l0 != l1)
			return false;
		return s0.regionMatches(0, s1, 0, l0);
	}

	/**
	 * The factory receives the response-time name first and the call-count name second. The result
	 * is stored under (call-count ID, response-time ID), the order in which updateSLOs looks it
	 * up.
	 */
	private void addDerivedMetric(String[] absNames, int[] absIDs) {
		if (absNames[0] == null || absNames[1] == null) {
			Log.warn.msg("AgentDB", new Object[] { "addDerivedMetric: invalid raw metrics ", absNames[0], " ",
					Integer.valueOf(absIDs[0]), " ", absNames[1], " ", Integer.valueOf(absIDs[1]) });
			return;
		}
		DerivedMetric dm = this._derivedMetricFactory.getDerivedFromRaw(absNames[1], absNames[0]);
		if (dm != null) {
			if (_trace)
				Debug.info.msg("AgentDB", new Object[] { "addDerivedMetric: ", absNames[1], ",", absNames[0], " ==> ",
						dm.getAbstractType() });
			this._derivedMetricMap.put(absIDs[0], absIDs[1], dm);
		} else if (_trace) {
			Debug.info.msg("AgentDB",
					new Object[] { "addDerivedMetric: no DerivedMetric for ", absNames[1], ",", absNames[0] });
		}
	}

	/**
	 * Reads the IDMapping fields directly and resolves both abstract IDs to names for the log
	 * message.
	 */
	private void dumpConcMapping(StringBuffer sb, IDMapping mapping) {
		sb.append("concID ").append(mapping._key).append(" ccID ").append(mapping._values[0]).append(" ")
				.append(this._idTable.getName(mapping._values[0])).append(" rtID ").append(mapping._values[1])
				.append(" ").append(this._idTable.getName(mapping._values[1]));
	}

	/**
	 * Fills one slot for each suffix. It first tries the entity type's metric list, where the
	 * first type ending with the suffix wins and any further match is logged as a duplicate. It
	 * then falls back to the rule descriptor. The leading dot keeps ".ResponseTime" from matching
	 * "…ResponseTimeMin". A slot stays null when nothing is found.
	 */
	private String[] findAbstractNames(String ruleDesc, String concreteName, String[] suffixes, String entityTypeID) {
		String[] abstractNames = new String[suffixes.length];
		for (int j = 0; j < suffixes.length; j++) {
			String abstractName = null;
			String metricSuffix = suffixes[j];
			String errmsg = null;
			if (entityTypeID != null) {
				List metricList = Repository.getInstance().getMetricsByEntityType(entityTypeID);
				if (metricList == null) {
					Log.warn.msg("AgentDB", new Object[] { "findAbstractName: no metrics for entity: ", entityTypeID });
				} else {
					int size = metricList.size();
					for (int k = 0; k < size; k++) {
						String metricType = (String) metricList.get(k);
						if (metricType.endsWith(metricSuffix))
							if (abstractName == null) {
								abstractName = metricType;
								if (_trace)
									Debug.info.msg("AgentDB",
											new Object[] { "findAbstractName: entityType ", entityTypeID,
													" abstractName ", abstractName });
							} else {
								Log.err.msg("AgentDB", new Object[] { "findAbstractName: entityType ", entityTypeID,
										" duplicate metricType ", abstractName, " ", metricType });
							}
					}
					if (abstractName == null)
						Log.warn.msg("AgentDB", new Object[] { "findAbstractName: no ", metricSuffix,
								" metric found for entity type ", entityTypeID });
				}
			}
			if (abstractName != null) {
				if (_trace)
					Debug.info.msg("AgentDB",
							new Object[] { "findAbstractName: ", concreteName, " ==> ", abstractName });
				// A name that fails validation here is discarded, but its message is kept and
				// printed only if the rule-descriptor fallback also fails.
				if (!this._metaAttrMap.isValidAbstractType(abstractName)) {
					errmsg = "entity type not configured: " + abstractName;
					abstractName = null;
				} else if (_trace) {
					Debug.warn.msg("AgentDB", new Object[] { "findAbstractName: entity type derivation: entityTypeID ",
							entityTypeID, " abstractType ", abstractName });
				}
			}
			// fall back to the rule descriptor
			if (abstractName == null) {
				abstractName = this._metaAttrMap.findAbstractType(ruleDesc, metricSuffix);
				if (_trace && abstractName != null)
					Debug.info.msg("AgentDB",
							new Object[] { "findAbstractName: ", concreteName, " ==> ", abstractName });
			}
			if (abstractName == null) {
				if (errmsg != null) {
					Log.warn.msg("AgentDB", errmsg);
				}
				Log.warn.msg("AgentDB", new Object[] { "findAbstractName: not collecting ", concreteName, " ",
						metricSuffix, " ", ruleDesc });
			} else {
				// A fallback name is validated again, but a failure is only logged and the name is
				// still used.
				if (!this._metaAttrMap.isValidAbstractType(abstractName)) {
					Log.err.msg("AgentDB", new Object[] { "abstract type not configured: ", abstractName });
				}
				abstractNames[j] = abstractName;
			}
		}
		return abstractNames;
	}

	/**
	 * Returns IDs in the same order as the names, leaving 0 for a null name. With aliasing on,
	 * each abstract ID gets its alias ID the first time it is seen.
	 */
	private int[] mapAbstractNames(String[] absNames) {
		int[] absIDs = new int[absNames.length];
		for (int k = 0; k < absIDs.length; k++) {
			String abstractName = absNames[k];
			if (absNames[k] != null) {
				absIDs[k] = mapName(abstractName, this._idTable);
				if (absIDs[k] <= 0) {
					Log.err.msg("AgentDB", new Object[] { "mapAbstractNames: no abstract ID for ", abstractName });
				} else if (METRIC_ALIASING) {
					String aliasName = (String) this._aliasAbsTypeMap.get(abstractName);
					if (aliasName != null && this._aliasAbsIDMap.getInt(absIDs[k]) < 0) {
						int aliasID = mapName(aliasName, this._idTable);
						if (aliasID <= 0) {
							Log.err.msg("AgentDB", new Object[] { "mapAbstractNames: no alias ID for ", abstractName,
									" ==> ", aliasName });
						} else {
							this._aliasAbsIDMap.put(absIDs[k], aliasID);
							if (_trace) {
								Debug.info.msg("AgentDB", "mapAbstractNames: alias " + abstractName + " "
										+ absIDs[k] + " " + aliasName + " " + aliasID);
							}
						}
					}
				}
			}
		}
		return absIDs;
	}

	/**
	 * Logs rows that have a non-zero call count, or every row when REPORTZEROS is set.
	 */
	private void reportProbePoints(int[][] allMetrics) {
		for (int k = 0; k < allMetrics.length; k++) {
			int[] row = allMetrics[k];
			if (row[5] != 0 || REPORTZEROS) {
				int meID = row[3];
				int concreteID = row[4];
				String concreteName = this._idTable.getName(concreteID);
				Debug.info.msg("AgentDB", new Object[] { "reportProbePoints: " + meID + " ", Integer.valueOf(concreteID),
						" ", concreteName, " ", Integer.valueOf(row[5]), " ", Integer.valueOf(row[6]) });
			}
		}
	}

	/**
	 * Logs a sorted copy of the concrete IDs in this batch together with their names. This happens
	 * only once per instance.
	 */
	private void reportProbePointIDs(int[][] allMetrics) {
		if (this._concreteDumped)
			return;
		int[] concreteIDs = new int[allMetrics.length];
		for (int k = 0; k < concreteIDs.length; k++)
			concreteIDs[k] = allMetrics[k][4];
		Arrays.sort(concreteIDs);
		for (int k = 0; k < concreteIDs.length; k++) {
			String concreteName = this._idTable.getName(concreteIDs[k]);
			Debug.info.msg("AgentDB", new Object[] { "reportMetrics: ", Integer.valueOf(concreteIDs[k]), "  ",
					concreteName });
		}
		this._concreteDumped = true;
	}
}
