/*
 * Describes which entities a configuration applies to: an entity type, a map from entity path
 * types to collections of allowed values, and a flag that widens the target to the type's
 * children. The constructor computes a rank from the repository's entity path, and compareTo
 * orders selections by it. getTargetEntityTypes asks EntitySelectionManager for child types.
 */
package com.renvolin.configuration;

import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntitySelection implements Serializable, Comparable {
	private static final String LOG_TAG = "EntitySelection";
	
	private String  _entityType;
	private boolean _targetChildren;
	private Map     _filterMap;
	private long    _rank;
	
	public EntitySelection(String entityType, Map filterMap, boolean targetChildren) {
		
		_entityType = entityType;
		_filterMap  = filterMap;
		_targetChildren = targetChildren;
		
		// The rank is fixed here; setEntityType does not recompute it.
		_rank = computeRank();
	}
	
	public String getEntityType() {
		return _entityType;
	}
	public void setEntityType(String entityType) {
		_entityType = entityType;
	}
		
	public Map getFilterMap() {
		return _filterMap;
	}
		
	public boolean isTargetChildren() {
		return _targetChildren;
	}
	public void setTargetChildren(boolean targetChildren) {
		_targetChildren = targetChildren;
	}
	
	public Set getTargetEntityTypes() {
		Set set = new HashSet();
		if (!_targetChildren) {
			set.add(_entityType);
		}
		else {
			Set childTypes = EntitySelectionManager.getInstance().getChildrenTypes(_entityType);
			if (childTypes != null)
				set.addAll(childTypes);
			else {
				Log.info.msg(LOG_TAG, "No child for " + _entityType);
				set.add(_entityType);
			}	
		}
		return set;
	}
	
	public int hashCode() {
		// Uses the same three fields as equals; rank is left out.
		return _entityType.hashCode() + 7 * _filterMap.hashCode() + (_targetChildren ? 1 : 0);
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof EntitySelection) {
			EntitySelection es = (EntitySelection)obj;
			if (!es._entityType.equals(this._entityType))
				return false;
			if (es._targetChildren != this._targetChildren)
				return false;
			if (!es._filterMap.equals(_filterMap))
				return false;
			return true;
		}
		return false;
	}
	
	// compute the rank of this entity selection: one bit per entity path level
	// that is filtered by something other than the "*" wildcard
	
	private long computeRank() {
		// Each filter value must be a Collection. E.g. path [A,B,C] with filters {A=[x], B=[*],
		// C=[y]} sets bits 0 and 2, so the rank is 1+4=5.
		List entityPath = Repository.getInstance().getEntityPathAsList(_entityType);
		long rank = 0;
		int i=0;
		Iterator iter = entityPath.iterator();
		while (iter.hasNext()) {
			String type = (String)iter.next();
			Collection filterValues = (Collection)_filterMap.get(type);
			if (filterValues != null && !filterValues.contains("*")) {
				rank += 1 << i;
			}
			i++;
		}
		return rank;
	}
	
	public long getRank() {
		return _rank;
	}
	
	public int compareTo(Object o) {
		EntitySelection es = (EntitySelection)o;
		// Lower rank sorts first.
		return (int)(getRank() - es.getRank());
	}
}
