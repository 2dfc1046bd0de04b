package com.renvolin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one shared instance of each distinct MetricControl and numbers them, so that lists of
 * controls can be written as numbers (MetricControlList) and equal controls are held once.
 */
public class MetricControlRegistry {

	private static final MetricControlRegistry INSTANCE = new MetricControlRegistry();

	private final Map _ids = new HashMap();
	private final List _controls = new ArrayList();

	private MetricControlRegistry() {
	}

	public static MetricControlRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the registered control equal to mc, registering mc if there is none
	 */
	public synchronized MetricControl getCached(MetricControl mc) {
		return (MetricControl) _controls.get(getCacheID(mc));
	}

	/**
	 * @return the control registered under id, or null
	 */
	public synchronized MetricControl getCached(int id) {
		return id >= 0 && id < _controls.size() ? (MetricControl) _controls.get(id) : null;
	}

	/**
	 * @return the number of the registered control equal to mc, registering mc if there is none
	 */
	public synchronized int getCacheID(MetricControl mc) {
		Integer id = (Integer) _ids.get(mc);
		if (id == null) {
			id = new Integer(_controls.size());
			_controls.add(mc);
			_ids.put(mc, id);
		}
		return id.intValue();
	}
}
