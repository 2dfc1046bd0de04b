/*
 * Holds an OSB proxy service as a fixed map of attributes taken from its resource metadata and
 * configuration composites when the object is built. Besides the reference, dependencies, version,
 * service type, transport type and URL, the constructor walks the optional message pipeline. Each
 * pipeline node becomes a small map keyed by its node-id. That table is stored as the Pipeline
 * attribute and the root node id as RootNode. getAttribute reads only this map, and setAttribute
 * adds or replaces entries.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularDataSupport;

public class OSBProxyServiceObject extends JMXJavaObject implements JMXValueObject {

	// ---------
	// instance variables
	// ---------

	private JMXEntity _containingJMXEntity;
	private String _canonicalName;
	private Map _staticValueMap = new HashMap();
	private Map _pipelineMap = new HashMap();
	private static String LOG_TAG = "OSBProxyServiceObject";
	private boolean trace = false;

	// ============================================================================
	public OSBProxyServiceObject(JMXJavaObjectName jmxMBeanObjectName, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer, JMXEntity containingJMXEntity, String canonicalName, CompositeData serviceMeta, CompositeData serviceConfig) {
		// The containing entity is passed up to the superclass and also kept in a field of its
		// own.
		super(jmxMBeanObjectName, jmxMetaObject, containingJMXEntity, jmxContainer);

		_containingJMXEntity = containingJMXEntity;

		_canonicalName = canonicalName;
		_staticValueMap.put("CanonicalName", _canonicalName);
		// serviceref is read only for the trace log and is not stored.
		String serviceref = (String) serviceMeta.get("ref");
		String[] dependencies = (String[]) serviceMeta.get("dependencies");
		String[] dependents = (String[]) serviceMeta.get("dependents");
		Long version = (Long) serviceMeta.get("version");

		// Logging runs only when trace is true, and it needs both dependency arrays to be present.
		if (trace) {
			Log.info.msg(LOG_TAG, " ref: " + serviceref + " dependencies: " + dependencies.length + " dependents: " + dependents.length);
			for (int i = 0; i < dependencies.length; i++) {
				String dependency = dependencies[i];
				Log.info.msg(LOG_TAG, " dependency:" + dependency);
			}
			for (int i = 0; i < dependents.length; i++) {
				String dependent = dependents[i];
				Log.info.msg(LOG_TAG, " dependent:" + dependent);
			}
		}

		String serviceType = (String) serviceConfig.get("service-type");
		CompositeData transport_config = (CompositeData) serviceConfig.get("transport-configuration");
		// The pipeline item may be null, and that case is handled below by leaving out RootNode
		// and adding no nodes.
		CompositeData pipeline = (CompositeData) serviceConfig.get("pipeline");

		String transport_type = (String) transport_config.get("transport-type");
		// A proxy has one URL directly on its transport configuration, unlike a business service's
		// list of url-configuration entries.
		String proxyurl = (String) transport_config.get("url");
		if (trace) {
			Log.info.msg(LOG_TAG, " Proxy service: transport type:" + transport_type + " proxy url:" + proxyurl + " servicetype:" + serviceType);
		}

		if (pipeline != null) {
			String rootNode = (String) pipeline.get("root-node-id");
			// nodes is tabular data, and only its row values are walked, each one a node
			// composite; the row keys are not used.
			TabularDataSupport nodes = (TabularDataSupport) pipeline.get("nodes");
			if (trace) {
				Log.info.msg(LOG_TAG, " pipeline: rootnode:" + rootNode + " nodes:" + nodes.size());
			}

			Iterator iter = nodes.values().iterator();

			while (iter.hasNext()) {
				// A new map per node keeps each node's fields separate. Storing under node-id
				// means two rows with the same id leave only the later one.
				Map nodeMap = new HashMap();
				Object value = iter.next();
				CompositeData node = (CompositeData) value;
				String nodeid = (String) node.get("node-id");
				String nodetype = (String) node.get("type");
				// children is a String[] of node ids, so the tree can be followed from RootNode
				// through Pipeline entries by id.
				String[] children = (String[]) node.get("children");
				String name = (String) node.get("name");
				String label = (String) node.get("label");
				nodeMap.put("node-id",nodeid);
				nodeMap.put("type",nodetype);
				nodeMap.put("name", name);
				nodeMap.put("label", label);
				nodeMap.put("children",children);
				_pipelineMap.put(nodeid, nodeMap);
				if (trace) {
					Log.info.msg(LOG_TAG, "pipeline: node:" + nodeid + " type:" + nodetype + " children:" + children.length+ " name:" + name + " label:" +label);
				}
			}
			// RootNode is set only when a pipeline exists, so getAttribute("RootNode") returns
			// null for a proxy without one.
			_staticValueMap.put("RootNode", rootNode);
		}

		_staticValueMap.put("ServiceType", serviceType);
		_staticValueMap.put("URL", proxyurl);
		_staticValueMap.put("TransportType", transport_type);
		_staticValueMap.put("Dependencies", dependencies);
		_staticValueMap.put("Dependents", dependents);
		_staticValueMap.put("Version", version.toString());
		// The live _pipelineMap is stored, not a copy, and Pipeline is always present, empty when
		// there is no pipeline. It maps node-id to a map with keys node-id, type, name, label and
		// children.
		_staticValueMap.put("Pipeline", _pipelineMap);

	}

	// ============================================================================
	public Object getAttribute(String name) {
		Object value = null;
		// Unknown names return null; values are never fetched from the MBean server after
		// construction.
		value = _staticValueMap.get(name);
		if (value != null) {
			return value;
		}
		return value;
	}

	// ============================================================================
	public void setAttribute(String property, String value) {
		// Adds or replaces a static entry, which later getAttribute calls return.
		_staticValueMap.put(property, value);
	}

}
