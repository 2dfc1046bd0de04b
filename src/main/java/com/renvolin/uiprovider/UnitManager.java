/*
 * Keeps a single shared registry of metric unit types keyed by name and converts values between
 * units of one type using their scale factors. Unit types are registered with addUnitType and
 * later looked up by type name and unit name through the singleton.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.MetricUnit;

import java.io.Serializable;
import java.util.HashMap;

public class UnitManager implements Serializable {

	/**
	 * The single instance is created eagerly when the class loads and is returned by getInstance,
	 * so every caller shares one map of unit types.
	 */
	private static UnitManager _instance = new UnitManager();
	
	private HashMap _unitTypeMap = new HashMap();
	
	private UnitManager() { } 
	
	public static UnitManager getInstance() { return _instance; }

	public void addUnitType(final MetricUnitType unitType) {
		if (unitType != null) {
			// Registering a type whose name is already present replaces the earlier type; a null
			// type is ignored.
			_unitTypeMap.put(unitType.getName(), unitType);
		}
	}
	
	public MetricUnitType getUnitType(final String typeName) {
		return (MetricUnitType) _unitTypeMap.get(typeName);
	}

	public MetricUnit getUnit(final String typeName, final String unitName) {
		MetricUnitType unitType = getUnitType(typeName);
		if (unitType != null) {
			return unitType.getUnit(unitName);
		}
		else {
			return null;
		}
	}

	/**
	 * The scale is unit1's scale divided by unit2's, for example scales of 1000 and 1 give 1000.0,
	 * and units that isConvertable rejects raise IllegalArgumentException.
	 */
	public static double getConversionScale(final MetricUnit unit1, final MetricUnit unit2) throws IllegalArgumentException {
		if (unit1.isConvertable(unit2)) {
			return unit1.getScale() / unit2.getScale();
		}
		else {
			throw new IllegalArgumentException("Units are not convertable: " + unit1.toString() + ", " + unit2.toString());
		}
	}	

	/**
	 * Applies the same ratio as getConversionScale without calling isConvertable, for example a
	 * value of 2 with scales 1000 and 1 gives 2000.0.
	 */
	public static double convert(final String typeName, final String u1, final String u2, final double value) {
		MetricUnit unit1 = getInstance().getUnit(typeName, u1);
		MetricUnit unit2 = getInstance().getUnit(typeName, u2);
		return value * unit1.getScale() / unit2.getScale();
	}	

}
