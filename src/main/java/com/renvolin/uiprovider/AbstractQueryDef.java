/*
 * Holds the settings of one named query definition for subclasses to fill and read. These settings
 * are context keys, abstract types, column names, a column descriptor, an aggregation key,
 * required and excluded key sets, and property and metric filter lists. clone copies each
 * collection one level deep, and each context-key map one level further, so a clone's collections
 * can change without affecting the source while their elements stay shared. The required-key,
 * excluded-key and context-key setters copy their input. The other setters and all getters pass
 * the caller's or the stored object through directly.
 */
package com.renvolin.uiprovider;

import com.renvolin.dataprovider.ColumnDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractQueryDef implements Serializable, Cloneable {

	protected String _name;
	protected Map _contextMapping;
	protected List  _contextKeysList = new ArrayList();
	protected List  _abstractTypes   = new ArrayList();
	protected List  _columnNames     = new ArrayList();
	protected ColumnDescriptor  _columnDescriptor;
	protected List  _aggregationKey;
    protected Set        _requiredKeys = new HashSet();
    protected Set        _excludedKeys = new HashSet();

	public AbstractQueryDef(String name) {
		_name         = name;
	}

    /**
     * Null mapping, aggregation key and filter lists stay null in the clone, because their setters
     * accept null.
     */
    public Object clone() {
        try {
            AbstractQueryDef clonedThis = (AbstractQueryDef) super.clone();
            clonedThis._requiredKeys = new HashSet(_requiredKeys);
            clonedThis._excludedKeys = new HashSet(_excludedKeys);
            clonedThis._contextMapping = _contextMapping == null ? null : new HashMap(_contextMapping);
            clonedThis._abstractTypes = new ArrayList(_abstractTypes);
            clonedThis._columnNames = new ArrayList(_columnNames);
            clonedThis._aggregationKey = _aggregationKey == null ? null : new ArrayList(_aggregationKey);
            List list = new ArrayList();
            Iterator iter = _contextKeysList.iterator();
            while (iter.hasNext()) {
                // Every list element must be a Map; any other element throws ClassCastException,
                // which is not caught here.
                list.add(new HashMap((Map)iter.next()));
            }
            clonedThis._contextKeysList = list;
            // The filter fields are declared further down, and Java allows this regardless of
            // their position.
            clonedThis._propertyFilters = _propertyFilters == null ? null : new ArrayList(_propertyFilters);
            clonedThis._metricFilters = _metricFilters == null ? null : new ArrayList(_metricFilters);
            return clonedThis;
        } catch (CloneNotSupportedException e) {
             // Unreachable while the class implements Cloneable; it is rethrown unchecked so clone
             // declares no checked exception.
             throw new RuntimeException(e);
        }
    }

    //property and metric filters
    private List _propertyFilters;
    private List _metricFilters;
    public List getPropertyFilters() {
        return _propertyFilters;
    }
    public void setPropertyFilters(List propertyFilters) {
        _propertyFilters = propertyFilters;
    }
    public List getMetricFilters() {
        return _metricFilters;
    }
    public void setMetricFilters(List metricFilters) {
        _metricFilters = metricFilters;
    }

    //required and excluded keys
    public Set getRequiredKeys() {
        return _requiredKeys;
    }
    public void setRequiredKeys(Set requiredKeys) {
        // A null argument is ignored and the current set is kept; otherwise the input is copied,
        // so later edits to the caller's set have no effect here.
        if (requiredKeys != null) {
            _requiredKeys = new HashSet(requiredKeys);
        }
    }
    public Set getExcludedKeys() {
        return _excludedKeys;
    }
    public void setExcludedKeys(Set excludedKeys) {
        if (excludedKeys != null) {
            _excludedKeys = new HashSet(excludedKeys);
        }
    }
    /**
     * Exact match against the stored set, compared with equals.
     */
    public boolean isKeyRequired(String key) {
        return _requiredKeys.contains(key);
    }
    public boolean isKeyExcluded(String key) {
        return _excludedKeys.contains(key);
    }

	//Accessors
	public String getName() {
		return _name;
	}

	public Map getContextKeys() {
		// Only the first map counts; an empty list gives null.
		return _contextKeysList.size() > 0 ? (Map)_contextKeysList.get(0) : null;
	}

	public void setContextKeys(Map contextKeys) {
        // The list is replaced by at most one map; null or empty input leaves it empty, so
        // getContextKeys then returns null.
        _contextKeysList.clear();
        if (contextKeys != null && contextKeys.size() != 0) {
            Map keys = new HashMap();
            Iterator iter = contextKeys.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry)iter.next();
                String key = (String)entry.getKey();
                // Keys must be Strings and values Maps or null, otherwise a ClassCastException is
                // thrown.
                Map map = (Map)entry.getValue();
                if (map != null) {
                    // Each inner map is copied one level; null values are kept as null entries.
                    keys.put(key, new HashMap(map));
                } else {
                    keys.put(key, (Object)map);
                }
            }
            _contextKeysList.add(keys);
        }
	}

	public void setContextKeysList(List contextKeysList) {
		// Stored without copying; a null list makes getContextKeys and setContextKeys throw
		// NullPointerException.
		_contextKeysList = contextKeysList;
	}

	public List getContextKeysList() {
		return _contextKeysList;
	}

	public void addAbstractType(String abstractType) {
		_abstractTypes.add(abstractType);
	}

	public List getAbstractTypes() {
		return _abstractTypes;
	}

    public void setColumnDescriptor(ColumnDescriptor columnDesc) {
		_columnDescriptor = columnDesc;
	}

	public ColumnDescriptor getColumnDescriptor() {
		return _columnDescriptor;
	}

	public void addColumnName(String columnName) {
		_columnNames.add(columnName);
	}

	public List getColumnNames() {
		return _columnNames;
	}

	public List getAggregationKey() {
		return _aggregationKey;
	}

	public void setAggregationKey(List aggregationKey) {
		_aggregationKey = aggregationKey;
	}

	public Map getContextMapping() {
		return _contextMapping;
	}

	public void setContextMapping(Map contextMapping) {
		_contextMapping = contextMapping;
	}
}
